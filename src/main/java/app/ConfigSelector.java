/*
 * Lets a selector be stored in an attribute map under a fixed key, and defines the result it
 * returns: a required call status plus an optional value and routing config. Subclasses supply
 * result(), and callers read its public fields directly.
 */
package app;

public abstract class ConfigSelector {
    /**
     * Key string used to look the selector up in an attribute map.
     */
    public static final AttributeMap.AttrKey<ConfigSelector> KEY = new AttributeMap.AttrKey<>("internal:io.grpc.config-selector");

    public static final class Result {
        public final CallStatus status;
        public final Object value;
        /**
         * Not final, so the config can be replaced after the result is built.
         */
        public RoutingConfig config;

        public static final class Builder {
            public RoutingConfig config;
            public Object value;

            private Builder() {
            }

            public Builder(byte b) {
                this();
            }

        }

        private Result(CallStatus status, Object obj, RoutingConfig config) {
            // Only status is mandatory; the value and config may be null.
            if (status == null) {
                throw new NullPointerException("status");
            }
            this.status = status;
            this.value = obj;
            this.config = config;
        }

        public Result(CallStatus status, Object obj, RoutingConfig config, byte b) {
            this(status, obj, config);
        }
    }

    public abstract Result result();

}
