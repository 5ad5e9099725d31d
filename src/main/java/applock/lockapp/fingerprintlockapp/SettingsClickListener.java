package applock.lockapp.fingerprintlockapp;

import binding.ClickAction;

/**
 * Sends nav_settings view clicks to Navigation.nav_settings.
 */
public final class SettingsClickListener extends ClickAction {
  public final Navigation navigation;

  public SettingsClickListener(Navigation navigation) {
    this.navigation = navigation;
  }

  @Override
  public final void doClick() {
    this.navigation.nav_settings();
  }
}
