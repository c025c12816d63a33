/*
 * Rebuilds a ParcelRecord from a SafeParcel-encoded Parcel. It reads each header inside the
 * object's bounds, picks a string field by field id 2 to 15 and skips unknown ids. It then checks
 * that the read stopped exactly at the object's end before building the record.
 */
package o;


import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import android.os.Parcel;
import android.os.Parcelable;

public final class getGetBillToUseCase implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // validateObjectHeader reads the object header and returns the position just past the
        // object; the loop below reads up to that position.
        int endPos = SafeParcelReader.validateObjectHeader(parcel);
        // Every field starts as null, so a field missing from the parcel reaches the record as
        // null, and a repeated id keeps its last value.
        String line1 = null;
        String city = null;
        String state = null;
        String zip = null;
        String country = null;
        String name1 = null;
        String name2 = null;
        String street = null;
        String attn1 = null;
        String attn2 = null;
        String attn3 = null;
        String plusCode = null;
        String number = null;
        String language = null;
        while (parcel.dataPosition() < endPos) {
            // Each header packs a field id and a payload size. createString and skipUnknownField
            // both use it to advance past exactly that field.
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 2:
                    line1 = SafeParcelReader.createString(parcel, header);
                    break;
                case 3:
                    city = SafeParcelReader.createString(parcel, header);
                    break;
                case 4:
                    state = SafeParcelReader.createString(parcel, header);
                    break;
                case 5:
                    zip = SafeParcelReader.createString(parcel, header);
                    break;
                case 6:
                    country = SafeParcelReader.createString(parcel, header);
                    break;
                case 7:
                    name1 = SafeParcelReader.createString(parcel, header);
                    break;
                case 8:
                    name2 = SafeParcelReader.createString(parcel, header);
                    break;
                case 9:
                    street = SafeParcelReader.createString(parcel, header);
                    break;
                case 10:
                    attn1 = SafeParcelReader.createString(parcel, header);
                    break;
                case 11:
                    attn2 = SafeParcelReader.createString(parcel, header);
                    break;
                case 12:
                    attn3 = SafeParcelReader.createString(parcel, header);
                    break;
                case 13:
                    plusCode = SafeParcelReader.createString(parcel, header);
                    break;
                case 14:
                    number = SafeParcelReader.createString(parcel, header);
                    break;
                case 15:
                    language = SafeParcelReader.createString(parcel, header);
                    break;
                // An id outside 2 to 15 is skipped by its size, so an extra field in the input
                // does not break the read.
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // ensureAtEnd throws if reading went past endPos, so a malformed length is caught instead
        // of returning a partly filled record.
        SafeParcelReader.ensureAtEnd(parcel, endPos);
        // The arguments follow field ids 2 through 15 in order, so changing a field id means
        // changing its place here too.
        return new ParcelRecord(line1, city, state, zip, country, name1, name2, street, attn1, attn2, attn3, plusCode, number, language);
    }

    @Override
    public final Object[] newArray(int size) {
        // Gives a typed ParcelRecord array of the requested size, with every slot null.
        return new ParcelRecord[size];
    }

}
