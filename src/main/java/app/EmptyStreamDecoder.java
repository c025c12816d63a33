/*
 * A stateless singleton StreamDecoder whose decode ignores the stream entirely and always returns
 * null; callers obtain it through getInstance.
 */
package app;

import java.io.InputStream;

public final class EmptyStreamDecoder implements StreamDecoder
{
    private static final EmptyStreamDecoder INSTANCE;
    
    private EmptyStreamDecoder() {
    }
    
    public static EmptyStreamDecoder getInstance() {
        return EmptyStreamDecoder.INSTANCE;
    }
    
    @Override
    public final DecodeResult decode(final InputStream stream) {
        return null;
    }
    
    static {
        INSTANCE = new EmptyStreamDecoder();
    }
}
