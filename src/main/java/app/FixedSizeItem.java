package app;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

final class FixedSizeItem extends MeasuredItem {
    /**
     * Masking stops a negative height from sign-extending into the width bits; width 3, height 2
     * packs to 0x0000000300000002.
     */
    public FixedSizeItem(int width, int height) {
        // width goes into the high 32 bits, height into the low 32 bits
        setSize(PackedSize.of(height & 0xffffffffL | (long) width << 32));
    }

    @Override
    protected final void placeAt(long position, float zIndex, Function1<? super LayerScope, Unit> layerBlock) {
    }

    @Override
    public final int positionOf(AlignmentKey alignmentKey) {
        return Integer.MIN_VALUE;
    }
}
