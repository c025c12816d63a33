/*
 * Holds mutable public settings with defaults: two flags, a tag set, a quality level that pairs a
 * size scale with a bit rate, retry and millisecond timings, and two optional thresholds.
 */
package o;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public final class RecordingSettings {
  public enum Quality {
    LOW(0.8f, 50000), MEDIUM(1.0f, 75000), HIGH(1.0f, 100000);
    Quality(float sizeScale, int bitRate) {
      this.sizeScale = sizeScale;
      this.bitRate = bitRate;
    }
    public final float sizeScale;
    public final int bitRate;
  }

  public boolean enabled = true;
  public boolean autoRefresh = true;
  /**
   * Iteration is safe while other threads add tags, because each change copies the array.
   */
  public Set<String> tags = new CopyOnWriteArraySet<>();
  public Quality quality = Quality.MEDIUM;
  public int retryCount = 1;
  public long timeoutMillis = 30000;
  public long pollIntervalMillis = 5000;
  public long cacheDurationMillis = 3600000;
  /**
   * These stay null until set.
   */
  public Double primaryThreshold, secondaryThreshold;
}
