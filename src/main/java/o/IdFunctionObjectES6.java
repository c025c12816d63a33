/*
 * Base for length-delimited streamed messages plus a builder base. writeTo sizes a buffer for the
 * body plus its varint length prefix, then writes the fields through writeToInternal.
 * AbstractBuilder routes mergeFrom to readFrom and clone to copy, so subclasses implement only
 * those two. LimitedInputStream caps how many bytes a wrapped stream yields, returning
 * end-of-stream once the cap is used up.
 */
package o;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public abstract class IdFunctionObjectES6 implements StreamingMessage {
    private int hashCounter = 0;

    public final void writeTo(OutputStream outputStream) {
        Object[] outputArgs = new Object[1];
        Object[] sizeArgs = new Object[1];
        int serializedSize = getSerializedSize();
        // Buffer size is the prefix length plus the body: with a standard varint, a 200-byte body
        // needs a 2-byte prefix, giving 202.
        int bufferSize = CodedOutput.computeVarintSize(serializedSize) + serializedSize;
        sizeArgs[0] = bufferSize;
        CodedOutput codedOutput = CodedOutput.newInstance(outputStream, ((Integer) CodedOutput.checkSize(sizeArgs, -1041714784, 1041714796, bufferSize)).intValue());
        outputArgs[0] = codedOutput;
        // The size is handed to the output before writeToInternal writes the fields.
        codedOutput.setSerializedSize(serializedSize);
        writeToInternal(codedOutput);
        CodedOutput.checkSize(outputArgs, 284104430, -284104427, System.identityHashCode(codedOutput));
    }

    public static abstract class AbstractBuilder<BuilderType extends AbstractBuilder> implements StreamingMessage.Builder {

        @Override
        public StreamingMessage.Builder mergeFrom(CodedInput codedInput, ExtensionLookup extensionLookup) throws InvalidMessageException {
            // Merging is readFrom under another name; the same builder type is returned.
            return readFrom(codedInput, extensionLookup);
        }

        @Override
        public Object clone() {
            // clone delegates to copy, so subclasses implement copying once.
            return copy();
        }

        public abstract BuilderType copy();

        public abstract BuilderType readFrom(CodedInput codedInput, ExtensionLookup extensionLookup) throws InvalidMessageException;

        // Input stream that lets at most a fixed number of bytes through.
        static final class LimitedInputStream extends FilterInputStream {
            /**
             * Bytes still allowed through; each successful read or skip lowers it, and at 0 every
             * read returns -1.
             */
            private int limit;

            LimitedInputStream(InputStream inputStream, int i) {
                super(inputStream);
                this.limit = i;
            }

            public final int available() throws IOException {
                // Never reports more bytes than the remaining limit.
                return Math.min(super.available(), this.limit);
            }

            public final int read() throws IOException {
                if (this.limit <= 0) {
                    return -1;
                }
                int read = super.read();
                // End-of-stream (-1) does not consume the limit.
                if (read >= 0) {
                    this.limit--;
                }
                return read;
            }

            public final int read(byte[] bArr, int i, int i2) throws IOException {
                int i3 = this.limit;
                if (i3 <= 0) {
                    return -1;
                }
                // The request is trimmed to the limit: with limit 5 and a request for 10, at most
                // 5 are read, and the limit drops by the count actually read.
                i2 = super.read(bArr, i, Math.min(i2, i3));
                if (i2 >= 0) {
                    this.limit -= i2;
                }
                return i2;
            }

            public final long skip(long j) throws IOException {
                // Skips no more than the limit; the result is at most limit, so the int cast
                // cannot overflow.
                j = super.skip(Math.min(j, (long) this.limit));
                if (j >= 0) {
                    this.limit = (int) (((long) this.limit) - j);
                }
                return j;
            }
        }
    }
}
