/*
 * Pairs an int with a string, written as fields 1 and 2 and read back through its CREATOR.
 */
package ipc;

import android.os.Parcel;
import android.os.Parcelable;

public final class IntStringParcel extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable {

    private final int id;

    private final String query;

    public static final Parcelable.Creator<IntStringParcel> CREATOR =
            new app.IntStringParcelCreator();

    public IntStringParcel(int id, String query) {
        this.id = id;
        this.query = query;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int headerStart = com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.beginObjectHeader(dest);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeInt(dest, 1, this.id);
        // A null query writes nothing under id 2, so the reader keeps its own default for it. Id 1
        // is always present.
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeString(dest, 2, this.query, false);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.finishObjectHeader(dest, headerStart);
    }
}
