/*
 * Keeps the "DEFAULTCODE" preference in step with a settings switch. Each toggle writes the new
 * checked state through the shared PrefsHelper: true when on, false when off.
 */
package applock.lockapp.fingerprintlockapp;

import com.suke.widget.SwitchButton;

public final class DefaultCodeToggleListener implements SwitchButton.OnCheckedChangeListener {
  public final PrefsHelper prefs;

  public DefaultCodeToggleListener(PrefsHelper prefs) {
    this.prefs = prefs;
  }

  @Override
  public void onCheckedChanged(SwitchButton view, boolean isChecked) {
    if (isChecked) {
      prefs.setBoolean("DEFAULTCODE", true);
    }
    if (!isChecked) {
      prefs.setBoolean("DEFAULTCODE", false);
    }
  }
}
