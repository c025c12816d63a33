/*
 * Checked IOException that carries only a message.
 */
package o;

import java.io.IOException;

public final class MetadataIoException extends IOException {
  public MetadataIoException(String message) {
    super(message);
  }
}
