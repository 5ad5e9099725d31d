package applock.lockapp.fingerprintlockapp;

import binding.ClickAction;

/**
 * Click action that forwards a save button click to the activity.
 */
public final class SaveClickAction extends ClickAction {
  public final SecurityQuestion q;

  public SaveClickAction(SecurityQuestion target) {
    this.q = target;
  }

  @Override
  public void doClick() {
    // Runs SecurityQuestion.save on the held activity.
    q.save();
  }
}
