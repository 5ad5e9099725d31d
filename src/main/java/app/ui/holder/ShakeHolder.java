/*
 * View holder that sets effect and scale, then loads the shake_it animation from the view's
 * context.
 */
package app.ui.holder;

import android.view.View;
import android.view.animation.AnimationUtils;

import applock.lockapp.fingerprintlockapp.R;

public final class ShakeHolder extends viewholder.BaseViewHolder {
    public ShakeHolder(View view) {
        super(view);
        super.effect = new effect.ViewEffect();
        super.scale = new animation.ScaleAnimator();
        // This runs at construction, so each holder gets its own Animation instance from the
        // resource.
        super.shake = AnimationUtils.loadAnimation(view.getContext(), R.anim.shake_it);
    }
}
