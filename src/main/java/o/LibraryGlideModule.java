/*
 * Eagerly created singleton with public, mutable fields: a nullable cached Boolean, an initialized
 * flag, and a lock object.
 */
package o;

public final class LibraryGlideModule {
    private static final LibraryGlideModule INSTANCE = new LibraryGlideModule();
    /**
     * Null until a caller stores a value, so it can hold three states.
     */
    public Boolean cachedValue;

    public boolean initialized;
    public final Object lock = new Object();

    private LibraryGlideModule() {
    }

    public static LibraryGlideModule getInstance() {
        return INSTANCE;
    }
}
