/*
 * Supplies values for FileDecoder.pushValue by reading the next value from the stored
 * ReaderContext through FileDecoder.evaluate on every get call.
 */
package o;

public final class FileResource implements FileDecoder.ValueSupplier {
    private FileDecoder decoder;
    private ReaderContext callback;

    @Override
    public final Object get() {
        return FileDecoder.evaluate(callback);
    }

    public FileResource(FileDecoder fileDecoder, ReaderContext source) {
        decoder = fileDecoder;
        callback = source;
    }
}
