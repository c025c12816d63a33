package o;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

public final class getPaginationshared_releasedefault extends getDueDateParam
{
    public static final Parcelable.Creator<getPaginationshared_releasedefault> CREATOR;
    final int id;
    final IBinder binder;
    private final FileConfigManagerDefaults data;
    private final boolean primary;
    private final boolean secondary;
    
    getPaginationshared_releasedefault(final int id, final IBinder binder, final FileConfigManagerDefaults data, final boolean primary, final boolean secondary) {
        this.id = id;
        this.binder = binder;
        this.data = data;
        this.primary = primary;
        this.secondary = secondary;
    }
    
    public getAssigneeArgumentshared_releasedefault getAssignee() {
        final IBinder binder = this.binder;
        // With no binder there is no assignee, so null is returned.
        if (binder == null) {
            return null;
        }
        return getAssigneeArgumentshared_releasedefault.write.asInterface(binder);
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
        // Equality compares only data and the assignee. id, primary and secondary do not take
        // part.
        return this.data.equals(other.data) && getBuildingArgument.read(this.getAssignee(), other.getAssignee());
    }
    
    public FileConfigManagerDefaults getData() {
        return this.data;
    }
    
    @Override
    public void writeToParcel(final Parcel parcel, final int flags) {
        // Each field is written under a numbered id from 1 to 5. Readers match fields by these
        // ids, so the numbers must not change.
        final int start = getFinalApiPath.avo_(parcel);
        getFinalApiPath.avy_(parcel, 1, this.id);
        getFinalApiPath.avx_(parcel, 2, this.binder, false);
        getFinalApiPath.avB_(parcel, 3, this.data, flags, false);
        getFinalApiPath.avq_(parcel, 4, this.primary);
        getFinalApiPath.avq_(parcel, 5, this.secondary);
        getFinalApiPath.avp_(parcel, start);
    }
    
    static {
        // Reading from a parcel goes through getOrgTypeIndefault, which must follow the same field
        // ids.
        CREATOR = new getOrgTypeIndefault();
    }
}
