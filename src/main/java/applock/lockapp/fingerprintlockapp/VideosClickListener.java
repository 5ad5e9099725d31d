package applock.lockapp.fingerprintlockapp;

import binding.ClickAction;

/**
 * Sends nav_videos clicks to Navigation.nav_videos.
 */
public final class VideosClickListener extends ClickAction {
  public final Navigation navigation;

  public VideosClickListener(Navigation navigation) {
    this.navigation = navigation;
  }

  @Override
  public final void doClick() {
    this.navigation.nav_videos();
  }
}
