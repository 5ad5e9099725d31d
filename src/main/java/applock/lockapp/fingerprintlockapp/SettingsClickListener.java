/*
 * Calls Navigation.nav_settings() on click; the base class drops any click received before it
 * re-enables itself on the main thread.
 */
package applock.lockapp.fingerprintlockapp;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class SettingsClickListener extends DebouncingOnClickListener {
  public final Navigation navigation;

  public SettingsClickListener(Navigation navigation) {
    this.navigation = navigation;
  }

  @Override
  public final void doClick(View view) {
    this.navigation.nav_settings();
  }
}
