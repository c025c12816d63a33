/*
 * A Runnable that is also Closeable, whose close declares no checked IOException.
 */
package o;

import java.io.Closeable;

public interface CloseableRunnable
    extends Runnable, Closeable
{

    @Override
    public abstract void close();
}
