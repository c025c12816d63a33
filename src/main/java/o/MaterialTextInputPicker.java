/*
 * Event bus that registers listeners for each event class, each listener with its own Executor,
 * and delivers events through those executors. Events wait in a pending queue at first. drainQueue
 * takes that queue once, sets it to null, then dispatches each held event, and from then on
 * dispatch delivers directly. Registration and the queue swap are synchronized on this object,
 * while each class's listener map is a ConcurrentHashMap.
 */
package o;

import java.util.ArrayDeque;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

class MaterialTextInputPicker implements Registry, Dispatcher {
    private final Executor executor;
    /**
     * Looked up by the event's exact class, so a listener registered for a supertype is not found
     * for a subclass event.
     */
    private final Map<Class<?>, ConcurrentHashMap<Listener<Object>, Executor>> listenersByClass = new HashMap();
    private Queue<Event<?>> pendingEvents = new ArrayDeque();

    MaterialTextInputPicker(Executor executor) {
        this.executor = executor;
    }

    @Override // o.Registry
    public final <T> void register(Class<T> cls, Listener<? super T> listener) {
        // The single-argument form uses the executor given to the constructor.
        register(cls, this.executor, listener);
    }

    @Override // o.Registry
    public final synchronized <T> void register(Class<T> cls, Executor executor, Listener<? super T> listener) {
        if (!this.listenersByClass.containsKey(cls)) {
            this.listenersByClass.put(cls, new ConcurrentHashMap<>());
        }
        // Registering the same listener again for a class replaces its executor; it does not add a
        // second entry.
        this.listenersByClass.get(cls).put((Listener<Object>) listener, executor);
    }

    private void dispatch(Event<?> event) {
        // Events are held back until the pending queue has been drained.
        synchronized (this) {
            Queue<Event<?>> queue = this.pendingEvents;
            if (queue != null) {
                queue.add(event);
                return;
            }
        }
        // Delivery runs outside the lock over a live ConcurrentHashMap entry set, whose iteration
        // is weakly consistent, so a listener registered during this loop may or may not receive
        // this event.
        for (Map.Entry<Listener<Object>, Executor> entry : listenersFor(event)) {
            entry.getValue().execute(new Runnable() {
                @Override // java.lang.Runnable
                public final void run() {
                    entry.getKey().onEvent(event);
                }
            });
        }
    }

    private synchronized Set<Map.Entry<Listener<Object>, Executor>> listenersFor(Event<?> event) {
        ConcurrentHashMap<Listener<Object>, Executor> concurrentHashMap = this.listenersByClass.get(event.eventClass);
        if (concurrentHashMap == null) {
            return Collections.emptySet();
        }
        return concurrentHashMap.entrySet();
    }

    final void drainQueue() {
        Queue<Event<?>> pending;
        synchronized (this) {
            if (this.pendingEvents != null) {
                Queue<Event<?>> queue = this.pendingEvents;
                // The queue is nulled before its events are dispatched, so dispatch below delivers
                // them instead of queueing them again. A second drainQueue call finds null and
                // does nothing.
                this.pendingEvents = null;
                pending = queue;
            } else {
                pending = null;
            }
        }
        if (pending != null) {
            Iterator it = pending.iterator();
            while (it.hasNext()) {
                dispatch((Event) it.next());
            }
        }
    }
}
