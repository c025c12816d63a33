/*
 * Rebuilds an o.getGetInspectionDetailUseCase from a SafeParcel stream with field ids 1 to 7: a
 * nested ipc.StringFieldsParcel, two strings, three typed arrays and a string array, passed to the
 * constructor in id order.
 */
package common;


import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import android.os.Parcel;
import android.os.Parcelable;

public final class InspectionDetailUseCaseCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        // Parcel uses this to allocate a typed array when it reads an array of this type.
        return new o.getGetInspectionDetailUseCase[size];
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Every slot starts as null, so a field the sender omitted reaches the constructor as null
        // rather than as an empty array.
        ipc.StringFieldsParcel name = null;
        String organization = null;
        String title = null;
        ipc.IntStringParcel[] phones = null;
        ipc.TypedTextParcel[] emails = null;
        String[] urls = null;
        o.getGetFilterUseCase[] addresses = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    name = SafeParcelReader.createParcelable(parcel, header, ipc.StringFieldsParcel.CREATOR);
                    break;
                case 2:
                    organization = SafeParcelReader.createString(parcel, header);
                    break;
                case 3:
                    title = SafeParcelReader.createString(parcel, header);
                    break;
                case 4:
                    // createTypedArray decodes each entry with the CREATOR it is given, so the
                    // entries must have been written in the format that element type's creator
                    // reads.
                    phones = SafeParcelReader.createTypedArray(parcel, header, ipc.IntStringParcel.CREATOR);
                    break;
                case 5:
                    emails = SafeParcelReader.createTypedArray(parcel, header, ipc.TypedTextParcel.CREATOR);
                    break;
                case 6:
                    urls = SafeParcelReader.createStringArray(parcel, header);
                    break;
                case 7:
                    addresses = SafeParcelReader.createTypedArray(parcel, header, o.getGetFilterUseCase.CREATOR);
                    break;
                default:
                    // Skipping by the header's size keeps the stream aligned for the next field
                    // id.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Throws a ParseException if the last field did not end exactly at end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new o.getGetInspectionDetailUseCase(name, organization, title, phones, emails, urls, addresses);
    }
}
