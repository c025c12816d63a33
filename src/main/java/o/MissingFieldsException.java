package o;

import java.util.List;

/**
 * Signals that a message was missing required fields.
 */
public final class MissingFieldsException extends RuntimeException {

  /**
   * Always null, because the only constructor cannot tell which fields were missing.
   */
  private final List<String> missingFields = null;

  public MissingFieldsException() {
    super("Message was missing required fields.  (Lite runtime could not "
        + "determine which fields were missing).");
  }

}
