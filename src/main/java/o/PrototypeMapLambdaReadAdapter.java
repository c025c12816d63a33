/*
 * Resolves a wire number to its TertiaryMessage.TertiaryState value by delegating to fromNumber.
 */
package o;

final class PrototypeMapLambdaReadAdapter implements EnumSupport.ValueMap {
   @Override
   public final EnumSupport.NumberedValue findValue(int number) {
      return ProtoDefinitions.TertiaryMessage.TertiaryState.fromNumber(number);
   }
}
