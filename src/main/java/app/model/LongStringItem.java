/*
 * Extends the base item with two extras, a time value and a name, that follow the base fields in
 * the parcel. The creator reads the base fields and then reads extraTime before extraName, and
 * writeToParcel writes them in that same order. Swapping either pair would make a long get read
 * from string data.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class LongStringItem extends BaseItem {
    public static final Parcelable.Creator<LongStringItem> CREATOR = new Parcelable.Creator() {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            LongStringItem longStringItem = new LongStringItem();
            longStringItem.rowId = parcel.readLong();
            longStringItem.title = parcel.readString();
            longStringItem.uniqueKey = parcel.readString();
            longStringItem.createdAt = parcel.readLong();
            longStringItem.author = parcel.readString();
            longStringItem.summary = parcel.readString();
            longStringItem.size = parcel.readLong();
            longStringItem.enabled = parcel.readByte() != 0;
            // The long comes before the string; this order is kept the same on both sides.
            longStringItem.extraTime = parcel.readLong();
            longStringItem.extraName = parcel.readString();
            return longStringItem;
        }

        @Override
        public final Object[] newArray(int i) {
            return new LongStringItem[i];
        }
    };
    public String extraName;
    public long extraTime;

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The base layout is repeated inline, so it must be edited alongside BaseItem.
        parcel.writeLong(this.rowId);
        parcel.writeString(this.title);
        parcel.writeString(this.uniqueKey);
        parcel.writeLong(this.createdAt);
        parcel.writeString(this.author);
        parcel.writeString(this.summary);
        parcel.writeLong(this.size);
        parcel.writeByte((byte) (this.enabled ? 1 : 0));
        // extraTime is written before extraName, matching the creator's read order.
        parcel.writeLong(this.extraTime);
        parcel.writeString(this.extraName);
    }
}
