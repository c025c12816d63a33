/*
 * SafeParcelable holding an id, a binder, a ConnectionResult and two flags. writeToParcel writes
 * these as fields 1 to 5 inside one object header. CREATOR handles reading. getAssignee turns the
 * stored binder into an IAccountAccessor, and equals compares objects by ConnectionResult and that
 * accessor only.
 */
package o;


import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

public final class getPaginationshared_releasedefault extends AbstractSafeParcelable
{
    public static final Parcelable.Creator<getPaginationshared_releasedefault> CREATOR;
    final int id;
    final IBinder binder;
    private final com.google.android.gms.common.ConnectionResult data;
    private final boolean primary;
    private final boolean secondary;
    
    public getPaginationshared_releasedefault(final int id, final IBinder binder, final com.google.android.gms.common.ConnectionResult data, final boolean primary, final boolean secondary) {
        this.id = id;
        this.binder = binder;
        this.data = data;
        this.primary = primary;
        this.secondary = secondary;
    }
    
    public com.google.android.gms.common.internal.IAccountAccessor getAssignee() {
        final IBinder binder = this.binder;
        // A missing binder gives a null accessor rather than an exception.
        if (binder == null) {
            return null;
        }
        // asInterface returns the local implementation when the binder lives in this process,
        // otherwise a proxy.
        return com.google.android.gms.common.internal.IAccountAccessor.Stub.asInterface(binder);
    }
    
    @Override
    public boolean equals(final Object o) {
        if (o == null) {
            return false;
        }
        if (this == o) {
            return true;
        }
        if (!(o instanceof getPaginationshared_releasedefault)) {
            return false;
        }
        final getPaginationshared_releasedefault other = (getPaginationshared_releasedefault)o;
        // The id and both flags are ignored here, and data is dereferenced directly, so a null
        // data field on this object throws.
        return this.data.equals(other.data) && com.google.android.gms.common.internal.Objects.equal(this.getAssignee(), other.getAssignee());
    }
    
    public com.google.android.gms.common.ConnectionResult getData() {
        return this.data;
    }
    
    @Override
    public void writeToParcel(final Parcel parcel, final int flags) {
        // The returned start position lets finishObjectHeader write the total size once all fields
        // are written.
        final int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, this.id);
        // With false, a null binder is left out of the parcel entirely instead of being written as
        // null.
        SafeParcelWriter.writeIBinder(parcel, 2, this.binder, false);
        SafeParcelWriter.writeParcelable(parcel, 3, this.data, flags, false);
        SafeParcelWriter.writeBoolean(parcel, 4, this.primary);
        SafeParcelWriter.writeBoolean(parcel, 5, this.secondary);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
    
    static {
        // Readers identify values by the field numbers written above.
        CREATOR = new app.BinderResponseCreator();
    }
}
