package app;

/**
 * Unchecked, so callers need not declare it; the two-argument form keeps the original cause.
 */
public final class ConfigException extends RuntimeException {
    public ConfigException(String str) {
        super(str);
    }

    public ConfigException(String str, Throwable th) {
        super(str, th);
    }
}
