/*
 * Mirrors the fingerprint switch into the "FPRINT" preference. Every toggle stores isChecked
 * through PrefsHelper, and Settings reads the same key when it restores the switch on creation.
 */
package applock.lockapp.fingerprintlockapp;

import com.suke.widget.SwitchButton;

public final class FingerprintToggleListener implements SwitchButton.OnCheckedChangeListener {
  public final PrefsHelper prefs;

  public FingerprintToggleListener(PrefsHelper prefs) {
    this.prefs = prefs;
  }

  @Override
  public void onCheckedChanged(SwitchButton view, boolean isChecked) {
    if (isChecked) {
      prefs.setBoolean("FPRINT", true);
    }
    if (!isChecked) {
      prefs.setBoolean("FPRINT", false);
    }
  }
}
