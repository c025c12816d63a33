/*
 * Mode holder whose inherited mode starts as Modes.Mode.DEFAULT.
 */
package app;

public final class DefaultModeHolder extends ModeHolder {
    public DefaultModeHolder() {
        this.mode = Modes.Mode.DEFAULT;
    }
}
