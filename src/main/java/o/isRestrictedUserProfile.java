/*
 * Binder interface that sends a named request with a Bundle and a SignInButton callback.
 */
package o;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface isRestrictedUserProfile extends IInterface {
    void sendRequest(String name, Bundle bundle, SignInButton signInButton) throws RemoteException;
}
