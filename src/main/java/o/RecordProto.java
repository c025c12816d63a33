/*
 * Protobuf-lite record message that gathers many nested message fields, an enum-checked kind
 * field, two booleans and a position index. The default instance is registered when the class
 * loads. The library then reaches construction, builders and field layout through dynamicMethod.
 * Fields other than position keep Java defaults until parsing or a builder sets them.
 */
package o;

public final class RecordProto extends com.google.protobuf.GeneratedMessageLite {
    static final RecordProto INSTANCE = new RecordProto();
    /**
     * Presence bits for the optional fields; with no initializer it starts at 0.
     */
    private int bitField0_;
    private int kind;
    /**
     * Nested message fields start as null until set.
     */
    private AdminProto admin;
    private ArchMetadataProto archMetadata;
    private AuditInfoProto auditInfo;
    private SectionProto authenticateInfo;
    private CategoryProto category;
    private EventProto event;
    private ExtensionProto extension;
    private GaxisProto gaxis;
    private SectionProto p13n;
    private SectionProto serviceInfo;
    private StatusProto status;
    private StoreProto store;
    private boolean testing;
    private boolean flagged;
    private TwsProto tws;
    private VpsProto vps;
    private TextProto wl;
    /**
     * Starts at -1, unlike every other field here, which takes Java's zero, false or null default.
     */
    private int position = -1;

    static {
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(RecordProto.class, INSTANCE);
    }

    private RecordProto() {
    }

    // Handles the message operations selected by method number.
    @Override // o.LiteMessage
    protected final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, Object argument, Object secondArgument) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                // The entries must stay in the order the library reads them; RecordKind.VERIFIER,
                // the third entry, checks values for an enum field.
                return newMessageInfo(INSTANCE, "", new Object[]{"", "",
                        RecordKind.VERIFIER, "",
                        "", "", "", "", "", "", "", "", "", "", "", "", "", "",
                        "", "", ""});
            case 3:
                return new RecordProto();
            case 4:
                // The null argument only picks the marker constructor of RecordProtoBuilder.
                return new RecordProtoBuilder(null);
            case 5:
                return INSTANCE;
            default:
                return null;
        }
    }
}
