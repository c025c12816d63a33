/*
 * Reads a getBuildingCountsSummaryPath from a SafeParcelable-format parcel. It validates the
 * object header to find where the object ends, then reads field headers until it reaches that
 * point, taking field 1 as an int and field 2 as a boolean.
 */
package o;


import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import android.os.Parcel;
import android.os.Parcelable;

public final class getPaginatedBuildingCountsSummaryPath implements Parcelable.Creator
{
    @Override
    public final Object createFromParcel(final Parcel parcel) {
        final int end = SafeParcelReader.validateObjectHeader(parcel);
        // Defaults used when a field is absent: 0 and false.
        int number = 0;
        boolean flag = false;
        while (parcel.dataPosition() < end) {
            final int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 2: {
                    flag = SafeParcelReader.readBoolean(parcel, header);
                    break;
                }
                case 1: {
                    number = SafeParcelReader.readInt(parcel, header);
                    break;
                }
                default: {
                    // Unknown field ids are skipped, so a parcel with extra fields still reads.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
                }
            }
        }
        // Throws if reading stopped anywhere other than the recorded end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new getBuildingCountsSummaryPath(number, flag);
    }
    
    @Override
    public final Object[] newArray(final int size) {
        // Returns an array whose every slot is null.
        return new getBuildingCountsSummaryPath[size];
    }
}
