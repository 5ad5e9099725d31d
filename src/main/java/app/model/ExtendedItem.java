/*
 * Extends the base item with a lastAccess long that travels after all the base fields in the
 * parcel. The creator repeats the base reads and then reads lastAccess last, and writeToParcel
 * writes in the same order. Equality is still by uniqueKey alone.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class ExtendedItem extends BaseItem {
    /**
     * This CREATOR hides BaseItem.CREATOR, so unparceling through this class yields an
     * ExtendedItem with its extra field filled in.
     */
    public static final Parcelable.Creator<ExtendedItem> CREATOR = new Parcelable.Creator() {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            ExtendedItem extendedItem = new ExtendedItem();
            extendedItem.rowId = parcel.readLong();
            extendedItem.title = parcel.readString();
            extendedItem.uniqueKey = parcel.readString();
            extendedItem.createdAt = parcel.readLong();
            extendedItem.author = parcel.readString();
            extendedItem.summary = parcel.readString();
            extendedItem.size = parcel.readLong();
            extendedItem.enabled = parcel.readByte() != 0;
            // Read last to match the final write in writeToParcel.
            extendedItem.lastAccess = parcel.readLong();
            return extendedItem;
        }

        @Override
        public final Object[] newArray(int i) {
            return new ExtendedItem[i];
        }
    };
    public long lastAccess;

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The base fields are written inline rather than through super, so any change to
        // BaseItem's parcel layout has to be copied here.
        parcel.writeLong(this.rowId);
        parcel.writeString(this.title);
        parcel.writeString(this.uniqueKey);
        parcel.writeLong(this.createdAt);
        parcel.writeString(this.author);
        parcel.writeString(this.summary);
        parcel.writeLong(this.size);
        parcel.writeByte((byte) (this.enabled ? 1 : 0));
        parcel.writeLong(this.lastAccess);
    }
}
