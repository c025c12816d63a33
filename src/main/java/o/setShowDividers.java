/*
 * Wraps an implementation of the nested interface so that dynamic-range profile sets and their
 * conversion to and from DynamicRangeProfiles can be used through one type. The static factory
 * reads the profiles from a host on API 33 and above. It falls back to
 * setWeightSum.IconCompatParcelizer when the profiles are missing or the device is older, so it
 * never returns null. The two conversion methods throw IllegalStateException below API 33.
 */
package o;

import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.params.DynamicRangeProfiles;
import android.os.Build;

import java.util.Set;

public final class setShowDividers {
    private final RemoteActionCompatParcelizer read;

    setShowDividers(RemoteActionCompatParcelizer impl) {
        this.read = impl;
    }

    /**
     * Passes the surface config straight to the wrapped implementation.
     */
    public final Set<getSurface> MediaBrowserCompatCustomActionResultReceiver(getSurface surfaceConfig) {
        return this.read.MediaBrowserCompatCustomActionResultReceiver(surfaceConfig);
    }

    public final Set<getSurface> write() {
        return this.read.RemoteActionCompatParcelizer();
    }

    /**
     * For example, on API 30 the profile read is skipped and the fallback is returned. On API 33
     * with null profiles, oH_ returns null, so the fallback is used again.
     */
    public static setShowDividers MediaBrowserCompatCustomActionResultReceiver(AppCompatToggleButton host) {
        setShowDividers dynamicRangesCompat = null;
        if (Build.VERSION.SDK_INT >= 33) {
            DynamicRangeProfiles profiles = host.nP_(
                    CameraCharacteristics.REQUEST_AVAILABLE_DYNAMIC_RANGE_PROFILES);
            dynamicRangesCompat = oH_(profiles);
        }

        if (dynamicRangesCompat == null) {
            dynamicRangesCompat = setWeightSum.IconCompatParcelizer;
        }

        return dynamicRangesCompat;
    }

    public static setShowDividers oH_(DynamicRangeProfiles profiles) {
        // The null check comes before the API check, so null input returns null even below API 33.
        if (profiles == null) {
            return null;
        } else if (Build.VERSION.SDK_INT < 33) {
            throw new IllegalStateException(
                    "DynamicRangeProfiles can only be converted to DynamicRangesCompat on API 33 or higher.");
        } else {
            // Only non-null profiles on API 33 and above get wrapped, so the wrapper is never
            // built around null.
            return new setShowDividers(new MenuPopupWindowMenuDropDownListView(profiles));
        }
    }

    public final DynamicRangeProfiles oI_() {
        if (Build.VERSION.SDK_INT < 33) {
            throw new IllegalStateException(
                    "DynamicRangesCompat can only be converted to DynamicRangeProfiles on API 33 or higher.");
        } else {
            return this.read.oL_();
        }
    }

    /**
     * The three operations the outer class forwards to: a profile set for a given config, a
     * profile set with no argument, and the platform profile object.
     */
    interface RemoteActionCompatParcelizer {
        Set<getSurface> MediaBrowserCompatCustomActionResultReceiver(getSurface config);

        Set<getSurface> RemoteActionCompatParcelizer();

        DynamicRangeProfiles oL_();
    }
}
