/*
 * A Binder proxy for IDynamiteLoaderV2. Its two calls send the same argument layout (wrapper,
 * string, int, wrapper) but use different transaction codes, 2 and 3. Each reads an IObjectWrapper
 * back from the reply and recycles it. The remote side reads the arguments in the same fixed
 * order, so the write order must not change.
 */
package o;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

public final class DynamiteLoaderV2Proxy extends BinderInterfaceProxy implements IInterface {
    public DynamiteLoaderV2Proxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.dynamite.IDynamiteLoaderV2");
    }

    public final IObjectWrapper callCreate(IObjectWrapper iObjectWrapper, String str, int i, IObjectWrapper iObjectWrapper2) throws RemoteException {
        Parcel request = obtainRequest();
        ParcelInterfaces.writeStrongInterface(request, iObjectWrapper);
        request.writeString(str);
        request.writeInt(i);
        ParcelInterfaces.writeStrongInterface(request, iObjectWrapper2);
        // Code 2 selects the first create call; callCreateV2 sends the same arguments under code
        // 3.
        Parcel reply = transactForReply(2, request);
        // asInterface wraps the returned binder and yields null when the reply holds a null
        // binder.
        IObjectWrapper result = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return result;
    }

    public final IObjectWrapper callCreateV2(IObjectWrapper iObjectWrapper, String str, int i, IObjectWrapper iObjectWrapper2) throws RemoteException {
        Parcel request = obtainRequest();
        ParcelInterfaces.writeStrongInterface(request, iObjectWrapper);
        request.writeString(str);
        request.writeInt(i);
        ParcelInterfaces.writeStrongInterface(request, iObjectWrapper2);
        // Code 3 is the only difference from callCreate.
        Parcel reply = transactForReply(3, request);
        IObjectWrapper result = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return result;
    }
}
