/*
 * Resolves a wire number to its TertiaryMessage.TertiaryKind value by delegating to fromNumber.
 */
package o;

final class PrototypeMapLambdaAdapter implements EnumSupport.ValueMap {
   @Override
   public final EnumSupport.NumberedValue findValue(int number) {
      return ProtoDefinitions.TertiaryMessage.TertiaryKind.fromNumber(number);
   }
}
