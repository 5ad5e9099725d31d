// Stand-in for an unidentified R8-merged library view holder (named only by dead code).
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
