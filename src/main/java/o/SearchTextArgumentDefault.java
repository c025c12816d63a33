/*
 * Safe-parcelable holder for a Bundle, a Feature array, an int and a
 * ConnectionTelemetryConfiguration. The values are written as numbered fields so that CREATOR can
 * read them back.
 */
package o;



import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class SearchTextArgumentDefault extends AbstractSafeParcelable {
    /**
     * Reading is handled by app.ConnectionInfoCreator, which must use the same field ids 1 to 4
     * that writeToParcel writes.
     */
    public static final Parcelable.Creator<SearchTextArgumentDefault> CREATOR = new app.ConnectionInfoCreator();
    Bundle bundle;
    com.google.android.gms.common.internal.ConnectionTelemetryConfiguration path;
    com.google.android.gms.common.Feature[] parcelables;
    int index;

    /**
     * The no-argument constructor leaves the references null and index at zero.
     */
    public SearchTextArgumentDefault() {
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The header marks where this object starts, so finishObjectHeader can record its total
        // length. Passing false writes nothing for a null value instead of a null marker.
        int beginObjectHeader = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeBundle(parcel, 1, this.bundle, false);
        // The flags i are handed on to each Feature as it is written.
        SafeParcelWriter.writeTypedArray(parcel, 2, this.parcelables, i, false);
        SafeParcelWriter.writeInt(parcel, 3, this.index);
        SafeParcelWriter.writeParcelable(parcel, 4, this.path, i, false);
        SafeParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }

    public SearchTextArgumentDefault(Bundle bundle, com.google.android.gms.common.Feature[] entries, int i, com.google.android.gms.common.internal.ConnectionTelemetryConfiguration configuration) {
        this.bundle = bundle;
        this.parcelables = entries;
        this.index = i;
        this.path = configuration;
    }
}
