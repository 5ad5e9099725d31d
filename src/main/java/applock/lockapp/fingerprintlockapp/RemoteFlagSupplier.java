/*
 * Supplies the current size flag from FlagSource as an Integer. onAction ignores its argument, and
 * INSTANCE is shared.
 */
package applock.lockapp.fingerprintlockapp;

import flags.FlagSource;
import com.yanzhenjie.album.Action;
import flags.FlagSupplier;

public final class RemoteFlagSupplier implements Action, FlagSupplier {
    public static final RemoteFlagSupplier INSTANCE = new RemoteFlagSupplier();

    @Override
    public final void onAction(Object obj) {
    }

    @Override // flags.FlagSupplier
    public final Object get() {
        return (int) FlagSource.instance.get().getSizeFlag();
    }
}
