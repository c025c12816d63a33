/*
 * A contract for a byte sink with suspending writes that take a stream factory, a write buffer, a
 * callback handed a ByteBuffer, or a slice of a byte array. It also has close, cancel and state
 * checks.
 */
package app;

import java.io.EOFException;
import java.nio.ByteBuffer;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public interface WriteChannel
{
    void close();
    
    boolean isClosed();
    
    boolean cancel(final Throwable p0);
    
    Object write(final FileLoaderStreamFactory p0, final Continuation<? super Unit> p1);
    
    /**
     * This is the only overload that declares EOFException.
     */
    Object write(final WriteBuffer p0, final Continuation<? super Unit> p1) throws EOFException;
    
    Object write(final int p0, final Function1<? super ByteBuffer, Unit> p1, final Continuation<? super Unit> p2);
    
    Object write(final byte[] p0, final int p1, final int p2, final Continuation<? super Unit> p3);
    
    boolean isWritable();
}
