/*
 * Holds an action target and its configuration in final fields set once at construction; the
 * public constructor ignores its byte argument and only forwards to the private one.
 */
package app;

public final class ActionBinding {
    public static final Companion Companion = new Companion((byte) 0);
    public final ActionTarget target;
    public final ActionConfig config;

    private ActionBinding(ActionTarget target, ActionConfig config) {
        this.target = target;
        this.config = config;
    }

    public ActionBinding(ActionTarget target, ActionConfig config, byte b) {
        this(target, config);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(byte b) {
            this();
        }
    }
}
