/*
 * Creates an EncryptedFileDataSource for each ExoPlayer request, handing every one the Cipher,
 * key, IV and listener it was built with.
 */
package app.vault;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.TransferListener;

public final class EncryptedFileDataSourceFactory implements DataSource.Factory {

    public Cipher cipher;
    public SecretKeySpec secretKey;
    public IvParameterSpec iv;
    public TransferListener transferListener;

    public EncryptedFileDataSourceFactory(Cipher cipher, SecretKeySpec secretKey, IvParameterSpec iv, TransferListener transferListener) {
        this.cipher = cipher;
        this.secretKey = secretKey;
        this.iv = iv;
        this.transferListener = transferListener;
    }

    @Override
    public DataSource createDataSource() {
        // Each call returns a new source with its own stream and position; the crypto objects are
        // the factory's own references.
        return new EncryptedFileDataSource(cipher, secretKey, iv, transferListener);
    }



}
