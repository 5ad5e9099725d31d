/*
 * Rebuilds a MessageBundle from a parcel by walking each field header inside the object's frame,
 * keeping field 2 as the bundle and skipping any other field.
 */
package messaging.transport;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class MessageBundleCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        final int end = safeparcel.ParcelReader.readHeader(parcel);
        // Stays null when the parcel holds no field 2, so the result then wraps a null bundle.
        Bundle bundle = null;
        while (parcel.dataPosition() < end) {
            // the low 16 bits of a field header hold the field id
            final int header = parcel.readInt();
            switch ((char) header) {
                case 2:
                    bundle = safeparcel.ParcelReader.readBundle(parcel, header);
                    break;
                default:
                    safeparcel.ParcelReader.skipField(parcel, header);
                    break;
            }
        }
        safeparcel.ParcelReader.ensureAtEnd(parcel, end);
        return new MessageBundle(bundle);
    }

    @Override
    public final Object[] newArray(int size) {
        return new MessageBundle[size];
    }
}
