package o;

public final class cutoutEnabled extends getWorkOrderAcknowledgeUseCase<cutoutEnabled, lambdanew0> {
    static final cutoutEnabled DEFAULT_INSTANCE;
    private byte memoizedIsInitialized = 2;
    private String name_ = "";
    public ServiceProviderspecialinlinedinjectdefault103 mergeFrom_ = MediaSessionCompatQueueItem();
    private int readOnly_ = 0;
    private int cachingData_ = 0;
    private getPmTaskRepository mode_ = getPmTaskRepository.MediaBrowserCompatCustomActionResultReceiver;

    public static cutoutEnabled RemoteActionCompatParcelizer(byte[] bArr, getSetFavBuildingSkipUseCase getsetfavbuildingskipusecase) {
        return (cutoutEnabled) getWorkOrderAcknowledgeUseCase.RemoteActionCompatParcelizer(DEFAULT_INSTANCE, bArr, getsetfavbuildingskipusecase);
    }

    static {
        cutoutEnabled cutoutenabled = new cutoutEnabled();
        DEFAULT_INSTANCE = cutoutenabled;
        getWorkOrderAcknowledgeUseCase.RemoteActionCompatParcelizer(cutoutEnabled.class, cutoutenabled);
    }

    private cutoutEnabled() {
    }

    // Dispatches the generated message operations by their index.
    @Override
    public final Object MediaBrowserCompatCustomActionResultReceiver(int i, Object obj, Object obj2) {
        switch (i - 1) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 2:
                return IconCompatParcelizer(DEFAULT_INSTANCE, "", new Object[]{"", "", isOnError.class, "", dispatchOnEditTextAttached.MediaBrowserCompatCustomActionResultReceiver, "", ""});
            case 3:
                return new cutoutEnabled();
            case 4:
                return new lambdanew0((byte) 0);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                this.memoizedIsInitialized = obj != null ? (byte) 1 : 0;
                return null;
        }
    }
}
