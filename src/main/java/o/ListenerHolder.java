/*
 * Holds one ChangeListeners reference, supplied through a mutable Builder. The static block builds
 * an instance from a fresh builder, whose listeners is null, and keeps no reference to it.
 */
package o;

public final class ListenerHolder {

        public final ChangeListeners listeners;

    static {
        Builder builder;
        builder = newBuilder();
        new ListenerHolder(builder.listeners);
    }

    public ListenerHolder(ChangeListeners listeners) {
        this.listeners = listeners;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {

        public ChangeListeners listeners = null;

        Builder() {
        }
    }
}
