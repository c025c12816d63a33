package o;

import java.util.concurrent.CancellationException;

/**
 * Extends CancellationException, so handlers that treat cancellation specially also catch it; the
 * code and converter travel with it to the catcher.
 */
final class TransitionCancellationException extends CancellationException {

  private final int code;
  private final Converter<Float, Bound> converter;

  /**
   * Initializes a new instance of the {@link TransitionCancellationException} class with the specified values.
   *
   * @param code      Code carried by the exception.
   * @param converter Converter carried by the exception.
   */
  public TransitionCancellationException(final int code, final Converter<Float, Bound> converter) {
    super();
    this.code = code;
    this.converter = converter;
  }

  public final int getCode() {
    return code;
  }

  public final Converter<Float, Bound> getConverter() {
    return converter;
  }
}
