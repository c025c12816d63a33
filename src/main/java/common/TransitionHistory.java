/*
 * Holds an empty history deque, a size limit, a Transform and a listener list; the constructor
 * only stores these.
 */
package common;

import java.util.Deque;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class TransitionHistory implements BitmapTransitionOptions
{
    private Deque<Object> history;
    private final Transform transform;
    private final int limit;
    public final List<RequestListener> listeners;
    
    public TransitionHistory(final int limit, final Transform transform) {
        // The list is copy-on-write, so iterating the listeners sees a snapshot unaffected by
        // concurrent additions.
        this.listeners = new CopyOnWriteArrayList<RequestListener>();
        this.history = new LinkedList<Object>();
        this.limit = limit;
        this.transform = transform;
    }
}
