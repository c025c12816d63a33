/*
 * Holds one displayable record, a header, two strings and four arrays, and writes it as a
 * SafeParcelable into an Android Parcel. writeToParcel wraps the fields in an object header and
 * writes each under its own field id, 2 through 8. Whatever reads the Parcel back must use the
 * same ids, so renumbering a field breaks existing readers.
 */
package app;


import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import android.os.Parcel;
import android.os.Parcelable;

public final class DisplayRecord extends AbstractSafeParcelable {
    /**
     * Android finds this static field by name when it recreates instances from a Parcel.
     */
    public static final Parcelable.Creator<DisplayRecord> CREATOR = new DisplayRecordCreator();
    public HeaderData header;

    /**
     * Leaves every field null until the caller assigns them.
     */
    public DisplayRecord() {
    }

    public String primaryText;
    public String secondaryText;
    public EntryData[] entries;
    public DetailData[] details;
    public String[] values;
    public ExtraData[] extras;

    public DisplayRecord(HeaderData headerData, String str, String str2, EntryData[] entryDataArr, DetailData[] detailDataArr, String[] strArr, ExtraData[] extraDataArr) {
        this.header = headerData;
        this.primaryText = str;
        this.secondaryText = str2;
        this.entries = entryDataArr;
        this.details = detailDataArr;
        this.values = strArr;
        this.extras = extraDataArr;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The returned start position lets finishObjectHeader fill in the total length once all
        // fields are written.
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        // The trailing false makes a null field get skipped entirely instead of written as an
        // explicit null entry.
        SafeParcelWriter.writeParcelable(parcel, 2, this.header, i, false);
        SafeParcelWriter.writeString(parcel, 3, this.primaryText, false);
        SafeParcelWriter.writeString(parcel, 4, this.secondaryText, false);
        SafeParcelWriter.writeTypedArray(parcel, 5, this.entries, i, false);
        SafeParcelWriter.writeTypedArray(parcel, 6, this.details, i, false);
        SafeParcelWriter.writeStringArray(parcel, 7, this.values, false);
        SafeParcelWriter.writeTypedArray(parcel, 8, this.extras, i, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
