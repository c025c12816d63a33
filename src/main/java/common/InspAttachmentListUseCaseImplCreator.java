package common;

import android.os.Parcel;
import android.os.Parcelable;

public final class InspAttachmentListUseCaseImplCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new CalendarEventParcel[size];
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateObjectHeader(parcel);
        String summary = null;
        String description = null;
        String location = null;
        String organizer = null;
        String status = null;
        CalendarDateTimeParcel start = null;
        CalendarDateTimeParcel finish = null;
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readHeader(parcel);
            switch (ParcelReader.getFieldId(header)) {
                case 1:
                    summary = ParcelReader.createString(parcel, header);
                    break;
                case 2:
                    description = ParcelReader.createString(parcel, header);
                    break;
                case 3:
                    location = ParcelReader.createString(parcel, header);
                    break;
                case 4:
                    organizer = ParcelReader.createString(parcel, header);
                    break;
                case 5:
                    status = ParcelReader.createString(parcel, header);
                    break;
                case 6:
                    start = ParcelReader.createParcelable(parcel, header, CalendarDateTimeParcel.CREATOR);
                    break;
                case 7:
                    finish = ParcelReader.createParcelable(parcel, header, CalendarDateTimeParcel.CREATOR);
                    break;
                default:
                    ParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        return new CalendarEventParcel(summary, description, location, organizer, status, start, finish);
    }
}
