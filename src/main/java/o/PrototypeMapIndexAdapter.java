/*
 * Resolves a wire number to its PrimaryMessage.PrimaryKind value by delegating to fromNumber.
 */
package o;

final class PrototypeMapIndexAdapter implements EnumSupport.ValueMap {
   @Override
   public final EnumSupport.NumberedValue findValue(int number) {
      return ProtoDefinitions.PrimaryMessage.PrimaryKind.fromNumber(number);
   }
}
