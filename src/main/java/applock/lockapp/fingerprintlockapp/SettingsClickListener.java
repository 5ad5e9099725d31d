package applock.lockapp.fingerprintlockapp;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Sends nav_settings view clicks to Navigation.nav_settings.
 */
public final class SettingsClickListener extends DebouncingOnClickListener {
  public final Navigation navigation;

  public SettingsClickListener(Navigation navigation) {
    this.navigation = navigation;
  }

  @Override
  public final void doClick(android.view.View v) {
    this.navigation.nav_settings();
  }
}
