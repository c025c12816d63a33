/*
 * Rebuilds an ipc.CompositeRecordParcel from a SafeParcel stream of fifteen fields: two ints, two
 * strings, a byte array, an android.graphics.Point array and nine nested parcelables, each decoded
 * with its own CREATOR. The nested types include ipc.TypedTextParcel, ipc.DoublePairParcel,
 * ipc.StringRecordParcel, o.getGetInspAttachmentListUseCaseImpl and
 * o.getGetInspectionDetailUseCase, the same types that other creators in this package build. The
 * loop reads fields by id until end, then passes all fifteen values to the constructor in id
 * order.
 */
package common;


import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import android.graphics.Point;
import android.os.Parcel;
import android.os.Parcelable;

public final class LaborRatesListUseCaseImplCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        // Parcel uses this to allocate a typed array when it reads an array of this type.
        return new ipc.CompositeRecordParcel[size];
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // format and valueType default to 0 when their ids, 1 and 6, are missing.
        int format = 0;
        int valueType = 0;
        String rawValue = null;
        String displayValue = null;
        // rawBytes and cornerPoints stay null when absent rather than becoming empty arrays.
        byte[] rawBytes = null;
        Point[] cornerPoints = null;
        ipc.TypedTextParcel email = null;
        ipc.IntStringParcel phone = null;
        ipc.TextPairParcel sms = null;
        ipc.TextPairCodeParcel wifi = null;
        ipc.StringPairParcel urlBookmark = null;
        ipc.DoublePairParcel geoPoint = null;
        o.getGetInspAttachmentListUseCaseImpl calendarEvent = null;
        o.getGetInspectionDetailUseCase contactInfo = null;
        ipc.StringRecordParcel driverLicense = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    // readInt expects a 4-byte field and throws a ParseException for any other
                    // size, so a width mismatch is reported instead of shifting the fields that
                    // follow.
                    format = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    rawValue = SafeParcelReader.createString(parcel, header);
                    break;
                case 3:
                    displayValue = SafeParcelReader.createString(parcel, header);
                    break;
                case 4:
                    rawBytes = SafeParcelReader.createByteArray(parcel, header);
                    break;
                case 5:
                    // Each corner is decoded by the platform's Point.CREATOR as an x,y pair.
                    cornerPoints = SafeParcelReader.createTypedArray(parcel, header, Point.CREATOR);
                    break;
                case 6:
                    valueType = SafeParcelReader.readInt(parcel, header);
                    break;
                case 7:
                    // Each nested object is decoded within its own field's bounds; a field with
                    // size zero leaves the local null.
                    email = SafeParcelReader.createParcelable(parcel, header, ipc.TypedTextParcel.CREATOR);
                    break;
                case 8:
                    phone = SafeParcelReader.createParcelable(parcel, header, ipc.IntStringParcel.CREATOR);
                    break;
                case 9:
                    sms = SafeParcelReader.createParcelable(parcel, header, ipc.TextPairParcel.CREATOR);
                    break;
                case 10:
                    wifi = SafeParcelReader.createParcelable(parcel, header, ipc.TextPairCodeParcel.CREATOR);
                    break;
                case 11:
                    urlBookmark = SafeParcelReader.createParcelable(parcel, header, ipc.StringPairParcel.CREATOR);
                    break;
                case 12:
                    geoPoint = SafeParcelReader.createParcelable(parcel, header, ipc.DoublePairParcel.CREATOR);
                    break;
                case 13:
                    calendarEvent = SafeParcelReader.createParcelable(parcel, header, o.getGetInspAttachmentListUseCaseImpl.CREATOR);
                    break;
                case 14:
                    contactInfo = SafeParcelReader.createParcelable(parcel, header, o.getGetInspectionDetailUseCase.CREATOR);
                    break;
                case 15:
                    driverLicense = SafeParcelReader.createParcelable(parcel, header, ipc.StringRecordParcel.CREATOR);
                    break;
                default:
                    // Skipping by the recorded size lets the stream carry ids above 15 without
                    // breaking this reader.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Throws a ParseException unless the position lands exactly on end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // The arguments follow field id order 1 to 15, so the constructor's parameter order has to
        // stay in step with the case labels.
        return new ipc.CompositeRecordParcel(format, rawValue, displayValue, rawBytes, cornerPoints, valueType, email, phone, sms, wifi, urlBookmark, geoPoint, calendarEvent, contactInfo, driverLicense);
    }
}
