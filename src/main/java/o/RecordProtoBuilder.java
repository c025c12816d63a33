/*
 * Builder for RecordProto whose edits start from RecordProto's shared default instance.
 */
package o;

public final class RecordProtoBuilder extends com.google.protobuf.GeneratedMessageLite.Builder {
    private RecordProtoBuilder() {
        super(RecordProto.INSTANCE);
    }

    RecordProtoBuilder(ProtoMethodMap marker) {
        this();
    }
}
