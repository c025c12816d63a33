/*
 * Detects an image's type or orientation by offering the same data to each parser in a list, in
 * order, and returning the first answer that is not UNKNOWN or -1. The stream overloads make the
 * stream markable, then build a callback that resets it to the mark after each parser. The list
 * overloads run any TypeCallback or ReadCallback, including the ByteBuffer and file-descriptor
 * ones, through the same loop.
 */
package o;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

public final class ImageHeaderParserUtils {
    
    interface TypeCallback {
        ImageHeaderParser.ImageType getType(ImageHeaderParser parser) throws IOException;
    }
    
    interface ReadCallback {
        int read(ImageHeaderParser parser) throws IOException;
    }
    public static com.bumptech.glide.load.ImageHeaderParser.ImageType getType(
            List<ImageHeaderParser> list, final InputStream inputStream, final ArrayPool byteArrayPool) throws IOException {

        // A null stream returns UNKNOWN without consulting any parser.
        if (inputStream == null) {
            return com.bumptech.glide.load.ImageHeaderParser.ImageType.UNKNOWN;
        }

        InputStream markableStream = inputStream;
        // reset() needs mark support, so a stream without it is wrapped in a
        // RecyclableBufferedInputStream backed by the pool.
        if (!inputStream.markSupported()) {
            markableStream = new RecyclableBufferedInputStream(inputStream, byteArrayPool);
        }

        // Each parser resets the stream back to this mark after reading.
        markableStream.mark(5242880);
        // The callback captures this copy of the markable stream. A parser that reads more than
        // 5242880 bytes past the mark can make the reset fail.
        InputStream finalInputStream = markableStream;
        return ImageHeaderParserUtils.getType(list, new TypeCallback() {

            @Override
            public com.bumptech.glide.load.ImageHeaderParser.ImageType getType(ImageHeaderParser imageHeaderParser) throws IOException {
                try {
                    return imageHeaderParser.getType(finalInputStream);
                } finally {
                    finalInputStream.reset();
                }
            }
        });
    }

    /**
     * The first result that is not UNKNOWN wins, and later parsers are not called; an empty list
     * yields UNKNOWN. An IOException from a callback propagates and ends the loop.
     */
    public static com.bumptech.glide.load.ImageHeaderParser.ImageType getType(List<ImageHeaderParser> list, TypeCallback typeCallback) throws IOException {
        int size = list.size();
        for (int i = 0; i < size; i++) {
            ImageHeaderParser imageHeaderParser = list.get(i);
            com.bumptech.glide.load.ImageHeaderParser.ImageType type = typeCallback.getType(imageHeaderParser);
            if (type != com.bumptech.glide.load.ImageHeaderParser.ImageType.UNKNOWN) {
                return type;
            }
        }
        return com.bumptech.glide.load.ImageHeaderParser.ImageType.UNKNOWN;
    }

    public static int getOrientation(List<ImageHeaderParser> list, final InputStream inputStream, final ArrayPool byteArrayPool) throws IOException {

        // A null stream returns -1, the same value that means no parser found an orientation.
        if (inputStream == null) {
            return -1;
        }

        InputStream markableStream = inputStream;
        if (!inputStream.markSupported()) {
            markableStream = new RecyclableBufferedInputStream(inputStream, byteArrayPool);
        }

        // Each parser resets the stream back to this mark after reading.
        markableStream.mark(5242880);
        InputStream finalInputStream = markableStream;
        return ImageHeaderParserUtils.getOrientation(list, new ReadCallback() {

            @Override
            public int read(ImageHeaderParser imageHeaderParser) throws IOException {
                try {
                    return imageHeaderParser.getOrientation(finalInputStream, byteArrayPool);
                } finally {
                    finalInputStream.reset();
                }
            }
        });
    }

    public static int getOrientation(List<ImageHeaderParser> list, ReadCallback readCallback) throws IOException {
        int size = list.size();
        for (int i = 0; i < size; i++) {
            ImageHeaderParser imageHeaderParser = list.get(i);
            int result = readCallback.read(imageHeaderParser);
            // A parser returns -1 when it cannot tell. If the parsers return -1 and then 6, the
            // result is 6 and any later parsers are not called.
            if (result != -1) {
                return result;
            }
        }
        return -1;
    }

}
