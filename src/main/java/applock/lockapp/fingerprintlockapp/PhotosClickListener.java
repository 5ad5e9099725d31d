/*
 * Calls Navigation.nav_photos() on click; the DebouncingOnClickListener base ignores clicks
 * arriving before its re-enable post runs.
 */
package applock.lockapp.fingerprintlockapp;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class PhotosClickListener extends DebouncingOnClickListener {
  public final Navigation navigation;

  public PhotosClickListener(Navigation navigation) {
    this.navigation = navigation;
  }

  @Override
  public final void doClick(View view) {
    this.navigation.nav_photos();
  }
}
