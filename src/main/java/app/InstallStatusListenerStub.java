/*
 * Receives module install status updates over Binder and hands each decoded update to
 * onModuleInstallStatus, which subclasses implement.
 */
package app;

import android.os.Parcel;

public abstract class InstallStatusListenerStub extends BinderStub
    implements InstallStatusListener
{

    public InstallStatusListenerStub()
    {
        super("com.google.android.gms.common.moduleinstall.internal.IModuleInstallStatusListener");
    }

    @Override
    public final boolean handleTransaction(int code, Parcel parcel, Parcel reply, int flags)
    {
        // Only transaction code 1 is handled; any other code returns false, reporting it as not
        // handled.
        if (code == 1)
        {
            InstallStatusUpdate update = (InstallStatusUpdate) ParcelCodec.createTyped(parcel, InstallStatusUpdate.CREATOR);
            // The parcel is checked for full consumption before the callback runs.
            ParcelCodec.checkFullyRead(parcel);
            onModuleInstallStatus(update);
            return true;
        } else
        {
            return false;
        }
    }
}
