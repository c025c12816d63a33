/*
 * Client-side proxy that marshals event sends and id queries over the event-handler binder
 * interface.
 */
package o;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

public final class EventHandlerProxy extends BinderProxyBase implements EventHandler {
    EventHandlerProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.measurement.api.internal.IEventHandlerProxy");
    }

    @Override
    public final void sendEvent(
            String string,
            String string2,
            Bundle bundle,
            long l) {
        // The write order string, string2, bundle, long must match the receiver's read order; code
        // 1 is one-way, so no reply is awaited.
        Parcel parcel = this.newRequestParcel();
        parcel.writeString(string);
        parcel.writeString(string2);
        ParcelWriteHelper.writeTypedBundle(parcel, bundle);
        parcel.writeLong(l);
        this.transactOneWay(1, parcel);
    }

    @Override
    public final int getId() {
        Parcel parcel = this.transactForReply(2, this.newRequestParcel());
        int n = parcel.readInt();
        // The reply parcel is recycled once its int has been read.
        parcel.recycle();
        return n;
    }
}
