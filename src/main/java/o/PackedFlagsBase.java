/*
 * Immutable base implementing FlagsApi. getBits returns the constructor's long unchanged. Each
 * final isFlagN method reports whether the bit of value N is set in the int flags.
 */
package o;

/**
 * Holds a packed long value and a set of bit flags.
 */
@Deprecated
public abstract class PackedFlagsBase implements FlagsApi {

    private final long bits;
    private final int flags;

    protected PackedFlagsBase(final long bits, final int flags) {
        this.bits = bits;
        this.flags = flags;
    }
    @Override
    public final long getBits() {
        return bits;
    }

    /**
     * Each test masks one power of two. For example, flags of 5 (binary 101) make isFlag1 and
     * isFlag4 true and all others false. Bits above 512 are stored but never reported.
     */
    @Override
    public final boolean isFlag1() {
        return (flags & 1) != 0;
    }

    @Override
    public final boolean isFlag2() {
        return (flags & 2) != 0;
    }

    @Override
    public final boolean isFlag4() {
        return (flags & 4) != 0;
    }

    @Override
    public final boolean isFlag8() {
        return (flags & 8) != 0;
    }

    @Override
    public final boolean isFlag16() {
        return (flags & 16) != 0;
    }

    @Override
    public final boolean isFlag32() {
        return (flags & 32) != 0;
    }

    @Override
    public final boolean isFlag64() {
        return (flags & 64) != 0;
    }

    @Override
    public final boolean isFlag128() {
        return (flags & 128) != 0;
    }

    @Override
    public final boolean isFlag256() {
        return (flags & 256) != 0;
    }

    @Override
    public final boolean isFlag512() {
        return (flags & 512) != 0;
    }
}
