/*
 * Pipeline step that compresses the bitmap of a source packet to JPEG at the source's quality. It
 * returns a byte packet that keeps the metadata, size, crop, rotation, transform and capture
 * result. BitmapSource supplies the two inputs.
 */
package o;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;
import java.util.Objects;

class JpegBitmapEncoder implements PipelineStep<JpegBitmapEncoder.BitmapSource, ImagePacket<byte[]>> {

    abstract static class BitmapSource {
        abstract ImagePacket<Bitmap> getBitmap();

        abstract int getQuality();
    }

    @Override
    public ImagePacket<byte[]> apply(BitmapSource bitmapSource) {
        ImagePacket<Bitmap> bitmapStillCaptureProcessor = bitmapSource.getBitmap();
        ByteArrayOutputStream baos = new ByteArrayOutputStream();

        // Bitmap.compress accepts quality only from 0 to 100 and throws IllegalArgumentException
        // outside that range. The whole encoded image is held in memory before it is copied out.
        bitmapStillCaptureProcessor.getData().compress(Bitmap.CompressFormat.JPEG, bitmapSource.getQuality(), baos);
        // 256 is the JPEG image format code
        return ImagePacket.ofBytes(baos.toByteArray(), Objects.requireNonNull(bitmapStillCaptureProcessor.getMetadata()), 256,
                bitmapStillCaptureProcessor.getSize(), bitmapStillCaptureProcessor.getCropRect(),
                bitmapStillCaptureProcessor.getRotationDegrees(), bitmapStillCaptureProcessor.getTransform(),
                bitmapStillCaptureProcessor.getCaptureResult());
    }
}
