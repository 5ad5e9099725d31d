/*
 * View holder that, once the base holder is built, fills its biometric, scale and effect slots
 * with new objects.
 */
package app.ui.holder;

import android.view.View;

import androidx.biometric.b0_2;

public final class BiometricHolder extends viewholder.BaseViewHolder {
    public BiometricHolder(View view) {
        super(view);
        super.biometric = new b0_2();
        super.scale = new animation.ScaleAnimator();
        super.effect = new effect.ViewEffect();
    }
}
