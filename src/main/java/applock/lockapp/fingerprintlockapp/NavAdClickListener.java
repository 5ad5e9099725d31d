/*
 * Forwards a click to Navigation.nav_evolvo_ad(); the debouncing base class drops clicks until the
 * main thread re-enables it.
 */
package applock.lockapp.fingerprintlockapp;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class NavAdClickListener extends DebouncingOnClickListener {
  public final Navigation navigation;

  public NavAdClickListener(Navigation navigation) {
    this.navigation = navigation;
  }

  @Override
  public final void doClick(View view) {
    this.navigation.nav_evolvo_ad();
  }
}
