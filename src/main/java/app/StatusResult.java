/*
 * A result type that exposes a Google Play services Status.
 */
package app;

import com.google.android.gms.common.api.Status;

public interface StatusResult {
    Status getStatus();
}
