/*
 * View holder that sets only the scale and effect slots, leaving the biometric slot unset.
 */
package app.ui.holder;

import android.view.View;

public final class PlainHolder extends viewholder.BaseViewHolder {
    public PlainHolder(View view) {
        super(view);
        super.scale = new animation.ScaleAnimator();
        super.effect = new effect.ViewEffect();
    }
}
