/*
 * Holds a message's default instance, its encoded info string and its object table, and decodes a
 * flag word from the info string's leading chars to report the syntax and a format flag.
 */
package o;

final class RawMessageInfo implements MessageInfo {
    private final ProtoMessage defaultInstance;
    private final String info;
    private final Object[] objects;
    private final int flags;

    @Override
    public final ProtoMessage getDefaultInstance() {
        return this.defaultInstance;
    }

    @Override
    public final ProtoSyntax getSyntax() {
        // Bit 1 wins over bit 4: flags 5 give PROTO2, flags 4 give EDITIONS, and flags 0 or 2 give
        // PROTO3.
        return (this.flags & 1) != 0
                ? ProtoSyntax.PROTO2
                : (this.flags & 4) == 4
                ? ProtoSyntax.EDITIONS
                : ProtoSyntax.PROTO3;
    }

    final String getInfo() {
        return this.info;
    }

    RawMessageInfo(
            ProtoMessage defaultInstance,
            String info,
            Object[] objects) {
        this.defaultInstance = defaultInstance;
        this.info = info;
        this.objects = objects;
        // The flags are packed into the leading chars in 13-bit chunks;
        // a char at or above 0xD800 means another chunk follows.
        int firstChar = info.charAt(0);
        if (firstChar < 55296) {
            this.flags = firstChar;
            return;
        }
        // Example: chars 0xD801 then 0x0002 give 0x1801 from the first char, then 2 shifted by 13
        // adds 0x4000, so flags becomes 0x5801.
        int result = firstChar & 8191;
        int shift = 13;
        int i = 1;
        while (true) {
            int nextChar = info.charAt(i);
            if (nextChar < 55296) {
                result |= nextChar << shift;
                this.flags = result;
                return;
            }
            result |= (nextChar & 8191) << shift;
            shift += 13;
            i++;
        }
    }

    @Override
    public final boolean hasFormatFlag() {
        // Bit 2 is read independently of the syntax bits.
        return (this.flags & 2) == 2;
    }

    final Object[] getObjects() {
        return this.objects;
    }
}
