/*
 * Keeps a set of tracked event names and wires a ResourceEventListener into the hub's dispatcher
 * at construction. The listener reads trackedEvents and receiver directly, so these
 * package-visible fields are shared state between the two classes.
 */
package o;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public final class EventSource implements EventNameRegistry {
    Set<String> trackedEvents;
    EventConnector.Receiver receiver;
    private EventHub config;
    private ResourceEventListener listener;

    public EventSource(final EventHub resources, final EventConnector.Receiver receiver) {
        this.receiver = receiver;
        config = resources;
        listener = new ResourceEventListener(this);
        config.dispatcher.registerListener(listener);
        trackedEvents = new HashSet<>();
    }

    @Override
    public final void registerEventNames(final Set<String> eventNames) {
        // Each call replaces the previous names rather than adding to them, and the set stores
        // converted internal names. Names that fail either check are skipped. Because duplicates
        // collapse in a set, the cap counts distinct internal names.
        trackedEvents.clear();
        final Set newEvents = new HashSet();
        final Iterator eventsIterator = eventNames.iterator();

        // At most 50 names are kept.
        while (eventsIterator.hasNext() && newEvents.size() < 50) {
            final String newEvent = (String) eventsIterator.next();
            if ((EventNames.isValidName(newEvent)) && (Boolean) EventNames.invoke(new Object[]{
                newEvent}, -1499939449, 1499939449, (int) System.currentTimeMillis())) {
                final String oldEvent = EventNames.toInternalName(newEvent);
                Checks.requireValue(oldEvent);
                newEvents.add(oldEvent);
            }
        }

        trackedEvents.addAll(newEvents);
    }
}
