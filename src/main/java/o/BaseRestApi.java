package o;

public final class BaseRestApi extends getWorkOrderAcknowledgeUseCase {
    static final BaseRestApi INSTANCE;
    private int flags;
    private ServiceProviderspecialinlinedinjectdefault97 serviceProvider;
    private byte initializedState = 2;
    private String hint = "";
    private isTaxableUseCase taxableList = emptyIsTaxableUseCase();
    private getWorkOrderDetailsUseCase isInitialized = emptyWorkOrderDetailsUseCase();
    private boolean label = true;
    private String text = "";

    static {
        BaseRestApi baseRestApi = new BaseRestApi();
        INSTANCE = baseRestApi;
        getWorkOrderAcknowledgeUseCase.registerInstance(BaseRestApi.class, baseRestApi);
    }

    private BaseRestApi() {
    }

    // Dispatches on the requested operation index
    @Override
    protected final Object handleOperation(int i, Object obj, Object obj2) {
        switch (i - 1) {
            case 0:
                return Byte.valueOf(this.initializedState);
            case 2:
                return createInfo(INSTANCE, "", new Object[]{"", "", "", "", "", "", ""});
            case 3:
                return new BaseRestApi();
            case 4:
                return new ServiceProviderspecialinlinedinjectdefault94(null);
            case 5:
                return INSTANCE;
            default:
                this.initializedState = (byte) (obj == null ? 0 : 1);
                break;
        }
        return null;
    }
}
