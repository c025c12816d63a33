package ipc;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * An int count is field 1, followed by three strings as fields 2 to 4. Changing an id changes
 * which value the reading side assigns.
 */
public final class TypedTextParcel extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable {

    private final int count;

    private final String name;

    private final String label;

    private final String note;

    public static final Parcelable.Creator<TypedTextParcel> CREATOR =
            new common.IsOfflineSyncPendingUseCaseCreator();

    public TypedTextParcel(int count, String name, String label, String note) {
        this.count = count;
        this.name = name;
        this.label = label;
        this.note = note;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // This pairs with the finishObjectHeader call below, and the writes go between them.
        int headerStart = com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.beginObjectHeader(dest);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeInt(dest, 1, this.count);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeString(dest, 2, this.name, false);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeString(dest, 3, this.label, false);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeString(dest, 4, this.note, false);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.finishObjectHeader(dest, headerStart);
    }
}
