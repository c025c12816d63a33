/*
 * Encodes a bitmap resource into a bytes resource by compressing it into an in-memory stream, then
 * recycles the source resource.
 */
package o;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

public final class BitmapByteEncoder implements ResourceEncoder<Bitmap, byte[]> {
    private final Bitmap.CompressFormat format;
    private final int quality;

    private BitmapByteEncoder(Bitmap.CompressFormat format) {
        this.format = format;
        // Quality is fixed at 100 whatever the format; the public constructor picks JPEG.
        this.quality = 100;
    }

    public BitmapByteEncoder() {
        this(Bitmap.CompressFormat.JPEG);
    }

    @Override
    public final Resource<byte[]> encode(Resource<Bitmap> resource, Options options) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        resource.get().compress(this.format, this.quality, byteArrayOutputStream);
        // Recycling comes only after compress has written the encoded bytes to the stream, so the
        // bitmap is not used once it is released.
        resource.recycle();
        return new BytesResource(byteArrayOutputStream.toByteArray());
    }
}
