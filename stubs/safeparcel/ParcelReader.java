// Stand-in for Google Play services SafeParcelReader (named only by dead code).
package safeparcel;

import android.os.Bundle;
import android.os.Parcel;

public final class ParcelReader {
    /**
     * Reads nothing, unlike SafeParcelReader.
     */
    public static int readHeader(Parcel parcel) {
        return 0;
    }

    public static Bundle readBundle(Parcel parcel, int header) {
        return null;
    }

    public static void skipField(Parcel parcel, int header) {
    }

    public static void ensureAtEnd(Parcel parcel, int end) {
    }
}
