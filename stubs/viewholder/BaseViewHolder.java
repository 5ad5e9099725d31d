// Stand-in for a library view holder that keeps a holder's helper objects (named only by dead code).
package viewholder;

import android.view.View;
import android.view.animation.Animation;

import androidx.recyclerview.widget.RecyclerView;

public class BaseViewHolder extends RecyclerView.ViewHolder {
    public Object biometric;
    public Object scale;
    public Object effect;
    public Animation shake;

    public BaseViewHolder(View view) {
        super(view);
    }
}
