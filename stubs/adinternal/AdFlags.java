// Stand-in for Google Mobile Ads internal flags.
package adinternal;

import android.content.Context;

public final class AdFlags {
    public static final Object initOnBackground = new Object();

    public static void init(Context context) {
    }
}
