/*
 * Extends the base item with an int count that is appended after the base fields when parceled.
 * The creator reads the shared base fields in the base order and then reads count. writeToParcel
 * writes in the same sequence, so both sides must change together.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class IntItem extends BaseItem {
    public static final Parcelable.Creator<IntItem> CREATOR = new Parcelable.Creator() {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            IntItem intItem = new IntItem();
            intItem.rowId = parcel.readLong();
            intItem.title = parcel.readString();
            intItem.uniqueKey = parcel.readString();
            intItem.createdAt = parcel.readLong();
            intItem.author = parcel.readString();
            intItem.summary = parcel.readString();
            intItem.size = parcel.readLong();
            intItem.enabled = parcel.readByte() != 0;
            // count is read with readInt, not readLong, matching the writeInt at the end of
            // writeToParcel.
            intItem.count = parcel.readInt();
            return intItem;
        }

        @Override
        public final Object[] newArray(int i) {
            return new IntItem[i];
        }
    };
    public int count;

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The base fields are duplicated here instead of calling super, so they must stay in step
        // with BaseItem's order.
        parcel.writeLong(this.rowId);
        parcel.writeString(this.title);
        parcel.writeString(this.uniqueKey);
        parcel.writeLong(this.createdAt);
        parcel.writeString(this.author);
        parcel.writeString(this.summary);
        parcel.writeLong(this.size);
        parcel.writeByte((byte) (this.enabled ? 1 : 0));
        // Written last so that it lines up with the final read in the creator.
        parcel.writeInt(this.count);
    }
}
