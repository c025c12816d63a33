/*
 * Binder interface whose deliver call passes a result status and a payload.
 */
package app;

import android.os.IInterface;

public interface RemoteReceiver extends IInterface {
    void deliver(ResultStatus status, ResultPayload payload);
}
