package applock.lockapp.fingerprintlockapp;

import android.content.Intent;
import android.net.Uri;
import android.os.StrictMode;
import android.webkit.MimeTypeMap;

import app.ads.AdCallback;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Objects;

public final class OpenTempFileAction implements AdCallback {
    public final DocumentsShowCase activity;
    public final int position;

    public OpenTempFileAction(DocumentsShowCase documentsShowCase, int position) {
        this.activity = documentsShowCase;
        this.position = position;
    }

    @Override // app.ads.AdCallback
    public final void onAdClosed() {
        DocumentsShowCase documentsShowCase = this.activity;
        // documentBytes and imageFiles must be index-aligned, so the same position gives a file's
        // bytes and that file's extension.
        byte[] content = DocumentsShowCase.documentBytes.get(this.position);
        String extension = FileUtils.getFileExtension((File) DocumentsShowCase.documentFiles.get(this.position));
        Objects.requireNonNull(documentsShowCase);
        try {
            //Create a temporary file inside the tempFolder
            FileUtils.createOrExistsDir(BaseActivity.tempFolder);
            // A fixed name per extension means each open overwrites the previous temporary file of
            // that type.
            String tempFilename = BaseActivity.tempFolder + "/temp." + extension;
            FileUtils.createOrExistsFile(tempFilename);
            File temp = FileUtils.getFileByPath(tempFilename);
            // deleteOnExit runs only when the VM exits normally, so the file can stay on disk
            // until then.
            temp.deleteOnExit();
            //Then get a stream to write to it
            try (FileOutputStream fos = new FileOutputStream(temp)) {
                //Write the buffer to the OutputStream
                fos.write(content);
            }
            //Create an intent to view the file based on the file uri and type
            StrictMode.VmPolicy.Builder open = new StrictMode.VmPolicy.Builder();
            StrictMode.setVmPolicy(open.build());
            open.detectFileUriExposure();
            Uri tempUri = Uri.fromFile(temp);
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(tempUri, MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension));
            intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            documentsShowCase.startActivity(intent);
        } catch (IOException e) {
            e.printStackTrace();
            ToastUtils.showShort("Could not open this file");
        }
    }
}
