/*
 * Adapts a vendored Gson JsonWriter to the startFromFirstFrame interface. Each method forwards one
 * step to the writer and returns this, so calls can chain. Strings, numbers and booleans go
 * straight to the writer, while a value paired with a VideoDecoderc is handed to a
 * GifBitmapProvider together with this adapter. A few calls go through the writer's static
 * dispatcher instead of a direct method. No method here closes the Writer passed in, and the
 * JsonWriter's own nesting rules decide which call orders are accepted.
 */
package o;

import java.io.Writer;

public final class getSampleSize implements startFromFirstFrame {
    /**
     * Package-private, so other code in package o can reach the same writer.
     */
    final io.sentry.vendor.gson.stream.JsonWriter MediaBrowserCompatCustomActionResultReceiver;
    /**
     * Receives this adapter as an argument on each call instead of holding its own reference.
     */
    private final GifBitmapProvider read;

    @Override
    public final startFromFirstFrame MediaBrowserCompatCustomActionResultReceiver(VideoDecoderc videoDecoderc, Object obj) {
        return write(videoDecoderc, obj);
    }

    /**
     * The int goes unchanged to GifBitmapProvider and is not used anywhere else in this class.
     */
    public getSampleSize(Writer writer, int i) {
        this.MediaBrowserCompatCustomActionResultReceiver = new io.sentry.vendor.gson.stream.JsonWriter(writer);
        this.read = new GifBitmapProvider(i);
    }

    @Override
    public final startFromFirstFrame write(String str) {
        this.MediaBrowserCompatCustomActionResultReceiver.IconCompatParcelizer(str);
        return this;
    }

    public final getSampleSize write(VideoDecoderc videoDecoderc, Object obj) {
        // Returns this whatever GifBitmapProvider does, so the chain continues.
        this.read.MediaBrowserCompatCustomActionResultReceiver(this, videoDecoderc, obj);
        return this;
    }

    @Override
    public final void MediaBrowserCompatCustomActionResultReceiver(boolean z) {
        io.sentry.vendor.gson.stream.JsonWriter writerRef = this.MediaBrowserCompatCustomActionResultReceiver;
        // The array holds the writer and the boxed flag; the writer's identity hash is passed
        // alongside, and any result is ignored.
        Object[] objArr = new Object[2];
        objArr[0] = writerRef;
        objArr[1] = Boolean.valueOf(z);
        // routed through the writer's static dispatcher, keyed by the two constants
        io.sentry.vendor.gson.stream.JsonWriter.MediaBrowserCompatCustomActionResultReceiver(objArr, -2018488434, 2018488434, System.identityHashCode(writerRef));
    }

    @Override
    public final startFromFirstFrame IconCompatParcelizer() {
        // Like every other interface method here except the void boolean one, this returns this.
        this.MediaBrowserCompatCustomActionResultReceiver.write();
        return this;
    }

    @Override
    public final startFromFirstFrame RemoteActionCompatParcelizer() {
        this.MediaBrowserCompatCustomActionResultReceiver.MediaBrowserCompatCustomActionResultReceiver();
        return this;
    }

    @Override
    public final startFromFirstFrame MediaBrowserCompatCustomActionResultReceiver() {
        this.MediaBrowserCompatCustomActionResultReceiver.RemoteActionCompatParcelizer();
        return this;
    }

    @Override
    public final startFromFirstFrame read() {
        io.sentry.vendor.gson.stream.JsonWriter writerRef = this.MediaBrowserCompatCustomActionResultReceiver;
        // The dispatcher gets only the writer; its result is cast to JsonWriter, so a result of
        // any other type throws ClassCastException.
        writerRef = (io.sentry.vendor.gson.stream.JsonWriter) io.sentry.vendor.gson.stream.JsonWriter.MediaBrowserCompatCustomActionResultReceiver(new Object[]{writerRef}, -51201498, 51201500, System.identityHashCode(writerRef));
        return this;
    }

    @Override
    public final startFromFirstFrame MediaBrowserCompatCustomActionResultReceiver(String str) {
        this.MediaBrowserCompatCustomActionResultReceiver.write(str);
        return this;
    }

    @Override
    public final startFromFirstFrame write() {
        this.MediaBrowserCompatCustomActionResultReceiver.read();
        return this;
    }

    @Override
    public final startFromFirstFrame IconCompatParcelizer(double d) {
        this.MediaBrowserCompatCustomActionResultReceiver.value(d);
        return this;
    }

    @Override
    public final startFromFirstFrame write(long j) {
        // The primitive long overload is chosen here, so no boxing occurs.
        this.MediaBrowserCompatCustomActionResultReceiver.value(j);
        return this;
    }

    @Override
    public final startFromFirstFrame read(Boolean bool) {
        // Takes the boxed Boolean; the primitive form goes through IconCompatParcelizer(boolean)
        // below.
        this.MediaBrowserCompatCustomActionResultReceiver.value(bool);
        return this;
    }

    @Override
    public final startFromFirstFrame IconCompatParcelizer(Number number) {
        io.sentry.vendor.gson.stream.JsonWriter writerRef = this.MediaBrowserCompatCustomActionResultReceiver;
        // Numbers go through the static dispatcher with the writer and the number rather than a
        // direct value call; the result is cast to JsonWriter as in read().
        writerRef = (io.sentry.vendor.gson.stream.JsonWriter) io.sentry.vendor.gson.stream.JsonWriter.MediaBrowserCompatCustomActionResultReceiver(new Object[]{writerRef, number}, 426483604, -426483600, System.identityHashCode(writerRef));
        return this;
    }

    @Override
    public final startFromFirstFrame IconCompatParcelizer(String str) {
        this.MediaBrowserCompatCustomActionResultReceiver.RemoteActionCompatParcelizer(str);
        return this;
    }

    @Override
    public final startFromFirstFrame IconCompatParcelizer(boolean z) {
        // Primitive boolean path, separate from read(Boolean) and from the void
        // MediaBrowserCompatCustomActionResultReceiver(boolean).
        this.MediaBrowserCompatCustomActionResultReceiver.IconCompatParcelizer(z);
        return this;
    }
}
