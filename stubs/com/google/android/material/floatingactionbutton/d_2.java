// Stand-in for Material's package-private FloatingActionButtonImpl (named only by dead code).
package com.google.android.material.floatingactionbutton;

import android.view.View;

public class d_2 {
    public View w;
    public float p;

    public void u() {
    }
}
