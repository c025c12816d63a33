/*
 * Wraps a binder and an interface descriptor so callers can send binder transactions without
 * handling parcels by hand. A caller takes a parcel from newRequestParcel, which already holds the
 * interface token, writes its arguments, and passes it to one of the three transact methods. Each
 * of those recycles the data parcel, so the caller must not touch it afterwards. transactForReply
 * hands the reply to the caller, who then owns and recycles it, transactSync recycles the reply
 * itself, and transactOneWay asks for none. A RemoteException leaves each method unchecked through
 * sneakyThrow.
 */
package o;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class getPMTaskV2IncludeArgumentdefault implements IInterface {
    private final IBinder binder;
    private final String descriptor;

    public final Parcel newRequestParcel() {
        final Parcel parcel = Parcel.obtain();
        // The token goes in before any argument, because the receiving stub reads it first to
        // check the interface.
        parcel.writeInterfaceToken(this.descriptor);
        return parcel;
    }

    // Sends the given transaction code and returns the reply.
    public final Parcel transactForReply(final int code, final Parcel data) {
        try {
            final Parcel reply = Parcel.obtain();
            try {
                this.binder.transact(code, data, reply, 0);
                // Rethrows, on this side, an exception the remote side wrote into the reply.
                reply.readException();
            }
            catch (Throwable e) {
                // On any failure the reply is recycled before rethrowing; only on success does it
                // reach the caller unrecycled.
                reply.recycle();
                throw e;
            }
            finally {
                data.recycle();
            }
            return reply;
        }
        catch (RemoteException e) {
            // sneakyThrow never returns, so this throw only lets the method end without a value.
            throw sneakyThrow(e);
        }
    }

    public final void transactSync(final int code, final Parcel data) {
        try {
            final Parcel reply = Parcel.obtain();
            try {
                this.binder.transact(code, data, reply, 0);
                reply.readException();
            }
            finally {
                data.recycle();
                reply.recycle();
            }
        }
        catch (RemoteException e) {
            throw sneakyThrow(e);
        }
    }

    // Sends the given transaction code as a one-way call.
    public final void transactOneWay(final int code, final Parcel data) {
        try {
            try {
                // Flag 1 marks the call one-way, which is why no reply parcel is passed.
                this.binder.transact(code, data, null, 1);
            }
            finally {
                data.recycle();
            }
        }
        catch (RemoteException e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public final IBinder asBinder() {
        return this.binder;
    }

    public getPMTaskV2IncludeArgumentdefault(final IBinder binder, final String descriptor) {
        this.binder = binder;
        this.descriptor = descriptor;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
