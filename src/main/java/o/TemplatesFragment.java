/*
 * Rebuilds a TypeAheadSearchSelectionDialogFragment from a parcel in SafeParcelable layout,
 * reading an int as field 1 and a nested MessageArgument as field 2; it also allocates typed
 * arrays as the Parcelable.Creator.
 */
package o;


import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import android.os.Parcel;
import android.os.Parcelable;

public final class TemplatesFragment implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Returns the parcel position where this object's data ends, and the loop reads field
        // headers until it reaches that point.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int number = 0;
        MessageArgument argument = null;
        // Fields may arrive in any order. Absent fields keep 0 and null, and unknown ids are
        // skipped rather than rejected.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int id = SafeParcelReader.getFieldId(header);
            if (id == 1) {
                number = SafeParcelReader.readInt(parcel, header);
            } else if (id != 2) {
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                argument = SafeParcelReader.createParcelable(parcel, header, MessageArgument.CREATOR);
            }
        }
        // Checks that reading stopped exactly at the declared end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new TypeAheadSearchSelectionDialogFragment(number, argument);
    }

    @Override
    public final Object[] newArray(int i) {
        return new TypeAheadSearchSelectionDialogFragment[i];
    }
}
