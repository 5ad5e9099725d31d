package applock.lockapp.fingerprintlockapp;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

/**
 * Forgotten PIN or pattern: the saved security question is asked; the right answer (compared
 * lower-cased, as SecurityQuestion stores it) opens PIN or pattern setup in forgot mode.
 */
public class ForgotPin extends BaseActivity {
    public PrefsHelper prefs;
    public EditText answer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forgot_pin);
        prefs = new PrefsHelper(this);
        String[] questions = getResources().getStringArray(R.array.stringArray);
        ((TextView) findViewById(R.id.forgot_question)).setText(questions[prefs.prefs.getInt("question_id", 0)]);
        answer = findViewById(R.id.forgot_answer);
        findViewById(R.id.forgot_submit).setOnClickListener(v -> check());
    }

    public void check() {
        String given = answer.getText().toString().trim().toLowerCase();
        // An empty answer is always refused, even if the stored answer is empty. The stored answer
        // is only trimmed, not lower-cased.
        if (given.isEmpty() || !given.equals(prefs.getString("answer").trim())) {
            answer.setError(getString(R.string.wrong_answer));
            return;
        }
        // Set before setup starts, so the setup screen opens in forgot mode.
        prefs.setBoolean("is_forgot", true);
        // With no saved PIN, pattern setup opens. Any saved PIN opens PIN setup.
        Class<?> setup = prefs.getString("PIN").equals("") ? PatternSetup.class : PinSetup.class;
        startActivity(new Intent(this, setup));
        finish();
    }
}
