package app;

import java.io.InputStream;

/**
 * Implementations choose how a file prefix maps to a stream.
 */
public interface InputStreamProvider {
  /**
   * Opens a stream for the given file prefix.
   */
  InputStream openStream(String filePrefix);
}
