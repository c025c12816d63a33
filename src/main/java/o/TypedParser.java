/*
 * Glide decoding contract. accepts reports whether a source can be handled under the given
 * Options, and parse decodes it into a Resource at a requested width and height.
 */
package o;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import java.io.IOException;

public interface TypedParser<O, Model> {
    boolean accepts(O source, Options options) throws IOException;

    Resource<Model> parse(O source, int width, int height, Options options) throws IOException;
}
