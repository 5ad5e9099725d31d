package applock.lockapp.fingerprintlockapp;

import android.content.Intent;

import app.ads.AdCallback;

import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.FileUtils;

/**
 * After the ad closes, saves the first (or forgotten) PIN and sends the user to set a security
 * question, as PatternForgotAction does for a pattern.
 */
public final class PinSetupCompleteCallback implements AdCallback {
    public final PinSetup setup;

    public PinSetupCompleteCallback(PinSetup setup) {
        this.setup = setup;
    }

    @Override
    public void onAdClosed() {
        // Cleared before the PIN is stored, so setting this PIN ends the forgot flow.
        setup.prefs.setBoolean("is_forgot", false);
        setup.prefs.setString("PIN", setup.enteredPin);
        Intent intent = new Intent(setup.getApplicationContext(), SecurityQuestion.class);
        intent.putExtra("IsNew", true);
        String warningFile = BaseActivity.rootFolder + "/DO NOT DELETE.txt";
        // Creates the file if it is missing; the next line then overwrites it with the warning
        // text.
        FileUtils.createOrExistsFile(warningFile);
        FileIOUtils.writeFileFromString(warningFile, setup.getString(R.string.warning));
        setup.startActivity(intent);
        // Finishing after the start keeps back from the question screen from returning to PIN
        // setup.
        setup.finish();
    }
}
