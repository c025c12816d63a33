/*
 * Rebuilds an o.RestApigetInspectionsCore1 by reading SafeParcel field headers until the end of
 * the object's frame, then passing two strings and an int to its constructor. newArray supplies
 * typed arrays for Parcelable.
 */
package app;


import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Reads a o.RestApigetInspectionsCore1. Ids 2 and 3 are strings, id 4 is an int, and any other id is skipped.
 */
public final class RestApiCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // Returns the absolute position where this object's data ends; the loop below stops there,
        // not at the end of the parcel.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String field2 = null;
        String field3 = null;
        // Fields missing from the parcel keep these defaults: null for the strings and 0 for the
        // int. A repeated id overwrites the earlier value.
        int field4 = 0;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            if (fieldId == 2) {
                field2 = SafeParcelReader.createString(parcel, header);
            } else if (fieldId == 3) {
                field3 = SafeParcelReader.createString(parcel, header);
            } else if (fieldId != 4) {
                // Skipping uses the size in the header, so parcels that carry extra ids still
                // decode.
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                field4 = SafeParcelReader.readInt(parcel, header);
            }
        }
        // Throws if reading ended anywhere but the frame end, which rejects a malformed parcel.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new o.RestApigetInspectionsCore1(field2, field3, field4);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new o.RestApigetInspectionsCore1[size];
    }
}
