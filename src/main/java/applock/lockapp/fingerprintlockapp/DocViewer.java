/*
 * Shows the activity_doc_viewer layout with the default activity setup and holds no state or logic
 * of its own.
 */
package applock.lockapp.fingerprintlockapp;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class DocViewer extends AppCompatActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_doc_viewer);
    }
}
