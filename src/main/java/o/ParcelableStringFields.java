/*
 * Holds fourteen strings and writes them as a SafeParcelable object, with value1 to value14 going
 * to field ids 1 to 14. The fields are declared in a different order, but only the writeString
 * calls fix each id. A reader must use the same id for each value, and CREATOR is that reader.
 */
package o;


import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableStringFields extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ParcelableStringFields> CREATOR = new ParcelableStringFieldsCreator();
    private final String value1;
    private final String value10;
    private final String value11;
    private final String value12;
    private final String value13;
    private final String value14;
    private final String value2;
    private final String value3;
    private final String value4;
    private final String value5;
    private final String value6;
    private final String value7;
    private final String value8;
    private final String value9;

    /**
     * Constructor argument n is stored in valueN, so str10 becomes value10 and is written as field
     * 10.
     */
    public ParcelableStringFields(String str, String str2, String str3, String str4, String str5, String str6, String str7, String str8, String str9, String str10, String str11, String str12, String str13, String str14) {
        this.value1 = str;
        this.value2 = str2;
        this.value3 = str3;
        this.value4 = str4;
        this.value5 = str5;
        this.value6 = str6;
        this.value7 = str7;
        this.value8 = str8;
        this.value9 = str9;
        this.value10 = str10;
        this.value11 = str11;
        this.value12 = str12;
        this.value13 = str13;
        this.value14 = str14;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        int beginObjectHeader = SafeParcelWriter.beginObjectHeader(parcel);
        // With false, a null string is left out of the parcel instead of being written as a null
        // marker.
        SafeParcelWriter.writeString(parcel, 1, this.value1, false);
        SafeParcelWriter.writeString(parcel, 2, this.value2, false);
        SafeParcelWriter.writeString(parcel, 3, this.value3, false);
        SafeParcelWriter.writeString(parcel, 4, this.value4, false);
        SafeParcelWriter.writeString(parcel, 5, this.value5, false);
        SafeParcelWriter.writeString(parcel, 6, this.value6, false);
        SafeParcelWriter.writeString(parcel, 7, this.value7, false);
        SafeParcelWriter.writeString(parcel, 8, this.value8, false);
        SafeParcelWriter.writeString(parcel, 9, this.value9, false);
        SafeParcelWriter.writeString(parcel, 10, this.value10, false);
        SafeParcelWriter.writeString(parcel, 11, this.value11, false);
        SafeParcelWriter.writeString(parcel, 12, this.value12, false);
        SafeParcelWriter.writeString(parcel, 13, this.value13, false);
        SafeParcelWriter.writeString(parcel, 14, this.value14, false);
        // Writes the total length back into the header opened above, so it must come after every
        // field has been written.
        SafeParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }
}
