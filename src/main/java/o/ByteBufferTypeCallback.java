/*
 * Lets ImageHeaderParserUtils.getType offer one ByteBuffer to several parsers, rewinding it after
 * each getType attempt, including failed ones, so each parser reads from the start.
 */
package o;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.util.ByteBufferUtil;
import java.io.IOException;
import java.nio.ByteBuffer;

public final class ByteBufferTypeCallback implements ImageHeaderParserUtils.TypeCallback {

    private ByteBuffer buffer;

    public ByteBufferTypeCallback(ByteBuffer buffer) {
        this.buffer = buffer;
    }

    @Override
    public ImageHeaderParser.ImageType getType(ImageHeaderParser imageHeaderParser) throws IOException {
        try {
            return imageHeaderParser.getType(buffer);
        } finally {
            ByteBufferUtil.rewind(buffer);
        }
    }

}
