package applock.lockapp.fingerprintlockapp;

import binding.ClickAction;

/**
 * Sends nav_photos clicks to Navigation.nav_photos.
 */
public final class PhotosClickListener extends ClickAction {
  public final Navigation navigation;

  public PhotosClickListener(Navigation navigation) {
    this.navigation = navigation;
  }

  @Override
  public final void doClick() {
    this.navigation.nav_photos();
  }
}
