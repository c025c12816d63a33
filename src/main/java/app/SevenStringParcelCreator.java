package app;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Reads seven optional strings keyed by ids 1 to 7. Each id that is absent leaves its string null.
 */
public final class SevenStringParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readObjectHeader(parcel);
        String first = null;
        String second = null;
        String third = null;
        String fourth = null;
        String fifth = null;
        String sixth = null;
        String seventh = null;
        // Loops to the object's end, so field order does not matter. A repeated id keeps the last
        // value.
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readFieldHeader(parcel);
            switch (ParcelReader.getFieldId(header)) {
                case 1:
                    first = ParcelReader.readString(parcel, header);
                    break;
                case 2:
                    second = ParcelReader.readString(parcel, header);
                    break;
                case 3:
                    third = ParcelReader.readString(parcel, header);
                    break;
                case 4:
                    fourth = ParcelReader.readString(parcel, header);
                    break;
                case 5:
                    fifth = ParcelReader.readString(parcel, header);
                    break;
                case 6:
                    sixth = ParcelReader.readString(parcel, header);
                    break;
                case 7:
                    seventh = ParcelReader.readString(parcel, header);
                    break;
                default:
                    // Skipping unknown ids keeps the reads lined up on the next field header.
                    ParcelReader.skipField(parcel, header);
                    break;
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        return new SevenStringParcel(first, second, third, fourth, fifth, sixth, seventh);
    }

    @Override
    public final Object[] newArray(int size) {
        return new SevenStringParcel[size];
    }
}
