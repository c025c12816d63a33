/*
 * Detects image type from an image held in a file descriptor, for ImageHeaderParserUtils.getType.
 * For each parser it rewinds the descriptor through rewinder.read and opens a FileInputStream on
 * it. It wraps that stream with the io.sentry.instrumentation.file types, using
 * Instrumentation.getHub(), then buffers it in a RecyclableBufferedStream backed by arrayPool and
 * passes it to the parser.
 */
package o;

import android.os.ParcelFileDescriptor;
import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.IOException;

public final class RewindableTypeCallback implements ImageHeaderParserUtils.TypeCallback {

    private ArrayPool arrayPool;
    private ParcelFileDescriptorRewinder rewinder;

    public RewindableTypeCallback(ParcelFileDescriptorRewinder parcelFileDescriptorRewinder, ArrayPool arrayPool) {
        this.rewinder = parcelFileDescriptorRewinder;
        this.arrayPool = arrayPool;
    }

    @Override
    public ImageHeaderParser.ImageType getType(ImageHeaderParser imageHeaderParser) throws IOException {
        RecyclableBufferedStream recyclableBufferedStream = null;
        try {
            ParcelFileDescriptor rewind = this.rewinder.read.rewind();
            FileDescriptor fd = rewind.getFileDescriptor();
            io.sentry.instrumentation.file.write streamData = io.sentry.instrumentation.file.RemoteActionCompatParcelizer.write(fd, new FileInputStream(fd), Instrumentation.getHub());
            io.sentry.instrumentation.file.RemoteActionCompatParcelizer parcelFileInputStream = new io.sentry.instrumentation.file.RemoteActionCompatParcelizer(streamData, fd, (byte) 0);

            ArrayPool pool = this.arrayPool;
            recyclableBufferedStream = new RecyclableBufferedStream(parcelFileInputStream, pool);
            ImageHeaderParser.ImageType type = imageHeaderParser.getType(recyclableBufferedStream);
            return type;
        } finally {
            // The buffered stream is released only if it was created. The descriptor is rewound
            // again so the next parser reads from the start, even after an exception.
            if (recyclableBufferedStream != null) {
                recyclableBufferedStream.release();
            }
            this.rewinder.read.rewind();
        }
    }

}
