package o;

import java.io.IOException;

/**
 * O is the source type; Model is the type of the parsed result.
 */
public interface TypedParser<O, Model> {
    boolean accepts(O source, ParseOptions options) throws IOException;

    AllTaskKt<Model> parse(O source, int width, int height, ParseOptions options) throws IOException;
}
