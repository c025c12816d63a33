package common;

import android.os.Parcel;
import android.os.Parcelable;

public final class IssueTypeListUseCaseCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new DriverLicenseParcel[size];
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateObjectHeader(parcel);
        String documentType = null;
        String firstName = null;
        String middleName = null;
        String lastName = null;
        String gender = null;
        String addressStreet = null;
        String addressCity = null;
        String addressState = null;
        String addressZip = null;
        String licenseNumber = null;
        String issueDate = null;
        String expiryDate = null;
        String birthDate = null;
        String issuingCountry = null;
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readHeader(parcel);
            switch (ParcelReader.getFieldId(header)) {
                case 1:
                    documentType = ParcelReader.createString(parcel, header);
                    continue;
                case 2:
                    firstName = ParcelReader.createString(parcel, header);
                    continue;
                case 3:
                    middleName = ParcelReader.createString(parcel, header);
                    continue;
                case 4:
                    lastName = ParcelReader.createString(parcel, header);
                    continue;
                case 5:
                    gender = ParcelReader.createString(parcel, header);
                    continue;
                case 6:
                    addressStreet = ParcelReader.createString(parcel, header);
                    continue;
                case 7:
                    addressCity = ParcelReader.createString(parcel, header);
                    continue;
                case 8:
                    addressState = ParcelReader.createString(parcel, header);
                    continue;
                case 9:
                    addressZip = ParcelReader.createString(parcel, header);
                    continue;
                case 10:
                    licenseNumber = ParcelReader.createString(parcel, header);
                    continue;
                case 11:
                    issueDate = ParcelReader.createString(parcel, header);
                    continue;
                case 12:
                    expiryDate = ParcelReader.createString(parcel, header);
                    continue;
                case 13:
                    birthDate = ParcelReader.createString(parcel, header);
                    continue;
                case 14:
                    issuingCountry = ParcelReader.createString(parcel, header);
                    continue;
                default:
                    ParcelReader.skipUnknownField(parcel, header);
                    continue;
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        return new DriverLicenseParcel(documentType, firstName, middleName, lastName, gender, addressStreet, addressCity, addressState, addressZip, licenseNumber, issueDate, expiryDate, birthDate, issuingCountry);
    }
}
