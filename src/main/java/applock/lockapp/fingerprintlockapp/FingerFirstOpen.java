package applock.lockapp.fingerprintlockapp;

import android.content.Intent;
import android.os.Bundle;

/**
 * Shown once, on the first start: a welcome with a start button that goes on to MainActivity.
 */
public class FingerFirstOpen extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_first_open);
        findViewById(R.id.btn_start).setOnClickListener(v -> {
            // The flag is saved before MainActivity starts. Calling finish drops this screen, so
            // Back does not return to it.
            new PrefsHelper(this).setBoolean("FingerFirstOpen", true);
            startActivity(new Intent(this, MainActivity.class));
            finish();
        });
    }
}
