package applock.lockapp.fingerprintlockapp;

import sc.ItemLoadListener;
import sc.MediaItem;

import java.util.ArrayList;

public final class CopyFilesCallback implements ItemLoadListener {
    public final ShowCase showCase;

    public CopyFilesCallback(ShowCase showCase){
        this.showCase = showCase;
    }

    @Override
    public final void onLoaded(Object obj) {
        // The loaded object must be an ArrayList of MediaItem. Each load starts a new copy task.
        ArrayList<MediaItem> files = (ArrayList<MediaItem>) obj;
        CopyFilesTask copyFilesTask = new CopyFilesTask(this, files);
        copyFilesTask.execute(new Void[0]);
    }
}
