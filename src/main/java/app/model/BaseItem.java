/*
 * Holds an item's common fields and carries them through an Android Parcel. The creator rebuilds
 * an item by reading the fields in exactly the order writeToParcel writes them: long, string,
 * string, long, string, string, long, then one byte. Equality and hashing look only at uniqueKey,
 * so two items with the same key but different titles count as the same item.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

public class BaseItem implements Parcelable {
    /**
     * Reads must mirror writeToParcel field for field; reordering or skipping one read shifts
     * every later field onto the wrong bytes.
     */
    public static final Parcelable.Creator<BaseItem> CREATOR = new Parcelable.Creator() {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            BaseItem baseItem = new BaseItem();
            baseItem.rowId = parcel.readLong();
            baseItem.title = parcel.readString();
            baseItem.uniqueKey = parcel.readString();
            baseItem.createdAt = parcel.readLong();
            baseItem.author = parcel.readString();
            baseItem.summary = parcel.readString();
            baseItem.size = parcel.readLong();
            // enabled travels as a single byte: true is written as 1 and false as 0, and any
            // nonzero byte reads back as true.
            baseItem.enabled = parcel.readByte() != 0;
            return baseItem;
        }

        @Override
        public final Object[] newArray(int i) {
            return new BaseItem[i];
        }
    };
    public String author;
    public long createdAt;
    public boolean enabled;
    public long rowId;
    public long size;
    public String summary;
    public String title;
    public String uniqueKey;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Subclasses pass this check, so an ExtendedItem and a StringItem sharing a uniqueKey are
        // equal.
        if (!(obj instanceof BaseItem)) {
            return false;
        }
        // This item's uniqueKey must be set; if the other item's key is null, String.equals
        // returns false.
        return this.uniqueKey.equals(((BaseItem) obj).uniqueKey);
    }

    @Override
    public final int hashCode() {
        // Uses the same key as equals, so equal items always hash alike.
        return this.uniqueKey.hashCode();
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeLong(this.rowId);
        parcel.writeString(this.title);
        parcel.writeString(this.uniqueKey);
        parcel.writeLong(this.createdAt);
        parcel.writeString(this.author);
        parcel.writeString(this.summary);
        parcel.writeLong(this.size);
        parcel.writeByte((byte) (this.enabled ? 1 : 0));
    }
}
