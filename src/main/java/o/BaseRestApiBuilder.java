/*
 * Builder for BaseRestApi messages whose edits start from the shared BaseRestApi default instance.
 */
package o;

public final class BaseRestApiBuilder extends com.google.protobuf.GeneratedMessageLite.Builder {
    private BaseRestApiBuilder() {
        super(BaseRestApi.INSTANCE);
    }

    BaseRestApiBuilder(BaseRestApiMethodMap marker) {
        this();
    }
}
