/*
 * Binder-side stub that unpacks incoming transactions for a measurement event handler interface
 * and forwards them to the subclass's sendEvent and getId methods.
 */
package app;

import android.os.Bundle;
import android.os.Parcel;

public abstract class EventHandlerStub
extends BinderStub
implements EventHandler {
    public EventHandlerStub() {
        super("com.google.android.gms.measurement.api.internal.IEventHandlerProxy");
    }

    // Code 1 delivers an event, code 2 returns the handler id.
    @Override
    protected final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        if (code != 1) {
            if (code != 2) {
                // Returning false marks the code as not handled.
                return false;
            }
            int id = this.getId();
            // The no-exception marker is written before the id, so the reply starts with its
            // status.
            reply.writeNoException();
            reply.writeInt(id);
            return true;
        }
        // Fields are read as source, name, bundle, then timestamp, and the sender must write them
        // in that order. verifyFullyRead runs before the event is dispatched.
        String source = data.readString();
        String name = data.readString();
        Bundle bundle = ParcelUtil.readTyped(data, Bundle.CREATOR);
        long timestamp = data.readLong();
        ParcelUtil.verifyFullyRead(data);
        this.sendEvent(source, name, bundle, timestamp);
        reply.writeNoException();
        return true;
    }
}
