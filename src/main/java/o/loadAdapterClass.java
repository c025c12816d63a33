package o;

import java.io.InputStream;

/**
 * Opens an InputStream for a given transformTree request.
 */
public interface loadAdapterClass {
    InputStream openStream(transformTree request);
}
