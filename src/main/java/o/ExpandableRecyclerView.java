/*
 * Parcelable creator that rebuilds a StickyHeader from a safe-parcel encoded Parcel, keeping only
 * the Bundle stored as field 2.
 */
package o;


import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class ExpandableRecyclerView implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int size) {
        return new StickyHeader[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // validateObjectHeader returns the end position of this object's data, which bounds the
        // loop. If field 2 is missing, the header gets a null bundle; if it repeats, the last copy
        // wins.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        Bundle bundle = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            // Only field 2 (the bundle) is read; every other field is skipped
            if (SafeParcelReader.getFieldId(header) != 2) {
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                bundle = SafeParcelReader.createBundle(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new StickyHeader(bundle);
    }
}
