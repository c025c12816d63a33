/*
 * Protocol-buffer lite message with scalar, string, byte-string, nested-message and two repeated
 * fields. A static block registers it with its default instance. The runtime drives it through
 * dynamicMethod, which picks by ordinal among the cached initialization flag, the schema info, a
 * new instance, a builder and the shared default. access$2300 changes the items list, copying the
 * list first when it cannot be modified.
 */
package o;

public final class isOnError extends com.google.protobuf.GeneratedMessageLite {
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
    public com.google.protobuf.ByteString status;
    public updateCounterTextAppearanceAndColor unknownFields;
    public shouldUpdateStartDummyDrawable state;
    private byte memoized;
    private setHintInternal handler;
    public com.google.protobuf.Internal.ProtobufList items;
    private double scale;
    private isTaxableUseCase config;
    private com.google.protobuf.ByteString mode;
    private boolean enabled;
    private String tag;
    private com.google.protobuf.Internal.ProtobufList pending;
    public String label;
    public int serializedSize;

    private isOnError() {
        // 2 is neither the 1 nor the 0 that dynamicMethod stores, so it marks the flag as not yet
        // set.
        this.memoized = (byte) 2;
        this.status = com.google.protobuf.ByteString.EMPTY;
        this.label = "";
        // Both repeated fields start as the shared empty list and are copied only when first
        // written, as access$2300 does.
        this.items = emptyProtobufList();
        this.config = MediaSessionCompatResultReceiverWrapper();
        this.tag = "";
        this.pending = emptyProtobufList();
        this.enabled = true;
        this.mode = com.google.protobuf.ByteString.EMPTY;
    }

    static {
        // Static initializers run in source order, so DEFAULT_INSTANCE is already assigned when it
        // is registered here.
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(isOnError.class, DEFAULT_INSTANCE);
    }

    // Makes the item list mutable if needed, then replaces the entry at the given position.
    static void access$2300(isOnError message, int index, getDropDownMaterialShapeDrawable drawable) {
        com.google.protobuf.Internal.ProtobufList items = message.items;
        // A list that cannot be modified is replaced by a mutable copy before the write, so the
        // original list stays unchanged.
        if (!items.isModifiable()) {
            message.items = mutableCopy(items);
        }
        // index must already exist in the list, because set replaces an entry and never grows the
        // list.
        message.items.set(index, drawable);
    }

    @Override
    public final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, Object obj, Object obj2) {
        // Ordinal 0 returns the cached flag. Ordinal 2 returns message info from newMessageInfo
        // that lists getDropDownMaterialShapeDrawable as an element class. Ordinal 3 returns a new
        // empty message, ordinal 4 a new isSingleLineFilledTextField, and ordinal 5 the shared
        // default.
        switch (method.ordinal()) {
            case 0:
                return this.memoized;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", getOrCreateOutlinedDropDownMenuBackground.MediaBrowserCompatCustomActionResultReceiver, "", "", "", recalculateCutout.RemoteActionCompatParcelizer, "", "", "", "", "", "", "", getDropDownMaterialShapeDrawable.class, "", "", getDropDownMaterialShapeDrawable.class, "", "", "", "", "", "", "", ""});
            case 3:
                return new isOnError();
            case 4:
                return new isSingleLineFilledTextField((byte) 0);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                // Every other ordinal stores 1 when obj is non-null and 0 otherwise, then returns
                // null.
                byte write = obj != null ? (byte) 1 : 0;
                this.memoized = write;
                return null;
        }
    }
}
