/*
 * Forwards a click on its bound view to Navigation.nav_ad(); the DebouncingOnClickListener base
 * drops further clicks until its re-enable post runs.
 */
package applock.lockapp.fingerprintlockapp;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class AdClickListener extends DebouncingOnClickListener {
  public final Navigation navigation;

  public AdClickListener(Navigation navigation) {
    this.navigation = navigation;
  }

  @Override
  public final void doClick(View view) {
    this.navigation.nav_ad();
  }
}
