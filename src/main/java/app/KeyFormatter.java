package app;

/** Supertype of PrefixedKeyFormatter: the members they override. */
public interface KeyFormatter {
    String formatKey(Object p0);
}
