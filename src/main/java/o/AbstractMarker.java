/*
 * Declares an abstract class with no fields or methods of its own.
 */
package o;

public abstract class AbstractMarker {
}
