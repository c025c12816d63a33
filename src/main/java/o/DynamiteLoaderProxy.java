/*
 * Client-side Binder proxy that forwards calls to a remote object, whose interface descriptor it
 * passes to the base class. Each method fills a request parcel from obtainParcel with its
 * arguments in a fixed order. It then sends the parcel through transact with its own transaction
 * code, from 2 to 8. Finally it reads a single int or strong binder from the reply and recycles
 * the reply. Returned binders are turned into IObjectWrapper instances through its Stub.
 */
package o;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

public final class DynamiteLoaderProxy extends BaseBinderProxy implements IInterface {
    public DynamiteLoaderProxy(IBinder paramIBinder) {
        super(paramIBinder, "com.google.android.gms.dynamite.IDynamiteLoader");
    }

    public final int getFlag(IObjectWrapper paramIObjectWrapper, String paramString, boolean paramBoolean) throws RemoteException {
        Parcel parcel1 = obtainParcel();
        // Arguments are written in the order the remote side reads them. Reordering them or
        // changing a written type breaks the call without any compile-time error.
        ParcelHelper.writeInterface(parcel1, paramIObjectWrapper);
        parcel1.writeString(paramString);
        ParcelHelper.writeBoolean(parcel1, paramBoolean);
        Parcel parcel2 = transact(3, parcel1);
        int i = parcel2.readInt();
        // The result is read before recycling, because a recycled parcel returns to the pool and
        // its contents must not be touched afterwards.
        parcel2.recycle();
        return i;
    }

    /**
     * Uses the same layout as getFlag plus a trailing long, sent under code 7.
     */
    public final IObjectWrapper createLongWrapper(IObjectWrapper paramIObjectWrapper, String paramString, boolean paramBoolean, long paramLong) throws RemoteException {
        Parcel parcel1 = obtainParcel();
        ParcelHelper.writeInterface(parcel1, paramIObjectWrapper);
        parcel1.writeString(paramString);
        ParcelHelper.writeBoolean(parcel1, paramBoolean);
        parcel1.writeLong(paramLong);
        Parcel parcel2 = transact(7, parcel1);
        paramIObjectWrapper = IObjectWrapper.Stub.asInterface(parcel2.readStrongBinder());
        parcel2.recycle();
        return paramIObjectWrapper;
    }

    /**
     * Uses a parcel layout identical to getFlag; only transaction code 5 tells the two apart, so
     * the codes must not be swapped.
     */
    public final int getStatus(IObjectWrapper paramIObjectWrapper, String paramString, boolean paramBoolean) throws RemoteException {
        Parcel parcel1 = obtainParcel();
        ParcelHelper.writeInterface(parcel1, paramIObjectWrapper);
        parcel1.writeString(paramString);
        ParcelHelper.writeBoolean(parcel1, paramBoolean);
        Parcel parcel2 = transact(5, parcel1);
        int i = parcel2.readInt();
        parcel2.recycle();
        return i;
    }

    /**
     * This method (code 4) and createWrapperWithInt (code 2) share the wrapper, string, int
     * layout, so the code alone selects the remote method.
     */
    public final IObjectWrapper getWrapper(IObjectWrapper paramIObjectWrapper, String paramString, int paramInt) throws RemoteException {
        Parcel parcel1 = obtainParcel();
        ParcelHelper.writeInterface(parcel1, paramIObjectWrapper);
        parcel1.writeString(paramString);
        parcel1.writeInt(paramInt);
        Parcel parcel2 = transact(4, parcel1);
        paramIObjectWrapper = IObjectWrapper.Stub.asInterface(parcel2.readStrongBinder());
        parcel2.recycle();
        return paramIObjectWrapper;
    }

    public final IObjectWrapper getWrapperWithArg(IObjectWrapper paramIObjectWrapper1, String paramString, int paramInt, IObjectWrapper paramIObjectWrapper2) throws RemoteException {
        Parcel parcel1 = obtainParcel();
        ParcelHelper.writeInterface(parcel1, paramIObjectWrapper1);
        parcel1.writeString(paramString);
        parcel1.writeInt(paramInt);
        // The second wrapper goes last, after the int.
        ParcelHelper.writeInterface(parcel1, paramIObjectWrapper2);
        Parcel parcel2 = transact(8, parcel1);
        paramIObjectWrapper1 = IObjectWrapper.Stub.asInterface(parcel2.readStrongBinder());
        parcel2.recycle();
        return paramIObjectWrapper1;
    }

    public final int getCount() throws RemoteException {
        // No arguments are written, and the reply holds one int.
        Parcel parcel1 = transact(6, obtainParcel());
        int i = parcel1.readInt();
        parcel1.recycle();
        return i;
    }

    public final IObjectWrapper createWrapperWithInt(IObjectWrapper paramIObjectWrapper, String paramString, int paramInt) throws RemoteException {
        Parcel parcel1 = obtainParcel();
        ParcelHelper.writeInterface(parcel1, paramIObjectWrapper);
        parcel1.writeString(paramString);
        parcel1.writeInt(paramInt);
        Parcel parcel2 = transact(2, parcel1);
        paramIObjectWrapper = IObjectWrapper.Stub.asInterface(parcel2.readStrongBinder());
        parcel2.recycle();
        return paramIObjectWrapper;
    }
}
