/*
 * Pairs a message instance with a descriptor string and an argument array. The constructor decodes
 * an int of flags from the start of the string once. The getters answer from the stored instance
 * and from bits 0 and 1 of those flags.
 */
package app;

public final class EncodedMessageDescriptor implements MessageDescriptor {
   final MessageInstance height;
   final String text;
   final Object[] args;
   final int flags;

   public EncodedMessageDescriptor(MessageInstance height, String text, Object[] args) {
      this.height = height;
      this.text = text;
      this.args = args;
      // The flags are encoded at the start of the text, 13 bits per char while the char is >= '\ud800'.
      char first = text.charAt(0);
      if (first < '\ud800') {
         this.flags = first;
      } else {
         int value = first & 8191;
         int index = 1;
         int shift = 13;

         char next;
         while(true) {
            next = text.charAt(index);
            if (next < '\ud800') {
               break;
            }

            value |= (next & 8191) << shift;
            shift += 13;
            index++;
         }

         // The closing char ends the run and supplies the top bits unmasked; for example, chars
         // 0xd801 then 'A' give 0x1801 | 65 << 13 = 6145 + 532480 = 538625.
         this.flags = value | next << shift;
      }
   }

   @Override
   public final MessageInstance getInstance() {
      return this.height;
   }

   @Override
   public final SyntaxVersion getSyntax() {
      // Bit 0 chooses the syntax; for example, a lone 'a' gives flags 97, which is odd, so PROTO2.
      return (this.flags & 1) == 1 ? SyntaxVersion.PROTO2 : SyntaxVersion.PROTO3;
   }

   @Override
   public final boolean isSecondFlagSet() {
      return (this.flags & 2) == 2;
   }
}
