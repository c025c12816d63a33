/*
 * Wraps a caller-supplied option bundle as a use-case configuration and exposes one typed option,
 * the list of capture types.
 */
package app;

import java.util.List;

/** Holds configuration to specify the capture types for stream sharing. */
public class CaptureTypesHolder implements UseCaseSettings<SharedStreamCase>,
        ImageOutputSettings, ThreadSettings {
    /**
     * The list is registered under the raw List class, so the element type is known only from the
     * key's generic parameter.
     */
    static final ConfigSource.Key<List<CaptureTypes.Type>> CAPTURE_TYPES =
            new NamedConfigKey<>("camerax.core.streamSharing.captureTypes",
                    List.class, null);

    private final OptionBundle config;

    CaptureTypesHolder(OptionBundle captureTypesMergePolicy) {
        config = captureTypesMergePolicy;
    }

    @Override
    public ConfigSource getConfig() {
        return config;
    }

    /**
     * Looked up through getOption using CAPTURE_TYPES against the bundle returned by getConfig.
     */
    public List<CaptureTypes.Type> getCaptureTypes() {
        return getOption(CAPTURE_TYPES);
    }
}
