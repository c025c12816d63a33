/*
 * Holds the latest Event in an ObservableValue and forwards updates to an EventStream. Update
 * events are emitted as values, Failure events as errors carrying their cause, and any other event
 * only changes the observable value. The constructor dispatches ON_CREATE before anything else
 * can.
 */
package o;

public final class MaterialEntityCompanionio_realm_kotlin_fields7 implements MaterialCategoryEntityCompanionio_realm_kotlin_fields2 {

    private final ObservableValue<Event> listeners = new ObservableValue<>();
    private final EventStream<Event.Update> dispatcher = EventStream.create();

    public final void dispatch(Event owner) {
        listeners.setValue(owner);
        if (owner instanceof Event.Update) {
            dispatcher.emit((Event.Update)owner);
        } else if (owner instanceof Event.Failure) {
            dispatcher.emitError(((Event.Failure)owner).cause);
        }
    }

    public MaterialEntityCompanionio_realm_kotlin_fields7() {
        dispatch(ON_CREATE);
    }
}
