package applock.lockapp.fingerprintlockapp;

import binding.ClickAction;

/**
 * Sends nav_ad clicks to Navigation.nav_evolvo_ad.
 */
public final class NavAdClickListener extends ClickAction {
  public final Navigation navigation;

  public NavAdClickListener(Navigation navigation) {
    this.navigation = navigation;
  }

  @Override
  public final void doClick() {
    this.navigation.nav_evolvo_ad();
  }
}
