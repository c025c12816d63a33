/*
 * Message type with a number and three text fields, registered with the lite runtime through its
 * default instance and answering runtime requests through dynamicMethod.
 */
package app;

public final class TypedEntry extends com.google.protobuf.GeneratedMessageLite {
    static final TypedEntry defaultInstance = new TypedEntry();
    private int bitField0;
    public int number;
    public String label = "";
    public String description = "";
    public String suffix = "";

    static {
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(TypedEntry.class, defaultInstance);
    }

    private TypedEntry() {
    }

    // Answers the message runtime's requests by index; unknown indices yield null.
    @Override // app.MessageBase
    public final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, Object obj, Object obj2) {
        switch (method.ordinal()) {
            case 0:
                // Always reports 1 with no memo field, so store requests fall to the default
                // branch and are ignored.
                return (byte) 1;
            case 2:
                // Passing EntryTypeVerifier lets the runtime check enum numbers against its 0-to-2
                // range.
                return newMessageInfo(defaultInstance, "", new Object[]{"", "", EntryTypeVerifier.INSTANCE, "", "", ""});
            case 3:
                return new TypedEntry();
            case 4:
                return new TypedEntryBuilder((byte) 0);
            case 5:
                return defaultInstance;
            default:
                return null;
        }
    }

    public static TypedEntry getDefaultInstance() {
        return defaultInstance;
    }
}
