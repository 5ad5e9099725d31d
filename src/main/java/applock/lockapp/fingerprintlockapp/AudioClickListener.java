/*
 * Calls Navigation.nav_audio() on click, with the base class ignoring repeat clicks that arrive
 * before the main thread re-enables it.
 */
package applock.lockapp.fingerprintlockapp;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class AudioClickListener extends DebouncingOnClickListener {
  public final Navigation navigation;

  public AudioClickListener(Navigation navigation) {
    this.navigation = navigation;
  }

  @Override
  public final void doClick(View view) {
    this.navigation.nav_audio();
  }
}
