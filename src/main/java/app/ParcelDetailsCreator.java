/*
 * Reads a TextPairCodeParcel from a SafeParcel-encoded Parcel: after validating the object header,
 * it reads fields by id up to the recorded end position, then builds the object from two strings
 * and an int. newArray gives typed arrays of the same class.
 */
package app;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelDetailsCreator
    implements Parcelable.Creator
{

    @Override
    public final Object createFromParcel(Parcel parcel)
    {
        int end = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.validateObjectHeader(parcel);
        // Fields absent from the parcel keep these defaults: 0 for the int and null for both
        // strings.
        int intValue = 0;
        String firstString = null;
        String secondString = null;
        do
        {
            // The end offset from the header bounds the loop, so reading stops at this object's
            // end even if more data follows.
            if (parcel.dataPosition() >= end)
            {
                break;
            }
            int header = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readHeader(parcel);
            switch (com.google.android.gms.common.internal.safeparcel.SafeParcelReader.getFieldId(header))
            {
            case 1:
                firstString = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createString(parcel, header);
                break;

            case 2:
                secondString = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createString(parcel, header);
                break;

            case 3:
                intValue = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readInt(parcel, header);
                break;

            default:
                // Unknown field ids are skipped, so parcels carrying extra fields still decode.
                com.google.android.gms.common.internal.safeparcel.SafeParcelReader.skipUnknownField(parcel, header);
                break;
            }
        } while (true);
        // Checks that the read position landed exactly on the end offset before the result is
        // built.
        com.google.android.gms.common.internal.safeparcel.SafeParcelReader.ensureAtEnd(parcel, end);
        return new ipc.TextPairCodeParcel(firstString, secondString, intValue);
    }

    @Override
    public final Object[] newArray(int size)
    {
        return new ipc.TextPairCodeParcel[size];
    }
}
