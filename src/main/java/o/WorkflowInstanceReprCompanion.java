/*
 * Holds two strings as a safe-parcelable object for Android parcels. writeToParcel wraps them in
 * an object header and writes them as field ids 2 and 3, and CREATOR supplies the matching
 * Parcelable.Creator.
 */
package o;


import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import android.os.Parcel;
import android.os.Parcelable;

public final class WorkflowInstanceReprCompanion extends AbstractSafeParcelable {
    public static final Parcelable.Creator<WorkflowInstanceReprCompanion> CREATOR = new getCommentTypeannotations();
    public String firstValue;
    public String secondValue;

    public WorkflowInstanceReprCompanion() {
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int beginObjectHeader = SafeParcelWriter.beginObjectHeader(parcel);
        // Because the last argument is false, a null string is skipped rather than written, so
        // field 2 may be absent from the parcel.
        SafeParcelWriter.writeString(parcel, 2, this.firstValue, false);
        SafeParcelWriter.writeString(parcel, 3, this.secondValue, false);
        SafeParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }

    public WorkflowInstanceReprCompanion(String firstValue, String secondValue) {
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }
}
