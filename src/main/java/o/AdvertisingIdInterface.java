/*
 * Declares the binder calls that read the advertising ID and read or set the limit-ad-tracking
 * flag.
 */
package o;

import android.os.IInterface;
import android.os.RemoteException;

public interface AdvertisingIdInterface extends IInterface {
    String getId() throws RemoteException;

    boolean isLimitAdTrackingEnabled() throws RemoteException;

    boolean setLimitAdTracking(boolean z) throws RemoteException;
}
