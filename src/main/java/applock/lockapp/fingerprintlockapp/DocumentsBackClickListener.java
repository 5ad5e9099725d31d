package applock.lockapp.fingerprintlockapp;

import android.view.View;

/**
 * Defines what to do when the back button is clicked
 */
public final class DocumentsBackClickListener implements View.OnClickListener {
    public final DocumentsShowCase documentsActivity;

    public DocumentsBackClickListener(DocumentsShowCase documentsShowCase) {
        this.documentsActivity = documentsShowCase;
    }

    @Override
    public final void onClick(View view) {
        //Do this when the back button is clicked:
        //This gives you the "back" behavior by default.
        documentsActivity.onBackPressed();
    }
}
