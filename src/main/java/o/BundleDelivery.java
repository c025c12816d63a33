/*
 * Receives binder transactions for a bundle-receiver interface and turns each accepted call into a
 * deliverDetails callback that subclasses implement.
 */
package o;

import android.os.Bundle;
import android.os.Parcel;

public abstract class BundleDelivery extends BinderBase implements InspectionDetailDelivery {
   public BundleDelivery() {
      // The base class receives the interface descriptor that this binder answers to.
      super("com.google.android.gms.measurement.api.internal.IBundleReceiver");
   }

   // Transaction code 1 carries a Bundle, which is handed to deliverDetails.
   @Override
   protected final boolean dispatchTransaction(final int code, final Parcel data,
         final Parcel reply, final int flags) {
      // Any other transaction code is reported as not handled.
      if (code != 1) {
         return false;
      } else {
         final Bundle value = ParcelHelper.readTypedObject(data, Bundle.CREATOR);
         ParcelHelper.enforceNoDataAvail(data);
         deliverDetails(value);
         // Writes the no-exception marker so that the caller reads the reply as a success.
         reply.writeNoException();
         return true;
      }
   }
}
