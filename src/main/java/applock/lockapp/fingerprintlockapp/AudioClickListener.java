package applock.lockapp.fingerprintlockapp;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Sends nav_audio clicks to Navigation.nav_audio.
 */
public final class AudioClickListener extends DebouncingOnClickListener {
  public final Navigation navigation;

  public AudioClickListener(Navigation navigation) {
    this.navigation = navigation;
  }

  @Override
  public final void doClick(android.view.View v) {
    this.navigation.nav_audio();
  }
}
