/*
 * Decodes an image from an InputStream: the content from Type.readFully becomes an ImageDecoder
 * source, which sourceDecoder decodes with the requested size and options.
 */
package app;

import android.graphics.ImageDecoder;

import java.io.IOException;
import java.io.InputStream;

public final class StreamImageDecoder implements DataDecoder {
    private final FloorPlan sourceDecoder = new FloorPlan();

    @Override
    public final boolean canDecode(Object obj, DecodeOptions options) {
        // Accepts every input; only a non-InputStream object fails, with ClassCastException from
        // the cast.
        InputStream inputStream = (InputStream) obj;
        return true;
    }

    @Override
    public final AllTaskKt decode(Object obj, int width, int height, DecodeOptions options) throws IOException {
        ImageDecoder.Source source = ImageDecoder.createSource(Type.readFully((InputStream) obj));
        return this.sourceDecoder.decode(source, width, height, options);
    }
}
