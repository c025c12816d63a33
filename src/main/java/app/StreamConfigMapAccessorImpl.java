/*
 * Adapts an Android camera2 StreamConfigurationMap to StreamConfigMapCompat.Accessor, passing size
 * queries straight to the wrapped map.
 */
package app;

import android.graphics.SurfaceTexture;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.util.Size;

class StreamConfigMapAccessorImpl implements StreamConfigMapCompat.Accessor {
    /**
     * The map is kept as passed in, and getConfigMap returns that same object.
     */
    final StreamConfigurationMap map;

    StreamConfigMapAccessorImpl(StreamConfigurationMap streamConfigurationMap) {
        this.map = streamConfigurationMap;
    }

    @Override
    public Size[] getOutputSizes(int i) {
        // format 34 (ImageFormat.PRIVATE) is looked up through SurfaceTexture
        if (i == 34) {
            return this.map.getOutputSizes(SurfaceTexture.class);
        }
        // All formats other than 34 use the map's int overload.
        return this.map.getOutputSizes(i);
    }

    @Override
    public Size[] getHighResolutionOutputSizes(int i) {
        return HighResolutionSizes.getHighResolutionSizes(this.map, i);
    }

    @Override
    public StreamConfigurationMap getConfigMap() {
        return this.map;
    }

    /**
     * The high-resolution lookup is routed through this nested class rather than called inline.
     */
    static class HighResolutionSizes {
        static Size[] getHighResolutionSizes(StreamConfigurationMap streamConfigurationMap, int i) {
            return streamConfigurationMap.getHighResolutionOutputSizes(i);
        }
    }
}
