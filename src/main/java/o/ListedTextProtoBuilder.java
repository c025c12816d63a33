/*
 * Builder for ListedTextProto messages whose edits start from its shared default instance.
 */
package o;

public final class ListedTextProtoBuilder extends com.google.protobuf.GeneratedMessageLite.Builder {
    private ListedTextProtoBuilder() {
        super(ListedTextProto.INSTANCE);
    }

    ListedTextProtoBuilder(ListedTextProtoMethodMap marker) {
        this();
    }
}
