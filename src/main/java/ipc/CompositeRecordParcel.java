/*
 * Holds one record of two ints, two strings, a byte array, a Point array and nine nested
 * parcelables in final fields. It serializes all of them into a single object header with
 * ascending field ids, and reading back is left to the CREATOR.
 */
package ipc;


import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import android.graphics.Point;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Plain values take fields 1 to 6 and nine nested parcelables take fields 7 to 15. The ids must
 * stay in step with common.LaborRatesListUseCaseImplCreator, which is the CREATOR here.
 */
public final class CompositeRecordParcel extends AbstractSafeParcelable {

    private final int code;

    private final String rawValue;

    private final String displayValue;

    private final byte[] data;

    private final Point[] points;

    private final int valueType;

    private final TypedTextParcel email;

    private final IntStringParcel phone;

    private final TextPairParcel sms;

    private final TextPairCodeParcel wifi;

    private final StringPairParcel urlBookmark;

    private final DoublePairParcel geoPoint;

    private final o.getGetInspAttachmentListUseCaseImpl calendarEvent;

    private final o.getGetInspectionDetailUseCase contactInfo;

    private final StringRecordParcel driverLicense;

    public static final Parcelable.Creator<CompositeRecordParcel> CREATOR =
            new common.LaborRatesListUseCaseImplCreator();

    /**
     * Arrays are stored as passed, not copied, so a caller who later changes data or points
     * changes what a later writeToParcel emits. Any reference argument may be null, and null ones
     * are left out when writing.
     */
    public CompositeRecordParcel(int code, String rawValue, String displayValue, byte[] data,
                                 Point[] points, int valueType,
                                 TypedTextParcel email,
                                 IntStringParcel phone,
                                 TextPairParcel sms,
                                 TextPairCodeParcel wifi,
                                 StringPairParcel urlBookmark,
                                 DoublePairParcel geoPoint,
                                 o.getGetInspAttachmentListUseCaseImpl calendarEvent,
                                 o.getGetInspectionDetailUseCase contactInfo,
                                 StringRecordParcel driverLicense) {
        this.code = code;
        this.rawValue = rawValue;
        this.displayValue = displayValue;
        this.data = data;
        this.points = points;
        this.valueType = valueType;
        this.email = email;
        this.phone = phone;
        this.sms = sms;
        this.wifi = wifi;
        this.urlBookmark = urlBookmark;
        this.geoPoint = geoPoint;
        this.calendarEvent = calendarEvent;
        this.contactInfo = contactInfo;
        this.driverLicense = driverLicense;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // beginObjectHeader reserves a length slot and returns its position. finishObjectHeader at
        // the end back-fills the byte length, so a reader can find the record's end and skip
        // fields it does not know.
        int headerStart = SafeParcelWriter.beginObjectHeader(dest);
        // Ints are always written, so ids 1 and 6 are always present even when their value is
        // zero.
        SafeParcelWriter.writeInt(dest, 1, this.code);
        // With the last argument false, a null value writes nothing at all. For example, a null
        // rawValue leaves id 2 absent, and the reader keeps whatever default it starts with.
        SafeParcelWriter.writeString(dest, 2, this.rawValue, false);
        SafeParcelWriter.writeString(dest, 3, this.displayValue, false);
        SafeParcelWriter.writeByteArray(dest, 4, this.data, false);
        // Each Point is written through its own writeToParcel, using the same flags.
        SafeParcelWriter.writeTypedArray(dest, 5, this.points, flags, false);
        SafeParcelWriter.writeInt(dest, 6, this.valueType);
        // Each nested object's bytes go under its id here. A null nested value is left out in the
        // same way as the null strings above.
        SafeParcelWriter.writeParcelable(dest, 7, this.email, flags, false);
        SafeParcelWriter.writeParcelable(dest, 8, this.phone, flags, false);
        SafeParcelWriter.writeParcelable(dest, 9, this.sms, flags, false);
        SafeParcelWriter.writeParcelable(dest, 10, this.wifi, flags, false);
        SafeParcelWriter.writeParcelable(dest, 11, this.urlBookmark, flags, false);
        SafeParcelWriter.writeParcelable(dest, 12, this.geoPoint, flags, false);
        SafeParcelWriter.writeParcelable(dest, 13, this.calendarEvent, flags, false);
        SafeParcelWriter.writeParcelable(dest, 14, this.contactInfo, flags, false);
        SafeParcelWriter.writeParcelable(dest, 15, this.driverLicense, flags, false);
        SafeParcelWriter.finishObjectHeader(dest, headerStart);
    }
}
