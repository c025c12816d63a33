/*
 * Adapts a camera2 OutputConfiguration to OutputConfigurationBase by storing it, with a numeric
 * id, in an OutputConfigurationHolder that becomes the base class's value. Holder equality
 * compares both the configuration and the id, so two wrappers of the same configuration stop being
 * equal once their ids differ. Setting the physical camera id goes straight to the platform
 * object, while reading it here always returns null.
 */
package app;

import android.hardware.camera2.params.OutputConfiguration;
import android.view.Surface;

import java.util.Objects;

class OutputConfigurationWrapper extends OutputConfigurationBase {
    static final class OutputConfigurationHolder {
        final OutputConfiguration configuration;
        /**
         * Stays 1 until setId replaces it.
         */
        long id = 1;

        OutputConfigurationHolder(OutputConfiguration outputConfiguration) {
            this.configuration = outputConfiguration;
        }

        @Override
        public final boolean equals(Object other) {
            if (!(other instanceof OutputConfigurationHolder)) {
                return false;
            }
            OutputConfigurationHolder that = (OutputConfigurationHolder) other;
            if (!Objects.equals(this.configuration, that.configuration) || this.id != that.id) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Mixes the configuration hash with 31, multiplies by 31 through shift-and-subtract,
            // then XORs in the id hash. For example, a configuration hash of 0 gives 31, then 961,
            // and with id 1 the result is 961 ^ 1 = 960.
            int hashCode = this.configuration.hashCode() ^ 31;
            return Long.hashCode(this.id) ^ ((hashCode << 5) - hashCode);
        }
    }

    OutputConfigurationWrapper(Object obj) {
        super(obj);
    }

    OutputConfigurationWrapper(int i, Surface surface) {
        this(new OutputConfigurationHolder(new OutputConfiguration(i, surface)));
    }

    @Override
    public String getPhysicalCameraId() {
        return null;
    }

    @Override
    public void setPhysicalCameraId(String cameraId) {
        ((OutputConfiguration) getOutputConfiguration()).setPhysicalCameraId(cameraId);
    }

    @Override
    public void setId(long id) {
        ((OutputConfigurationHolder) this.value).id = id;
    }

    @Override
    public Object getOutputConfiguration() {
        if (this.value instanceof OutputConfigurationHolder) {
            return ((OutputConfigurationHolder) this.value).configuration;
        }
        // A value that is not a holder is rejected.
        throw new IllegalArgumentException();
    }

    static OutputConfigurationWrapper fromConfiguration(OutputConfiguration outputConfiguration) {
        return new OutputConfigurationWrapper(new OutputConfigurationHolder(outputConfiguration));
    }
}
