/*
 * Immutable value object that carries one image-detection sample from LogEventHelper to
 * VisionLogger.log: format, source type, dimensions, rotation, elapsed time and a count.
 */
package o;

public final class DetectionStatus {
   public final int format;
   public final int sourceType;
   public final int width;
   public final int height;
   public final int rotation;
   public final long durationMs;
   public final int count;

   public DetectionStatus(int format, int sourceType, int width, int height, int rotation, long durationMs, int count) {
      this.format = format;
      this.sourceType = sourceType;
      this.width = width;
      this.height = height;
      this.rotation = rotation;
      this.durationMs = durationMs;
      this.count = count;
   }
}
