/*
 * Stateless registry entry for EntryContext; the private constructor makes INSTANCE its only
 * instance.
 */
package app;

public final class DefaultEntry implements Registry.Entry<EntryContext> {
    public static final DefaultEntry INSTANCE = new DefaultEntry();

    private DefaultEntry() {}
}
