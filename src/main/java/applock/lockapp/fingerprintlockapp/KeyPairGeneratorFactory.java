/*
 * Gathers several small, unrelated callbacks in one class. It looks up a KeyPairGenerator by
 * algorithm name, creates stream extractors, releases Releasable objects, supplies the count flag,
 * and offers two static converters between numbers. The onAction and onStateChanged callbacks do
 * nothing. The class has no instance fields, so its three static instances share no state.
 */
package applock.lockapp.fingerprintlockapp;

import android.content.Context;

import common.Releasable;
import common.ContextStateListener;
import common.Marker;
import common.ObjectConsumer;
import crypto.SecurityEngineFactory;
import common.StateDetails;
import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import extractor.StreamExtractorImpl;
import common.SyncLock;

import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;

import flags.FlagSource;
import com.yanzhenjie.album.Action;
import flags.FlagSupplier;

public final class KeyPairGeneratorFactory implements Action, ExtractorsFactory, SecurityEngineFactory, ContextStateListener, ObjectConsumer, FlagSupplier {
    public static final Marker marker = new Marker(0);
    public static final KeyPairGeneratorFactory instance = new KeyPairGeneratorFactory();
    public static final KeyPairGeneratorFactory secondInstance = new KeyPairGeneratorFactory();
    public static final SyncLock lockHolder = new SyncLock();
    public static final KeyPairGeneratorFactory thirdInstance = new KeyPairGeneratorFactory();
    public static final byte[] EMPTY_BYTES = new byte[0];

    /**
     * This is the reverse of forNumber for the values forNumber returns: forNumber(2) gives 4, and
     * getNumber(4) gives 2. An input of 1 throws. Any other input just has 2 subtracted, so
     * getNumber(0) returns -2.
     */
    public static int getNumber(int i) {
        if (i == 1) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        return i - 2;
    }

    // Maps a number 0..5 to the values 2..7; anything else maps to 0.
    public static int forNumber(int i) {
        switch (i) {
            case 0:
                return 2;
            case 1:
                return 3;
            case 2:
                return 4;
            case 3:
                return 5;
            case 4:
                return 6;
            case 5:
                return 7;
            default:
                return 0;
        }
    }

    @Override
    public final void accept(Object obj) {
        // The cast throws ClassCastException for any argument that is not a Releasable.
        Releasable releasable = (Releasable) obj;
        releasable.release();
    }

    @Override
    public final Object getInstance(String str, Provider provider) throws NoSuchAlgorithmException {
        // With a null provider, the JCA picks the most preferred installed provider that supports
        // the algorithm. Otherwise only the given provider is asked.
        return provider == null ? KeyPairGenerator.getInstance(str) : KeyPairGenerator.getInstance(str, provider);
    }

    @Override
    public final void onStateChanged(boolean enabled, Context context, StateDetails details) {
    }

    @Override
    public final void onAction(Object obj) {
    }

    @Override // com.google.android.exoplayer2.extractor.ExtractorsFactory
    public final Extractor[] createExtractors() {
        // Each call builds a new extractor, so callers never share one instance.
        return new Extractor[]{new StreamExtractorImpl()};
    }

    @Override // flags.FlagSupplier
    public final Object get() {
        // The count flag is cast to int, so callers receive an Integer.
        return (int) FlagSource.instance.get().getCountFlag();
    }
}
