// Stand-in for Google Play services SafeParcelWriter (named only by dead code).
package parcelio;

import android.os.Bundle;
import android.os.Parcel;

public final class ParcelWriter {
    /**
     * Writes nothing, unlike SafeParcelWriter.
     */
    public static int beginObject(Parcel parcel, int header) {
        return 0;
    }

    public static void writeBundle(Parcel parcel, int id, Bundle bundle) {
    }

    public static void finishObject(Parcel parcel, int start) {
    }
}
