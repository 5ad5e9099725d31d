/*
 * Routes a click to MainActivity.setChanger through butterknife's DebouncingOnClickListener, which
 * drops repeat clicks that arrive before its reset runs.
 */
package applock.lockapp.fingerprintlockapp;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class MainChangerClickListener extends DebouncingOnClickListener {
  public final MainActivity activity;

  public MainChangerClickListener(MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void doClick(View view) {
    this.activity.setChanger();
  }
}
