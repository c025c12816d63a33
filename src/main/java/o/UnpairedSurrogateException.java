/*
 * Signals an unpaired surrogate, for example "Unpaired surrogate at index 3 of 10".
 */
package o;

final class UnpairedSurrogateException extends IllegalArgumentException {
  UnpairedSurrogateException(int index, int length) {
    super(
        "Unpaired surrogate at index " + index + " of " + length);
  }
}
