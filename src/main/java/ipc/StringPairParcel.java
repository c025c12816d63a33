/*
 * Carries two strings, written as ids 1 and 2 and rebuilt through its CREATOR.
 */
package ipc;

import android.os.Parcel;
import android.os.Parcelable;

public final class StringPairParcel extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable {

    private final String first;

    private final String second;

    public static final Parcelable.Creator<StringPairParcel> CREATOR =
            new common.KmmLoggerCreator();

    public StringPairParcel(String first, String second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // A null first or second drops that id from the record. If both are null, the header still
        // marks a record with zero field bytes.
        int headerStart = com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.beginObjectHeader(dest);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeString(dest, 1, this.first, false);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeString(dest, 2, this.second, false);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.finishObjectHeader(dest, headerStart);
    }
}
