/*
 * Abstract base that holds a mutable name supplied by subclass constructors.
 */
package o;

public abstract class NamedValue<T> {
    public String name;

    public NamedValue(String str) {
        this.name = str;
    }
}
