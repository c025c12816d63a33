/*
 * A protobuf-lite builder for LeftLabelMessage, starting from its INSTANCE default.
 */
package o;

public final class LeftLabelMessageBuilder extends com.google.protobuf.GeneratedMessageLite.Builder {
    private LeftLabelMessageBuilder() {
        super(LeftLabelMessage.INSTANCE);
    }

    LeftLabelMessageBuilder(byte marker) {
        this();
    }
}
