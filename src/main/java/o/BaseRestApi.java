/*
 * A protobuf lite message with one shared default instance, created and registered when the class
 * loads. The protobuf runtime drives the class through dynamicMethod. From it the runtime gets the
 * memoized initialized state, message info, a new empty message, a builder, the default instance,
 * and a parser built on that default.
 */
package o;

public final class BaseRestApi extends com.google.protobuf.GeneratedMessageLite {
    static final BaseRestApi INSTANCE;
    private int flags;
    private ServiceProviderspecialinlinedinjectdefault97 serviceProvider;
    /**
     * Starts at 2, a value distinct from the 0 and 1 that the default branch writes.
     */
    private byte initializedState = 2;
    private String hint = "";
    private isTaxableUseCase taxableList = emptyIsTaxableUseCase();
    private com.google.protobuf.Internal.FloatList isInitialized = emptyFloatList();
    private boolean label = true;
    private String text = "";

    static {
        BaseRestApi baseRestApi = new BaseRestApi();
        INSTANCE = baseRestApi;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(BaseRestApi.class, baseRestApi);
    }

    private BaseRestApi() {
    }

    // Dispatches on the requested operation index
    @Override
    protected final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, Object obj, Object obj2) {
        switch (method.ordinal()) {
            case 0:
                return Byte.valueOf(this.initializedState);
            case 2:
                return newMessageInfo(INSTANCE, "", new Object[]{"", "", "", "", "", "", ""});
            case 3:
                return new BaseRestApi();
            case 4:
                return new BaseRestApiBuilder(null);
            case 5:
                return INSTANCE;
            case 6:
                return new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser(INSTANCE);
            default:
                // Ordinal 1, and any ordinal above 6, lands here: it records 1 when obj is
                // non-null and 0 when obj is null, then returns null.
                this.initializedState = (byte) (obj == null ? 0 : 1);
                break;
        }
        return null;
    }
}
