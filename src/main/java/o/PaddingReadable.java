/*
 * Extends BaseReadable without declaring any members of its own.
 */
package o;

public interface PaddingReadable extends BaseReadable {
}
