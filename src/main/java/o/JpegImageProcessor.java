package o;

import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.util.Size;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.Objects;

/**
 * A {@link Processor} that turns an image in the format of {@link ImageFormat#YUV_420_888} or
 * {@link ImageFormat#JPEG} into {@link ImageFormat#JPEG} bytes. A YUV image is encoded to JPEG
 * first.
 */
final class JpegImageProcessor implements Processor<JpegImageProcessor.Input, OutputPacket<byte[]>> {

    /**
     * Built once from the metadata and used only for JPEG input.
     */
    private final JpegRotator rotator;

    JpegImageProcessor(Metadata metadata) {
        rotator = new JpegRotator(metadata);
    }

    /**
     * Closes the input image once the processing is completed.
     */
    @Override
    public final OutputPacket<byte[]> process(Input input) throws ProcessingException {
        // The finally closes the image proxy on every path, including unsupported formats and
        // encode failures. Callers must not use the image after this call.
        try {
            int formatFrom = input.getImage().getFormat();
            if (formatFrom == ImageFormat.JPEG) {
                return processJpeg(input);
            } else if (formatFrom == ImageFormat.YUV_420_888) {
                return processYuv(input);
            }
            throw new IllegalArgumentException("Unexpected format: " + formatFrom);
        } finally {
            input.getImage().getImageProxy().close();
        }
    }

    private OutputPacket<byte[]> processJpeg(Input input) {
        OutputPacket<CapturedImage> inputImage = input.getImage();
        CapturedImage imageProxy = inputImage.getImageProxy();
        // JPEG input keeps its size, crop rect, rotation and transform. Exif must already be
        // present, or requireNonNull throws NullPointerException.
        return OutputPacket.create(
                rotator.rotate(imageProxy),
                Objects.requireNonNull(inputImage.getExifData()),
                ImageFormat.JPEG,
                inputImage.getSize(),
                inputImage.getCropRect(),
                inputImage.getRotationDegrees(),
                inputImage.getSensorToBufferTransform(),
                inputImage.getExtras());
    }

    private OutputPacket<byte[]> processYuv(Input input) throws ProcessingException {
        OutputPacket<CapturedImage> inputImage = input.getImage();
        CapturedImage imageProxy = inputImage.getImageProxy();
        // Example: a crop rect of (100, 50, 740, 530) gives an output size of 640x480 and a crop
        // rect of (0, 0, 640, 480).
        Rect cropRect = inputImage.getCropRect();
        byte[] jpegBytes;
        try {
            jpegBytes = JpegEncoder.encode(imageProxy, cropRect, input.getJpegQuality(),
                    inputImage.getRotationDegrees());
        } catch (JpegEncoder.EncodeException e) {
            // An encode failure uses error code 1, while an Exif read failure below uses code 0.
            throw new ProcessingException(1, "Failed to encode the image to JPEG.", e);
        }
        // Exif is read back from the newly encoded bytes, not copied from the input packet.
        ExifData exif = extractExif(jpegBytes);

        // The encoded image is already cropped, so size, crop rect and transform follow the crop rect.
        return OutputPacket.create(
                jpegBytes,
                exif,
                ImageFormat.JPEG,
                new Size(cropRect.width(), cropRect.height()),
                new Rect(0, 0, cropRect.width(), cropRect.height()),
                inputImage.getRotationDegrees(),
                MatrixHelper.translateMatrix(inputImage.getSensorToBufferTransform(), cropRect),
                inputImage.getExtras());
    }

    /**
     * Turns an IOException from Exif parsing into a ProcessingException with code 0.
     */
    private static ExifData extractExif(byte[] imageBytes) throws ProcessingException {
        try {
            if (false) {
                throw (IOException) null;
            }
            return ExifData.read(new ByteArrayInputStream(imageBytes));
        } catch (IOException e) {
            throw new ProcessingException(0, "Failed to extract Exif from YUV-generated JPEG", e);
        }
    }

    /**
     * Input for {@link JpegImageProcessor}.
     */
    abstract static class Input {

        /**
         * Must be JPEG or YUV_420_888. Other formats throw IllegalArgumentException, and the image
         * is closed first.
         */
        abstract OutputPacket<CapturedImage> getImage();

        /**
         * The JPEG quality used to compress the image during JPEG encoding, if the source is YUV.
         */
        abstract int getJpegQuality();
    }
}
