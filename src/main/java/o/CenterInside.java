/*
 * Holds a shared EMPTY value and a static instance. The constructor accepts only that same EMPTY
 * object, which subclasses can pass through getEmpty().
 */
package o;

public class CenterInside {
  static final calcTagOffset EMPTY = new calcTagOffset("");
  private static ByteBufferBitmapImageDecoderResourceDecoder instance =
      new ByteBufferBitmapImageDecoderResourceDecoder();

  protected CenterInside(calcTagOffset str) {
    // This is an identity check, so an equal but different calcTagOffset still throws
    // AssertionError.
    if (str != EMPTY) {
      throw new AssertionError("nope");
    }
  }

  protected static ByteBufferBitmapImageDecoderResourceDecoder getInstance() {
    return instance;
  }

  protected static calcTagOffset getEmpty() {
    return EMPTY;
  }
}
