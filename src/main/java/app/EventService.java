/*
 * Binder interface exposing a version and accepting timestamped, named events with parameters.
 */
package app;

import android.os.Bundle;
import android.os.IInterface;

public interface EventService extends IInterface {
    int getVersion();

    void sendEvent(String origin, String name, Bundle params, long timestamp);
}
