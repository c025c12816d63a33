/*
 * Holds an int and three strings in final fields and writes them into one object header for its
 * CREATOR to rebuild.
 */
package ipc;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * An int type is field 1, followed by three strings as fields 2 to 4. Changing an id changes
 * which value the reading side assigns.
 */
public final class TypedTextParcel extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable {

    private final int type;

    private final String address;

    private final String subject;

    private final String body;

    public static final Parcelable.Creator<TypedTextParcel> CREATOR =
            new common.IsOfflineSyncPendingUseCaseCreator();

    public TypedTextParcel(int type, String address, String subject, String body) {
        this.type = type;
        this.address = address;
        this.subject = subject;
        this.body = body;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int headerStart = com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.beginObjectHeader(dest);
        // The int is always written, so id 1 is present even when type is 0.
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeInt(dest, 1, this.type);
        // A null address, subject or body leaves its id out. For example, with only body set, the
        // record holds ids 1 and 4.
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeString(dest, 2, this.address, false);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeString(dest, 3, this.subject, false);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeString(dest, 4, this.body, false);
        // Closes the header by back-filling its byte length, which a reader uses as the end offset
        // for its field loop.
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.finishObjectHeader(dest, headerStart);
    }
}
