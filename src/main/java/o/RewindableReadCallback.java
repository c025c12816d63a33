/*
 * Reads orientation from an image held in a file descriptor, for
 * ImageHeaderParserUtils.getOrientation. For each parser it rewinds the descriptor through
 * rewinder.read and opens a FileInputStream on it. It wraps that stream with the
 * io.sentry.instrumentation.file types, using Instrumentation.getHub(), then buffers it in a
 * RecyclableBufferedStream backed by arrayPool and hands that to the parser.
 */
package o;

import android.os.ParcelFileDescriptor;
import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.IOException;

public final class RewindableReadCallback implements ImageHeaderParserUtils.ReadCallback {

    private ArrayPool arrayPool;
    private ParcelFileDescriptorRewinder rewinder;

    public RewindableReadCallback(ParcelFileDescriptorRewinder parcelFileDescriptorRewinder, ArrayPool arrayPool) {
        this.rewinder = parcelFileDescriptorRewinder;
        this.arrayPool = arrayPool;
    }

    @Override
    public int read(ImageHeaderParser imageHeaderParser) throws IOException {
        RecyclableBufferedStream recyclableBufferedStream = null;
        try {
            ParcelFileDescriptor rewind = this.rewinder.read.rewind();
            FileDescriptor fd = rewind.getFileDescriptor();

            io.sentry.instrumentation.file.write streamData = io.sentry.instrumentation.file.RemoteActionCompatParcelizer.write(fd, new FileInputStream(fd), Instrumentation.getHub());
            io.sentry.instrumentation.file.RemoteActionCompatParcelizer parcelFileInputStream = new io.sentry.instrumentation.file.RemoteActionCompatParcelizer(streamData, fd, (byte) 0);
            ArrayPool pool = this.arrayPool;
            recyclableBufferedStream = new RecyclableBufferedStream(parcelFileInputStream, pool);
            int orientation = imageHeaderParser.getOrientation(recyclableBufferedStream, pool);
            return orientation;
        } finally {
            // The null check covers failures before the buffered stream was built. The final
            // rewind leaves the descriptor at the file's start for the next parser, even when this
            // one throws.
            if (recyclableBufferedStream != null) {
                recyclableBufferedStream.release();
            }
            this.rewinder.read.rewind();
        }
    }

}
