/*
 * Abstract description of a client that pairs a client type with Android details; concrete
 * subclasses supply the getters and a chaining Builder that assembles them.
 */
package app;

public abstract class ClientDetails {

    public enum ClientType {
        UNKNOWN(0),
        ANDROID_FIREBASE(23);
        
        private final int code;

        private ClientType(int code) {
            this.code = code;
        }
    }

    public abstract AndroidDetails getAndroidDetails();

    public abstract ClientType getClientType();

    public abstract static class Builder {
        public abstract Builder setClientType(ClientType clientType);

        public abstract Builder setAndroidDetails(AndroidDetails androidDetails);

        public abstract ClientDetails build();
    }
}
