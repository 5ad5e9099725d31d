package applock.lockapp.fingerprintlockapp;

import binding.ClickAction;

/**
 * Sends nav_audio clicks to Navigation.nav_audio.
 */
public final class AudioClickListener extends ClickAction {
  public final Navigation navigation;

  public AudioClickListener(Navigation navigation) {
    this.navigation = navigation;
  }

  @Override
  public final void doClick() {
    this.navigation.nav_audio();
  }
}
