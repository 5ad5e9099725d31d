package applock.lockapp.fingerprintlockapp;

import binding.ClickAction;

/**
 * Bound to nav_moreApps but calls Navigation.nav_lockApps.
 */
public final class LockAppsClickListener extends ClickAction {
  public final Navigation navigation;

  public LockAppsClickListener(Navigation navigation) {
    this.navigation = navigation;
  }

  @Override
  public final void doClick() {
    this.navigation.nav_lockApps();
  }
}
