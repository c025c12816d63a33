/*
 * Concrete subclass of BitmapHolderBase that adds no members of its own.
 */
package o;

public class BitmapHolder extends BitmapHolderBase {
}
