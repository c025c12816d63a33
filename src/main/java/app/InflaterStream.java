/*
 * Wires an okio Buffer as the compressed input of an InflaterSource and closes that source when
 * the stream is closed.
 */
package app;

import java.io.Closeable;
import java.io.IOException;
import java.util.zip.Inflater;

import okio.Buffer;
import okio.InflaterSource;
import okio.Source;

public final class InflaterStream implements Closeable {
    final boolean nowrap;
    final Buffer input;
    final Inflater inflater;
    final InflaterSource source;

    public InflaterStream(boolean nowrap) {
        this.nowrap = nowrap;
        this.input = new Buffer();
        // An Inflater made with true expects raw deflate data with no zlib header or checksum.
        this.inflater = new Inflater(true);
        this.source = new InflaterSource((Source) this.input, this.inflater);
    }

    @Override // java.io.Closeable, java.lang.AutoCloseable
    public final void close() throws IOException {
        this.source.close();
    }
}
