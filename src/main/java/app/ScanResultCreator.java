/*
 * Rebuilds ScanResult objects from a safe-parcel. It reads the object header to find where the
 * data ends, then loops over tagged fields and stores each one by its id into a local. Finally it
 * builds the result from all fifteen values. Nested details such as email, phone or the geo point
 * are decoded by their own creators.
 */
package app;


import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import android.graphics.Point;
import android.os.Parcel;
import android.os.Parcelable;

public final class ScanResultCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int size) {
        // Returns a ScanResult array of the requested size, with every slot null.
        return new ScanResult[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Validates the header and returns the end offset of this object's data, where the loop
        // below stops.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Fields missing from the parcel keep these defaults: 0 for the ints and null for the
        // rest. For example, a parcel with only ids 1 and 2 yields a result with format and
        // rawValue set and valueType 0.
        int format = 0;
        String rawValue = null;
        String displayValue = null;
        byte[] rawBytes = null;
        Point[] cornerPoints = null;
        int valueType = 0;
        EmailDetails email = null;
        PhoneDetails phone = null;
        SmsDetails sms = null;
        WifiDetails wifi = null;
        UrlDetails url = null;
        DoublePair geoPoint = null;
        CalendarEventDetails calendarEvent = null;
        ContactDetails contact = null;
        DriverLicenseDetails driverLicense = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            // Each case consumes exactly its own field's bytes. If an id repeats, the later value
            // overwrites the earlier one.
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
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
                    cornerPoints = SafeParcelReader.createTypedArray(parcel, header, Point.CREATOR);
                    break;
                case 6:
                    valueType = SafeParcelReader.readInt(parcel, header);
                    break;
                case 7:
                    email = SafeParcelReader.createParcelable(parcel, header, EmailDetails.CREATOR);
                    break;
                case 8:
                    phone = SafeParcelReader.createParcelable(parcel, header, PhoneDetails.CREATOR);
                    break;
                case 9:
                    sms = SafeParcelReader.createParcelable(parcel, header, SmsDetails.CREATOR);
                    break;
                case 10:
                    wifi = SafeParcelReader.createParcelable(parcel, header, WifiDetails.CREATOR);
                    break;
                case 11:
                    url = SafeParcelReader.createParcelable(parcel, header, UrlDetails.CREATOR);
                    break;
                case 12:
                    geoPoint = SafeParcelReader.createParcelable(parcel, header, DoublePair.CREATOR);
                    break;
                case 13:
                    calendarEvent = SafeParcelReader.createParcelable(parcel, header, CalendarEventDetails.CREATOR);
                    break;
                case 14:
                    contact = SafeParcelReader.createParcelable(parcel, header, ContactDetails.CREATOR);
                    break;
                case 15:
                    driverLicense = SafeParcelReader.createParcelable(parcel, header, DriverLicenseDetails.CREATOR);
                    break;
                default:
                    // Unknown ids are skipped by their declared length, so a parcel carrying extra
                    // fields still parses.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Fails if reading did not stop exactly at end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Arguments are positional, so their order must match the ScanResult constructor's
        // parameter order.
        return new ScanResult(format, rawValue, displayValue, rawBytes, cornerPoints, valueType, email, phone, sms, wifi, url, geoPoint, calendarEvent, contact, driverLicense);
    }
}
