package o;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable creator that rebuilds a StickyHeader from a parcel containing a bundle field.
 */
public final class ExpandableRecyclerView implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int size) {
        return new StickyHeader[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelFieldReader.readObjectEnd(parcel);
        // Stays null if field 2 is absent; if field 2 repeats, the last one wins.
        Bundle bundle = null;
        while (parcel.dataPosition() < end) {
            int header = ParcelFieldReader.readFieldHeader(parcel);
            // Only field 2 (the bundle) is read; every other field is skipped
            if (ParcelFieldReader.fieldId(header) != 2) {
                ParcelFieldReader.skipField(parcel, header);
            } else {
                bundle = ParcelFieldReader.readBundle(parcel, header);
            }
        }
        // Checks that reading ended exactly at the recorded object end.
        ParcelFieldReader.checkEnd(parcel, end);
        return new StickyHeader(bundle);
    }
}
