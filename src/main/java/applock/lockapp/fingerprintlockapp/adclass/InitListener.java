/*
 * An ads SDK initialization listener that does nothing on completion.
 */
package applock.lockapp.fingerprintlockapp.adclass;

import adinit.InitCompleteListener;

public final class InitListener implements InitCompleteListener {
    @Override
    public final void onInitComplete() {
    }
}
