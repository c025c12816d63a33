/*
 * Runs a call on a ClientConnection through the subclass's doExecute and reports failures to a
 * TaskSource. A DeadObjectException is turned into a status by StatusSupport.toStatus, reported,
 * then rethrown; other RemoteExceptions are reported the same way but swallowed; runtime
 * exceptions go to the source unchanged.
 */
package o;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

abstract class BaseResultCallback extends CallRunner
{
    protected final TaskSource callback;
    
    public BaseResultCallback(final int n, final TaskSource callback) {
        super(n);
        this.callback = callback;
    }
    
    @Override
    public final void reportException(final Exception ex) {
        this.callback.setError(ex);
    }
    
    @Override
    public final void execute(final ClientConnection connection) throws DeadObjectException {
        try {
            // never runs; lets the catch clauses below compile
            if (false) {
                throw (DeadObjectException) null;
            }
            this.doExecute(connection);
        }
        catch (DeadObjectException ex) {
            this.reportStatus(StatusSupport.toStatus(ex));
            // Rethrown after reporting so the caller also learns the connection is gone.
            throw ex;
        }
        catch (RemoteException ex2) {
            this.reportStatus(StatusSupport.toStatus(ex2));
        }
        catch (RuntimeException ex3) {
            this.callback.setError(ex3);
        }
    }
    
    @Override
    public final void reportStatus(final Status status) {
        // Status failures reach the source wrapped in a StatusException.
        this.callback.setError(new StatusException(status));
    }
    
    @Override
    public void attach(final CallTracker tracker, final boolean b) {
    }
    
    protected abstract void doExecute(final ClientConnection connection);
}
