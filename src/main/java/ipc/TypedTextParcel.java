package ipc;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * An int count is field 1, followed by three strings as fields 2 to 4. Changing an id changes
 * which value the reading side assigns.
 */
public final class TypedTextParcel extends BaseParcelable {

    private final int count;

    private final String name;

    private final String label;

    private final String note;

    public static final Parcelable.Creator<TypedTextParcel> CREATOR =
            new TypedTextParcelCreator();

    public TypedTextParcel(int count, String name, String label, String note) {
        this.count = count;
        this.name = name;
        this.label = label;
        this.note = note;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // This pairs with the finishObjectHeader call below, and the writes go between them.
        int fontWeightAdjustment = ParcelWriter.beginObjectHeader(dest);
        ParcelWriter.writeInt(dest, 1, this.count);
        ParcelWriter.writeString(dest, 2, this.name, false);
        ParcelWriter.writeString(dest, 3, this.label, false);
        ParcelWriter.writeString(dest, 4, this.note, false);
        ParcelWriter.finishObjectHeader(dest, fontWeightAdjustment);
    }
}
