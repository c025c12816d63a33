/*
 * Binder interface whose one method builds a RemoteDelegate from a wrapped object and options and
 * can throw RemoteException.
 */
package common;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

public interface RemoteDelegateCreator extends IInterface {
    RemoteDelegate create(IObjectWrapper mapViewDelegate, DelegateOptions options) throws RemoteException;
}
