package o;

public final class StateFlags {

    final boolean active;
    final boolean enabled;

    public StateFlags() {
        this.active = false;
        this.enabled = false;
    }
}
