/*
 * A CornerSize that adds a fixed offset to another CornerSize's result and clamps it at zero.
 * Nested offsets are folded together at construction, so equals and hashCode compare the innermost
 * size and the summed offset.
 */
package o;

import android.graphics.RectF;

import java.util.Arrays;

import com.google.android.material.shape.CornerSize;

public final class OffsetCornerSize
        implements CornerSize
{

    private final CornerSize wrapped;
    private final float offset;

    public OffsetCornerSize(float f, CornerSize cornersizeprovider)
    {
        // Unwrap nested offsets and add them up instead of wrapping them again
        do
        {
            if ( !(cornersizeprovider instanceof OffsetCornerSize))
            {
                break;
            }
            // For example, an offset of 2 around OffsetCornerSize(3, base) becomes base with
            // offset 5.
            f += ((OffsetCornerSize) (cornersizeprovider)).offset;
            cornersizeprovider = ((OffsetCornerSize)cornersizeprovider).wrapped;
        } while (true);
        wrapped = cornersizeprovider;
        offset = f;
    }

    @Override
    public final boolean equals(Object obj)
    {
        if (this == obj)
        {
            return true;
        }
        if ( !(obj instanceof OffsetCornerSize))
        {
            return false;
        } else
        {
            obj = (OffsetCornerSize)obj;
            // Offsets are compared with float ==, so a NaN offset equals another instance only
            // through the identity check.
            return wrapped.equals( ((OffsetCornerSize) (obj)).wrapped) && offset == ((OffsetCornerSize) (obj)).offset;
        }
    }

    @Override
    public final float getCornerSize(RectF rectf)
    {
        // With a wrapped size of 8, an offset of -10 gives -2, which is clamped to 0, while an
        // offset of 4 gives 12.
        return Math.max(0.0F, wrapped.getCornerSize(rectf) + offset);
    }

    @Override
    public final int hashCode()
    {
        return Arrays.hashCode(new Object[] {
                wrapped, Float.valueOf(offset)
        });
    }
}
