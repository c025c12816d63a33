/*
 * Client-side binder proxy for the ISignInButtonCreator interface: it marshals a request, runs a
 * remote transaction and unwraps the returned object.
 */
package o;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.dynamic.IObjectWrapper;

public final class getMessageDateArgumentdefault
  extends getPMTaskV2IncludeArgumentdefault
  implements IInterface
{
  getMessageDateArgumentdefault(IBinder binder)
  {
    super(binder, "com.google.android.gms.common.internal.ISignInButtonCreator");
  }
  
  /**
   * Writes the wrapper and then the config, calls transaction code 2, reads the strong binder back
   * as an IObjectWrapper, and recycles the reply before returning.
   */
  public final IObjectWrapper createSignInButton(IObjectWrapper wrapper, getOrgCompanyshared_releasedefault config)
  {
    Parcel parcel = newRequestParcel();
    TaskListsCommonApiPaths.writeStrongInterface(parcel, wrapper);
    TaskListsCommonApiPaths.writeParcelable(parcel, config);
    Parcel reply = transactForReply(2, parcel);
    IObjectWrapper button = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
    reply.recycle();
    return button;
  }
}
