/*
 * Decodes a SafeParcel Parcel into an app.IntValuesParcel from four int fields and one long field,
 * skipping unknown field ids and verifying that the read ends exactly at the object's end.
 */
package common;


import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import android.os.Parcel;
import android.os.Parcelable;

public final class LaborRepositoryCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        long longValue = 0L;
        // Variable names do not follow field ids: field 2 lands in n4, field 3 in n2 and field 4
        // in n3, all defaulting to 0 when absent.
        int n = 0;
        int n2 = 0;
        int n3 = 0;
        int n4 = 0;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            if (fieldId != 1) {
                if (fieldId != 2) {
                    if (fieldId != 3) {
                        if (fieldId != 4) {
                            if (fieldId != 5) {
                                SafeParcelReader.skipUnknownField(parcel, header);
                            }
                            else {
                                longValue = SafeParcelReader.readLong(parcel, header);
                            }
                        }
                        else {
                            n3 = SafeParcelReader.readInt(parcel, header);
                        }
                    }
                    else {
                        n2 = SafeParcelReader.readInt(parcel, header);
                    }
                }
                else {
                    n4 = SafeParcelReader.readInt(parcel, header);
                }
            }
            else {
                n = SafeParcelReader.readInt(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Arguments are ordered by field id 1 through 5, so fields 1=7, 2=8, 3=9, 4=10, 5=11L
        // produce IntValuesParcel(7, 8, 9, 10, 11L).
        return new app.IntValuesParcel(n, n4, n2, n3, longValue);
    }

    @Override
    public final Object[] newArray(int n) {
        return new app.IntValuesParcel[n];
    }
}
