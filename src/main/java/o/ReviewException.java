/*
 * Exception reporting a review failure with the fixed code -1. Its Status message adds a known
 * description and reference anchor when the code has one.
 */
package o;

import com.google.android.gms.common.api.Status;

import java.util.Locale;

public final class ReviewException extends StatusException {
  public ReviewException() {
    // The message is built before the superclass constructor runs, so it has to come from a static
    // method.
    super(new Status(ERROR_CODE, buildMessage()));
  }

  /**
   * For code -1 the text starts "Review Error(-1): ". The description part is an empty string when
   * the descriptions map has no entry for the code.
   */
  private static String buildMessage() {
    return String.format(
        Locale.getDefault(),
        "Review Error(%d): %s",
        ERROR_CODE,
        ReviewErrorCodes.DESCRIPTIONS.containsKey(ERROR_CODE)
            ? ReviewErrorCodes.DESCRIPTIONS.get(ERROR_CODE)
                + " (https://developer.android.com/reference/com/google/android/play/core/review/model/ReviewErrorCode.html#"
                + ReviewErrorCodes.ANCHORS.get(ERROR_CODE)
                + ")"
            : "");
  }

  /**
   * A compile-time constant, so buildMessage sees -1 even though this declaration comes after it.
   */
  private static final int ERROR_CODE = -1;
}
