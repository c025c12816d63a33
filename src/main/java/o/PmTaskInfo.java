/*
 * Parcelable data carrier sent across process boundaries with the SafeParcel format: writeToParcel
 * tags each public field with a numeric id, and the static CREATOR rebuilds instances. All fields
 * are public and mutable, so any holder can change them before writing. Both constructors exist:
 * the empty one leaves every field at its default, the full one sets all seventeen values.
 */
package o;


import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import android.graphics.Point;
import android.os.Parcel;
import android.os.Parcelable;

final public class PmTaskInfo extends AbstractSafeParcelable {

    /**
     * Fields are laid out independently of their parcel ids; the ids used in writeToParcel, not
     * the declaration order, define the wire format.
     */
    public double ratio;
    public boolean enabled;
    public byte[] payload;
    public SsoResponseDetails ssoResponse;
    public WorkflowDetails workflow;
    public InspectionDetails inspections;
    public PreviousDetails previous;
    public AccountDetails account;
    public VersionDisplayDetails versionDisplay;
    public PrivateDetails privateData;
    public CreatedFromDetails createdFrom;
    public Point[] points;
    public PermissionGroupDetails permissionGroup;
    public int id;
    public int count;
    public String name;
    public String description;
    public static final Parcelable.Creator<PmTaskInfo> CREATOR;

    public PmTaskInfo() {
    }

    @Override
    public final void writeToParcel(Parcel parcel, int dest) {
        // The value returned here marks the object's header and must be handed to
        // finishObjectHeader at the end, which fills in the object's total length.
        int flags = SafeParcelWriter.beginObjectHeader(parcel);
        // Ids run from 2 to 18, one per field; changing an id or a written type changes the layout
        // any reader through CREATOR must match.
        SafeParcelWriter.writeInt(parcel, 2, this.id);
        // Passing false for writeNullIfNull means a null string, array or nested object is left
        // out of the parcel rather than written as an explicit null.
        SafeParcelWriter.writeString(parcel, 3, this.name, false);
        SafeParcelWriter.writeString(parcel, 4, this.description, false);
        SafeParcelWriter.writeInt(parcel, 5, this.count);
        // The dest flags are forwarded so each Point, and each nested parcelable below, writes
        // itself with the same flags.
        SafeParcelWriter.writeTypedArray(parcel, 6, this.points, dest, false);
        SafeParcelWriter.writeParcelable(parcel, 7, this.account, dest, false);
        SafeParcelWriter.writeParcelable(parcel, 8, this.createdFrom, dest, false);
        SafeParcelWriter.writeParcelable(parcel, 9, this.workflow, dest, false);
        SafeParcelWriter.writeParcelable(parcel, 10, this.inspections, dest, false);
        SafeParcelWriter.writeParcelable(parcel, 11, this.previous, dest, false);
        SafeParcelWriter.writeParcelable(parcel, 12, this.ssoResponse, dest, false);
        SafeParcelWriter.writeParcelable(parcel, 13, this.privateData, dest, false);
        SafeParcelWriter.writeParcelable(parcel, 14, this.versionDisplay, dest, false);
        SafeParcelWriter.writeParcelable(parcel, 15, this.permissionGroup, dest, false);
        SafeParcelWriter.writeByteArray(parcel, 16, this.payload, false);
        SafeParcelWriter.writeBoolean(parcel, 17, this.enabled);
        SafeParcelWriter.writeDouble(parcel, 18, this.ratio);
        SafeParcelWriter.finishObjectHeader(parcel, flags);
    }

    static {
        CREATOR = new PmTaskInfoCreator();
    }

    /**
     * Three parameters map to differently named fields: authData goes to ssoResponse,
     * propertyItems to versionDisplay and permissionData to permissionGroup. Arrays are stored by
     * reference, so later changes to the caller's points or payload show through.
     */
    public PmTaskInfo(int id, String name, String description, int count, Point[] points, AccountDetails account, CreatedFromDetails createdFrom, WorkflowDetails workflow, InspectionDetails inspections, PreviousDetails previous, SsoResponseDetails authData, PrivateDetails privateData, VersionDisplayDetails propertyItems, PermissionGroupDetails permissionData, byte[] payload, boolean enabled, double ratio) {
        this.id = id;
        this.name = name;
        this.payload = payload;
        this.description = description;
        this.count = count;
        this.points = points;
        this.enabled = enabled;
        this.ratio = ratio;
        this.account = account;
        this.createdFrom = createdFrom;
        this.workflow = workflow;
        this.inspections = inspections;
        this.previous = previous;
        this.ssoResponse = authData;
        this.privateData = privateData;
        this.versionDisplay = propertyItems;
        this.permissionGroup = permissionData;
    }
}
