// Stands in for com.vincent.filepicker.activity.NormalFilePickActivity (not served by any registry).
package com.vincent.filepicker.activity;

import android.os.Parcelable;

import com.vincent.filepicker.Constant;

import java.io.File;
import java.util.Arrays;
import java.util.List;

import app.model.StringItem;

/**
 * Picks documents with the extensions of the "Suffix" extra (String[]; documents by default);
 * each comes back as a StringItem whose uniqueKey is the file's path.
 */
public class NormalFilePickActivity extends BaseFilePickActivity {
    public static final String SUFFIX = "Suffix";
    private static final String[] DOCUMENTS = {"pdf", "doc", "docx", "txt", "rtf", "odt", "xls", "xlsx", "ods", "csv", "ppt", "pptx", "odp"};

    @Override
    boolean accepts(String extension) {
        String[] suffixes = getIntent().getStringArrayExtra(SUFFIX);
        List<String> wanted = Arrays.asList(suffixes != null ? suffixes : DOCUMENTS);
        return wanted.contains(extension);
    }

    @Override
    String resultKey() {
        return Constant.RESULT_PICK_FILE;
    }

    /**
     * Returns StringItem here; the library returns its own NormalFile.
     */
    @Override
    Parcelable toItem(File file) {
        StringItem item = new StringItem();
        item.uniqueKey = file.getAbsolutePath();
        item.title = file.getName();
        item.size = file.length();
        return item;
    }
}
