/*
 * A resettable consumer that reads from a StreamSource, which opens an InputStream on demand.
 */
package o;

import java.io.InputStream;

public interface SineEaseInOut {
    void reset();

    void setSource(StreamSource streamSource);

    public interface StreamSource {
        InputStream openStream();
    }
}
