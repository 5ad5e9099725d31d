// Stands in for the shared part of the vincent file picker's screens (not served).
package com.vincent.filepicker.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.os.Parcelable;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.vincent.filepicker.Constant;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import applock.lockapp.fingerprintlockapp.R;

/**
 * Lists the files on external storage whose extension the subclass accepts, lets the user tick up
 * to the "MaxNumber" extra of them, and on Done returns them in the subclass's result extra.
 * Hidden folders are skipped.
 */
public abstract class BaseFilePickActivity extends Activity {
    private final List<File> files = new ArrayList<>();
    private ListView list;
    private int maxNumber;

    /** Whether a file with this lower-case extension is offered. */
    abstract boolean accepts(String extension);

    /** The result extra the picked files go in. */
    abstract String resultKey();

    /** The parcelable that carries one picked file back. */
    abstract Parcelable toItem(File file);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        maxNumber = getIntent().getIntExtra(Constant.MAX_NUMBER, 9);
        // Walks storage on the main thread here; the library queries MediaStore in a loader
        // instead.
        collect(Environment.getExternalStorageDirectory());
        Collections.sort(files, (a, b) -> a.getName().compareToIgnoreCase(b.getName()));
        List<String> names = new ArrayList<>();
        for (File file : files) {
            names.add(file.getName());
        }

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        list = new ListView(this);
        list.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_multiple_choice, names));
        list.setOnItemClickListener((parent, view, position, id) -> {
            if (list.getCheckedItemCount() > maxNumber) {
                list.setItemChecked(position, false);
            }
        });
        TextView empty = new TextView(this);
        empty.setText(R.string.libstubs_picker_empty);
        list.setEmptyView(empty);
        Button done = new Button(this);
        done.setText(R.string.libstubs_picker_done);
        done.setOnClickListener(v -> done());
        root.addView(empty);
        root.addView(list, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        root.addView(done);
        setContentView(root);
    }

    private void collect(File dir) {
        File[] children = dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            String name = child.getName();
            if (name.startsWith(".")) {
                continue;
            }
            if (child.isDirectory()) {
                collect(child);
            } else if (accepts(name.substring(name.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT))) {
                files.add(child);
            }
        }
    }

    private void done() {
        ArrayList<Parcelable> picked = new ArrayList<>();
        for (int i = 0; i < files.size(); i++) {
            if (list.isItemChecked(i)) {
                picked.add(toItem(files.get(i)));
            }
        }
        setResult(RESULT_OK, new Intent().putParcelableArrayListExtra(resultKey(), picked));
        finish();
    }
}
