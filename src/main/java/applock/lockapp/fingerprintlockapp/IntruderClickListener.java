/*
 * Forwards a click to Navigation.nav_intruder(); the debouncing base discards any click received
 * before its re-enable post runs on the main thread.
 */
package applock.lockapp.fingerprintlockapp;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class IntruderClickListener extends DebouncingOnClickListener {
  public final Navigation navigation;

  public IntruderClickListener(Navigation navigation) {
    this.navigation = navigation;
  }

  @Override
  public final void doClick(View view) {
    this.navigation.nav_intruder();
  }
}
