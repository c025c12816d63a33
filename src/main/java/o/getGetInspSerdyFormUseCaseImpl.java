/*
 * Parcelable.Creator that rebuilds getGetFilterUseCase from a SafeParcel. It reads an int in field
 * 1 and a string array in field 2 within the object's bounds. It skips other ids, checks the end
 * position, then builds the object.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

public final class getGetInspSerdyFormUseCaseImpl implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int endPos = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.validateObjectHeader(parcel);
        // If their fields are missing, the array stays null and the int stays 0. For example, a
        // parcel holding only field 2 gives code 0.
        String[] strings = null;
        int i = 0;
        while (parcel.dataPosition() < endPos) {
            int header = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readHeader(parcel);
            int fieldId = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.getFieldId(header);
            if (fieldId == 1) {
                i = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readInt(parcel, header);
            } else if (fieldId != 2) {
                com.google.android.gms.common.internal.safeparcel.SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                strings = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createStringArray(parcel, header);
            }
        }
        // Throws if the reads went past the object's declared end.
        com.google.android.gms.common.internal.safeparcel.SafeParcelReader.ensureAtEnd(parcel, endPos);
        return new getGetFilterUseCase(i, strings);
    }

    @Override
    public final Object[] newArray(int i) {
        // Gives a typed array of the requested size, with all slots null.
        return new getGetFilterUseCase[i];
    }

}
