/*
 * Holds a Class object for the type T so it can be passed around as a value.
 */
package o;

public final class ClassHolder<T> {
    final Class<T> type;

    public ClassHolder(Class<T> type) {
        this.type = type;
    }
}
