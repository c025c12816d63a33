package o;

public final class BaseRestApiBuilder extends LiteMessageBuilder {
    private BaseRestApiBuilder() {
        super(BaseRestApi.INSTANCE);
    }

    BaseRestApiBuilder(BaseRestApiMethodMap marker) {
        this();
    }
}
