/*
 * Contract for wrapping an input stream and reporting a name.
 */
package o;

import java.io.IOException;
import java.io.InputStream;

public interface NamedStreamWrapper {
    InputStream wrap(InputStream input) throws IOException;
    String getName();
}
