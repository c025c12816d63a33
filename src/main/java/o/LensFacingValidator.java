package o;

public class LensFacingValidator {

  /**
   * Validates whether the given lens facing integer is one of the recognized values.
   *
   * @param lensFacing the lens facing integer to be validated.
   * @return the input lensFacing integer.
   * @throws IllegalArgumentException if the input lensFacing integer is not recognized.
   */
  public static int validateLensFacing(int lensFacing) {
    // Only 0, 1 and 2 pass, returned unchanged. Any other value throws, so callers can use the
    // result directly.
    switch (lensFacing) {
      case 0:
        return 0;
      case 1:
        return 1;
      case 2:
        return 2;
      default:
        throw new IllegalArgumentException(
            "The given lens facing integer: " + lensFacing + " can not be recognized.");
    }
  }
}
