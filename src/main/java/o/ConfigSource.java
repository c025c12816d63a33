/*
 * Abstract source of version, enabled state and name, plus a factory for a preset payload builder.
 */
package o;

public abstract class ConfigSource {
    public abstract int getVersion();

    public abstract boolean isEnabled();

    public abstract String getName();

    /**
     * Returns a new builder preset with a fixed library name, enabled set to true and type 1.
     */
    public static PayloadBuilder createPayload(String name) {
        DefaultPayloadBuilder payload = new DefaultPayloadBuilder();
        payload.setLibraryName("vision-common");
        payload.setEnabled(true);
        payload.setType(1);
        return payload;
    }
}
