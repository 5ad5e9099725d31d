// Stand-in for an R8-repackaged map helper (not part of androidx.biometric) (named only by dead code).
package androidx.biometric;

import java.util.Map;

public final class f0_2 {
    public static Map b(Map map) {
        return map;
    }
}
