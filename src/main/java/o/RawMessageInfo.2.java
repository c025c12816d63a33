/*
 * Holds a schema, an info string and an object array, and decodes an integer of flags from the
 * string's leading chars once, in the constructor. getSyntax reads bit 0 of that integer: set
 * means PROTO2 and clear means PROTO3. isSecondFlagSet tests bit 1.
 */
package o;

public final class RawMessageInfo implements MessageInfo {
    final String info;
    final Object[] objects;
    final int flags;
    final MessageDefinition schema;

    public RawMessageInfo(final MessageDefinition schema, final String info, final Object[] objects) {
        this.schema = schema;
        this.info = info;
        this.objects = objects;
        // The flags are packed into the leading chars: 13 bits per char at or above 0xD800, the last char below it.
        int index = 0;
        int value;
        char c;
        if ((c = info.charAt(index++)) < '\ud800') {
            value = c;
        } else {
            value = (c & '\u1fff');
            int shift = 13;
            // For example, chars 0xD805 then 0x0003 give value 5, then 5 | 3 << 13 = 24581. The
            // first char below 0xD800 ends the loop and supplies the top bits unmasked.
            for (; (c = info.charAt(index++)) >= '\ud800'; shift += 13) {
                value |= (c & '\u1fff') << shift;
            }

            value |= c << shift;
        }
        flags = value;
    }

    @Override
    public final MessageDefinition getSchema() {
        return schema;
    }

    @Override
    public final Syntax getSyntax() {
        int flags = this.flags;
        return (flags & 1) != 0 ? Syntax.PROTO2 : Syntax.PROTO3;
    }

    @Override
    public final boolean isSecondFlagSet() {
        return (flags & 2) == 2;
    }
}
