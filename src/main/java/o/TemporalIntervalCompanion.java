/*
 * Contract for a closable sink that reads InputStreams, with a chainable Encoder setter, a size
 * limit and flush.
 */
package o;


import kotlinx.serialization.encoding.Encoder;
import java.io.InputStream;

public interface TemporalIntervalCompanion {
    TemporalIntervalCompanion setEncoder(Encoder encoder);

    void close();

    void flush();

    void setMaxSize(int size);

    boolean isClosed();

    void read(InputStream inputStream);
}
