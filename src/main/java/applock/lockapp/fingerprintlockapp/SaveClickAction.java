package applock.lockapp.fingerprintlockapp;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Click action that forwards a save button click to the activity.
 */
public final class SaveClickAction extends DebouncingOnClickListener {
  public final SecurityQuestion q;

  public SaveClickAction(SecurityQuestion target) {
    this.q = target;
  }

  @Override
  public void doClick(android.view.View v) {
    // Runs SecurityQuestion.save on the held activity.
    q.save();
  }
}
