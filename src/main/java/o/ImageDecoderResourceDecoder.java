/*
 * Opens named resources relative to this class, so a path beginning with a slash resolves from the
 * classpath root.
 */
package o;

import java.io.InputStream;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * A metadata source that reads files from the classpath resources.
 */
public final class ImageDecoderResourceDecoder implements MetadataStreamSource {
    private static final Logger logger = Logger.getLogger(ImageDecoderResourceDecoder.class.getName());

    @Override // shared.MetadataStreamSource
    public final InputStream open(String str) {
        InputStream resourceAsStream = ImageDecoderResourceDecoder.class.getResourceAsStream(str);
        // A missing resource is logged as a warning and null is returned, so callers must check
        // for null themselves.
        if (resourceAsStream == null) {
            logger.log(Level.WARNING, String.format("File %s not found", str));
        }
        return resourceAsStream;
    }
}
