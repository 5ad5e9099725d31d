// Stand-in for an R8-repackaged map helper (not part of androidx.biometric) (named only by dead code).
package androidx.biometric;

import java.util.HashMap;

public final class e0_2 {
    public static HashMap c(Class key, Object value) {
        HashMap map = new HashMap();
        map.put(key, value);
        return map;
    }
}
