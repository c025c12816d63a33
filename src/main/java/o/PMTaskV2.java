/*
 * Ordered list of type-to-handler registrations, searched under this instance's monitor.
 */
package o;

import java.util.ArrayList;
import java.util.List;

public final class PMTaskV2 {
    public final List<Registration<?>> registrations = new ArrayList<>();

    public static final class Registration<T> {
        final TypedHandler<T> adapter;
        final Class<T> type;

        public Registration(Class<T> cls, TypedHandler<T> handler) {
            this.type = cls;
            this.adapter = handler;
        }
    }

    @SuppressWarnings("unchecked")
    public final <T> TypedHandler<T> getAdapter(Class<T> type) {
        synchronized (this) {
            for (Registration<?> registration : this.registrations) {
                // The first match in list order wins, and a registration matches the requested
                // type or any subtype: one for Number answers getAdapter(Integer.class), and no
                // match returns null.
                if (registration.type.isAssignableFrom(type)) {
                    return (TypedHandler<T>) registration.adapter;
                }
            }
            return null;
        }
    }
}
