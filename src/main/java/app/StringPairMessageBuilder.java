/*
 * Protobuf lite builder for StringPairMessage; both constructors start it from
 * StringPairMessage.INSTANCE.
 */
package app;

public final class StringPairMessageBuilder extends com.google.protobuf.GeneratedMessageLite.Builder {
    private StringPairMessageBuilder() {
        super(StringPairMessage.INSTANCE);
    }

    StringPairMessageBuilder(byte marker) {
        this();
    }
}
