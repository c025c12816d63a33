/*
 * Final class with no fields or methods beyond its implicit constructor.
 */
package internal;

public final class SpanMarker {
}
