/*
 * Writes each change of the pin-code switch to the "PINCODE" boolean through PrefsHelper. The two
 * checks cover both states, so every toggle stores exactly isChecked.
 */
package applock.lockapp.fingerprintlockapp;

import com.suke.widget.SwitchButton;

public final class PinCodeToggleListener implements SwitchButton.OnCheckedChangeListener {
  public final PrefsHelper prefs;

  public PinCodeToggleListener(PrefsHelper prefs) {
    this.prefs = prefs;
  }

  @Override
  public void onCheckedChanged(SwitchButton view, boolean isChecked) {
    if (isChecked) {
      prefs.setBoolean("PINCODE", true);
    }
    if (!isChecked) {
      prefs.setBoolean("PINCODE", false);
    }
  }
}
