/*
 * Sends a view click to ShowCase.onBackPressed(), so the view acts like the system back button.
 */
package applock.lockapp.fingerprintlockapp;

import android.view.View;

public final class ShowCaseBackClickListener implements View.OnClickListener {
    public final ShowCase showCase;

    public ShowCaseBackClickListener(ShowCase showCase) {
        this.showCase = showCase;
    }

    @Override
    public final void onClick(View view) {
        this.showCase.onBackPressed();
    }
}
