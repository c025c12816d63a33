/*
 * Turns an object into text, either returned as a string or streamed to a Writer.
 */
package o;

import java.io.IOException;
import java.io.Writer;

public interface ObjectSerializer {
    String serialize(Object obj);

    void write(Object obj, Writer writer) throws IOException;
}
