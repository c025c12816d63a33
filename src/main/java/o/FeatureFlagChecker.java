/*
 * Decides whether a named feature is on: release builds enable every flag, while other builds
 * enable only the flags present in the shared override store.
 */
package o;

public final class FeatureFlagChecker {
    private final boolean allowFlagOverrides;
    
    public FeatureFlagChecker(final BuildInfo buildInfo) {
        NullChecks.requireNonNull(buildInfo, "BuildInfo must be non-null");
        this.allowFlagOverrides = !buildInfo.isReleaseBuild();
    }
    
    public final boolean isEnabled(final String flagName) {
        NullChecks.requireNonNull(flagName, "flagName must not be null");
        if (!this.allowFlagOverrides) {
            return true;
        }
        return ((KeyValueStore<String, String>) FlagOverrides.STORE.get()).containsKey(flagName);
    }
}
