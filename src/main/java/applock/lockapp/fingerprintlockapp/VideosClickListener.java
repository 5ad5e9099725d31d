package applock.lockapp.fingerprintlockapp;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Sends nav_videos clicks to Navigation.nav_videos.
 */
public final class VideosClickListener extends DebouncingOnClickListener {
  public final Navigation navigation;

  public VideosClickListener(Navigation navigation) {
    this.navigation = navigation;
  }

  @Override
  public final void doClick(android.view.View v) {
    this.navigation.nav_videos();
  }
}
