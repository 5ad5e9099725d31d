// Stand-in for Material's package-private FloatingActionButtonImpl (named only by dead code).
package fab;

import android.view.View;

public class FloatingActionButtonImpl {
    public View view;
    public float rotation;

    public void updateFromViewRotation() {
    }
}
