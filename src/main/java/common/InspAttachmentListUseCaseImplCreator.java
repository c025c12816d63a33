/*
 * Rebuilds an o.getGetInspAttachmentListUseCaseImpl from a SafeParcel stream. Five string fields
 * and two ipc.IntValuesParcel fields are read by field id, in whatever order they arrive, and are
 * then passed to the constructor in id order.
 */
package common;


import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import android.os.Parcel;
import android.os.Parcelable;

public final class InspAttachmentListUseCaseImplCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        // Parcel calls this to allocate a correctly typed array when a sender writes an array of
        // this type.
        return new o.getGetInspAttachmentListUseCaseImpl[size];
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // validateObjectHeader returns the absolute position where this object ends, and the loop
        // stops there, so any data that follows in an enclosing parcel is left unread.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // A field the sender omits stays null; if a field id appears twice, the later value wins.
        String summary = null;
        String description = null;
        String location = null;
        String organizer = null;
        String status = null;
        ipc.IntValuesParcel start = null;
        ipc.IntValuesParcel finish = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    summary = SafeParcelReader.createString(parcel, header);
                    break;
                case 2:
                    description = SafeParcelReader.createString(parcel, header);
                    break;
                case 3:
                    location = SafeParcelReader.createString(parcel, header);
                    break;
                case 4:
                    organizer = SafeParcelReader.createString(parcel, header);
                    break;
                case 5:
                    status = SafeParcelReader.createString(parcel, header);
                    break;
                case 6:
                    start = SafeParcelReader.createParcelable(parcel, header, ipc.IntValuesParcel.CREATOR);
                    break;
                case 7:
                    finish = SafeParcelReader.createParcelable(parcel, header, ipc.IntValuesParcel.CREATOR);
                    break;
                default:
                    // Unknown ids are skipped by the size in their header, so a sender with extra
                    // fields still parses.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Throws a ParseException when the position is not exactly end, which catches a field
        // whose size ran past the object.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new o.getGetInspAttachmentListUseCaseImpl(summary, description, location, organizer, status, start, finish);
    }
}
