// Stand-in for Google Play services AbstractSafeParcelable (named only by dead code).
package safeparcel;

import android.os.Parcelable;

public abstract class ParcelableBase implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }
}
