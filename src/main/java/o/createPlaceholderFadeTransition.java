/*
 * Combines Closeable with getWorkOrderCount into one type that implementers must satisfy.
 */
package o;

import java.io.Closeable;

public interface createPlaceholderFadeTransition extends Closeable, getWorkOrderCount {}
