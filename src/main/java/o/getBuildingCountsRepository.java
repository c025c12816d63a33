/*
 * Parcelable.Creator that rebuilds getBuildingCountsUseCase objects from a safe-parcel stream,
 * reading the field ids that getBuildingCountsUseCase.writeToParcel writes: 1 for the int count, 2
 * for the boolean flag.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

public final class getBuildingCountsRepository implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int i) {
        return new getBuildingCountsUseCase[i];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // end is the position just past this object's body, and the loop stops there so it does
        // not consume data that belongs to the next object.
        int end = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.validateObjectHeader(parcel);
        boolean flag = false;
        int count = 0;
        // Fields may arrive in any order: a missing field keeps its default of 0 or false, a
        // repeated field keeps its last value, and unknown ids are skipped by their encoded size.
        while (parcel.dataPosition() < end) {
            int header = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readHeader(parcel);
            int fieldId = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.getFieldId(header);
            if (fieldId == 1) {
                count = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readInt(parcel, header);
            } else if (fieldId != 2) {
                com.google.android.gms.common.internal.safeparcel.SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                flag = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readBoolean(parcel, header);
            }
        }
        // Throws if the read position does not land exactly on end.
        com.google.android.gms.common.internal.safeparcel.SafeParcelReader.ensureAtEnd(parcel, end);
        return new getBuildingCountsUseCase(count, flag);
    }
}
