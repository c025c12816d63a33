package app;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds a TokenRepr from a parcel. The parcel holds a framed object of string fields keyed by
 * id.
 */
public final class TokenReprCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // end marks where this object's data stops. Reading in the loop never goes past it.
        int end = ParcelReader.readObjectEnd(parcel);
        String field2 = null;
        String field3 = null;
        String field4 = null;
        String field5 = null;
        String field6 = null;
        String field7 = null;
        String field8 = null;
        // Fields may come in any order. An id that is not present leaves its value null.
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readFieldHeader(parcel);
            switch (ParcelReader.getFieldId(header)) {
                case 2:
                    field2 = ParcelReader.readString(parcel, header);
                    break;
                case 3:
                    field3 = ParcelReader.readString(parcel, header);
                    break;
                case 4:
                    field4 = ParcelReader.readString(parcel, header);
                    break;
                case 5:
                    field5 = ParcelReader.readString(parcel, header);
                    break;
                case 6:
                    field6 = ParcelReader.readString(parcel, header);
                    break;
                case 7:
                    field7 = ParcelReader.readString(parcel, header);
                    break;
                case 8:
                    field8 = ParcelReader.readString(parcel, header);
                    break;
                // Unknown ids are skipped, so a parcel with extra fields can still be read.
                default:
                    ParcelReader.skipField(parcel, header);
                    break;
            }
        }
        // Runs once the loop has stopped, to check the position against end.
        ParcelReader.checkAtEnd(parcel, end);
        // Ids 2 to 8 map in order onto the constructor arguments. There is no id 1.
        return new TokenRepr(field2, field3, field4, field5, field6, field7, field8);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new TokenRepr[size];
    }
}
