/*
 * Resolves a wire number to its PrimaryMessage.PrimaryState value by delegating to fromNumber.
 */
package o;

final class PrototypeMapReadAdapter implements EnumSupport.ValueMap {
   @Override
   public final EnumSupport.NumberedValue findValue(int number) {
      return ProtoDefinitions.PrimaryMessage.PrimaryState.fromNumber(number);
   }
}
