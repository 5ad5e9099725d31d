/*
 * Lets ExoPlayer play encrypted local files by decrypting bytes as they are read. open wraps the
 * file in a CipherFileInputStream, then seekTo skips raw bytes to the requested position and
 * re-initializes the Cipher with that position's counter block, so decryption can start mid-file.
 * read then draws from that stream within the byte budget set by open, and close releases it so a
 * later open starts afresh.
 */
package app.vault;

import android.net.Uri;

import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigInteger;
import java.util.Arrays;
import java.util.Collections;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.TransferListener;

/**
 * A {@link DataSource} for reading local files encrypted with AES/CTR.
 */
public final class EncryptedFileDataSource implements DataSource {

    public static final class EncryptedDataSourceException extends IOException {

        /**
         * @param cause The error's cause.
         */
        public EncryptedDataSourceException(IOException cause) {
            super(cause);
        }
    }

    public CipherFileInputStream cipherInputStream;
    /**
     * Bytes still allowed to be read, or -1 when the length is unknown and read stops only at end
     * of stream.
     */
    public long bytesRemaining;
    public boolean opened;
    public Cipher cipher;
    public SecretKeySpec secretKey;
    public IvParameterSpec iv;
    public DataSpec dataSpec;
    public TransferListener transferListener;
    public Uri uri;
    public EncryptedFileDataSource(Cipher cipher, SecretKeySpec secretKey, IvParameterSpec iv, TransferListener transferListener) {
        this.cipher = cipher;
        this.secretKey = secretKey;
        this.iv = iv;
        this.transferListener = transferListener;
    }
    @Override
    public final void addTransferListener(TransferListener transferListener) {
        this.transferListener = transferListener;
    }
    @Override
    public final long open(DataSpec dataSpec) throws EncryptedDataSourceException {
        this.dataSpec = dataSpec;
        // A second open without close keeps the existing stream and position and ignores the new
        // spec's position and length.
        if (opened) {
            return bytesRemaining;
        }

        uri = dataSpec.uri;
        try {
            File videoFile = new File(uri.getPath());


            FileInputStream fs = new FileInputStream(videoFile);
            cipherInputStream = new CipherFileInputStream(fs, cipher, secretKey, iv);

            seekTo(dataSpec);

            // Configure source length.
            if (dataSpec.length != -1) {
                bytesRemaining = dataSpec.length;
            } else {
                // available comes from the raw file stream, so after the skip it reports the bytes
                // left in the file, which CTR without padding maps one to one onto plaintext.
                bytesRemaining = cipherInputStream.available();
                if (bytesRemaining == Integer.MAX_VALUE) {
                    bytesRemaining = -1;
                }
            }

            // Set only after stream, seek and length all succeed, so after a failed open close
            // still shuts the stream but skips the opened branch.
            opened = true;
            if (transferListener != null) {
                // only acquires the listener's lock
                synchronized ((DefaultBandwidthMeter) transferListener) {
                }
            }


        } catch (IOException e) {
            throw new EncryptedDataSourceException(e);
        }
        return bytesRemaining;
    }

    @Override
    public final Uri getUri() {
        return uri;
    }

    @Override
    public final void close() throws EncryptedDataSourceException {
        uri = null;
        try {
            if (cipherInputStream != null)
                cipherInputStream.close();
        } catch (IOException e) {
            throw new EncryptedDataSourceException(e);
        } finally {
            // Runs even if closing failed, so the next open always builds a new stream.
            cipherInputStream = null;
            if (opened) {
                opened = false;
                if (transferListener != null) {
                    // only acquires the listener's lock
                    synchronized ((DefaultBandwidthMeter) transferListener) {
                    }
                }
            }
        }
    }

