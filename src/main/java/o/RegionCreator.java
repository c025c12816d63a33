package o;

import android.os.Parcel;
import android.os.Parcelable;

public final class RegionCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The header gives the position where this object's fields end; the loop reads up to
        // there.
        int end = ParcelReader.readHeaderEnd(parcel);
        String primary = null;
        StickyHeader stickyHeader = null;
        String secondary = null;
        // Fields missing from the parcel keep these defaults: null strings and header, and zero.
        long longValue = 0;
        // Read fields by id until the end of the object; unknown ids are skipped
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readHeader(parcel);
            int fieldId = ParcelReader.getFieldId(header);
            // Field 2 fills primary. If an id repeats, the later value overwrites the earlier one.
            if (fieldId != 2) {
                switch (fieldId) {
                    case 3:
                        stickyHeader = ParcelReader.readParcelable(parcel, header, StickyHeader.CREATOR);
                        break;
                    case 4:
                        secondary = ParcelReader.readString(parcel, header);
                        break;
                    case 5:
                        longValue = ParcelReader.readLong(parcel, header);
                        break;
                    default:
                        ParcelReader.skipField(parcel, header);
                        break;
                }
            } else {
                primary = ParcelReader.readString(parcel, header);
            }
        }
        // Checks that reading stopped on the recorded end.
        ParcelReader.ensureAtEnd(parcel, end);
        return new Region(primary, stickyHeader, secondary, longValue);
    }

    @Override
    public final Object[] newArray(int size) {
        return new Region[size];
    }
}
