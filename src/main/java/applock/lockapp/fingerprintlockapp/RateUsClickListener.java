package applock.lockapp.fingerprintlockapp;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Sends nav_rateus clicks to Navigation.nav_rateus.
 */
public final class RateUsClickListener extends DebouncingOnClickListener {
  public final Navigation navigation;

  public RateUsClickListener(Navigation navigation) {
    this.navigation = navigation;
  }

  @Override
  public final void doClick(android.view.View v) {
    this.navigation.nav_rateus();
  }
}
