/*
 * Calls MainActivity.forgot() on click, which shows the interstitial and then opens ForgotPin; the
 * base class debounces repeat clicks.
 */
package applock.lockapp.fingerprintlockapp;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class ForgotClickListener extends DebouncingOnClickListener {
  public final MainActivity activity;

  public ForgotClickListener(MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void doClick(View view) {
    this.activity.forgot();
  }
}
