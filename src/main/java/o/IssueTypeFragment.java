/*
 * Holds an immutable record of strings, longs, ints, booleans and a string list, and writes it
 * into a Parcel in SafeParcel format, each field under a fixed numeric id. Two constructors build
 * it: one checks the name and turns an empty subtitle into null, the other copies every argument
 * unchanged. writeToParcel wraps all field writes in one object header, and CREATOR is the
 * Parcelable hook for turning a parcel back into an instance.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.List;

/**
 * AbstractSafeParcelable supplies describeContents, so this class only adds writeToParcel and
 * CREATOR to meet the Parcelable contract.
 */
public final class IssueTypeFragment extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable {
    /**
     * Android looks up a static field with exactly this name when unparcelling, so renaming or
     * removing it stops instances from being read back.
     */
    public static final Parcelable.Creator<IssueTypeFragment> CREATOR = new EmailLoginFragment();

    public final String name;
    public final String subtitle;
    public final String description;
    public final long startTime;
    public final String author;
    public final long updatedAt;
    public final long endTime;
    public final String color;
    public final boolean enabled;
    public final boolean visible;
    public final String group;
    /**
     * Private and deprecated, yet both constructors still set it and writeToParcel still writes it
     * as id 13.
     */
    @Deprecated
    private final long deadline;
    public final long estimate;
    public final int priority;
    public final boolean archived;
    public final boolean locked;
    public final String hint;
    /**
     * The only boxed flag, so null is a third state beside true and false, and it travels at id
     * 21.
     */
    public final Boolean flagged;
    public final long sortOrder;
    /**
     * The list reference is stored as given, not copied, so later changes to the caller's list
     * show up here and in the next parcel.
     */
    public final List<String> tags;
    private final String owner;
    public final String link;
    public final String reference;
    public final String code;
    public final boolean pinned;
    public final long revision;
    public final int level;
    public final String note;
    public final int position;
    public final long count;
    public final String title;

    /**
     * A null or empty name makes checkNotEmpty throw, so no instance from this constructor ever
     * has an empty name.
     */
    IssueTypeFragment(String name, String subtitle, String description, long startTime, String author, long updatedAt, long endTime, String color, boolean enabled, boolean visible, String group, long deadline, long estimate, int priority, boolean archived, boolean locked, String hint, Boolean flagged, long sortOrder, List<String> tags, String owner, String link, String reference, String code, boolean pinned, long revision, int level, String note, int position, long count, String title) {
        // name goes through com.google.android.gms.common.internal.Preconditions.checkNotEmpty before any field is set.
        com.google.android.gms.common.internal.Preconditions.checkNotEmpty(name);
        this.name = name;
        // TextUtils.isEmpty is true for null or length zero, so a subtitle of "" and a null
        // subtitle both store null, while " " (one space) is kept as is.
        this.subtitle = TextUtils.isEmpty(subtitle) ? null : subtitle;
        this.description = description;
        this.startTime = startTime;
        this.author = author;
        this.updatedAt = updatedAt;
        this.endTime = endTime;
        this.color = color;
        this.enabled = enabled;
        this.visible = visible;
        this.group = group;
        this.deadline = deadline;
        this.estimate = estimate;
        this.priority = priority;
        this.archived = archived;
        this.locked = locked;
        this.hint = hint;
        this.flagged = flagged;
        this.sortOrder = sortOrder;
        this.tags = tags;
        // The owner argument is not kept by this constructor.
        this.owner = null;
        this.link = link;
        this.reference = reference;
        this.code = code;
        this.pinned = pinned;
        this.revision = revision;
        this.level = level;
        this.note = note;
        this.position = position;
        this.count = count;
        this.title = title;
    }

    /**
     * Copies each argument unchanged, with no name check and no subtitle change, so a null or
     * empty name can be stored here. Its parameter order follows the wire ids: author, updatedAt,
     * endTime, color, enabled and visible come before startTime, matching ids 5 to 11.
     */
    IssueTypeFragment(String name, String subtitle, String description, String author, long updatedAt, long endTime, String color, boolean enabled, boolean visible, long startTime, String group, long deadline, long estimate, int priority, boolean archived, boolean locked, String hint, Boolean flagged, long sortOrder, List<String> tags, String owner, String link, String reference, String code, boolean pinned, long revision, int level, String note, int position, long count, String title) {
        this.name = name;
        this.subtitle = subtitle;
        this.description = description;
        this.startTime = startTime;
        this.author = author;
        this.updatedAt = updatedAt;
        this.endTime = endTime;
        this.color = color;
        this.enabled = enabled;
        this.visible = visible;
        this.group = group;
        this.deadline = deadline;
        this.estimate = estimate;
        this.priority = priority;
        this.archived = archived;
        this.locked = locked;
        this.hint = hint;
        this.flagged = flagged;
        this.sortOrder = sortOrder;
        this.tags = tags;
        this.owner = owner;
        this.link = link;
        this.reference = reference;
        this.code = code;
        this.pinned = pinned;
        this.revision = revision;
        this.level = level;
        this.note = note;
        this.position = position;
        this.count = count;
        this.title = title;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Reserves the header and returns its position; finishObjectHeader later fills in the
        // total length, so every field write must sit between the two calls.
        int header = com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.beginObjectHeader(parcel);
        // A reader matches fields by id, not by position, so each id here must stay fixed; ids 1,
        // 17, 20 and 33 are not used.
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeString(parcel, 2, this.name, false);
        // With writeNull false a null string writes no entry at all, which covers an empty
        // subtitle from the checking constructor.
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeString(parcel, 3, this.subtitle, false);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeString(parcel, 4, this.description, false);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeString(parcel, 5, this.author, false);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeLong(parcel, 6, this.updatedAt);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeLong(parcel, 7, this.endTime);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeString(parcel, 8, this.color, false);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeBoolean(parcel, 9, this.enabled);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeBoolean(parcel, 10, this.visible);
        // startTime goes at id 11, after visible, not next to description where the field is
        // declared.
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeLong(parcel, 11, this.startTime);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeString(parcel, 12, this.group, false);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeLong(parcel, 13, this.deadline);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeLong(parcel, 14, this.estimate);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeInt(parcel, 15, this.priority);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeBoolean(parcel, 16, this.archived);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeBoolean(parcel, 18, this.locked);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeString(parcel, 19, this.hint, false);
        // A null flagged is left out of the parcel, while true or false are written, keeping the
        // three states apart.
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeBooleanObject(parcel, 21, this.flagged, false);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeLong(parcel, 22, this.sortOrder);
        // A null tags list writes nothing; otherwise the strings are written in list order.
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeStringList(parcel, 23, this.tags, false);
        // Instances from the checking constructor always hold a null owner, so id 24 is absent for
        // them.
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeString(parcel, 24, this.owner, false);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeString(parcel, 25, this.link, false);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeString(parcel, 26, this.reference, false);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeString(parcel, 27, this.code, false);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeBoolean(parcel, 28, this.pinned);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeLong(parcel, 29, this.revision);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeInt(parcel, 30, this.level);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeString(parcel, 31, this.note, false);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeInt(parcel, 32, this.position);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeLong(parcel, 34, this.count);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeString(parcel, 35, this.title, false);
        // Backfills the header with the length written since position header.
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.finishObjectHeader(parcel, header);
    }
}
