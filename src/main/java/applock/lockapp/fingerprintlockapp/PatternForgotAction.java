/*
 * After the interstitial closes, it stores the entered pattern and clears the forgot flag. It then
 * writes a warning text file into the root folder and moves on to the security question screen,
 * closing the pattern screen.
 */
package applock.lockapp.fingerprintlockapp;

import android.content.Intent;

import app.ads.AdCallback;
import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.FileUtils;

public final class PatternForgotAction implements AdCallback {
    public final PatternSetup setup;

    public PatternForgotAction(PatternSetup setup) {
        this.setup = setup;
    }

    @Override
    public final void onAdClosed() {
        this.setup.prefs.setBoolean("is_forgot", false);
        setup.prefs.setString("PATTERN", setup.enteredPattern);
        Intent intent = new Intent(setup.getApplicationContext(), SecurityQuestion.class);
        intent.putExtra("IsNew", true);
        String warningFile = BaseActivity.rootFolder + "/DO NOT DELETE.txt";
        // The file is created if absent, and its contents are replaced with the warning string
        // resource each time.
        FileUtils.createOrExistsFile(warningFile);
        FileIOUtils.writeFileFromString(warningFile, setup.getString(R.string.warning));
        setup.startActivity(intent);
        // finish takes the pattern screen off the back stack, so Back does not return to it.
        setup.finish();
    }
}
