/*
 * Calls Navigation.nav_lockApps() on click; clicks that land before the DebouncingOnClickListener
 * base re-enables itself are dropped, across every such listener.
 */
package applock.lockapp.fingerprintlockapp;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class LockAppsClickListener extends DebouncingOnClickListener {
  public final Navigation navigation;

  public LockAppsClickListener(Navigation navigation) {
    this.navigation = navigation;
  }

  @Override
  public final void doClick(View view) {
    this.navigation.nav_lockApps();
  }
}
