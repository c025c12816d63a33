/*
 * Puts value XOR high into the upper 32 bits of the base's long.
 */
package o;

@Deprecated
public final class PackedFlags extends PackedFlagsBase {
    private final int low;

    public PackedFlags(final int value, final int high, final int flags) {
        super((((long) high) ^ ((long) value)) << 32, flags);
        this.low = value;
    }
}
