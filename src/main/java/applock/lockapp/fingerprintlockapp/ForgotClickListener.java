package applock.lockapp.fingerprintlockapp;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Sends forgot_pin clicks to MainActivity.forgot.
 */
public final class ForgotClickListener extends DebouncingOnClickListener {
  public final MainActivity activity;

  public ForgotClickListener(MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void doClick(android.view.View v) {
    this.activity.forgot();
  }
}
