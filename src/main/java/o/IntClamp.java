package o;

public final class IntClamp extends NumericBase {

  /**
   * Begrenzt den Zahlenwert <c>i</c> nach unten auf <c>min</c> und nach oben auf {@code Integer.MAX_VALUE >> 1}.
   *
   * @param i Einkommender Zahlenwert.
   * @param min Untere Grenze.
   * @param max Wird nicht verwendet.
   *
   * @return Zahlenwert <c>i</c>, begrenzt auf den Bereich zwischen <c>min</c> und {@code Integer.MAX_VALUE >> 1}.
   */
  public static int clamp(final int i, final int min, final int max) {
    // When min exceeds Integer.MAX_VALUE >> 1 (1073741823), the cap wins and the result is below
    // min.
    return Math.min(Math.max(i, min), Integer.MAX_VALUE >> 1);
  }
}
