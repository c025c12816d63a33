/*
 * Carries two strings, written as ids 1 and 2 in one object header and rebuilt by its CREATOR.
 */
package ipc;

import android.os.Parcel;
import android.os.Parcelable;

public final class TextPairParcel extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable {

    private final String first;

    private final String second;

    public static final Parcelable.Creator<TextPairParcel> CREATOR =
            new common.LogContentCreator();

    public TextPairParcel(String first, String second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // A null value drops its id rather than writing a null marker, so a reader sees only the
        // ids of the non-null strings, in ascending order.
        int headerStart = com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.beginObjectHeader(dest);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeString(dest, 1, this.first, false);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeString(dest, 2, this.second, false);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.finishObjectHeader(dest, headerStart);
    }
}
