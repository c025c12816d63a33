/*
 * Supplies one fixed string through ValueSupplier; the nested Holder creates the shared instance
 * when first accessed.
 */
package o;

import app.ValueSupplier;

public final class EventsSupplier implements ValueSupplier<String> {

    public static final class Holder {
        public static final EventsSupplier INSTANCE = new EventsSupplier();
    }

    @Override // o.ValueSupplier
    public final String get() {
        return "com.google.android.datatransport.events";
    }
}
