/*
 * One-way request whose response carries no result; success is signalled only by a true ack flag.
 */
package o;

import android.os.Bundle;

final class OneWayRequest extends BaseRequest {

    OneWayRequest(final int bundleSequenceNumber, final int requestId, final Bundle payload) {
        super(bundleSequenceNumber, requestId, payload);
    }

    @Override
    final boolean isOneWay() {
        return true;
    }

    /**
     * Validates the content of a one way call response
     */
    @Override
    final void handleResponse(final Bundle response) {
        // A missing ack key reads as false, so it fails with code 4 just like an explicit false.
        boolean ack = response.getBoolean("ack", false);
        if (ack) {
            setResult(null);
        } else {
            setError(new RequestError(4, "Invalid response to one way request", null));
        }
    }

}
