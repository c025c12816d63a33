/*
 * CancellationException subclass that carries only a message.
 */
package o;

import java.util.concurrent.CancellationException;

public final class ByteArrayLoader extends CancellationException {
    public ByteArrayLoader(String message) {
        super(message);
    }
}
