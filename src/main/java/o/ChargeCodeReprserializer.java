/*
 * Rebuilds IntThreeStringsParcel objects from a Parcel in SafeParcelReader's format.
 * createFromParcel reads the fields between the object header and its recorded end: field 2 as an
 * int, and fields 3, 4 and 5 as strings. newArray supplies typed arrays.
 */
package o;


import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import android.os.Parcel;
import android.os.Parcelable;

public final class ChargeCodeReprserializer implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String str = null;
        String str2 = null;
        int i = 0;
        String str3 = null;
        // Fields may come in any order, and a repeated id overwrites the earlier value. Any field
        // not present stays 0 or null.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 2:
                    i = SafeParcelReader.readInt(parcel, header);
                    break;
                case 3:
                    str = SafeParcelReader.createString(parcel, header);
                    break;
                case 4:
                    str2 = SafeParcelReader.createString(parcel, header);
                    break;
                case 5:
                    str3 = SafeParcelReader.createString(parcel, header);
                    break;
                default:
                    // Unknown ids are skipped by their declared size, so extra fields do not stop
                    // parsing.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Throws SafeParcelReader.ParseException unless reading stopped exactly at end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Arguments follow field order: field 2, then 3, 4 and 5, so str3 holds field 5.
        return new IntThreeStringsParcel(i, str, str2, str3);
    }

    @Override
    public final Object[] newArray(int i) {
        return new IntThreeStringsParcel[i];
    }
}
