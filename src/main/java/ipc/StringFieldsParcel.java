/*
 * Holds seven strings and writes them in order as ids 1 to 7 in one object header. A separate
 * CREATOR rebuilds the object, so the ids here must match what it reads.
 */
package ipc;

import android.os.Parcel;
import android.os.Parcelable;

public final class StringFieldsParcel extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable {

    private final String first;

    private final String second;

    private final String third;

    private final String fourth;

    private final String fifth;

    private final String sixth;

    private final String seventh;

    public static final Parcelable.Creator<StringFieldsParcel> CREATOR =
            new app.SevenStringParcelCreator();

    /**
     * Arguments are stored as given, and any of them may be null.
     */
    public StringFieldsParcel(String first, String second, String third,
                              String fourth, String fifth, String sixth,
                              String seventh) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // Each null string is left out of the stream rather than written as a null marker. With
        // only first and seventh set, the record holds ids 1 and 7, and the reader fills the other
        // five from whatever it starts with.
        int headerStart = com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.beginObjectHeader(dest);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeString(dest, 1, this.first, false);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeString(dest, 2, this.second, false);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeString(dest, 3, this.third, false);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeString(dest, 4, this.fourth, false);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeString(dest, 5, this.fifth, false);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeString(dest, 6, this.sixth, false);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeString(dest, 7, this.seventh, false);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.finishObjectHeader(dest, headerStart);
    }
}
