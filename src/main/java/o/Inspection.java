/*
 * Lets image loading code ask one source for its header type, its orientation and a decoded
 * Bitmap, over three kinds of source: a ByteBuffer, a ParcelFileDescriptor and an InputStream.
 * Each implementation holds the list of Glide ImageHeaderParser objects and an AssetType. Header
 * queries go through static helpers of NewVisitorKmmserializer, while decoding goes to
 * BitmapFactory. The stream version resets its stream and the descriptor version rewinds its
 * descriptor before each read, so their methods can be called in any order and more than once.
 * finish() is called when the caller is done; only the stream version does work there.
 */
package o;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.ParcelFileDescriptor;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

interface Inspection {

    Bitmap decode(BitmapFactory.Options options);

    com.bumptech.glide.load.ImageHeaderParser.ImageType getImageType() throws IOException;

    /**
     * Implementations return -1 when no orientation can be read, the value Glide's
     * ImageHeaderParser uses for an unknown orientation.
     */
    int getImageOrientation() throws IOException;

    /**
     * The ByteBuffer and descriptor versions leave this empty; the stream version changes its
     * buffer here.
     */
    void finish();

    final class ByteBufferInspection implements Inspection {

        private final List<com.bumptech.glide.load.ImageHeaderParser> parsers;

        private final ByteBuffer buffer;
        private final AssetType type;
        /**
         * Stores the buffer, parser list and type as given, without the null checks the other two
         * constructors make.
         */
        ByteBufferInspection(ByteBuffer buffer, List<com.bumptech.glide.load.ImageHeaderParser> inspection, AssetType type) {
            this.buffer = buffer;
            this.parsers = inspection;
            this.type = type;
        }

        @Override
        public Bitmap decode(BitmapFactory.Options options) {
            // Two Type helpers turn the buffer into the InputStream BitmapFactory needs; no
            // padding rectangle is requested.
            return BitmapFactory.decodeStream(Type.MediaBrowserCompatCustomActionResultReceiver(Type.RemoteActionCompatParcelizer(buffer)), null, options);
        }

        @Override
        public com.bumptech.glide.load.ImageHeaderParser.ImageType getImageType() throws IOException {
            ByteBuffer rewound = Type.RemoteActionCompatParcelizer(buffer);
            // When the Type helper yields no buffer, no parser is consulted and UNKNOWN is
            // returned.
            if (rewound == null) {
                return com.bumptech.glide.load.ImageHeaderParser.ImageType.UNKNOWN;
            }
            return NewVisitorKmmserializer.IconCompatParcelizer(parsers, new NewVisitorKmmserializer$2(rewound));
        }

        @Override
        public int getImageOrientation() throws IOException {
            ByteBuffer rewound = Type.RemoteActionCompatParcelizer(buffer);
            if (rewound == null) {
                // Same null case as getImageType, answered with Glide's unknown orientation value.
                return -1;
            }
            return NewVisitorKmmserializer.MediaBrowserCompatCustomActionResultReceiver(parsers, new NewVisitorKmmserializer$1(rewound, type));
        }

        @Override
        public void finish() {
            // Do nothing.
        }
    }

    final class FileDescriptorInspection implements Inspection {

        private final List<com.bumptech.glide.load.ImageHeaderParser> parsers;

        private final AssetType type;
        private final com.bumptech.glide.load.data.ParcelFileDescriptorRewinder rewinder;
        /**
         * Throws NullPointerException for a null type first, then for a null parser list; the
         * descriptor goes straight into Glide's ParcelFileDescriptorRewinder.
         */
        FileDescriptorInspection(ParcelFileDescriptor parcelFileDescriptor, List<com.bumptech.glide.load.ImageHeaderParser> programInfo, AssetType type) {
            if (type == null) {
                throw new NullPointerException("Argument must not be null");
            }
            this.type = type;
            if (programInfo == null) {
                throw new NullPointerException("Argument must not be null");
            }
            this.parsers = programInfo;
            rewinder = new com.bumptech.glide.load.data.ParcelFileDescriptorRewinder(parcelFileDescriptor);
        }

        @Override
        public Bitmap decode(BitmapFactory.Options options) {
            // rewind() is called before every decode so BitmapFactory reads the descriptor from a
            // fresh position, not where a header read stopped.
            return BitmapFactory.decodeFileDescriptor(rewinder.read.rewind().getFileDescriptor(), null, options);
        }

        @Override
        public com.bumptech.glide.load.ImageHeaderParser.ImageType getImageType() throws IOException {
            // The helper reader receives the rewinder and type rather than an opened stream.
            return NewVisitorKmmserializer.IconCompatParcelizer(parsers, new NewVisitorKmmserializer$4(rewinder, type));
        }

        @Override
        public int getImageOrientation() throws IOException {
            return NewVisitorKmmserializer.MediaBrowserCompatCustomActionResultReceiver(parsers, new NewVisitorKmmserializer$10(rewinder, type));
        }

        @Override
        public void finish() {
            // Do nothing.
        }
    }

    final class StreamInspection implements Inspection {

        private final List<com.bumptech.glide.load.ImageHeaderParser> parsers;

        private final isSupported stream;
        private final AssetType type;
        /**
         * Null checks run in the same order as in the descriptor version: type, then parser list.
         */
        StreamInspection(InputStream input, List<com.bumptech.glide.load.ImageHeaderParser> list, AssetType type) {
            if (type == null) {
                throw new NullPointerException("Argument must not be null");
            }
            this.type = type;
            if (list == null) {
                throw new NullPointerException("Argument must not be null");
            }
            this.parsers =  list;
            // All later reads go through the wrapper's write field, never through the raw input.
            stream = new isSupported(input, type);
        }

        @Override
        public Bitmap decode(BitmapFactory.Options options) {
            isSupported recyclableBufferedInputStream = stream;
            try {
                // reset() returns the stream to its last mark, so decoding does not begin where a
                // previous header read left off.
                recyclableBufferedInputStream.write.reset();
                return BitmapFactory.decodeStream(recyclableBufferedInputStream.write, null, options);
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        @Override
        public com.bumptech.glide.load.ImageHeaderParser.ImageType getImageType() throws IOException {
            List<com.bumptech.glide.load.ImageHeaderParser> list = parsers;
            isSupported recyclableBufferedInputStream = stream;
            // Reset again because each parser advances the shared stream.
            recyclableBufferedInputStream.write.reset();
            return NewVisitorKmmserializer.read(list, recyclableBufferedInputStream.write, type);
        }

        @Override
        public int getImageOrientation() throws IOException {
            List<com.bumptech.glide.load.ImageHeaderParser> list = parsers;
            isSupported recyclableBufferedInputStream = stream;
            recyclableBufferedInputStream.write.reset();
            return NewVisitorKmmserializer.RemoteActionCompatParcelizer(list, recyclableBufferedInputStream.write, type);
        }

        @Override
        public void finish() {
            // Under the buffer's own lock, its MediaBrowserCompatCustomActionResultReceiver field
            // is set to the length of its read array.
            InspectionQuestionAns buffered = stream.write;
            synchronized (buffered) {
                buffered.MediaBrowserCompatCustomActionResultReceiver = buffered.read.length;
            }
        }

        // Rethrows checked exceptions without declaring them.
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
