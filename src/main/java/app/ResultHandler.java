/*
 * Base for handlers that run against an ApiConnection and report a result, a failure status or an
 * exception. Subclasses implement the callbacks and keep the int given at construction.
 */
package app;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

public abstract class ResultHandler {
    public final int statusCode;

    static Status toStatus(RemoteException e) {
        String simpleName = e.getClass().getSimpleName();
        String localizedMessage = e.getLocalizedMessage();
        // Wraps a remote failure as status code 19 with the message "SimpleName: message". For
        // example, a DeadObjectException with a null message gives "DeadObjectException: null".
        return new Status(19, simpleName + ": " + localizedMessage);
    }

    public ResultHandler(int i) {
        statusCode = i;
    }
    public abstract void setFailedResult(Status status);
    public abstract void onResult(LogConfigManagerDefaults defaults, boolean b);
    public abstract void onFailure(Exception e);
    public abstract void execute(ApiConnection connection) throws DeadObjectException;
}
