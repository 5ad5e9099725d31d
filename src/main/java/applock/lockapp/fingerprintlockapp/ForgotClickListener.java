package applock.lockapp.fingerprintlockapp;

import binding.ClickAction;

/**
 * Sends forgot_pin clicks to MainActivity.forgot.
 */
public final class ForgotClickListener extends ClickAction {
  public final MainActivity activity;

  public ForgotClickListener(MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void doClick() {
    this.activity.forgot();
  }
}
