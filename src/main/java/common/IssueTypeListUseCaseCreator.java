/*
 * Rebuilds an ipc.StringRecordParcel from a SafeParcel stream of fourteen string fields with ids 1
 * to 14. Each id maps to one local, and the loop runs until the end position returned by
 * validateObjectHeader. The locals are then passed to the constructor in id order; absent fields
 * stay null and unknown ids are skipped.
 */
package common;

import android.os.Parcel;
import android.os.Parcelable;

public final class IssueTypeListUseCaseCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        // Parcel uses this to allocate a typed array when it reads an array of this type.
        return new ipc.StringRecordParcel[size];
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // end is an absolute parcel position, not a length; comparing dataPosition() against it
        // keeps the loop inside this object even when the object is nested in another parcel.
        int end = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.validateObjectHeader(parcel);
        // All fourteen locals start as null, so a sender that writes only ids 2 and 4 yields a
        // record with only firstName and lastName set.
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
            int header = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readHeader(parcel);
            switch (com.google.android.gms.common.internal.safeparcel.SafeParcelReader.getFieldId(header)) {
                case 1:
                    documentType = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createString(parcel, header);
                    // continue re-tests the while condition, which here has the same effect as
                    // break: the next header is read only while the position is below end.
                    continue;
                case 2:
                    firstName = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createString(parcel, header);
                    continue;
                case 3:
                    middleName = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createString(parcel, header);
                    continue;
                case 4:
                    lastName = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createString(parcel, header);
                    continue;
                case 5:
                    gender = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createString(parcel, header);
                    continue;
                case 6:
                    addressStreet = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createString(parcel, header);
                    continue;
                case 7:
                    addressCity = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createString(parcel, header);
                    continue;
                case 8:
                    addressState = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createString(parcel, header);
                    continue;
                case 9:
                    addressZip = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createString(parcel, header);
                    continue;
                case 10:
                    licenseNumber = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createString(parcel, header);
                    continue;
                case 11:
                    issueDate = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createString(parcel, header);
                    continue;
                case 12:
                    expiryDate = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createString(parcel, header);
                    continue;
                case 13:
                    birthDate = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createString(parcel, header);
                    continue;
                case 14:
                    issuingCountry = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createString(parcel, header);
                    continue;
                default:
                    // Without this skip, an unknown field's payload would be misread as the next
                    // header.
                    com.google.android.gms.common.internal.safeparcel.SafeParcelReader.skipUnknownField(parcel, header);
                    continue;
            }
        }
        // Throws a ParseException if the last field overran end, so the caller gets a parse
        // failure instead of a partly read record.
        com.google.android.gms.common.internal.safeparcel.SafeParcelReader.ensureAtEnd(parcel, end);
        // The arguments must match the constructor's order, ids 1 to 14 ascending; swapping two
        // strings would still compile but would silently exchange their values.
        return new ipc.StringRecordParcel(documentType, firstName, middleName, lastName, gender, addressStreet, addressCity, addressState, addressZip, licenseNumber, issueDate, expiryDate, birthDate, issuingCountry);
    }
}
