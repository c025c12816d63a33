/*
 * Binder interface through which module install status updates reach a listener.
 */
package app;

import android.os.IInterface;

public interface InstallStatusListener
    extends IInterface
{

    public abstract void onModuleInstallStatus(InstallStatusUpdate update);
}
