package applock.lockapp.fingerprintlockapp;

import binding.ClickAction;

/**
 * Sends nav_intruders clicks to Navigation.nav_intruder.
 */
public final class IntruderClickListener extends ClickAction {
  public final Navigation navigation;

  public IntruderClickListener(Navigation navigation) {
    this.navigation = navigation;
  }

  @Override
  public final void doClick() {
    this.navigation.nav_intruder();
  }
}
