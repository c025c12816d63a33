/*
 * Contract offering reset, removal by uri, a write step and two reads, one returning a
 * GifFrameLoaderc for a uri, loaders and format.
 */
package o;

import java.util.List;

public interface DrawableTransitionOptions {
    void reset();

    void remove(findResourceIdFromTypeAndNameResourceUri uri);

    GifFrameLoaderc read(findResourceIdFromTypeAndNameResourceUri uri, List<GifFrameLoader> loaders, formatOf format);

    boolean read();

    void write();
}
