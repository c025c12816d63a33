/*
 * Forwards only those events whose name is in the EventSource's tracked set, sending the external
 * form of the name under "events" with code 2 to its receiver. All other events are dropped.
 */
package o;

import android.os.Bundle;

final class ResourceEventListener implements AppEventListener {
    private final EventSource source;

    public ResourceEventListener(final EventSource resource) {
        source = resource;
    }

    @Override
    public final void onEvent(final String origin, final String eventName, final Bundle params, final long timestamp) {
        if (!source.trackedEvents.contains(eventName)) {
            return;
        }

        final Bundle data = new Bundle();
        data.putString("events", EventNames.toExternalName(eventName));
        source.receiver.onMessage(2, data);
    }
}
