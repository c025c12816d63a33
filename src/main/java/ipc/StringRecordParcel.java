/*
 * Holds fourteen strings in final fields and writes them as ids 1 to 14, each id matching the
 * field's number, in one object header. The CREATOR must read them with the same numbering.
 */
package ipc;

import android.os.Parcel;
import android.os.Parcelable;

public final class StringRecordParcel extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable {

    private final String text1;

    private final String text2;

    private final String text3;

    private final String text4;

    private final String text5;

    private final String text6;

    private final String text7;

    private final String text8;

    private final String text9;

    private final String text10;

    private final String text11;

    private final String text12;

    private final String text13;

    private final String text14;

    public static final Parcelable.Creator<StringRecordParcel> CREATOR =
            new common.IssueTypeListUseCaseCreator();

    /**
     * The arguments map one to one onto text1 to text14 in order, so swapping two arguments here
     * swaps their ids on the wire.
     */
    public StringRecordParcel(String text1, String text2, String text3, String text4,
                              String text5, String text6, String text7, String text8,
                              String text9, String text10, String text11, String text12,
                              String text13, String text14) {
        this.text1 = text1;
        this.text2 = text2;
        this.text3 = text3;
        this.text4 = text4;
        this.text5 = text5;
        this.text6 = text6;
        this.text7 = text7;
        this.text8 = text8;
        this.text9 = text9;
        this.text10 = text10;
        this.text11 = text11;
        this.text12 = text12;
        this.text13 = text13;
        this.text14 = text14;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The header start is kept so finishObjectHeader can write the record's byte length at the
        // end. Every string write in between must come after this call.
        int headerStart = com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.beginObjectHeader(dest);
        // Null strings are skipped, not written as null markers. For example, if only text1 and
        // text14 are non-null, the record holds ids 1 and 14, and the reader keeps its defaults
        // for ids 2 to 13.
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeString(dest, 1, this.text1, false);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeString(dest, 2, this.text2, false);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeString(dest, 3, this.text3, false);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeString(dest, 4, this.text4, false);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeString(dest, 5, this.text5, false);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeString(dest, 6, this.text6, false);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeString(dest, 7, this.text7, false);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeString(dest, 8, this.text8, false);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeString(dest, 9, this.text9, false);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeString(dest, 10, this.text10, false);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeString(dest, 11, this.text11, false);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeString(dest, 12, this.text12, false);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeString(dest, 13, this.text13, false);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeString(dest, 14, this.text14, false);
        // This call closes the record. Fields written after it would fall outside the length a
        // reader validates against.
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.finishObjectHeader(dest, headerStart);
    }
}
