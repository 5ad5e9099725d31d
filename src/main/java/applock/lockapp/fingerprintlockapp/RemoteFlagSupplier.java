package applock.lockapp.fingerprintlockapp;

import flags.FlagSource;
import com.yanzhenjie.album.Action;
import flags.FlagContext;
import flags.FlagRegistry;
import flags.FlagSupplier;

public final class RemoteFlagSupplier implements Action, FlagSupplier {
    public static final RemoteFlagSupplier INSTANCE = new RemoteFlagSupplier();

    @Override // sc.ItemLoadListener
    public final void onAction(Object obj) {
        final String str = (String) obj;
    }

    @Override // flags.FlagSupplier
    public final Object get() {
        FlagContext context = FlagRegistry.context;
        return (int) FlagSource.instance.get().getSizeFlag();
    }
}
