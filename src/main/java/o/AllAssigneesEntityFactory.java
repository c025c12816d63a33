/*
 * Hands out input connections one at a time. Each call disposes the previously returned connection
 * under lock before creating a new one, so at most one tracked connection is current.
 */
package o;

import android.view.inputmethod.InputConnection;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AllAssigneesEntityFactory {
    private InputConnectionHandle current;
    public boolean enabled;
    private Object lock;
    private Function0<Unit> onClose;
    private InputConnectionFactory taskType;

    public final InputConnection getInputConnection() {
        InputConnection inputConnection;
        synchronized (this.lock) {
            InputConnectionHandle handle = this.current;
            if (handle != null) {
                handle.dispose();
            }
            InputConnection created = this.taskType.createInputConnection();
            Function0<Unit> function0 = this.onClose;
            // The new connection carries onClose and becomes current, so the next call disposes
            // it.
            TrackedInputConnection connection = new TrackedInputConnection(created, function0);
            this.current = connection;
            inputConnection = connection;
        }
        return inputConnection;
    }
}
