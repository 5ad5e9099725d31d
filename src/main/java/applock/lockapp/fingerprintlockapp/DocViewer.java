package applock.lockapp.fingerprintlockapp;

import android.os.Bundle;

import base.CompatActivity;

/**
 * Activity that only inflates the document viewer layout.
 */
public class DocViewer extends CompatActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_doc_viewer);
    }
}
