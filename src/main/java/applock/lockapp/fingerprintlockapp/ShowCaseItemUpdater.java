package applock.lockapp.fingerprintlockapp;

/**
 * Shows a photo just added to ShowCase.binFiles during an import.
 */
public final class ShowCaseItemUpdater implements Runnable {
    public final ShowCase showCase;
    /**
     * Position of the new photo; run does not use it and refreshes the whole list.
     */
    public final int index;

    public ShowCaseItemUpdater(ShowCase showCase, int index) {
        this.showCase = showCase;
        this.index = index;
    }

    @Override
    public void run() {
        // The adapter may hold an older list than binFiles: then it is rebuilt on the current one.
        if (showCase.photoAdapter.thumbnails != ShowCase.binFiles) {
            showCase.photoAdapter = new gallery.PhotoAdapter(showCase, ShowCase.binFiles, showCase);
            // The new adapter has to be set on the recycler, or the grid keeps showing the old
            // one.
            showCase.image_recycler.setAdapter(showCase.photoAdapter);
        } else {
            showCase.photoAdapter.notifyDataSetChanged();
        }
    }
}
