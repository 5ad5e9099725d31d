/*
 * Lists audio kept in the vault folder as compressed .bin files and lets the user import, export
 * or delete it. onCreate and refreshFiles start a LoadFilesTask with the activity as its callback.
 * loadFiles decompresses each file into the static audioBytes list, which is kept index-aligned
 * with audioFiles, and onLoadComplete then rebuilds the adapter and switches between the loading,
 * list and empty views. Picked files come back through onActivityResult, where a MoveFilesTask
 * appends them to both lists and writes compressed copies. Selecting rows drives a contextual
 * action mode through updateActionMode; its actions copy the selected positions into selectedFiles
 * and selectedBytes before a confirm dialog, and refreshFiles empties those and reloads.
 */
package applock.lockapp.fingerprintlockapp;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.showcase.AudioAdapter;
import app.ads.AdCallback;
import app.ads.AdManager;
import com.google.android.gms.ads.AdView;
import actionmode.ActionModeHelper;
import androidx.core.content.ContextCompat;
import adconfig.AdConfig;
import com.afollestad.materialdialogs.GravityEnum;
import dialogs.ConfirmDialog;
import tasks.LoadFilesCallback;
import tasks.LoadFilesTask;
import app.model.ExtendedItem;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.runtime.Permission;
import com.yanzhenjie.album.Album;
import com.yanzhenjie.album.AlbumConfig;
import player.AudioPlayerDialog;
import theme.ThemeHelper;
import utils.CompressionUtils;
import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.FileUtils;

import applock.lockapp.fingerprintlockapp.adclass.MyApplication;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.dragselectrecyclerview.DragSelectRecyclerView;
import com.vincent.filepicker.Constant;
import com.vincent.filepicker.activity.AudioPickActivity;

import java.io.File;
import java.io.FileFilter;
import java.util.ArrayList;

