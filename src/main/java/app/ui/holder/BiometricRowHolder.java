/*
 * View holder with the same setup as the biometric holder: it sets the biometric, scale and effect
 * slots of the base holder.
 */
package app.ui.holder;

import android.view.View;

import androidx.biometric.b0_2;

public final class BiometricRowHolder extends viewholder.BaseViewHolder {
    public BiometricRowHolder(View view) {
        super(view);
        super.biometric = new b0_2();
        super.scale = new animation.ScaleAnimator();
        super.effect = new effect.ViewEffect();
    }
}
