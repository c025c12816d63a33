/*
 * Decoder for File sources: canDecode accepts any File, and decode wraps it in a FileHolder,
 * ignoring the length and option arguments.
 */
package o;

import java.io.File;

public final class MarkupDefaultImpls implements SourceDecoder {
    @Override
    public final AllTaskKt decode(Object bytes, int length, int options, DecodeOptions decodeOptions) {
        File file = (File) bytes;
        return new FileHolder(file);
    }

    @Override
    public final boolean canDecode(Object bytes, DecodeOptions decodeOptions) {
        // The cast rejects sources that are not files
        File file = (File) bytes;
        return true;
    }
}
