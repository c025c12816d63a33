/*
 * Defines a Binder interface for passing an array of table names across processes, in the shape
 * generated from an AIDL file. Stub.asInterface gives callers either the local object or a Proxy.
 * The Proxy sends onTablesChanged as transaction code 1, and Stub.onTransact on the receiving side
 * reads the array back and calls the implementation. Both sides must use the same descriptor
 * string, because it is written as the interface token and checked on arrival.
 */
package o;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface InvalidationCallback extends IInterface {
    void onTablesChanged(String[] strArr) throws RemoteException;

    abstract class Stub extends Binder implements InvalidationCallback {
        public Stub() {
            // Registering under the descriptor lets queryLocalInterface in asInterface return this
            // object directly within the same process.
            attachInterface(this, "androidx.room.IMultiInstanceInvalidationCallback");
        }

        public static InvalidationCallback asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            IInterface queryLocalInterface = iBinder.queryLocalInterface("androidx.room.IMultiInstanceInvalidationCallback");
            // A binder from another process has no local interface, so its calls are routed
            // through a Proxy.
            if (queryLocalInterface == null || !(queryLocalInterface instanceof InvalidationCallback)) {
                return new Proxy(iBinder);
            }
            return (InvalidationCallback) queryLocalInterface;
        }

        @Override
        public boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
            // Only codes in the user range 1 to 0xFFFFFF carry an interface token that must be
            // verified.
            if (i > 0 && i <= 0xFFFFFF) {
                parcel.enforceInterface("androidx.room.IMultiInstanceInvalidationCallback");
            }
            if (i == 1598968902) {
                parcel2.writeString("androidx.room.IMultiInstanceInvalidationCallback");
                return true;
            } else if (i != 1) {
                return super.onTransact(i, parcel, parcel2, i2);
            } else {
                onTablesChanged(parcel.createStringArray());
                return true;
            }
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        static final class Proxy implements InvalidationCallback {

            private IBinder remote;

            Proxy(IBinder iBinder) {
                this.remote = iBinder;
            }

            @Override // android.os.IInterface
            public final IBinder asBinder() {
                return this.remote;
            }

            @Override // o.InvalidationCallback
            public final void onTablesChanged(String[] strArr) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("androidx.room.IMultiInstanceInvalidationCallback");
                    obtain.writeStringArray(strArr);
                    // Flag 1 makes the call one-way, so no reply parcel is passed and the caller
                    // does not wait for the receiver.
                    this.remote.transact(1, obtain, null, 1);
                } finally {
                    obtain.recycle();
                }
            }
        }
    }
}
