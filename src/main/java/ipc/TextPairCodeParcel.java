/*
 * Bundles two strings and an int, written as ids 1 to 3 and rebuilt by its CREATOR.
 */
package ipc;

import android.os.Parcel;
import android.os.Parcelable;

public final class TextPairCodeParcel extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable {

    private final String first;

    private final String second;

    private final int count;

    public static final Parcelable.Creator<TextPairCodeParcel> CREATOR =
            new app.ParcelDetailsCreator();

    public TextPairCodeParcel(String first, String second, int count) {
        this.first = first;
        this.second = second;
        this.count = count;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The int under id 3 is always present, while each string id appears only when that string
        // is not null. A record with both strings null carries id 3 alone.
        int headerStart = com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.beginObjectHeader(dest);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeString(dest, 1, this.first, false);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeString(dest, 2, this.second, false);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeInt(dest, 3, this.count);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.finishObjectHeader(dest, headerStart);
    }
}
