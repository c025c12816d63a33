/*
 * Maps a source image size and a requested size to a scale factor, plus a choice between memory
 * and quality, with one subclass per rule. The static block stores instances of four subclasses in
 * the public fields and makes CENTER_OUTSIDE the default behind a Glide option. CenterInside
 * delegates to CONDITIONAL and clamps the result at 1, so it never enlarges. FIT_ENABLED is set
 * true at the end of class setup. It picks Conditional's exact fit ratio over its power-of-two
 * shrink.
 */
package o;

import com.bumptech.glide.load.Option;

public abstract class DownsampleStrategy {
    public static final DownsampleStrategy CENTER_OUTSIDE;
      /**
       * Not a separate strategy: the static block points it at the CENTER_OUTSIDE instance.
       */
      public static final DownsampleStrategy DEFAULT;

      /**
       * Memory-only Glide option keyed by the string set in the static block, with DEFAULT as its
       * default value.
       */
      public static final Option<DownsampleStrategy> OPTION;

      public static final DownsampleStrategy CENTER_INSIDE;

      public static final DownsampleStrategy NONE;

      public static final DownsampleStrategy CONDITIONAL;

  public enum Preference {
    MEMORY, QUALITY
  }
  /**
   * Blank final, so it reads false until the last step of the static block assigns true; methods
   * read it at call time, not at construction.
   */
  static final boolean FIT_ENABLED;

  
  public abstract float getScaleFactor(int sourceWidth, int sourceHeight, int requestedWidth, int requestedHeight);

    public abstract Preference getPreference(int sourceWidth, int sourceHeight, int requestedWidth, int requestedHeight);

    static final class Conditional extends DownsampleStrategy {
      @Override
      public final Preference getPreference(int sourceWidth, int sourceHeight, int requestedWidth, int requestedHeight) {
        if (DownsampleStrategy.FIT_ENABLED) {
          return Preference.QUALITY;
        } else {
          return Preference.MEMORY;
        }
      }

        @Override
        public final float getScaleFactor(int sourceWidth, int sourceHeight, int requestedWidth, int requestedHeight) {
        if (DownsampleStrategy.FIT_ENABLED) {
          // Fit ratio: 1000x500 into 200x200 gives min(0.2, 0.4) = 0.2, so the whole image fits
          // inside the request.
          return Math.min((float) requestedWidth / sourceWidth, (float) requestedHeight / sourceHeight);
        } else {
          // Largest integer ratio wins: 1000x500 into 200x200 gives max(2, 5) = 5, which
          // highestOneBit rounds down to 4, for a factor of 0.25. A source smaller than the
          // request gives 0 and a factor of 1. A requested size of 0 makes the integer division
          // throw ArithmeticException.
          int integerFactor = Math.max(sourceHeight / requestedHeight, sourceWidth / requestedWidth);
          return integerFactor == 0 ? 1f : 1f / Integer.highestOneBit(integerFactor);
        }
      }
    }

    static final class CenterOutside extends DownsampleStrategy {
      @Override
      public final Preference getPreference(int sourceWidth, int sourceHeight, int requestedWidth, int requestedHeight) {
        return Preference.QUALITY;
      }

        @Override
        public final float getScaleFactor(int sourceWidth, int sourceHeight, int requestedWidth, int requestedHeight) {
        // Fill ratio: 1000x500 into 200x200 gives max(0.2, 0.4) = 0.4, so the request is fully
        // covered.
        return Math.max((float) requestedWidth / sourceWidth, (float) requestedHeight / sourceHeight);
      }
    }

    static final class SampleSizeRounding extends DownsampleStrategy {
      @Override
      public final Preference getPreference(int sourceWidth, int sourceHeight, int requestedWidth, int requestedHeight) {
        return Preference.QUALITY;
      }

        @Override
        public final float getScaleFactor(int sourceWidth, int sourceHeight, int requestedWidth, int requestedHeight) {
        // Smallest integer ratio: 1000x500 into 200x200 gives min(2, 5) = 2, already a power of
        // two, so the factor is 0.5; a ratio of 0 means no shrink and a factor of 1.
        int integerFactor = Math.min(sourceHeight / requestedHeight, sourceWidth / requestedWidth);
        return integerFactor == 0 ? 1f : 1f / Integer.highestOneBit(integerFactor);
      }
    }

    static final class PowerOfTwo extends DownsampleStrategy {
      @Override
      public final Preference getPreference(int sourceWidth, int sourceHeight, int requestedWidth, int requestedHeight) {
        return Preference.MEMORY;
      }

        @Override
        public final float getScaleFactor(int sourceWidth, int sourceHeight, int requestedWidth, int requestedHeight) {
        // Rounds the larger ratio up: 1000x500 into 200x200 gives ceil(5.0) = 5.
        int exactSampleSize =
            (int) Math.ceil(
                Math.max((float) sourceHeight / requestedHeight, (float) sourceWidth / requestedWidth));
        // The max with 1 covers an exact size of 0, where highestOneBit returns 0.
        int powerOfTwoSampleSize = Math.max(1, Integer.highestOneBit(exactSampleSize));
        // Rounds up to the next power of two when exactSampleSize is not one: 5 gives
        // highestOneBit 4, then 8, for a factor of 0.125; 4 stays 4, for 0.25.
        int powerOfTwoWidth = (powerOfTwoSampleSize < exactSampleSize) ? (powerOfTwoSampleSize << 1) : powerOfTwoSampleSize;
        return 1f / powerOfTwoWidth;
      }
    }

    static final class CenterInside extends DownsampleStrategy {
      @Override
      public final Preference getPreference(int sourceWidth, int sourceHeight, int requestedWidth, int requestedHeight) {
        // The preference follows CONDITIONAL unless clamping leaves 1: 100x100 into 200x200 gives
        // 2.0, which is clamped to 1, so the result is QUALITY.
        float scaleFactor = DownsampleStrategy.CONDITIONAL.getScaleFactor(sourceWidth, sourceHeight, requestedWidth, requestedHeight);
        float result = Math.min(1f, scaleFactor);
        return (result == 1f) ? Preference.QUALITY : DownsampleStrategy.CONDITIONAL.getPreference(sourceWidth, sourceHeight, requestedWidth, requestedHeight);
      }

      @Override
      public final float getScaleFactor(int sourceWidth, int sourceHeight, int requestedWidth, int requestedHeight) {
        // Clamps at 1, so a source smaller than the request keeps its size.
        return Math.min(1f, DownsampleStrategy.CONDITIONAL.getScaleFactor(sourceWidth, sourceHeight, requestedWidth, requestedHeight));
      }
    }

    static final class None extends DownsampleStrategy {
      @Override
      public final Preference getPreference(int sourceWidth, int sourceHeight, int requestedWidth, int requestedHeight) {
        return Preference.QUALITY;
      }

        @Override
        public final float getScaleFactor(int sourceWidth, int sourceHeight, int requestedWidth, int requestedHeight) {
        return 1f;
      }
    }

    static {
        new SampleSizeRounding();
        new PowerOfTwo();
        CONDITIONAL = new Conditional();
        CENTER_INSIDE = new CenterInside();
        CENTER_OUTSIDE = new CenterOutside();
        NONE = new None();
        DEFAULT = CENTER_OUTSIDE;
        // Must follow the DEFAULT assignment, which it reads as the default value.
        OPTION = Option.memory("com.bumptech.glide.load.resource.bitmap.Downsampler.DownsampleStrategy", DEFAULT);
        FIT_ENABLED = true;
    }
}
