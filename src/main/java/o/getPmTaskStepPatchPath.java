/*
 * Exposes one shared setImageConfiguration constant, built from a label and 1L, and a one-element
 * array holding it.
 */
package o;

public final class getPmTaskStepPatchPath {
    public static final setImageConfiguration clientTelemetry = new setImageConfiguration("CLIENT_TELEMETRY", 1L);
    public static final setImageConfiguration[] clientTelemetryValues = {clientTelemetry};
}
