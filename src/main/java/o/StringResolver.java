/*
 * Single-method interface that maps one string to another.
 */
package o;

public interface StringResolver {
    public abstract String resolve(String s);
}
