package app;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelDetailsCreator
    implements Parcelable.Creator
{

    @Override
    public final Object createFromParcel(Parcel parcel)
    {
        // readHeader gives the end position of this object's data; fields are read until
        // dataPosition reaches it.
        int end = ParcelReader.readHeader(parcel);
        // Fields missing from the parcel keep these defaults, 0 and null.
        int intValue = 0;
        String firstString = null;
        String secondString = null;
        do
        {
            if (parcel.dataPosition() >= end)
            {
                break;
            }
            int header = ParcelReader.readFieldHeader(parcel);
            switch (ParcelReader.getFieldId(header))
            {
            case 1:
                firstString = ParcelReader.readString(parcel, header);
                break;

            case 2:
                secondString = ParcelReader.readString(parcel, header);
                break;

            case 3:
                intValue = ParcelReader.readInt(parcel, header);
                break;

            // Unknown field ids are skipped, so parcels carrying extra fields still decode.
            default:
                ParcelReader.skipField(parcel, header);
                break;
            }
        } while (true);
        ParcelReader.ensureAtEnd(parcel, end);
        return new ParcelDetails(firstString, secondString, intValue);
    }

    @Override
    public final Object[] newArray(int size)
    {
        return new ParcelDetails[size];
    }
}
