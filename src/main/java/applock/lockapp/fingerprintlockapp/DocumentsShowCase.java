/*
 * The document vault screen. onCreate sets up views, an optional banner and the list, then
 * reloadDocuments runs LoadFilesTask, which calls back prepareDirectories, loadFiles on its thread
 * and onLoadComplete. Contents live in the static documentBytes and documentFiles, rebuilt on each
 * load and indexed by adapter position. Importing goes interstitial, then file picker, then
 * onActivityResult, then MoveToVaultTask, which compresses copies into the folder, reloads, and
 * offers deleting the originals after another interstitial. A selection in DocumentAdapter opens
 * an ActionModeHelper bar through updateSelectionCount. Its action copies the chosen items into
 * selectedFiles and selectedBytes before a confirm dialog starts export or delete.
 */
package applock.lockapp.fingerprintlockapp;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adconfig.AdConfig;
import app.ads.AdManager;
import app.model.StringItem;
import app.showcase.DocumentAdapter;
import app.vault.NoOpCallback;
import applock.lockapp.fingerprintlockapp.adclass.MyApplication;
import actionmode.ActionModeHelper;
import tasks.LoadFilesCallback;
import tasks.LoadFilesTask;
import theme.ThemeHelper;
import utils.CompressionUtils;
import dialogs.ConfirmDialog;
import com.afollestad.materialdialogs.GravityEnum;

import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.FileUtils;
import com.google.android.gms.ads.AdView;
import com.vincent.filepicker.Constant;
import com.vincent.filepicker.activity.NormalFilePickActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The document vault: documents kept compressed under their own names in the document folder,
 * listed with DocumentAdapter; import through the file picker, open, export and delete.
 */
