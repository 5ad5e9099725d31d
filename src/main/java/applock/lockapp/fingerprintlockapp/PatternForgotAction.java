package applock.lockapp.fingerprintlockapp;

import android.content.Intent;

import app.ads.AdCallback;
import files.FileIO;
import files.FileUtils;

/**
 * After the ad closes, saves the new pattern and sends the user to set a security question.
 */
public final class PatternForgotAction implements AdCallback {
    public final PatternSetup.PatternListener.ConfirmListener owner;

    public PatternForgotAction(PatternSetup.PatternListener.ConfirmListener listener) {
        this.owner = listener;
    }

    @Override
    public final void onAdClosed() {
        // Clears the forgot flag before saving so the new pattern is a normal setup.
        this.owner.outer.setup.prefs.putBoolean("is_forgot", false);
        PatternSetup setupActivity = this.owner.outer.setup;
        setupActivity.prefs.putString("PATTERN", setupActivity.enteredPattern);
        Intent intent = new Intent(this.owner.outer.setup.getApplicationContext(), SecurityQuestion.class);
        // IsNew tells SecurityQuestion to set a fresh question rather than check one.
        intent.putExtra("IsNew", true);
        String str = BaseActivity.rootFolder + "/DO NOT DELETE.txt";
        FileUtils.createOrExistsFile(str);
        // A warning file is written to the vault root before leaving setup.
        FileIO.writeFileFromString(str, this.owner.outer.setup.getString(R.string.warning));
        this.owner.outer.setup.startActivity(intent);
        // Finishing removes setup from the back stack so back cannot return to it.
        this.owner.outer.setup.finish();
    }
}
