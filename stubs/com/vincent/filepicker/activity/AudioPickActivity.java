// Stands in for com.vincent.filepicker.activity.AudioPickActivity (not served by any registry).
package com.vincent.filepicker.activity;

import android.os.Parcelable;

import com.vincent.filepicker.Constant;

import java.io.File;
import java.util.Arrays;
import java.util.List;

import app.model.ExtendedItem;

/**
 * Picks audio files; each comes back as an ExtendedItem whose uniqueKey is the file's path.
 */
public class AudioPickActivity extends BaseFilePickActivity {
    private static final List<String> EXTENSIONS = Arrays.asList("mp3", "m4a", "aac", "wav", "ogg", "oga", "opus", "flac", "amr", "mid", "wma");

    @Override
    boolean accepts(String extension) {
        return EXTENSIONS.contains(extension);
    }

    @Override
    String resultKey() {
        return Constant.RESULT_PICK_AUDIO;
    }

    /**
     * Returns ExtendedItem here; the library returns its own AudioFile.
     */
    @Override
    Parcelable toItem(File file) {
        ExtendedItem item = new ExtendedItem();
        item.uniqueKey = file.getAbsolutePath();
        item.title = file.getName();
        item.size = file.length();
        return item;
    }
}
