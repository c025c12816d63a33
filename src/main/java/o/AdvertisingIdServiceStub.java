/*
 * Turns a raw Binder for the advertising-id service into a callable interface. It reuses an
 * implementation in the same process when there is one, and otherwise wraps the Binder in a proxy.
 */
package o;

import android.os.IBinder;
import android.os.IInterface;

public abstract class AdvertisingIdServiceStub extends BinderBase
    implements AdvertisingIdServiceInterface {

  public static AdvertisingIdServiceInterface asInterface(IBinder binder) {
    if (binder == null) {
      return null;
    }
    IInterface iInterface = binder.queryLocalInterface(
        "com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
    if (iInterface instanceof AdvertisingIdServiceInterface) {
      return (AdvertisingIdServiceInterface) iInterface;
    }
    return new AdvertisingIdServiceProxy(binder);
  }
}
