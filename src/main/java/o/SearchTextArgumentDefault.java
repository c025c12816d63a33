package o;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable holder for a bundle, an entry array, an index and a configuration.
 */
public final class SearchTextArgumentDefault extends ParcelableBase {
    public static final Parcelable.Creator<SearchTextArgumentDefault> CREATOR = new SearchTextArgumentDefaultCreator();
    Bundle bundle;
    ParcelableConfiguration path;
    ParcelableEntry[] parcelables;
    int index;

    public SearchTextArgumentDefault() {
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int beginObjectHeader = PositionEncoder.beginObjectHeader(parcel);
        PositionEncoder.writeBundle(parcel, 1, this.bundle, false);
        PositionEncoder.writeParcelableArray(parcel, 2, this.parcelables, i, false);
        PositionEncoder.writeInt(parcel, 3, this.index);
        PositionEncoder.writeParcelable(parcel, 4, this.path, i, false);
        PositionEncoder.finishObjectHeader(parcel, beginObjectHeader);
    }

    /**
     * Package-private; outside code gets an empty instance from the public constructor.
     */
    SearchTextArgumentDefault(Bundle bundle, ParcelableEntry[] entries, int i, ParcelableConfiguration configuration) {
        this.bundle = bundle;
        this.parcelables = entries;
        this.index = i;
        this.path = configuration;
    }
}
