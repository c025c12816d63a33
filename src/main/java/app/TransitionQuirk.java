/*
 * An empty subinterface of CameraQuirk that serves only as a separate type to check against.
 */
package app;

public interface TransitionQuirk extends CameraQuirk {
}