public class AudioShowCase extends BaseActivity
        implements LoadFilesCallback, AudioAdapter.AudioClickListener, ActionModeHelper.ActionModeCallback {

    /**
     * Static, so it is shared by every instance and kept across activity recreation; entry i holds
     * the decompressed bytes of audioFiles entry i, and loadFiles replaces the list object rather
     * than clearing it.
     */
    public static ArrayList<byte[]> audioBytes = new ArrayList<>();
    /**
     * Raw list of vault File objects kept index-aligned with audioBytes; refreshFiles empties it
     * and loadFiles refills it.
     */
    public static ArrayList audioFiles = new ArrayList();
    public boolean selectionActive = false;
    @BindView(R.id.image_recycler)
    public DragSelectRecyclerView image_recycler;
    @BindView(R.id.noPhotosFound)
    public View noPhotosFound;
    @BindView(R.id.loading_layout)
    public View loadingView;
    @BindView(R.id.convert)
    public Button convert;
    public AudioAdapter audioAdapter;
    /**
     * Created with the activity and released in onDestroy, so each recreated activity gets its own
     * player.
     */
    MediaPlayer mPlayer = new MediaPlayer();
    /**
     * Filled from the adapter's selected positions before a confirm dialog and emptied again by
     * refreshFiles.
     */
    public ArrayList<byte[]> selectedBytes = new ArrayList<>();
    /**
     * Parallel to selectedBytes: both are filled in the same loop, so entry i of each comes from
     * the same adapter position.
     */
    public ArrayList<File> selectedFiles = new ArrayList<>();
    public Toolbar toolbar;
    public ActionModeHelper actionModeHelper;
    public ThemeHelper themeHelper;
    /**
     * Stays null when no banner unit id is configured, which is why each lifecycle hook checks it
     * before use.
     */
    public AdView bannerAd = null;
    public AdManager adManager = null;
    public LinearLayout bannerContainer;
    /**
     * The player dialog that is showing, if any; BaseActivity keeps the app open while it shows.
     */
    public AudioPlayerDialog dialog;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        themeHelper = new ThemeHelper(this);
        themeHelper.applyTheme();
        setContentView(R.layout.activity_audio_show_case);
        super.onCreate(savedInstanceState);
        Window w = getWindow();
        w.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);  // clear FLAG_TRANSLUCENT_STATUS flag:
        w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);  // add FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS flag to the window
        w.setStatusBarColor(ContextCompat.getColor(this, R.color.Black));

        ButterKnife.bind(this);
        // No grant or denial callback is registered, so the setup below runs whatever the user
        // answers.
        AndPermission.with(this).runtime().permission(Permission.Group.STORAGE).start();

        // A failure to set up the album library is only logged, so the screen still opens.
        try {
            AlbumConfig.Builder configBuilder = AlbumConfig.newBuilder(this);
            configBuilder.setAlbumLoader(new GlideImageLoader());
            Album.initialize(configBuilder.build());
        } catch (Exception err) {
            Log.e("err", err.toString());
        }

        toolbar = findViewById(R.id.showcase_toolbar);
        setSupportActionBar(this.toolbar);
        int id = 0;
        if (themeHelper.isNightMode()) {
            id = R.drawable.ic_arrow_back_white;
            toolbar.setNavigationIcon(id);
        } else {
            id = R.drawable.ic_arrow_back_black;
            toolbar.setNavigationIcon(id);
        }

        toolbar.setNavigationOnClickListener(new AudioBackClickListener(this));
        adManager = new AdManager();
        bannerContainer = findViewById(R.id.banner_container);
        // The banner unit id is looked up through AdConfig by a resource key; an empty result
        // means no banner is loaded.
        String ad_id = AdConfig.getAdUnitId(this,getString(R.string.Banner_Ads_StatusSaverActivity));
        if(!ad_id.equals("")){
            bannerAd =
                    adManager.loadBanner(this,ad_id,
                            bannerContainer);
        }
        // Starts the first load with this activity as its LoadFilesCallback, whose loadFiles and
        // onLoadComplete fill and then show the list.
        LoadFilesTask loadTask = new LoadFilesTask();
        loadTask.callback = this;
        loadTask.execute(new String[0]);
        // When this yields null, updateActionMode builds a helper on the first selection; a
        // restored helper is reused instead.
        actionModeHelper = ActionModeHelper.restoreState(savedInstanceState, this, this);

        image_recycler.setLayoutManager(new LinearLayoutManager(this));
        // Built over audioBytes before loading finishes; loadFiles swaps in a new list object,
        // which is why onLoadComplete builds a fresh adapter.
        audioAdapter = new AudioAdapter(this, audioBytes, this);
        image_recycler.setAdapter(audioAdapter);

    }

    @Override
    public final void loadFiles() {
        // Only names ending in .bin count as stored audio, so other files in the vault folder are
        // ignored.
        ArrayList<File> list = (ArrayList) FileUtils.listFilesInDirWithFilter(BaseActivity.audioFolder, new FileFilter() {
            @Override
            public final boolean accept(File file) {
                return file.getName().endsWith(".bin");
            }
        });
        audioFiles = list;
        audioBytes = new ArrayList<>();
        long startTime = System.nanoTime();
        // Decode every stored .bin file and notify the list for each loaded entry
        for (int i = 0; i < list.size(); i++) {
            // A file that fails to read or decompress leaves audioFiles too, so indices still line
            // up.
            try {
                // Each file is read whole, then decompressed, and the result lands at index i, the
                // same index the file holds in list.
                audioBytes.add(CompressionUtils.decompress(FileIOUtils.readFile2BytesByStream(list.get(i))));
                runOnUiThread(new AudioListNotifyRunnable(this, i));
            } catch (Exception e) {
                Log.e("err", e.toString());
                // Decrementing i re-examines the same index, which now holds the next file: with
                // files a, b, c and b failing at i = 1, b is removed, i drops to 0 and the loop
                // reads c at i = 1.
                list.remove(i--);
            }
        }
        // Integer division by 1,000,000 turns nanoseconds into whole milliseconds, so 2,700,000 ns
        // logs 2.
        Log.e("__", "Elapsed time in milliseconds: " + (System.nanoTime() - startTime) / 1000000L);
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.showcase_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }


    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {

        // Each menu item waits for the interstitial to close before acting, and all three use the
        // same ad key.
        if (item.getItemId() == R.id.menu_settings) {
            MyApplication.instance.mobileAdsHelper.showInterstitial(this, new AdCallback() {
                @Override
                public void onAdClosed() {
                    startActivity(new Intent(AudioShowCase.this, Settings.class));
                }
            },getString(R.string.Interstitial_Ads_back));
        }
        if (item.getItemId() == R.id.menu_intruder) {
            MyApplication.instance.mobileAdsHelper.showInterstitial(this, new AdCallback() {
                @Override
                public void onAdClosed() {
                    startActivity(new Intent(AudioShowCase.this, IntruderPhotos.class));
                }
            },getString(R.string.Interstitial_Ads_back));
        }
        // importAudio shows its own interstitial as well, so this path requests two in a row
        // before the picker opens.
        if (item.getItemId() == R.id.menu_import) {
            MyApplication.instance.mobileAdsHelper.showInterstitial(this, new AdCallback() {
                @Override
                public void onAdClosed() {
                    importAudio();
                }
            },getString(R.string.Interstitial_Ads_back));
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * The annotation carries no id; the empty-list view reaches this method through
     * ImportClickListener, which AudioShowCase_ViewBinding attaches.
     */
    @OnClick
    public void importAudio() {
        MyApplication.instance.mobileAdsHelper.showInterstitial(this, new AdCallback() {
            @Override
            public void onAdClosed() {
                Intent intent = new Intent(AudioShowCase.this, AudioPickActivity.class);
                // Caps the picker at 10 files and turns off its recorder option; the result
                // returns to onActivityResult under REQUEST_CODE_PICK_AUDIO.
                intent.putExtra(Constant.MAX_NUMBER, 10);
                intent.putExtra("IsNeedRecorder", false);
                exitPending = true;
                startActivityForResult(intent, Constant.REQUEST_CODE_PICK_AUDIO);
            }
        }, getString(R.string.Interstitial_Ads_back));
    }

    /**
     * audioBytes is not reset here because loadFiles assigns a new list; the loading view stays up
     * until a branch of onLoadComplete hides it.
     */
    public final void refreshFiles() {
        loadingView.setVisibility(View.VISIBLE);
        audioFiles = new ArrayList();
        selectedFiles = new ArrayList<>();
        selectedBytes = new ArrayList<>();
        LoadFilesTask loadTask = new LoadFilesTask();
        loadTask.callback = this;
        loadTask.execute(new String[0]);

    }


    /**
     * The branch depends on the shown adapter's count against the fresh audioBytes size: adapter 0
     * with 5 loaded takes the first branch, 0 with 0 the second, 3 with 3 the third, and 3 with 0
     * the last. Each branch hides the loading view, and each adapter swap is posted to the main
     * looper.
     */
    @Override
    public final void onLoadComplete(String result) {


        if (audioAdapter.getItemCount() != audioBytes.size() && audioBytes.size() != 0) {

            Handler handler = new Handler(Looper.getMainLooper());
            handler.post(new Runnable() {
                @Override
                public final void run() {
                    audioAdapter = new AudioAdapter(AudioShowCase.this, audioBytes, AudioShowCase.this);
                    image_recycler.setAdapter(audioAdapter);
                    noPhotosFound.setVisibility(View.GONE);
                }
            });
            loadingView.setVisibility(View.GONE);

        } else if (audioAdapter.getItemCount() == audioBytes.size() && audioBytes.size() == 0) {
            loadingView.setVisibility(View.GONE);
            noPhotosFound.setVisibility(View.VISIBLE);
        } else if (audioAdapter.getItemCount() == audioBytes.size() || audioBytes.size() != 0) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public final void run() {
                    audioAdapter = new AudioAdapter(AudioShowCase.this, audioBytes, AudioShowCase.this);
                    image_recycler.setAdapter(audioAdapter);
                }
            });
            loadingView.setVisibility(View.GONE);
            noPhotosFound.setVisibility(View.GONE);

        } else {
            // Reached only when audioBytes is empty while the adapter still shows items.
            Handler handler = new Handler(Looper.getMainLooper());
            handler.post(new Runnable() {
                @Override
                public final void run() {
                    audioAdapter = new AudioAdapter(AudioShowCase.this, audioBytes, AudioShowCase.this);
                    image_recycler.setAdapter(audioAdapter);
                }
            });
            loadingView.setVisibility(View.GONE);
            // Reached when the last files were just deleted or exported: the vault is empty.
            noPhotosFound.setVisibility(View.VISIBLE);
        }
    }



    /**
     * Nothing runs before a load; refreshFiles makes the loading view visible itself before
     * starting its task.
     */
    @Override
    public final void onPreLoad() {

    }




    /**
     * Deletes every file in the vault folder, not only .bin files, and leaves the in-memory lists
     * as they are until the next load.
     */
    public final void clearAudioFolder() {
        FileUtils.deleteAllInDir(BaseActivity.audioFolder);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            ArrayList<ExtendedItem> items = data.getParcelableArrayListExtra(Constant.RESULT_PICK_AUDIO);

            // Copy the picked files into the app folder in the background
            new MoveFilesTask(this, items) {
                @Override
                public final String doInBackground(Void... params) {
                    for (int i = 0; i < items.size(); i++) {
                        try {
                            // The picked item's uniqueKey is used as the source file path.
                            File mFile = FileUtils.getFileByPath(items.get(i).uniqueKey);

                            byte[] audio = FileIOUtils.readFile2BytesByStream(mFile);
                            // Appends on the UI thread, which reads the lists for the adapter.
                            runOnUiThread(() -> {
                                audioBytes.add(audio);
                                audioFiles.add(mFile);
                            });

                            // Posted after the append, and the UI thread runs posted tasks in
                            // order, so the notify sees the appended entry.
                            runOnUiThread(new AudioListNotifyRunnable(AudioShowCase.this, i));

                            // The stored copy keeps the source base name with a .bin suffix:
                            // /music/song.mp3 becomes audioFolder/song.bin, which the filter in
                            // loadFiles picks up. A later pick with the same base name writes to
                            // the same path.
                            String newNameEnc = FileUtils.getFileNameNoExtension(mFile);
                            // Compression applies only to the copy on disk, matching the
                            // decompress step in loadFiles; the in-memory entry stays
                            // uncompressed.
                            byte[] audConverted = CompressionUtils.compress(audio);
                            FileIOUtils.writeFileFromBytesByStream(BaseActivity.audioFolder + "/" + newNameEnc + ".bin", audConverted);
                        } catch (Exception e) {
                            Log.e("err", "lightAlbum" + e.toString());
                        }
                    }
                    // onPostExecute receives this null and does not read it.
                    return null;
                }

                @Override
                public final void onPostExecute(String s) {
                    // The follow-up step, AudioDeleteConfirmAction built from this task, runs once
                    // the interstitial closes.
                    MyApplication.instance.mobileAdsHelper.showInterstitial(AudioShowCase.this, new AudioDeleteConfirmAction(this),getString(R.string.Interstitial_Ads_back));

                }

                @Override
                public final void onPreExecute() {
                    // AsyncTask runs this on the UI thread before doInBackground, so the loading
                    // view shows for the whole copy.
                    loadingView.setVisibility(View.VISIBLE);
                }
            }.execute();
        }
    }

    @Override
    public final void onResume() {
        if (bannerAd != null) {
            bannerAd.resume();
        }
        super.onResume();
    }

    @Override
    public final void onPause() {
        super.onPause();
        if (bannerAd != null) {
            bannerAd.pause();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        mPlayer.release();
        if (bannerAd != null) {
            bannerAd.destroy();
        }
    }

    @Override
    public final void clearSelection() {
        AudioAdapter adapter = audioAdapter;
        // Only a non-empty selection triggers the redraw and the action-mode teardown; the action
        // bar is shown either way.
        if (!adapter.selectedPositions.isEmpty()) {
            adapter.selectedPositions.clear();
            adapter.notifyDataSetChanged();
            // Every adapter here is built with this activity as its third argument;
            // updateActionMode(0) then ends the action mode.
            AudioAdapter.AudioClickListener listener = adapter.listener;
            if (listener != null) {
                ((AudioShowCase) listener).updateActionMode(0);
            }
        }
        getSupportActionBar().show();
    }

    @Override
    public final void onRefresh() {
        // Hides the support action bar; clearSelection is where it is shown again.
        getSupportActionBar().hide();
    }

    /**
     * A positive count builds the helper lazily, with the dark or light menu and close icon chosen
     * by theme, then updates its count. A count of zero or less tears it down only if it is
     * active.
     */
    public final void updateActionMode(int count) {
        if (count > 0) {
            if (actionModeHelper == null) {
                if (themeHelper.isNightMode()) {
                    actionModeHelper = new ActionModeHelper(this);
                    actionModeHelper.setMenu(R.menu.cab_dark);
                    actionModeHelper.setCloseIcon(R.drawable.ic_cross);
                    actionModeHelper.start(this);
                    actionModeHelper.toolbar.setTitleTextColor(Color.WHITE);
                } else {
                    actionModeHelper = new ActionModeHelper(this);
                    actionModeHelper.setMenu(R.menu.cab);
                    actionModeHelper.setCloseIcon(R.drawable.ic_cross_dark);
                    actionModeHelper.start(this);
                    actionModeHelper.toolbar.setTitleTextColor(Color.BLACK);
                }

            }
            // Runs on every positive count, so a helper that already exists also shows the new
            // number.
            actionModeHelper.setCount(count);
        } else {
            if (actionModeHelper != null && actionModeHelper.active) {
                actionModeHelper.reset();
                actionModeHelper.finish();
                // Dropped so the next selection builds a helper with the menu for whatever theme
                // is in force then.
                actionModeHelper = null;
                selectionActive = false;
            }
        }
    }

    /**
     * Only the positive callback and the texts differ between the two actions: ExportAudioListener
     * for moveToGallery and DeleteAudioListener for delete, with Cancel going to an
     * EmptyConfirmCallback. Any other item only empties the lists.
     */
    @Override
    public final void onActionItemClicked(MenuItem item) {
        // A cancelled dialog's selection does not carry over.
        selectedFiles.clear();
        selectedBytes.clear();
        if (item.getItemId() == R.id.moveToGallery) {
            // Files come from the adapter and bytes from audioBytes at the same position, which
            // relies on the two lists staying index-aligned.
            for (Integer sel :
                    audioAdapter.selectedPositions) {
                selectedFiles.add(audioAdapter.getFile(sel));
                selectedBytes.add(audioBytes.get(sel));
            }
            // The font is loaded from assets on each tap and used for both the title and the
            // message.
            Typeface font = Typeface.createFromAsset(getApplicationContext().getAssets(), "fonts/AppFont.ttf");
            ConfirmDialog.ConfirmDialogBuilder myConfirmDialogBuilder = new ConfirmDialog.ConfirmDialogBuilder(this);
            myConfirmDialogBuilder.positiveCallback = new ExportAudioListener(this)
            ;
            myConfirmDialogBuilder.negativeCallback = new EmptyConfirmCallback();
            myConfirmDialogBuilder.setTitle(R.string.confirmmoving);
            myConfirmDialogBuilder.setMessage(R.string.confirmmovingsubtitle);
            myConfirmDialogBuilder.positiveText = "Ok";
            myConfirmDialogBuilder.negativeText = "Cancel";
            myConfirmDialogBuilder.style = 1;
            myConfirmDialogBuilder.titleTypeface = font;
            myConfirmDialogBuilder.messageTypeface = font;
            myConfirmDialogBuilder.titleAlignment = GravityEnum.START;
            myConfirmDialogBuilder.messageAlignment = GravityEnum.START;
            myConfirmDialogBuilder.build();
            myConfirmDialogBuilder.show();


        } else if (item.getItemId() == R.id.delete) {
            for (Integer sel :
                    audioAdapter.selectedPositions) {
                selectedFiles.add(audioAdapter.getFile(sel));
                selectedBytes.add(audioBytes.get(sel));
            }
            Typeface font = Typeface.createFromAsset(getApplicationContext().getAssets(), "fonts/AppFont.ttf");
            ConfirmDialog.ConfirmDialogBuilder myConfirmDialogBuilder = new ConfirmDialog.ConfirmDialogBuilder(this);
            myConfirmDialogBuilder.positiveCallback = new DeleteAudioListener(this)
            ;
            myConfirmDialogBuilder.negativeCallback = new EmptyConfirmCallback();
            myConfirmDialogBuilder.setTitle(R.string.confirmdelete);
            myConfirmDialogBuilder.setMessage(R.string.confirmdeletesubtitle);
            myConfirmDialogBuilder.positiveText = "Ok";
            myConfirmDialogBuilder.negativeText = "Cancel";
            myConfirmDialogBuilder.style = 1;
            myConfirmDialogBuilder.titleTypeface = font;
            myConfirmDialogBuilder.messageTypeface = font;
            myConfirmDialogBuilder.titleAlignment = GravityEnum.START;
            myConfirmDialogBuilder.messageAlignment = GravityEnum.START;
            myConfirmDialogBuilder.build();
            myConfirmDialogBuilder.show();

        }
    }

    /**
     * Copies picked audio into the vault in the background; the import in onActivityResult fills
     * in its steps, and AudioDeleteConfirmAction reads the activity and the picked items from it.
     */
    public abstract static class MoveFilesTask extends AsyncTask<Void, Void, String> {
        /**
         * Both fields are set once by the constructor, and the task holds a reference to the
         * activity until it completes.
         */
        public final AudioShowCase activity;
        public final ArrayList<ExtendedItem> items;

        public MoveFilesTask(AudioShowCase activity, ArrayList<ExtendedItem> items) {
            this.activity = activity;
            this.items = items;
        }
    }
}
