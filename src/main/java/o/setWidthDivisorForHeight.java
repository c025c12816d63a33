package o;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Declares a named object that maps one OutputStream to another.
 */
public interface setWidthDivisorForHeight {
    String getName();

    OutputStream write(OutputStream outputStream) throws IOException;
}
