/*
 * Turns any non-null object into a ValueSource by choosing a factory registered for its class.
 */
package o;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class TypeBinderRegistry {
    /**
     * Last-resort factory that wraps the object unchanged. Its getDataClass throws, so it works
     * only through build.
     */
    private static final ValueSource.Factory<?> fallbackFactory = new ValueSource.Factory<Object>() {
        @Override
        public final ValueSource<Object> build(Object obj) {
            return new ObjectWrapper(obj);
        }

        @Override
        public final Class<Object> getDataClass() {
            throw new UnsupportedOperationException("Not implemented");
        }
    };
    /**
     * Keyed by exact runtime class. wrap reads this map while holding the registry's lock.
     */
    public final Map<Class<?>, ValueSource.Factory<?>> factories = new HashMap();

    static final class ObjectWrapper implements ValueSource<Object> {
        private final Object data;

        @Override
        public final void release() {
        }

        @Override
        public final Object get() {
            return this.data;
        }

        ObjectWrapper(Object obj) {
            this.data = obj;
        }
    }

    public final <T> ValueSource<T> wrap(T t) {
        ValueSource source;
        synchronized (this) {
            // Null is rejected first because the lookup needs t.getClass().
            if (t == null) {
                throw new NullPointerException("Argument must not be null");
            }
            // Lookup order is an exact class match, then the first factory whose data class is a
            // supertype, then the fallback. With only a Number factory registered, wrapping an
            // Integer picks the Number factory. With several matching supertypes, HashMap
            // iteration order decides which one wins.
            ValueSource.Factory factory = this.factories.get(t.getClass());
            if (factory == null) {
                Iterator<ValueSource.Factory<?>> it = this.factories.values().iterator();
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    }
                    ValueSource.Factory<?> next = it.next();
                    if (next.getDataClass().isAssignableFrom(t.getClass())) {
                        factory = next;
                        break;
                    }
                }
            }
            if (factory == null) {
                factory = fallbackFactory;
            }
            // The factory builds the source while the lock is still held.
            source = factory.build(t);
        }
        return source;
    }
}
