/*
 * Adapts a camera2 OutputConfiguration to the base wrapper, passing dynamic range profile and
 * stream use case settings through to it.
 */
package app;

import android.hardware.camera2.params.OutputConfiguration;
import android.view.Surface;

public class OutputConfigurationWrapper extends OutputConfigurationBase {
    OutputConfigurationWrapper(Object obj) {
        super(obj);
    }

    OutputConfigurationWrapper(int i, Surface surface) {
        this(new OutputConfiguration(i, surface));
    }

    @Override // app.OutputConfigurationBase
    public void setDynamicRangeProfile(long j) {
        ((OutputConfiguration) getConfiguration()).setDynamicRangeProfile(j);
    }

    @Override // app.OutputConfigurationBase
    public void setStreamUseCase(long j) {
        // -1 leaves the stream use case untouched
        if (j != -1L) {
            ((OutputConfiguration) getConfiguration()).setStreamUseCase(j);
        }
    }

    static OutputConfigurationWrapper fromConfiguration2(OutputConfiguration impl) {
        return new OutputConfigurationWrapper(impl);
    }

    @Override // app.OutputConfigurationBase
    public Object getConfiguration() {
        // Any stored object that is not an OutputConfiguration, including null, is rejected with
        // IllegalArgumentException, so the setters' casts fail here rather than with a
        // ClassCastException.
        if (!(this.configuration instanceof OutputConfiguration)) {
            throw new IllegalArgumentException();
        }
        return this.configuration;
    }
}
