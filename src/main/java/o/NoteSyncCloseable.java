/*
 * Marker interface adding nothing to Closeable, so implementers only provide close.
 */
package o;

import java.io.Closeable;

public interface NoteSyncCloseable extends Closeable {
}
