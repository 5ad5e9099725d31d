/*
 * Extends the base item with a single extraText string that is parceled after all the base fields.
 * The creator reads the base fields in the base order, then extraText. writeToParcel mirrors that
 * order, and equality stays on uniqueKey from BaseItem.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class StringItem extends BaseItem {
    public static final Parcelable.Creator<StringItem> CREATOR = new Parcelable.Creator() {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            StringItem stringItem = new StringItem();
            stringItem.rowId = parcel.readLong();
            stringItem.title = parcel.readString();
            stringItem.uniqueKey = parcel.readString();
            stringItem.createdAt = parcel.readLong();
            stringItem.author = parcel.readString();
            stringItem.summary = parcel.readString();
            stringItem.size = parcel.readLong();
            stringItem.enabled = parcel.readByte() != 0;
            // Read last, after the enabled byte, to match the final writeString.
            stringItem.extraText = parcel.readString();
            return stringItem;
        }

        @Override
        public final Object[] newArray(int i) {
            return new StringItem[i];
        }
    };
    public String extraText;

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The base fields are copied here rather than delegated to super, so their order has to
        // match BaseItem exactly.
        parcel.writeLong(this.rowId);
        parcel.writeString(this.title);
        parcel.writeString(this.uniqueKey);
        parcel.writeLong(this.createdAt);
        parcel.writeString(this.author);
        parcel.writeString(this.summary);
        parcel.writeLong(this.size);
        parcel.writeByte((byte) (this.enabled ? 1 : 0));
        parcel.writeString(this.extraText);
    }
}
