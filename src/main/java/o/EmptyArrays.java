/*
 * Holds one shared zero-length XmlLib array, which can be reused because empty arrays never
 * change.
 */
package o;

public final class EmptyArrays {
    public static final XmlLib<?>[] EMPTY = new XmlLib[0];
}
