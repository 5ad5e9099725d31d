package applock.lockapp.fingerprintlockapp;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Sends nav_photos clicks to Navigation.nav_photos.
 */
public final class PhotosClickListener extends DebouncingOnClickListener {
  public final Navigation navigation;

  public PhotosClickListener(Navigation navigation) {
    this.navigation = navigation;
  }

  @Override
  public final void doClick(android.view.View v) {
    this.navigation.nav_photos();
  }
}
