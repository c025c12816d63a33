/*
 * Resolves a wire number to its SecondaryMessage.SecondaryKind value by delegating to fromNumber.
 */
package o;

final class PrototypeMapMetadataAdapter implements EnumSupport.ValueMap {
   @Override
   public final EnumSupport.NumberedValue findValue(int number) {
      return ProtoDefinitions.SecondaryMessage.SecondaryKind.fromNumber(number);
   }
}
