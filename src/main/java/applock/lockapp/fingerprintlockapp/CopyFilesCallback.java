/*
 * Receives the files the user picked in the album picker. It hands them to a new CopyFilesTask,
 * with this callback as the owner, and that task copies them into the vault in the background.
 */
package applock.lockapp.fingerprintlockapp;

import com.yanzhenjie.album.Action;
import com.yanzhenjie.album.AlbumFile;

import java.util.ArrayList;

public final class CopyFilesCallback implements Action<ArrayList<AlbumFile>> {
    public final ShowCase showCase;

    public CopyFilesCallback(ShowCase showCase){
        this.showCase = showCase;
    }

    @Override
    public final void onAction(ArrayList<AlbumFile> files) {
        // Each load starts a new copy task.
        CopyFilesTask copyFilesTask = new CopyFilesTask(this, files);
        copyFilesTask.execute(new Void[0]);
    }
}
