package common;

import android.graphics.Point;
import android.os.Parcel;
import android.os.Parcelable;

public final class LaborRatesListUseCaseImplCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new BarcodeParcel[size];
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateObjectHeader(parcel);
        int format = 0;
        int valueType = 0;
        String rawValue = null;
        String displayValue = null;
        byte[] rawBytes = null;
        Point[] cornerPoints = null;
        EmailParcel email = null;
        PhoneParcel phone = null;
        SmsParcel sms = null;
        WifiParcel wifi = null;
        UrlBookmarkParcel urlBookmark = null;
        GeoPointParcel geoPoint = null;
        CalendarEventParcel calendarEvent = null;
        ContactInfoParcel contactInfo = null;
        DriverLicenseParcel driverLicense = null;
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readHeader(parcel);
            switch (ParcelReader.getFieldId(header)) {
                case 1:
                    format = ParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    rawValue = ParcelReader.createString(parcel, header);
                    break;
                case 3:
                    displayValue = ParcelReader.createString(parcel, header);
                    break;
                case 4:
                    rawBytes = ParcelReader.createByteArray(parcel, header);
                    break;
                case 5:
                    cornerPoints = ParcelReader.createTypedArray(parcel, header, Point.CREATOR);
                    break;
                case 6:
                    valueType = ParcelReader.readInt(parcel, header);
                    break;
                case 7:
                    email = ParcelReader.createParcelable(parcel, header, EmailParcel.CREATOR);
                    break;
                case 8:
                    phone = ParcelReader.createParcelable(parcel, header, PhoneParcel.CREATOR);
                    break;
                case 9:
                    sms = ParcelReader.createParcelable(parcel, header, SmsParcel.CREATOR);
                    break;
                case 10:
                    wifi = ParcelReader.createParcelable(parcel, header, WifiParcel.CREATOR);
                    break;
                case 11:
                    urlBookmark = ParcelReader.createParcelable(parcel, header, UrlBookmarkParcel.CREATOR);
                    break;
                case 12:
                    geoPoint = ParcelReader.createParcelable(parcel, header, GeoPointParcel.CREATOR);
                    break;
                case 13:
                    calendarEvent = ParcelReader.createParcelable(parcel, header, CalendarEventParcel.CREATOR);
                    break;
                case 14:
                    contactInfo = ParcelReader.createParcelable(parcel, header, ContactInfoParcel.CREATOR);
                    break;
                case 15:
                    driverLicense = ParcelReader.createParcelable(parcel, header, DriverLicenseParcel.CREATOR);
                    break;
                default:
                    ParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        return new BarcodeParcel(format, rawValue, displayValue, rawBytes, cornerPoints, valueType, email, phone, sms, wifi, urlBookmark, geoPoint, calendarEvent, contactInfo, driverLicense);
    }
}
