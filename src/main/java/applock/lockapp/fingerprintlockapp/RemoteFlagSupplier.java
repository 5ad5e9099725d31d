package applock.lockapp.fingerprintlockapp;

import p8.FlagSource;
import com.yanzhenjie.album.Action;
import u8.FlagSupplier;

public final class RemoteFlagSupplier implements Action, FlagSupplier {
    public static final RemoteFlagSupplier INSTANCE = new RemoteFlagSupplier();

    @Override
    public final void onAction(Object obj) {
    }

    @Override // u8.FlagSupplier
    public final Object get() {
        return (int) FlagSource.instance.get().getSizeFlag();
    }
}
