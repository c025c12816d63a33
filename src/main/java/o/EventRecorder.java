/*
 * Tracks a current CloudEvent, a snapshot of it kept as previous, and a list of events recorded
 * against it. setCurrent replaces the current event, re-snapshots previous and empties the list,
 * and addEvent builds each new event from values merged with the current event's. clone calls
 * clone on the current event and on each recorded event.
 */
package o;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class EventRecorder {
    private List<CloudEvent> events;
    private CloudEvent current;
    private CloudEvent previous;

    public final CloudEvent getCurrent() {
        return this.current;
    }

    public final CloudEvent getPrevious() {
        return this.previous;
    }

    @Override
    public final Object clone() {
        // The private constructor makes the clone's previous a copy of the current event, not of
        // this recorder's previous.
        CloudEvent currentClone = (CloudEvent) this.current.clone();
        EventRecorder clone = new EventRecorder(currentClone);
        for (CloudEvent event : this.events) {
            clone.getEvents().add((CloudEvent) event.clone());
        }
        return clone;
    }

    public final List<CloudEvent> getEvents() {
        return this.events;
    }

    public EventRecorder() {
        this.current = new CloudEvent("", 0L, null);
        this.previous = new CloudEvent("", 0L, null);
        this.events = new ArrayList();
    }

    private EventRecorder(CloudEvent event) {
        this.current = event;
        this.previous = (CloudEvent) event.clone();
        this.events = new ArrayList();
    }

    public final void setCurrent(CloudEvent event) {
        this.current = event;
        this.previous = (CloudEvent) event.clone();
        this.events.clear();
    }

    public final void addEvent(String destinationId, long time, Map<String, Object> maps) {
        Map<String, Object> data = new HashMap<>();
        for (String key : maps.keySet()) {
            // Only keys present in maps are recorded, and each is merged with the current event's
            // value for that key.
            Object newValue = CloudEvent.mergeValue(key, this.current.getValue(key), maps.get(key));
            data.put(key, newValue);
        }
        this.events.add(new CloudEvent(destinationId, time, data));
    }

    public final void setPrevious(CloudEvent previous) {
        this.previous = previous;
    }
}
