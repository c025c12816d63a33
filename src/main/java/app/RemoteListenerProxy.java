/*
 * Forwards listener calls to a delegate that begins as a listener holder and may later be a real
 * listener, dropping notify and publish calls until then and returning placeholder subscriptions
 * that buffer topics.
 */
package app;

import android.os.Bundle;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class RemoteListenerProxy implements RemoteListener {
    /**
     * Holds either a ListenerHolder or a RemoteListener; every method checks which with instanceof
     * and behaves differently for each, so it is volatile to let other threads see it change.
     */
    volatile Object delegate;

    static final class ProxySubscription implements Subscription {
        /**
         * A sentinel delegate: once delegate equals it, later topics are silently ignored.
         */
        static final Object EMPTY = new Object();
        volatile Object delegate;
        /**
         * Topics received before a delegate is attached; the set removes duplicates and it is
         * guarded by this object's lock.
         */
        Set<String> pending = new HashSet();

        ProxySubscription(String tag, Callback callback, ListenerHolder<RemoteListener> delegateHolder) {
            // Registers a listener on the holder so this subscription can be completed later; the
            // constructor does not set delegate, so it starts out null.
            delegateHolder.setListener(new SubscriptionListener(this, tag, callback));
        }

        @Override
        public final void onTopics(Set<String> topics) {
            Object current = this.delegate;
            if (current == EMPTY) {
                return;
            }
            // With a real delegate, topics go straight through and are not buffered.
            if (current != null) {
                ((Subscription) current).onTopics(topics);
                return;
            }
            // No delegate yet: keep the topics until one is attached
            synchronized (this) {
                this.pending.addAll(topics);
            }
        }
    }

    public RemoteListenerProxy(ListenerHolder<RemoteListener> listenerHolder) {
        // The holder itself is the first delegate, so notify and publish calls are dropped until
        // it is replaced by a RemoteListener.
        this.delegate = listenerHolder;
        listenerHolder.setListener(new ListenerWrapper(this));
    }

    @Override
    public final int count(String topic) {
        // Returns 0 for every topic, whatever the delegate is.
        return 0;
    }

    @Override
    public final void onNotify(String tag, String topic, Bundle trackingData) {
        Object obj = this.delegate;
        RemoteListener listener;
        if (obj instanceof RemoteListener) {
            listener = (RemoteListener) obj;
        } else {
            listener = null;
        }
        // With only a holder present, the notification is dropped, not queued.
        if (listener != null) {
            listener.onNotify(tag, topic, trackingData);
        }
    }

    @Override
    public final void onPublish(String tag, String topic, Object data) {
        Object obj = this.delegate;
        RemoteListener listener;
        if (obj instanceof RemoteListener) {
            listener = (RemoteListener) obj;
        } else {
            listener = null;
        }
        // As with onNotify, publish data is lost while no listener is attached.
        if (listener != null) {
            listener.onPublish(tag, topic, data);
        }
    }

    @Override
    public final Subscription subscribe(String topic, Callback callback) {
        Object obj = this.delegate;
        if (obj instanceof RemoteListener) {
            return ((RemoteListener) obj).subscribe(topic, callback);
        }
        // Any delegate that is not a RemoteListener is assumed to be a ListenerHolder; anything
        // else throws ClassCastException.
        ListenerHolder delegateHolder = (ListenerHolder) obj;
        return new ProxySubscription(topic, callback, delegateHolder);
    }

    @Override
    public final List<Entry> history(String topic, String tag) {
        // Returns an empty immutable list, so callers must not add to it.
        return Collections.emptyList();
    }

    @Override
    public final void clear(String tag) {
    }

    @Override
    public final void remove(Entry entry) {
    }
}
