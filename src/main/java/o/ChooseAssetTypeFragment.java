/*
 * A Parcelable.Creator that rebuilds BuildingsFragment objects from SafeParcel-encoded parcels.
 * validateObjectHeader gives the end position of the object. The loop then reads one field header
 * at a time and routes it by id: 1 is a string, 2 a long, 3 an int. ensureAtEnd then checks that
 * the reads stopped exactly at that end.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

public final class ChooseAssetTypeFragment implements Parcelable.Creator {
    public final Object[] newArray(int size) {
        return new BuildingsFragment[size];
    }

    public final Object createFromParcel(Parcel parcel) {
        int end = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.validateObjectHeader(parcel);
        // These are the defaults when a field is missing from the parcel: 0, 0 and null.
        long longField = 0;
        int intField = 0;
        String stringField = null;
        while (parcel.dataPosition() < end) {
            int header = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readHeader(parcel);
            switch (com.google.android.gms.common.internal.safeparcel.SafeParcelReader.getFieldId(header)) {
                case 1:
                    stringField = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createString(parcel, header);
                    break;
                case 2:
                    longField = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readLong(parcel, header);
                    break;
                case 3:
                    intField = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readInt(parcel, header);
                    break;
                default:
                    // Unknown ids are skipped rather than rejected, so parcels carrying extra
                    // fields still parse.
                    com.google.android.gms.common.internal.safeparcel.SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        com.google.android.gms.common.internal.safeparcel.SafeParcelReader.ensureAtEnd(parcel, end);
        return new BuildingsFragment(stringField, longField, intField);
    }
}
