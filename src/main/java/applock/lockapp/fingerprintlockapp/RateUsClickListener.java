package applock.lockapp.fingerprintlockapp;

import binding.ClickAction;

/**
 * Sends nav_rateus clicks to Navigation.nav_rateus.
 */
public final class RateUsClickListener extends ClickAction {
  public final Navigation navigation;

  public RateUsClickListener(Navigation navigation) {
    this.navigation = navigation;
  }

  @Override
  public final void doClick() {
    this.navigation.nav_rateus();
  }
}
