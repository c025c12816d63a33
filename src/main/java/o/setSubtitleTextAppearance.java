package o;

import android.hardware.camera2.CaptureRequest;
import android.util.Rational;
import android.util.Size;

/**
 * Adds a tonemap capture option for non-16:9 sizes, but only when a setThumbTintMode entry is
 * found.
 */
public class setSubtitleTextAppearance {
    public static final Rational write = new Rational(16, 9);

    public static void configureTonemap(Size size, setUpdateBlock.MediaBrowserCompatCustomActionResultReceiver configBuilder) {
        // Example: 1440x1080 reduces to 4/3, which is not 16/9, so the option is added. 1920x1080
        // reduces to 16/9, so nothing is added.
        if (setQueryRefinementEnabled.RemoteActionCompatParcelizer(setThumbTintMode.class) != null && !isAspectRatio(size, write)) {
            setExpandedFormat.read optionsBuilder = new setExpandedFormat.read();
            CaptureRequest.Key<Integer> key = CaptureRequest.TONEMAP_MODE;
            Integer mode = 2;
            ForceUpdateElement.IconCompatParcelizer option = setExpandedFormat.kB_(key);
            optionsBuilder.write.read(option, mode);
            configBuilder.IconCompatParcelizer.write(new setExpandedFormat(setOnDensityChangedui_release.RemoteActionCompatParcelizer(optionsBuilder.write)));
        }
    }

    private static boolean isAspectRatio(Size size, Rational rational) {
        // android.util.Rational reduces both sides to lowest terms, so this compares ratios, not
        // exact sizes.
        return rational.equals(new Rational(size.getWidth(), size.getHeight()));
    }
}
