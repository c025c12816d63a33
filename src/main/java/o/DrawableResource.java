/*
 * Capture interface whose default methods route into the scoped variants. captureEvent and
 * captureImage pass a null scope to captureEventInScope and captureImageInScope. write(message,
 * level, hint) puts the message into a body object on a new event, sets the event's level and
 * sends it through captureEvent. Implementors supply the scoped captures, record and item capture,
 * flushing, closing and transport state, and isReady defaults to true.
 */
package o;

import io.sentry.protocol.ParcelableVolumeInfo;
import io.sentry.protocol.r8lambdaTBM3L3VS_9NHmoEBNDr8MKJejY8;
import io.sentry.transport.r8lambdarJQNM1M7Vkmb7bGfu3UBP50ggDI;

public interface DrawableResource {
    default ParcelableVolumeInfo captureEvent(centerCropTransform event, VideoDecoderg hint) {
        return captureEventInScope(event, hint, null);
    }

    default ParcelableVolumeInfo write(String message, encodeQualityOf level, VideoDecoderg hint) {
        centerCropTransform event = new centerCropTransform();
        io.sentry.protocol.MediaMetadataCompat body = new io.sentry.protocol.MediaMetadataCompat();
        // The message goes into the body first, and the body is attached to the event before the
        // level is set.
        body.RemoteActionCompatParcelizer(message);
        event.write(body);
        event.setLevel(level);
        return captureEvent(event, hint);
    }

    default ParcelableVolumeInfo captureImage(parentCanSetImage image) {
        return captureImageInScope(image, null);
    }

    ParcelableVolumeInfo captureRecord(r8lambdaTBM3L3VS_9NHmoEBNDr8MKJejY8 record, isSet state, VideoDecoderg hint,
            VideoBitmapDecoder scope, GifFrameLoaderc loader);

    ParcelableVolumeInfo captureImageInScope(parentCanSetImage image, VideoBitmapDecoder scope);

    void close(boolean force);

    r8lambdarJQNM1M7Vkmb7bGfu3UBP50ggDI getTransportState();

    ParcelableVolumeInfo captureEventInScope(centerCropTransform event, VideoDecoderg hint, VideoBitmapDecoder scope);

    ParcelableVolumeInfo captureItem(noAnimation item, VideoDecoderg hint, VideoBitmapDecoder scope);

    void flush(long timeoutMillis);

    default boolean isReady() {
        return true;
    }

    void write(assertNotCallingCallbacks callbacks, VideoBitmapDecoder scope);
}
