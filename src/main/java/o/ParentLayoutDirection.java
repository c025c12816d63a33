/*
 * Immutable description of a surface setting made of a resolution, a target frame rate, a surface
 * mode and an annotation. It is built through the abstract Builder, and fromSize is the entry
 * point that fills in the resolution and the defaults.
 */
package o;

import android.util.Range;
import android.util.Size;

public abstract class ParentLayoutDirection {
    /**
     * This 0-to-0 range is the target frame rate that fromSize sets by default.
     */
    public static final Range<Integer> DEFAULT_FRAME_RATE = new Range(Integer.valueOf(0), Integer.valueOf(0));

    public static abstract class Builder {
        public abstract Builder setSurfaceMode(SurfaceMode surfaceMode);

        public abstract Builder setAnnotation(ForceUpdateElement forceUpdateElement);

        public abstract Builder setResolution(Size size);

        public abstract Builder setTargetFrameRate(Range<Integer> range);

        /**
         * The constructor is package-private, so only builders in this package, such as
         * TextStringSimpleElement.Builder, can subclass it.
         */
        Builder() {
        }

        public abstract ParentLayoutDirection build();
    }

    public abstract ForceUpdateElement getAnnotation();

    public abstract SurfaceMode getSurfaceMode();

    public abstract Builder toBuilder();

    public abstract Size getResolution();

    public abstract Range<Integer> getTargetFrameRate();

    public static Builder fromSize(Size size) {
        TextStringSimpleElement.Builder builder = new TextStringSimpleElement.Builder();
        // The check runs before anything is stored, so a missing size fails at once with
        // NullPointerException.
        if (size == null) {
            throw new NullPointerException("Null resolution");
        }
        builder.resolution = size;
        // The annotation is not set here, so the caller must add it through setAnnotation.
        return builder.setTargetFrameRate(DEFAULT_FRAME_RATE).setSurfaceMode(SurfaceMode.DEFAULT);
    }
}
