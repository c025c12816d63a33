package o;

import android.os.Parcel;
import android.os.Parcelable;

public final class WorkflowInstanceReprCompanion extends ParcelableModel {
    public static final Parcelable.Creator<WorkflowInstanceReprCompanion> CREATOR = new WorkflowInstanceReprCompanionCreator();
    public String firstValue;
    public String secondValue;

    public WorkflowInstanceReprCompanion() {
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Both strings are written between the header start and finish, under ids 2 and 3, so the
        // header covers both fields.
        int beginObjectHeader = ParcelWriter.beginObjectHeader(parcel);
        ParcelWriter.writeString(parcel, 2, this.firstValue, false);
        ParcelWriter.writeString(parcel, 3, this.secondValue, false);
        ParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }

    /**
     * Either value may be null; it is stored as given.
     */
    public WorkflowInstanceReprCompanion(String firstValue, String secondValue) {
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }
}
