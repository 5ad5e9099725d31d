package applock.lockapp.fingerprintlockapp;

/**
 * Runnable rebinding the documents list after the row at position was loaded or added.
 */
public final class DocumentsRefreshRunnable implements Runnable {

	public final DocumentsShowCase documents;
	public final int position;

	public DocumentsRefreshRunnable(DocumentsShowCase documents, int position) {
		this.documents = documents;
		this.position = position;
	}

	@Override
	public void run() {
		documents.adapter.notifyDataSetChanged();
	}
}