public class DocumentsShowCase extends BaseActivity
        implements LoadFilesCallback, DocumentAdapter.DocumentClickListener, ActionModeHelper.ActionModeCallback {

    /** The documents' contents, in the order of documentFiles. */
    public static ArrayList<byte[]> documentBytes = new ArrayList<>();
    /**
     * Raw list of File objects, parallel to documentBytes; loadFiles replaces the list object on
     * each load.
     */
    public static ArrayList documentFiles = new ArrayList();
    /**
     * Cleared again only when updateSelectionCount(0) closes the contextual bar.
     */
    public boolean selectionActive = false;
    public RecyclerView image_recycler;
    public View noPhotosFound;
    public View loadingView;
    public DocumentAdapter adapter;
    /**
     * Filled by onActionItemClicked in the adapter's selection order and emptied by
     * reloadDocuments; selectedFiles below follows the same order.
     */
    public ArrayList<byte[]> selectedBytes = new ArrayList<>();
    public ArrayList<File> selectedFiles = new ArrayList<>();
    public Toolbar toolbar;
    public ActionModeHelper actionMode;
    public ThemeHelper themeHelper;
    /**
     * Stays null when the placement has no ad id, which is why the lifecycle methods check it.
     */
    public AdView bannerAd = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        themeHelper = new ThemeHelper(this);
        // The theme helper runs before super.onCreate and setContentView, so the layout is
        // inflated after it.
        themeHelper.applyTheme();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_documents_show_case);
        getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.Black));
        image_recycler = findViewById(R.id.image_recycler);
        noPhotosFound = findViewById(R.id.noPhotosFound);
        loadingView = findViewById(R.id.loading_layout);
        // Tapping the empty-state view starts an import.
        noPhotosFound.setOnClickListener(v -> importDocuments());

        toolbar = findViewById(R.id.showcase_toolbar);
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(themeHelper.isNightMode() ? R.drawable.ic_arrow_back_white : R.drawable.ic_arrow_back_black);
        toolbar.setNavigationOnClickListener(new DocumentsBackClickListener(this));

        String adId = AdConfig.getAdUnitId(this, getString(R.string.Banner_Ads_StatusSaverActivity));
        // An empty id means the placement is off, so no banner is loaded.
        if (!adId.equals("")) {
            bannerAd = new AdManager().loadBanner(this, adId, findViewById(R.id.banner_container));
        }

        image_recycler.setLayoutManager(new LinearLayoutManager(this));
        // This first adapter wraps the list as it stands now; onLoadComplete replaces it because
        // loadFiles assigns new list objects.
        adapter = new DocumentAdapter(this, documentBytes, this);
        image_recycler.setAdapter(adapter);
        reloadDocuments();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (bannerAd != null) {
            bannerAd.resume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (bannerAd != null) {
            bannerAd.pause();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (bannerAd != null) {
            bannerAd.destroy();
        }
    }

    /** Clears the selections and reads the document folder again. */
    public void reloadDocuments() {
        loadingView.setVisibility(View.VISIBLE);
        // Old selections are dropped so positions from the previous listing are not reused.
        selectedFiles = new ArrayList<>();
        selectedBytes = new ArrayList<>();
        LoadFilesTask loadTask = new LoadFilesTask();
        loadTask.callback = this;
        loadTask.execute();
    }

    @Override
    public void onPreLoad() {
    }

    @Override
    public void prepareDirectories() {
        // Creates the folder if needed, so the listing that follows has a directory to read.
        FileUtils.createOrExistsDir(BaseActivity.documentFolder);
    }

    /** Runs on the loader's thread; a file that cannot be read is left out of both lists. */
    @Override
    public void loadFiles() {
        // Only plain files are taken; subfolders are skipped.
        List<File> files = FileUtils.listFilesInDirWithFilter(BaseActivity.documentFolder, File::isFile);
        documentFiles = new ArrayList();
        documentBytes = new ArrayList<>();
        for (int i = 0; i < files.size(); i++) {
            try {
                // Files are stored compressed and decompressed whole into memory. The bytes are
                // added before the file, so a read or decompress failure adds to neither list and
                // both stay aligned.
                documentBytes.add(CompressionUtils.decompress(FileIOUtils.readFile2BytesByStream(files.get(i))));
                documentFiles.add(files.get(i));
                // Posts a UI update for each document read, passing the loop index i, which counts
                // skipped files too.
                runOnUiThread(new DocumentsRefreshRunnable(this, i));
            } catch (Exception e) {
                Log.e("err", e.toString());
            }
        }
    }

    @Override
    public void onLoadComplete(String result) {
        // A fresh adapter is needed because documentBytes now refers to the list built in
        // loadFiles.
        adapter = new DocumentAdapter(this, documentBytes, this);
        image_recycler.setAdapter(adapter);
        loadingView.setVisibility(View.GONE);
        // The empty-state view shows only when nothing could be loaded.
        noPhotosFound.setVisibility(documentBytes.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /** Picks up to 10 documents after the interstitial. */
    public void importDocuments() {
        MyApplication.instance.mobileAdsHelper.showInterstitial(this, () -> {
            Intent intent = new Intent(this, NormalFilePickActivity.class);
            // The picker allows at most 10 files, limited to the listed suffixes.
            intent.putExtra(Constant.MAX_NUMBER, 10);
            intent.putExtra(NormalFilePickActivity.SUFFIX, new String[]{"pdf", "doc", "docx", "ppt", "pptx", "xls", "xlsx", "txt"});
            exitPending = true;
            startActivityForResult(intent, Constant.REQUEST_CODE_PICK_FILE);
        }, getString(R.string.Interstitial_Ads_back));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or missing data does nothing.
        if (requestCode == Constant.REQUEST_CODE_PICK_FILE && resultCode == RESULT_OK && data != null) {
            ArrayList<StringItem> files = data.getParcelableArrayListExtra(Constant.RESULT_PICK_FILE);
            new MoveToVaultTask(this, files).execute();
        }
    }

    /**
     * Copies the picked documents into the vault, then offers to delete the originals
     * (DocumentsDeleteConfirmAction reads this task's activity and files).
     */
    public static class MoveToVaultTask extends AsyncTask<Void, Void, String> {
        public final DocumentsShowCase documentsShowCase;
        /**
         * Raw list, and each element is cast to StringItem when copied.
         */
        public final ArrayList files;

        public MoveToVaultTask(DocumentsShowCase documentsShowCase, ArrayList<StringItem> files) {
            this.documentsShowCase = documentsShowCase;
            this.files = files;
        }

        @Override
        public void onPreExecute() {
            documentsShowCase.loadingView.setVisibility(View.VISIBLE);
        }

        @Override
        public String doInBackground(Void... voids) {
            for (Object item : files) {
                try {
                    // Each picked item's uniqueKey is used as the source file path.
                    File file = FileUtils.getFileByPath(((StringItem) item).uniqueKey);
                    // Stored compressed under the original name, so a picked file sharing a name
                    // with one already in the vault replaces it.
                    FileIOUtils.writeFileFromBytesByStream(BaseActivity.documentFolder + "/" + file.getName(),
                            CompressionUtils.compress(FileIOUtils.readFile2BytesByStream(file)));
                } catch (Exception e) {
                    Log.e("err", e.toString());
                }
            }
            return null;
        }

        @Override
        public void onPostExecute(String s) {
            // The list reloads at once, while the offer to delete originals waits for the
            // interstitial flow to finish.
            documentsShowCase.reloadDocuments();
            MyApplication.instance.mobileAdsHelper.showInterstitial(documentsShowCase, new DocumentsDeleteConfirmAction(this),
                    documentsShowCase.getString(R.string.Interstitial_Ads_back));
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.showcase_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Settings and intruder photos each open behind an interstitial, and import goes through
        // the same path as the empty-state tap.
        if (item.getItemId() == R.id.menu_settings) {
            MyApplication.instance.mobileAdsHelper.showInterstitial(this,
                    () -> startActivity(new Intent(this, Settings.class)), getString(R.string.Interstitial_Ads_back));
        } else if (item.getItemId() == R.id.menu_intruder) {
            MyApplication.instance.mobileAdsHelper.showInterstitial(this,
                    () -> startActivity(new Intent(this, IntruderPhotos.class)), getString(R.string.Interstitial_Ads_back));
        } else if (item.getItemId() == R.id.menu_import) {
            importDocuments();
        }
        return super.onOptionsItemSelected(item);
    }

    /** Opens the contextual bar for a count above zero and closes it at zero. */
    public void updateSelectionCount(int count) {
        if (count > 0) {
            // The bar is built once on the first nonzero count; later counts only update the
            // number.
            if (actionMode == null) {
                boolean night = themeHelper.isNightMode();
                actionMode = new ActionModeHelper(this);
                actionMode.setMenu(night ? R.menu.cab_dark : R.menu.cab);
                actionMode.setCloseIcon(night ? R.drawable.ic_cross : R.drawable.ic_cross_dark);
                actionMode.start(this);
                actionMode.toolbar.setTitleTextColor(night ? Color.WHITE : Color.BLACK);
            }
            actionMode.setCount(count);
        } else if (actionMode != null && actionMode.active) {
            actionMode.reset();
            actionMode.finish();
            actionMode = null;
            selectionActive = false;
        }
    }

    @Override
    public void clearSelection() {
        // Only a non-empty selection is cleared and redrawn, but the action bar is shown again in
        // every case.
        if (!adapter.selectedPositions.isEmpty()) {
            adapter.selectedPositions.clear();
            adapter.notifyDataSetChanged();
            updateSelectionCount(0);
        }
        getSupportActionBar().show();
    }

    @Override
    public void onRefresh() {
        // Hides the support action bar, which clearSelection shows again.
        getSupportActionBar().hide();
    }

    @Override
    public void onActionItemClicked(MenuItem item) {
        // Both lists are rebuilt from the adapter's positions, so they hold exactly what is
        // selected now.
        selectedFiles = new ArrayList<>();
        selectedBytes = new ArrayList<>();
        for (Integer position : adapter.selectedPositions) {
            selectedFiles.add(adapter.getFile(position));
            // documentBytes is indexed with the same position, relying on the adapter and the
            // static lists sharing one order.
            selectedBytes.add(documentBytes.get(position));
        }
        Typeface font = Typeface.createFromAsset(getAssets(), "fonts/AppFont.ttf");
        ConfirmDialog.ConfirmDialogBuilder builder = new ConfirmDialog.ConfirmDialogBuilder(this);
        // The moveToGallery item leads to export; any other item leads to delete.
        if (item.getItemId() == R.id.moveToGallery) {
            builder.positiveCallback = new ExportDocumentsListener(this);
            builder.setTitle(R.string.confirmmoving);
            builder.setMessage(R.string.confirmmovingsubtitle);
        } else {
            builder.positiveCallback = new DeleteDocumentsListener(this);
            builder.setTitle(R.string.confirmdelete);
            builder.setMessage(R.string.confirmdeletesubtitle);
        }
        // Cancel only closes the dialog.
        builder.negativeCallback = new NoOpCallback();
        builder.positiveText = "Ok";
        builder.negativeText = "Cancel";
        builder.style = 1;
        builder.titleTypeface = font;
        builder.messageTypeface = font;
        builder.titleAlignment = GravityEnum.START;
        builder.messageAlignment = GravityEnum.START;
        builder.show();
    }
}
