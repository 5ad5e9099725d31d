/*
 * Forwards a click to Navigation.nav_videos(); the DebouncingOnClickListener base discards repeat
 * clicks until its re-enable post runs.
 */
package applock.lockapp.fingerprintlockapp;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class VideosClickListener extends DebouncingOnClickListener {
  public final Navigation navigation;

  public VideosClickListener(Navigation navigation) {
    this.navigation = navigation;
  }

  @Override
  public final void doClick(View view) {
    this.navigation.nav_videos();
  }
}
