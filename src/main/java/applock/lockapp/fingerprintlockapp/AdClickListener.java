package applock.lockapp.fingerprintlockapp;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Sends clicks on the ad view to Navigation.nav_ad.
 */
public final class AdClickListener extends DebouncingOnClickListener {
  public final Navigation navigation;

  public AdClickListener(Navigation navigation) {
    this.navigation = navigation;
  }

  @Override
  public final void doClick(android.view.View v) {
    this.navigation.nav_ad();
  }
}
