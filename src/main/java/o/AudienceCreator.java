/*
 * Rebuilds a getBuildingDetailUseCase from a SafeParcel-encoded Parcel by walking its tagged
 * fields up to the header's end position, and supplies typed arrays for it.
 */
package o;


import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import android.os.Parcel;
import android.os.Parcelable;

public final class AudienceCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // validateObjectHeader returns the end offset of this object's data, and the loop reads
        // fields only while the position is before it.
        int validParcel = SafeParcelReader.validateObjectHeader(parcel);
        int n = 0;
        String string = null;
        String string2 = null;
        // Fields may arrive in any order; absent ones keep null or 0, and unknown ids are skipped
        // so newer writers stay readable.
        while (parcel.dataPosition() < validParcel) {
            int n2 = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(n2)) {
                case 1:
                    string = SafeParcelReader.createString(parcel, n2);
                    break;
                case 2:
                    string2 = SafeParcelReader.createString(parcel, n2);
                    break;
                case 3:
                    n = SafeParcelReader.readInt(parcel, n2);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, n2);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, validParcel);
        return new getBuildingDetailUseCase(string, string2, n);
    }

    @Override
    public final Object[] newArray(int n) {
        return new getBuildingDetailUseCase[n];
    }
}
