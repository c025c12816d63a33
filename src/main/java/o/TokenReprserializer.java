/*
 * Parcelable holder of seven public strings written with the safe-parcel format: writeToParcel
 * frames them in an object header and tags first through seventh with field ids 2 through 8.
 * Reading back goes through CREATOR, which has to map the same ids to the same fields.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

public final class TokenReprserializer extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable {
    /**
     * Parcelable requires this static field to be named CREATOR.
     */
    public static final Parcelable.Creator<TokenReprserializer> CREATOR = new app.TokenReprCreator();
    public String first;
    public String fifth;
    public String fourth;
    public String second;
    public String seventh;
    public String sixth;
    public String third;

    /**
     * Leaves all seven fields null.
     */
    public TokenReprserializer() {
    }

    public TokenReprserializer(String first, String second, String third, String fourth, String fifth, String sixth, String seventh) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The incoming flags argument is overwritten with the header position from
        // beginObjectHeader, which finishObjectHeader needs in order to write the object's length.
        i = com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.beginObjectHeader(parcel);
        // With false as the last argument a null string is omitted from the parcel, so the reader
        // leaves that field at its default.
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeString(parcel, 2, this.first, false);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeString(parcel, 3, this.second, false);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeString(parcel, 4, this.third, false);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeString(parcel, 5, this.fourth, false);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeString(parcel, 6, this.fifth, false);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeString(parcel, 7, this.sixth, false);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeString(parcel, 8, this.seventh, false);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.finishObjectHeader(parcel, i);
    }
}
