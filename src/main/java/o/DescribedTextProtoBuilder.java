/*
 * Builds DescribedTextProto messages from DescribedTextProto.INSTANCE; the package-level
 * constructor delegates to the private one.
 */
package o;

public final class DescribedTextProtoBuilder extends com.google.protobuf.GeneratedMessageLite.Builder {
    private DescribedTextProtoBuilder() {
        super(DescribedTextProto.INSTANCE);
    }

    DescribedTextProtoBuilder(MethodOrdinalMap marker) {
        this();
    }
}
