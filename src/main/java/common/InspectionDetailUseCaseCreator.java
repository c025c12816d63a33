package common;

import android.os.Parcel;
import android.os.Parcelable;

public final class InspectionDetailUseCaseCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new ContactInfoParcel[size];
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateObjectHeader(parcel);
        PersonNameParcel name = null;
        String organization = null;
        String title = null;
        PhoneParcel[] phones = null;
        EmailParcel[] emails = null;
        String[] urls = null;
        AddressParcel[] addresses = null;
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readHeader(parcel);
            switch (ParcelReader.getFieldId(header)) {
                case 1:
                    name = ParcelReader.createParcelable(parcel, header, PersonNameParcel.CREATOR);
                    break;
                case 2:
                    organization = ParcelReader.createString(parcel, header);
                    break;
                case 3:
                    title = ParcelReader.createString(parcel, header);
                    break;
                case 4:
                    phones = ParcelReader.createTypedArray(parcel, header, PhoneParcel.CREATOR);
                    break;
                case 5:
                    emails = ParcelReader.createTypedArray(parcel, header, EmailParcel.CREATOR);
                    break;
                case 6:
                    urls = ParcelReader.createStringArray(parcel, header);
                    break;
                case 7:
                    addresses = ParcelReader.createTypedArray(parcel, header, AddressParcel.CREATOR);
                    break;
                default:
                    ParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        return new ContactInfoParcel(name, organization, title, phones, emails, urls, addresses);
    }
}
