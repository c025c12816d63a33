/*
 * Parcelable carrier for a list of strings and a list of ItemEntry objects, rebuilt from a Parcel
 * through CREATOR.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public final class ParcelableItemList implements Parcelable {
    public static final Parcelable.Creator<ParcelableItemList> CREATOR = new Parcelable.Creator<ParcelableItemList>() {
        @Override
        public final ParcelableItemList createFromParcel(Parcel parcel) {
            return new ParcelableItemList(parcel);
        }

        @Override
        public final ParcelableItemList[] newArray(int i) {
            return new ParcelableItemList[i];
        }
    };
    public final List<String> strings;
    final List<ItemEntry> items;

    ParcelableItemList(Parcel parcel) {
        // The read order must match writeToParcel, strings first and then items, or the fields
        // would be read from the wrong positions.
        this.strings = parcel.createStringArrayList();
        this.items = parcel.createTypedArrayList(ItemEntry.CREATOR);
    }

    @Override
    public final int describeContents() {
        // Returns 0 because no special contents, such as file descriptors, are reported.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeStringList(this.strings);
        // Items are written with writeTypedList so the constructor can rebuild them with
        // ItemEntry.CREATOR.
        parcel.writeTypedList(this.items);
    }
}
