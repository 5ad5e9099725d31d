/*
 * Stores the pattern-visibility switch as the "PVISIBLE" boolean through PrefsHelper on every
 * toggle, so the saved value always matches the switch's latest checked state.
 */
package applock.lockapp.fingerprintlockapp;

import com.suke.widget.SwitchButton;

public final class PatternVisibleListener implements SwitchButton.OnCheckedChangeListener {
  public final PrefsHelper prefs;

  public PatternVisibleListener(PrefsHelper prefs) {
    this.prefs = prefs;
  }

  @Override
  public void onCheckedChanged(SwitchButton view, boolean isChecked) {
    if (isChecked) {
      prefs.setBoolean("PVISIBLE", true);
    }
    if (!isChecked) {
      prefs.setBoolean("PVISIBLE", false);
    }
  }
}
