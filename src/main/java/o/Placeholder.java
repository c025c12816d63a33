package o;

import java.util.TimeZone;

/**
 * Placeholder for values that are not initiated
 */
final class Placeholder {

    /**
     * Singleton instance
     */
    static final Placeholder INSTANCE = new Placeholder();

    /**
     * Timestamp.
     * Represented by placeholder null
     */
    final Long timestamp = null;

    /**
     * Timezone.
     * Represented by placeholder null
     */
    final TimeZone zone = null;

    /* Hide constructor */
    private Placeholder() {
        // Both fields are final and null, so every use of INSTANCE reads null for timestamp and
        // zone.
        super();
    }
}
