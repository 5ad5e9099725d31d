/*
 * Forwards a click to Navigation.nav_rateus(), with repeat clicks in the same main-thread turn
 * dropped by the debouncing base.
 */
package applock.lockapp.fingerprintlockapp;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class RateUsClickListener extends DebouncingOnClickListener {
  public final Navigation navigation;

  public RateUsClickListener(Navigation navigation) {
    this.navigation = navigation;
  }

  @Override
  public final void doClick(View view) {
    this.navigation.nav_rateus();
  }
}
