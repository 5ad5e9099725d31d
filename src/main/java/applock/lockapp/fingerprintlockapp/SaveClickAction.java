/*
 * Debounced click handler that forwards a press to SecurityQuestion.save(). The view binding
 * attaches it to the save button.
 */
package applock.lockapp.fingerprintlockapp;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class SaveClickAction extends DebouncingOnClickListener {
  public final SecurityQuestion activity;

  public SaveClickAction(SecurityQuestion target) {
    this.activity = target;
  }

  @Override
  public void doClick(View view) {
    activity.save();
  }
}
