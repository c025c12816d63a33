/*
 * Turns any source the wrapped bitmap decoder accepts into a BitmapDrawable resource. canDecode
 * defers entirely to that decoder, and decode runs it with the same size and options, then wraps
 * the bitmap result together with the stored Resources in an InspectionForm.
 */
package o;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import java.io.IOException;

public final class EquipmentV2<DataType> implements DataDecoder<DataType, BitmapDrawable> {
    private final DataDecoder<DataType, Bitmap> bitmapSerializer;
    private final Resources resources;

    /**
     * Both arguments are required: a null for either throws at construction, so decode never has
     * to check them.
     */
    public EquipmentV2(Resources resources, DataDecoder<DataType, Bitmap> bitmapSerializer) {
        if (resources == null) {
            throw new NullPointerException("Argument must not be null");
        }
        this.resources = resources;
        if (bitmapSerializer == null) {
            throw new NullPointerException("Argument must not be null");
        }
        this.bitmapSerializer = bitmapSerializer;
    }

    @Override
    public final boolean canDecode(DataType source, DecodeOptions options) throws IOException {
        return this.bitmapSerializer.canDecode(source, options);
    }

    @Override
    public final DecodedResource<BitmapDrawable> decode(DataType source, int width, int height, DecodeOptions options) throws IOException {
        DecodedResource<Bitmap> bitmapResource = this.bitmapSerializer.decode(source, width, height, options);
        // A null from the inner decoder means no bitmap was produced, and it passes through as
        // null rather than as an empty drawable.
        if (bitmapResource == null) {
            return null;
        }
        return new InspectionForm(this.resources, bitmapResource);
    }
}
