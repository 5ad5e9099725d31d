/*
 * Keeps one AES/CTR key and IV for the app in static fields, generating and storing them in shared
 * preferences on first use and rebuilding them from that stored value afterwards. decryptFile and
 * encryptFile read those statics, so a VaultCipher built from a Context must exist before either
 * runs. The class also serves as a callback, each callback casting the delegate to the type it
 * needs.
 */
package app.vault;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import services.ServiceRegistry;

import com.google.android.gms.ads.AdLoader;
import ads.AdResult;
import com.google.common.util.concurrent.FutureCallback;
import ads.ValueSink;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.CipherOutputStream;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import network.NetworkClient;
import network.ResponseListener;

import com.blankj.utilcode.util.FileUtils;

public final class VaultCipher implements FutureCallback, ValueSink, ResponseListener {
    /**
     * Static, so every instance shares one key, IV and Cipher; each Context construction
     * overwrites them.
     */
    public static SecretKeySpec secretKey;
    public static IvParameterSpec iv;
    public static Cipher cipher;
    public Object delegate;

    public VaultCipher(Context context) {
        delegate = context;

        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);

        if (!preferences.contains("VideoKey")) {
            SecureRandom secureRandom = new SecureRandom();
            char[] keyChars = new char[16];
            for (int i = 0; i < keyChars.length; i++) {
                // Each char lies between '!' and '!' + 93, all single-byte ASCII, so under
                // Android's default UTF-8 the 16 chars give exactly 16 bytes, the size AES-128 and
                // the CTR IV need.
                keyChars[i] = (char) ('!' + secureRandom.nextInt(94));
            }

            String tinyKey = new String(keyChars);

            // the generated key string is used as both key and IV
            byte[] keyBytes = tinyKey.getBytes();
            byte[] ivBytes = tinyKey.getBytes();
            // Stored so later constructions take the else branch and derive the same key and IV,
            // which keeps files encrypted earlier readable.
            preferences.edit().putString("VideoKey", tinyKey).apply();

            secretKey = new SecretKeySpec(keyBytes, "AES");
            iv = new IvParameterSpec(ivBytes);
            try {
                cipher = Cipher.getInstance("AES/CTR/NoPadding");
                cipher.init(Cipher.DECRYPT_MODE, secretKey, iv);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            String tinyKey = preferences.getString("VideoKey", "");
            byte[] keyBytes = tinyKey.getBytes();
            byte[] ivBytes = tinyKey.getBytes();
            secretKey = new SecretKeySpec(keyBytes, "AES");
            iv = new IvParameterSpec(ivBytes);
            try {
                cipher = Cipher.getInstance("AES/CTR/NoPadding");
                cipher.init(Cipher.DECRYPT_MODE, secretKey, iv);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public VaultCipher(Object object) {
        delegate = object;
    }

    public VaultCipher(AdLoader delegate) {
        this.delegate = delegate;
    }



    @Override
    public final void onSuccess(Object o) {
        AdResult result = (AdResult) o;
    }

    @Override
    public final void onFailure(Throwable throwable) {
        // The delegate must be a String here; it goes to the error reporter along with the
        // throwable.
        ServiceRegistry.instance.errorReporter.report(throwable, (String) delegate);
    }

    @Override
    public final void onResponse(String s, int i, Throwable throwable, byte[] body,
                        Map map) {
        ((NetworkClient) delegate).handleResponse(s, i, throwable, body, map);
    }

    @Override
    public final void accept(Object o) {
    }

    public final void decryptFile(String source, String destination) throws IOException,
            InvalidAlgorithmParameterException, InvalidKeyException,
            NoSuchAlgorithmException, NoSuchPaddingException {
        // A fresh Cipher per call starts the counter at the IV, so decryption begins at the file's
        // first byte; it replaces the shared static Cipher.
        cipher = Cipher.getInstance("AES/CTR/NoPadding");
        cipher.init(Cipher.DECRYPT_MODE, secretKey, iv);

        // Closing the CipherOutputStream finishes the cipher and flushes its last bytes to the
        // destination.
        try (FileInputStream fs = new FileInputStream(source);
             CipherOutputStream out = new CipherOutputStream(new FileOutputStream(destination), cipher)) {

            byte[] buff = new byte[1024 * 1024];
            int read;
            while ((read = fs.read(buff)) != -1) {
                //decrypting from fs, writing clear to destination
                out.write(buff, 0, read);
            }
        }
    }

    public final void encryptFile(String videoFilePath, String destinationPath) {
        try {
            FileUtils.createOrExistsFile(destinationPath);
            // A local Cipher leaves the static one untouched; the delegate must be a Context for
            // the task started below.
            Cipher cipher = Cipher.getInstance("AES/CTR/NoPadding");
            cipher.init(Cipher.ENCRYPT_MODE, secretKey, iv);

            // Returns once the task is started; copy failures are handled by the task, and only
            // setup errors are printed here.
            new VaultMoveTask((Context) delegate, videoFilePath, FileUtils.getFileByPath(destinationPath), cipher).execute();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
