/*
 * Exposes a Message as an InputStream that serializes lazily. Until the first read or drain,
 * source holds the message and buffer is null; afterwards source is null and any unread bytes sit
 * in buffer. drainTo and large array reads serialize straight to the destination. Single-byte
 * reads and short array reads first turn the whole message into a byte array. Once both fields are
 * null, the stream reports end of data.
 */
package app;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

final class MessageInputStream extends InputStream implements SizedStream, DrainableStream {
    private ByteArrayInputStream buffer;
    Message source;
    final MessageParser<?> counter;

    MessageInputStream(Message source, MessageParser<?> counter) {
        this.source = source;
        this.counter = counter;
    }

    @Override // app.DrainableStream
    public final int drainTo(OutputStream outputStream) throws IOException {
        Message message = this.source;
        if (message != null) {
            int size = message.serializedSize();
            this.source.write(outputStream);
            // Clearing source makes a later drain or read see end of data instead of writing the
            // message twice.
            this.source = null;
            return size;
        }
        ByteArrayInputStream byteArrayInputStream = this.buffer;
        if (byteArrayInputStream != null) {
            // If reading already began, only the remaining buffered bytes are copied, and their
            // count is returned.
            int read = (int) StreamCopier.copy(byteArrayInputStream, outputStream);
            this.buffer = null;
            return read;
        }
        return 0;
    }

    @Override // java.io.InputStream
    public final int read() throws IOException {
        Message message = this.source;
        if (message != null) {
            this.buffer = new ByteArrayInputStream(message.toByteArray());
            this.source = null;
        }
        ByteArrayInputStream byteArrayInputStream = this.buffer;
        if (byteArrayInputStream != null) {
            return byteArrayInputStream.read();
        }
        return -1;
    }

    @Override // java.io.InputStream
    public final int read(byte[] bytes, int offset, int length) throws IOException {
        Message message = this.source;
        if (message != null) {
            int size = message.serializedSize();
            // An empty message ends the stream at once and clears both fields.
            if (size == 0) {
                this.source = null;
                this.buffer = null;
                return -1;
            } else if (length >= size) {
                // The whole message fits, so serialize it straight into the caller's array
                ByteArrayWriter writer = ByteArrayWriter.wrap(bytes, offset, size);
                this.source.write(writer);
                writer.checkFull();
                // A size that disagrees with the bytes actually written is reported as an error
                // instead of returning a wrong count.
                if (writer.remaining() == 0) {
                    this.source = null;
                    this.buffer = null;
                    return size;
                }
                throw new IllegalStateException("Did not write as much data as expected.");
            } else {
                // Example: a 10-byte message read with length 4 is buffered whole; this call
                // returns 4 bytes and later reads take the other 6.
                this.buffer = new ByteArrayInputStream(this.source.toByteArray());
                this.source = null;
            }
        }
        ByteArrayInputStream byteArrayInputStream = this.buffer;
        if (byteArrayInputStream != null) {
            return byteArrayInputStream.read(bytes, offset, length);
        }
        return -1;
    }

    @Override // java.io.InputStream
    public final int available() throws IOException {
        Message message = this.source;
        if (message != null) {
            return message.serializedSize();
        }
        ByteArrayInputStream byteArrayInputStream = this.buffer;
        if (byteArrayInputStream != null) {
            return byteArrayInputStream.available();
        }
        return 0;
    }
}
