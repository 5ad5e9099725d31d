/*
 * Parcelable wrapper around one Bundle, written as a single field with id 2 inside a framed
 * object; MessageBundleCreator reads that same id back, so the two ids must stay in step.
 */
package messaging.transport;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class MessageBundle extends safeparcel.ParcelableBase {
    public static final Parcelable.Creator<MessageBundle> CREATOR = new MessageBundleCreator();

    public Bundle bundle;

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        final int start = parcelio.ParcelWriter.beginObject(parcel, 20293);
        parcelio.ParcelWriter.writeBundle(parcel, 2, this.bundle);
        parcelio.ParcelWriter.finishObject(parcel, start);
    }

    public MessageBundle(Bundle bundle) {
        this.bundle = bundle;
    }
}
