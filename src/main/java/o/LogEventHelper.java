/*
 * Builds a DetectionStatus from raw image metadata and hands it to a VisionLogger under the
 * INPUT_IMAGE_CONSTRUCTION key, where throttling may drop it.
 */
package o;

import android.os.SystemClock;

public final class LogEventHelper {
   /**
    * Takes height before width, unlike the DetectionStatus constructor, so the arguments are
    * reordered in the call below.
    */
   private static DetectionStatus createStatus(int format, int sourceType, long durationMs, int height, int rotation, int width, int count) {
      // The durationMs argument is subtracted from the current elapsedRealtime; for example, now
      // 1250 and argument 1000 store 250.
      return new DetectionStatus(format, sourceType, width, height, rotation, SystemClock.elapsedRealtime() - durationMs, count);
   }

   public static void logEvent(VisionLogger logger, int format, int sourceType, long durationMs, int height, int rotation, int width, int count) {
      DetectionStatus status = createStatus(format, sourceType, durationMs, height, rotation, width, count);
      logger.log(status, ModelKey.INPUT_IMAGE_CONSTRUCTION);
   }
}
