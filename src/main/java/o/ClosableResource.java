/*
 * Narrows Closeable so close throws no checked IOException for callers.
 */
package o;

import java.io.Closeable;

public interface ClosableResource extends Closeable {
    @Override
    void close();
}
