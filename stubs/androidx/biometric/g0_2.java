// Stand-in for an R8-repackaged Firebase Messaging continuation lambda (dead code only); not
// part of androidx.biometric.
package androidx.biometric;

import com.google.android.gms.tasks.Continuation;

public final class g0_2 {
    public static Continuation r;
}
