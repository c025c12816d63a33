/*
 * Pipeline step that sends a bitmap packet through the layout's processing call. It turns the
 * planes of the output image back into a bitmap and wraps that bitmap in a new packet with the
 * input's metadata, crop, rotation, transform and capture result.
 */
package o;

import android.graphics.Bitmap;

import java.util.Objects;

public class BitmapProcessor implements PipelineStep<ImagePacket<Bitmap>, ImagePacket<Bitmap>> {
    private final ConstraintLayout layout;

    BitmapProcessor(ConstraintLayout layout) {
        this.layout = layout;
    }

    @Override
    public ImagePacket<Bitmap> apply(ImagePacket<Bitmap> input) throws StillCaptureProcessor {
        ProcessedImage image = layout.MediaBrowserCompatCustomActionResultReceiver(new ProcessingRequest(
                new ClickableElement(input), 1)).getOutputImage();
        // Throws NullPointerException when processing yields no output image or when the input
        // packet has no metadata.
        return ImagePacket.ofBitmap(BitmapConversions.createBitmap(Objects.requireNonNull(image).getPlanes(),
                        image.getWidth(), image.getHeight()),
                Objects.requireNonNull(input.getMetadata()), input.getCropRect(),
                input.getRotationDegrees(), input.getTransform(), input.getCaptureResult());
    }
}
