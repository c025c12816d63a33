/*
 * Adapts a ByteBuffer to ImageHeaderParserUtils.ReadCallback so several parsers can read
 * orientation from one buffer. The buffer is rewound in a finally block after each parser, so the
 * next parser starts at position zero even if one throws.
 */
package o;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.util.ByteBufferUtil;
import java.io.IOException;
import java.nio.ByteBuffer;

public final class ByteBufferReadCallback implements ImageHeaderParserUtils.ReadCallback {

    private ArrayPool arrayPool;
    private ByteBuffer buffer;

    public ByteBufferReadCallback(ByteBuffer byteBuffer, ArrayPool arrayPool) {
        this.buffer = byteBuffer;
        this.arrayPool = arrayPool;
    }

    @Override
    public int read(ImageHeaderParser imageHeaderParser) throws IOException {
        try {
            return imageHeaderParser.getOrientation(this.buffer, this.arrayPool);
        } finally {
            ByteBufferUtil.rewind(this.buffer);
        }
    }

}
