/*
 * Rebuilds an ipc.DoublePairParcel from a SafeParcel stream holding two doubles; field 1 becomes
 * the first constructor argument and field 2 the second.
 */
package common;

import android.os.Parcel;
import android.os.Parcelable;

public final class IssueTypeDetailUseCaseCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new ipc.DoublePairParcel[size];
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.validateObjectHeader(parcel);
        // Missing fields default to 0.0, so an object with no fields decodes to (0.0, 0.0).
        double latitude = 0.0d;
        double longitude = 0.0d;
        while (parcel.dataPosition() < end) {
            int header = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readHeader(parcel);
            int fieldId = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.getFieldId(header);
            if (fieldId != 1) {
                if (fieldId != 2) {
                    // Skipping by the header's size keeps the position aligned for the next field.
                    com.google.android.gms.common.internal.safeparcel.SafeParcelReader.skipUnknownField(parcel, header);
                } else {
                    longitude = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readDouble(parcel, header);
                }
            } else {
                latitude = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readDouble(parcel, header);
            }
        }
        // Throws a ParseException if a field overran the object or stopped short of its end.
        com.google.android.gms.common.internal.safeparcel.SafeParcelReader.ensureAtEnd(parcel, end);
        return new ipc.DoublePairParcel(latitude, longitude);
    }
}
