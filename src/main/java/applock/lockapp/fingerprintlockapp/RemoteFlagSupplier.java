package applock.lockapp.fingerprintlockapp;

import p8.FlagSource;
import com.yanzhenjie.album.Action;
import u8.FlagContext;
import u8.FlagRegistry;
import u8.FlagSupplier;

public final class RemoteFlagSupplier implements Action, FlagSupplier {
    public static final RemoteFlagSupplier INSTANCE = new RemoteFlagSupplier();

    @Override
    public final void onAction(Object obj) {
        final String str = (String) obj;
    }

    @Override // u8.FlagSupplier
    public final Object get() {
        FlagContext context = FlagRegistry.context;
        return (int) FlagSource.instance.get().getSizeFlag();
    }
}