    @Override
    public final Map getResponseHeaders() {
        return Collections.emptyMap();
    }
    @Override
    public final int read(byte[] buffer, int offset, int readLength) throws EncryptedDataSourceException {
        if (readLength == 0) {
            return 0;
        } else if (bytesRemaining == 0) {
            return -1;
        } else {
            // With bytesRemaining 10 and readLength 4096 only 10 bytes are requested; with an
            // unknown length the whole request goes through.
            int bytesToRead = bytesRemaining == -1 ? readLength
                    : (int) Math.min(bytesRemaining, readLength);
            try {
                int bytesRead = cipherInputStream.read(buffer, offset, bytesToRead);
                if (bytesRead == -1) {
                    // End of stream is normal only when the length is unknown; with a known length
                    // it means the file ended before the spec's length.
                    if (bytesRemaining != -1) {
                        // End of stream reached having not read sufficient data.
                        throw new EncryptedDataSourceException(new EOFException());
                    }
                    return -1;
                }
                if (bytesRemaining != -1) {
                    bytesRemaining -= bytesRead;
                }
                if (transferListener != null) {
                    // only acquires the listener's lock
                    synchronized ((DefaultBandwidthMeter) transferListener) {
                    }
                }
                return bytesRead;
            } catch (IOException e) {
                throw new EncryptedDataSourceException(e);
            }
        }
    }

    // Skips to the requested position and moves the CTR counter to the matching block.
    public final void seekTo(DataSpec dataSpec) throws IOException {
        CipherFileInputStream is = cipherInputStream;
        // Ciphertext is skipped without decrypting, which works because in CTR each byte keeps the
        // same offset in plaintext and ciphertext.
        is.source.skip(dataSpec.position);
        try {
            byte[] ivar = null;
            int blockSize = 16;
            // 1 - Calculate reminder by skip length (%16)
            int modBlocks = (int) (dataSpec.position % blockSize);

            // 2 - Calculate the number of blocks we should pop
            long blocksCount = (dataSpec.position - modBlocks) / blockSize;

            // 3 - Number operations
            BigInteger newIV = new BigInteger(1, is.iv.getIV());
            // For position 100 this gives modBlocks 4 and blocksCount 6: the IV is read as an
            // unsigned 128-bit counter and raised by 6, the block covering bytes 96 to 111.
            newIV = newIV.add(BigInteger.valueOf(blocksCount));

            // 4 - Make iv bytes array
            ivar = newIV.toByteArray();

            // 5 - Check lenght of iv (16 bytes)
            IvParameterSpec ivParams = null;
            // toByteArray drops leading zero bytes, so a short array is left-padded to 16; a sign
            // or carry byte makes it 17, and taking the last 16 bytes drops that byte.
            if (ivar.length < 16) {
                byte[] correctIvar = new byte[16];
                System.arraycopy(ivar, 0, correctIvar, 16 - ivar.length, ivar.length);
                ivParams = new IvParameterSpec(correctIvar);
            } else {
                ivParams = new IvParameterSpec(ivar, ivar.length - 16, 16);
            }

            // 6 - Init cipher with new iv vector
            is.cipher.init(Cipher.ENCRYPT_MODE, is.secretKey, ivParams);

            // 7 - Update cipher for remainder bytes
            byte[] restOfBytes = new byte[modBlocks];
            // In the 100 example this encrypts 4 zero bytes, using up the first 4 keystream bytes
            // of block 6 so the next decrypted byte is byte 100; CTR applies the same keystream
            // both ways, so ENCRYPT_MODE serves.
            is.cipher.update(restOfBytes, 0, modBlocks, restOfBytes);
            // The update left raw keystream bytes in the buffer, which are zeroed once used.
            Arrays.fill(restOfBytes, (byte) 0);

        } catch (Exception e) {

        }
    }




    /**
     * Passes its Cipher to CipherInputStream and keeps the same object, so seekTo's
     * re-initialization changes what this stream decrypts.
     */
    public static final class CipherFileInputStream extends CipherInputStream {


        public Cipher cipher;
        public SecretKeySpec secretKey;
        public IvParameterSpec iv;
        public InputStream source;

        public CipherFileInputStream(InputStream in, Cipher c, SecretKeySpec secretKeySpec, IvParameterSpec ivParameterSpec) {
            super(in, c);
            this.source = in;
            this.cipher = c;
            this.secretKey = secretKeySpec;
            this.iv = ivParameterSpec;

        }

        @Override
        public final int read(byte[] b, int offset, int byteCount) throws IOException {
            return super.read(b, offset, byteCount);
        }

        @Override
        public final int available() throws IOException {
            // CipherInputStream's own available counts only bytes already decrypted in its buffer,
            // so the file stream is asked instead.
            return source.available();
        }
    }
}
