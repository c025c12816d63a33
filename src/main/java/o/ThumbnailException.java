/*
 * Unchecked exception type with no added fields or constructors.
 */
package o;

public final class ThumbnailException extends RuntimeException {
}
