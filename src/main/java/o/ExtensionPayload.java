/*
 * Protobuf-lite message whose static block registers one shared default instance and publishes it
 * as a message-typed extension of ContainerMessage under field number 13258261. Framework requests
 * arrive through dynamicMethod, which switches on the request's ordinal to return the stored init
 * byte, message info, a fresh instance, a builder or the shared instance.
 */
package o;

public final class ExtensionPayload extends com.google.protobuf.GeneratedMessageLite {
    static final ExtensionPayload instance = new ExtensionPayload();
    public static final LiteExtension messageType;
    private byte initState;
    private int zze;
    private long zzf;
    private ContainerMessage zzh = null;
    private long zzg;

    static {
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(ExtensionPayload.class, instance);
        messageType = LiteMessage.createExtension(ContainerMessage.getDefaultInstance(), instance, instance, null, 13258261, FieldKind.MESSAGE, ExtensionPayload.class);
    }

    private ExtensionPayload() {
        this.initState = 2;
    }

    @Override
    protected final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, Object argument, Object extraArgument) {
        switch (method.ordinal()) {
            case 0:
                return Byte.valueOf(this.initState);
            case 2:
                return newMessageInfo(instance, "", new Object[]{"", "", "", ""});
            case 3:
                return new ExtensionPayload();
            case 4:
                return new MessageBuilder(null);
            case 5:
                return instance;
            default:
                // Every ordinal without its own case, 1 included, stores 0 for a null argument and
                // 1 otherwise, then returns null.
                this.initState = argument == null ? (byte) 0 : (byte) 1;
                return null;
        }
    }
}
