/*
 * Runs a reset against a remote service on behalf of a fragment. It fetches the service from the
 * shared connection and, when one exists, prepares the fragment and sends it to the service. It
 * logs any remote exception through the connection's logger and then calls a follow-up method on
 * the connection. With no service, it only logs that the connection is missing.
 */
package o;

import android.os.RemoteException;

final class ResetDataRunnable implements Runnable {
    private final IssueTypeFragment fragment;
    private final getPaint connection;


    ResetDataRunnable(getPaint connection, IssueTypeFragment fragment) {
        this.fragment = fragment;
        this.connection = connection;
    }

    public final void run() {
        checkLabel service = getPaint.RemoteActionCompatParcelizer(this.connection);
        // A null service is treated as not connected.
        if (service != null) {

            try {
                getBuildingScopeArguments.IconCompatParcelizer(this.fragment);
                service.read(this.fragment);
            } catch (RemoteException e) {
                // Resolve the logger for this connection and report the failure
                Object[] os = new Object[1];
                ((infoDescription) emptyTitleErrorMessage.IconCompatParcelizer(os, 1223614933, -1223614929, System.identityHashCode(os[0] = this.connection.MediaSessionCompatToken()))).write("Failed to reset data on the service: remote exception", e);
            }

            // Runs whether the remote call succeeded or threw, but only in the connected branch.
            this.connection.getSavedStateRegistryControllerannotations();
        } else {
            Object[] os = new Object[1];
            ((infoDescription) emptyTitleErrorMessage.IconCompatParcelizer(os, 1223614933, -1223614929, System.identityHashCode(os[0] = this.connection.MediaSessionCompatToken()))).read("Failed to reset data on the service: not connected to service");
        }

    }
}
