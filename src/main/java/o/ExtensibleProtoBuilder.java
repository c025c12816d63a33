/*
 * Extendable builder for ExtensibleProto whose edits start from its shared default instance.
 */
package o;

public final class ExtensibleProtoBuilder extends com.google.protobuf.GeneratedMessageLite.ExtendableBuilder {
    private ExtensibleProtoBuilder() {
        super(ExtensibleProto.INSTANCE);
    }

    ExtensibleProtoBuilder(ExtensibleProtoMethodMap marker) {
        this();
    }
}
