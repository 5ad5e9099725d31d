package applock.lockapp.fingerprintlockapp;

import binding.ClickAction;

/**
 * Sends clicks on the ad view to Navigation.nav_ad.
 */
public final class AdClickListener extends ClickAction {
  public final Navigation navigation;

  public AdClickListener(Navigation navigation) {
    this.navigation = navigation;
  }

  @Override
  public final void doClick() {
    this.navigation.nav_ad();
  }
}
