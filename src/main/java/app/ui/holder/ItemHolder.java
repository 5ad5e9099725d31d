/*
 * View holder that uses a ShakeAnimator for scale and a ViewFade for effect, and sets no biometric
 * object.
 */
package app.ui.holder;

import android.view.View;

import effect.ShakeAnimator;

import fade.ViewFade;

public final class ItemHolder extends viewholder.BaseViewHolder {
    public ItemHolder(View view) {
        super(view);
        super.scale = new ShakeAnimator();
        super.effect = new ViewFade();
    }
}
