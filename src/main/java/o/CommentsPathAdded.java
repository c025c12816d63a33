/*
 * SafeParcel value carrying a name, three flags and an Android Context that crosses the parcel as
 * a binder. The constructor unwraps the received binder through IObjectWrapper and ObjectWrapper
 * to get the Context. writeToParcel wraps the Context back into a binder under field id 4, so the
 * Context itself is never flattened into the parcel.
 */
package o;


import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;

public final class CommentsPathAdded extends AbstractSafeParcelable
{
    public static final Parcelable.Creator<CommentsPathAdded> CREATOR;
    private final String name;
    private final boolean active;
    private final boolean visible;
    private final android.content.Context context;
    private final boolean enabled;
    
    CommentsPathAdded(final String name, final boolean active, final boolean visible, final IBinder binder, final boolean enabled) {
        this.name = name;
        this.active = active;
        this.visible = visible;
        // The cast fails with ClassCastException if the wrapped object is not a Context.
        this.context = (android.content.Context) ObjectWrapper.unwrap(IObjectWrapper.Stub.asInterface(binder));
        this.enabled = enabled;
    }
    
    @Override
    public final void writeToParcel(final Parcel parcel, final int n) {
        final int beginObjectHeader = SafeParcelWriter.beginObjectHeader(parcel);
        // Field ids 1 to 5 follow the constructor argument order, and the creator has to read them
        // with the same ids.
        SafeParcelWriter.writeString(parcel, 1, this.name, false);
        SafeParcelWriter.writeBoolean(parcel, 2, this.active);
        SafeParcelWriter.writeBoolean(parcel, 3, this.visible);
        // Passing false to writeIBinder means a null binder is left out of the parcel rather than
        // written as an explicit null field.
        SafeParcelWriter.writeIBinder(parcel, 4, (IBinder) ObjectWrapper.wrap(this.context), false);
        SafeParcelWriter.writeBoolean(parcel, 5, this.enabled);
        SafeParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }
    
    static {
        CREATOR = (Parcelable.Creator)new getCommentV2Path();
    }
}
