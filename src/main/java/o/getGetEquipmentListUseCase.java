/*
 * Protobuf-lite message with several strings, a list-typed config, a page size and two nested
 * message fields. It also keeps a byte that stores its initialization state. The static
 * initializer builds the default instance and registers it. It then creates descriptor, an
 * extension that attaches this message to ServiceProviderspecialinlinedinjectdefault97 messages.
 * dynamicMethod answers the runtime's requests using that default, new instances and
 * getGetCommentListUseCase builders.
 */
package o;

public final class getGetEquipmentListUseCase extends com.google.protobuf.GeneratedMessageLite {
    private static final ServiceProviderspecialinlinedinjectdefault100 defaultProvider;
    static final getGetEquipmentListUseCase INSTANCE;
    /**
     * Starts at 2 in the constructor; ordinal 1 sets it to 0 or 1, and ordinal 0 reads it back.
     */
    private byte state;
    private String name;
    private String code;
    private isTaxableUseCase config;
    private String label;
    private String tag;
    private int pageSize;
    private getResponseError error;
    private ServiceProviderspecialinlinedinjectdefault97 provider;

    // Generated message operations, selected by index
    @Override
    protected final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
        // Ordinal 0 returns the stored state byte. Ordinal 1, and any unlisted ordinal such as 6,
        // stores 0 when arg1 is null and 1 otherwise, then returns null. Ordinals 2 to 5 give the
        // schema, a new instance, a builder and the default.
        switch (method.ordinal()) {
            case 0:
                return state;
            case 1:
            default:
                state = (arg1 == null) ? (byte) 0 : (byte) 1;
                return null;
            case 2:
                // getGetEquipmentServiceHistoryUseCase.VERIFIER is one of the schema objects,
                // placed among the field names.
                Object[] args = {"", "", "", "", getGetEquipmentServiceHistoryUseCase.VERIFIER, "", "", "", ""};
                return newMessageInfo(INSTANCE, "", args);
            case 3:
                return new getGetEquipmentListUseCase();
            case 4:
                return new getGetCommentListUseCase(null);
            case 5:
                return INSTANCE;
        }
    }

    private getGetEquipmentListUseCase() {
        state = 2;
        name = "";
        code = "";
        // Text fields start as empty strings, and config starts from the runtime's empty protobuf
        // list instead of null.
        config = emptyProtobufList();
        label = "";
        tag = "";
    }

    static {
        defaultProvider = new getGetCertPinningMonitor();
        // The singleton must exist before the extension is built, because it is passed both as the
        // extension's default value and as its message default.
        getGetEquipmentListUseCase singleton = new getGetEquipmentListUseCase();
        INSTANCE = singleton;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(getGetEquipmentListUseCase.class, singleton);
        // The extension is a singular MESSAGE-typed field number 308676116, keyed on
        // ServiceProviderspecialinlinedinjectdefault97's default instance and valued by this
        // class.
        descriptor = getWorkOrderAcknowledgeUseCase.newSingularGeneratedExtension(
                ServiceProviderspecialinlinedinjectdefault97.getDefaultInstance(), singleton, singleton, null, 308676116,
                ServiceProviderspecialinlinedinjectdefault33.MESSAGE, getGetEquipmentListUseCase.class);
    }

    public static final getWorkOrderArriveAtUseCase descriptor;
}
