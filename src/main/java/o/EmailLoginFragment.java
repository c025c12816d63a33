/*
 * Rebuilds an IssueTypeFragment from a parcel in the SafeParcel layout. createFromParcel finds the
 * end of the object's data from its header. It then reads one field header at a time and routes
 * the value into a local variable by field id, skipping ids it does not handle. Once the data is
 * used up it checks that reading stopped exactly at the end, and passes all 31 locals to the
 * constructor in a fixed order. Any field missing from the parcel keeps the default it was
 * declared with. newArray supplies the typed array that Parcelable.Creator requires.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class EmailLoginFragment implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Defaults used when a field id never appears: most strings are null, but link, reference
        // and note start as empty strings, so the constructor gets "" rather than null for those
        // three when fields 25, 26 or 31 are absent.
        String name = null;
        String subtitle = null;
        String description = null;
        String author = null;
        String color = null;
        String group = null;
        String hint = null;
        String owner = null;
        String link = "";
        String reference = "";
        String code = null;
        String note = "";
        String title = null;
        ArrayList<String> tags = null;
        long updatedAt = 0;
        long endTime = 0;
        long deadline = 0;
        long estimate = 0;
        long sortOrder = 0;
        long revision = 0;
        long count = 0;
        // Field 11 falls back to -2147483648 rather than 0, so an absent startTime can be told
        // apart from a written zero.
        long startTime = -2147483648L;
        int priority = 0;
        // level defaults to 100, and enabled and archived default to true, so a parcel that omits
        // fields 30, 9 or 16 still gets these values.
        int level = 100;
        boolean enabled = true;
        boolean visible = false;
        boolean archived = true;
        boolean locked = false;
        boolean pinned = false;
        int position = 0;
        // Held as a Boolean object because it is read with readBooleanObject; if field 21 is
        // absent it stays null, which differs from an explicit false.
        Boolean flagged = null;
        // Reads the object header and returns the absolute parcel offset where this object's data
        // ends; the loop below must not read past it.
        int end = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.validateObjectHeader(parcel);
        while (parcel.dataPosition() < end) {
            // The header packs the field id together with the field's size; getFieldId pulls out
            // the id, and the reader calls use the size to consume exactly that field.
            int header = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readHeader(parcel);
            // Case numbers must match the ids the writer used. Ids 17, 20 and 33, for example,
            // have no case and go to default.
            switch (com.google.android.gms.common.internal.safeparcel.SafeParcelReader.getFieldId(header)) {
                case 2:
                    name = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createString(parcel, header);
                    break;
                case 3:
                    subtitle = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createString(parcel, header);
                    break;
                case 4:
                    description = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createString(parcel, header);
                    break;
                case 5:
                    author = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createString(parcel, header);
                    break;
                case 6:
                    updatedAt = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readLong(parcel, header);
                    break;
                case 7:
                    endTime = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readLong(parcel, header);
                    break;
                case 8:
                    color = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createString(parcel, header);
                    break;
                case 9:
                    enabled = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 10:
                    visible = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 11:
                    startTime = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readLong(parcel, header);
                    break;
                case 12:
                    group = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createString(parcel, header);
                    break;
                case 13:
                    deadline = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readLong(parcel, header);
                    break;
                case 14:
                    estimate = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readLong(parcel, header);
                    break;
                case 15:
                    priority = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readInt(parcel, header);
                    break;
                case 16:
                    archived = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 18:
                    locked = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 19:
                    hint = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createString(parcel, header);
                    break;
                case 21:
                    flagged = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readBooleanObject(parcel, header);
                    break;
                case 22:
                    sortOrder = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readLong(parcel, header);
                    break;
                case 23:
                    tags = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createStringList(parcel, header);
                    break;
                case 24:
                    owner = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createString(parcel, header);
                    break;
                case 25:
                    link = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createString(parcel, header);
                    break;
                case 26:
                    reference = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createString(parcel, header);
                    break;
                case 27:
                    code = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createString(parcel, header);
                    break;
                case 28:
                    pinned = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 29:
                    revision = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readLong(parcel, header);
                    break;
                case 30:
                    level = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readInt(parcel, header);
                    break;
                case 31:
                    note = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createString(parcel, header);
                    break;
                case 32:
                    position = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readInt(parcel, header);
                    break;
                case 34:
                    count = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readLong(parcel, header);
                    break;
                case 35:
                    title = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createString(parcel, header);
                    break;
                // Unknown ids are skipped by their encoded size, so a parcel carrying extra fields
                // still parses and only the known fields are set.
                default:
                    com.google.android.gms.common.internal.safeparcel.SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Fails if the loop ended anywhere other than exactly at the object's end offset, for
        // example when a field's size overran it.
        com.google.android.gms.common.internal.safeparcel.SafeParcelReader.ensureAtEnd(parcel, end);
        // The argument order is positional and mixes types, such as String, long, boolean, Boolean
        // and list. Adding or reordering a field means changing this call and the constructor
        // together.
        return new IssueTypeFragment(name, subtitle, description, author, updatedAt, endTime, color, enabled, visible, startTime, group, deadline, estimate, priority, archived, locked, hint, flagged, sortOrder, tags, owner, link, reference, code, pinned, revision, level, note, position, count, title);
    }

    @Override
    public final Object[] newArray(int i) {
        // The elements start as null; the framework fills them in through createFromParcel.
        return new IssueTypeFragment[i];
    }
}
