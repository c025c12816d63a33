/*
 * Returns the stored raw string passed through StringCleaner.clean each time value() is called,
 * without caching the result.
 */
package app;

public final class ClearedStringValue extends StringValue {
    public ClearedStringValue(String str) {
        super(str);
    }

    @Override
    public final String value() {
        String rawValue = rawValue();
        StringCleaner stringCleaner = StringCleaner.INSTANCE;
        return StringCleaner.clean(rawValue);
    }
}
