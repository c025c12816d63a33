/*
 * Builds ConfigMessage values from its default instance; the package-level constructor delegates
 * to the private one.
 */
package o;

public final class ConfigMessageBuilder extends com.google.protobuf.GeneratedMessageLite.Builder {
    private ConfigMessageBuilder() {
        super(ConfigMessage.DEFAULT_INSTANCE);
    }

    ConfigMessageBuilder(byte marker) {
        this();
    }
}
