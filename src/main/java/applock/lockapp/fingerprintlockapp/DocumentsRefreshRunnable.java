package applock.lockapp.fingerprintlockapp;

/**
 * Runnable calling the documents adapter's g() with a position and the current imageData size,
 * then f() with the position.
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
		documents.adapter.g(position, DocumentsShowCase.imageData.size());
		documents.adapter.f(position);
	}
}
