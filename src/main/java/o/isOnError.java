package o;

public final class isOnError extends getWorkOrderAcknowledgeUseCase {
    static final isOnError DEFAULT_INSTANCE = new isOnError();
    public int flags;
    public getLabelLeftBoundAlignedWithPrefixAndSuffix defaults;
    public getLabelRightBoundAlignedWithPrefixAndSuffix extensions;
    public setPlaceholderTextEnabled listener;
    public collapseHint metadata;
    public int nextId;
    public drawHint options;
    public getMarkupRepository parser;
    public updateBoxUnderlineBounds mapData;
    public getPmTaskRepository status;
    public updateCounterTextAppearanceAndColor unknownFields;
    public shouldUpdateStartDummyDrawable state;
    private byte memoized;
    private setHintInternal handler;
    public ServiceProviderspecialinlinedinjectdefault103 items;
    private double scale;
    private isTaxableUseCase config;
    private getPmTaskRepository mode;
    private boolean enabled;
    private String tag;
    private ServiceProviderspecialinlinedinjectdefault103 pending;
    public String label;
    public int serializedSize;

    private isOnError() {
        this.memoized = (byte) 2;
        this.status = getPmTaskRepository.MediaBrowserCompatCustomActionResultReceiver;
        this.label = "";
        this.items = MediaSessionCompatQueueItem();
        this.config = MediaSessionCompatResultReceiverWrapper();
        this.tag = "";
        this.pending = MediaSessionCompatQueueItem();
        this.enabled = true;
        this.mode = getPmTaskRepository.MediaBrowserCompatCustomActionResultReceiver;
    }

    static {
        getWorkOrderAcknowledgeUseCase.RemoteActionCompatParcelizer(isOnError.class, DEFAULT_INSTANCE);
    }

    // Makes the item list mutable if needed, then replaces the entry at the given position.
    static void access$2300(isOnError message, int index, getDropDownMaterialShapeDrawable drawable) {
        ServiceProviderspecialinlinedinjectdefault103 items = message.items;
        if (!items.IconCompatParcelizer()) {
            message.items = getWorkOrderAcknowledgeUseCase.write(items);
        }
        message.items.set(index, drawable);
    }

    @Override
    public final Object MediaBrowserCompatCustomActionResultReceiver(int i, Object obj, Object obj2) {
        switch (i - 1) {
            case 0:
                return this.memoized;
            case 2:
                return IconCompatParcelizer(DEFAULT_INSTANCE, "", new Object[]{"", "", getOrCreateOutlinedDropDownMenuBackground.MediaBrowserCompatCustomActionResultReceiver, "", "", "", recalculateCutout.RemoteActionCompatParcelizer, "", "", "", "", "", "", "", getDropDownMaterialShapeDrawable.class, "", "", getDropDownMaterialShapeDrawable.class, "", "", "", "", "", "", "", ""});
            case 3:
                return new isOnError();
            case 4:
                return new isSingleLineFilledTextField((byte) 0);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                byte write = obj != null ? (byte) 1 : 0;
                this.memoized = write;
                return null;
        }
    }
}
