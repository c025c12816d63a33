/*
 * A ValueHolder whose getValue always returns the constructor's int.
 */
package app;

final class FixedValueHolder implements ValueHolder {
   private final int value;

   public FixedValueHolder(int value) {
      this.value = value;
   }

   @Override
   public final int getValue() {
      return this.value;
   }
}
