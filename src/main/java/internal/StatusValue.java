/*
 * An ApiException subclass built directly from a Status, adding no behaviour of its own.
 */
package internal;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

public final class StatusValue extends ApiException {
    public StatusValue(Status status) {
        super(status);
    }
}
