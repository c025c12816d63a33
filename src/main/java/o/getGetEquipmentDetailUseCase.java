/*
 * Protobuf-lite message with an int of flags and three strings: model, serial and barcode. The
 * static initializer builds the default instance and registers it with the protobuf runtime.
 * dynamicMethod then hands that instance, new empty instances, a getGetEquipmentWithBarcodeUseCase
 * builder or the schema info to the runtime, chosen by the MethodToInvoke ordinal.
 */
package o;

public final class getGetEquipmentDetailUseCase extends com.google.protobuf.GeneratedMessageLite {
    static final getGetEquipmentDetailUseCase INSTANCE;
    private int flags;
    private String model;
    private String serial;
    private String barcode;

    // Generated message operations, selected by index
    @Override
    protected final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke i, Object arg1, Object arg2) {
        // Ordinal 0 always gives the byte 1, 3 a new message, 4 a builder and 5 the default
        // instance. Ordinal 2 gives the schema info, and 1 or any other ordinal gives null.
        switch (i.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                Object[] args = {"", "", "", ""};
                return com.google.protobuf.GeneratedMessageLite.newMessageInfo(INSTANCE, "", args);
            case 3:
                return new getGetEquipmentDetailUseCase();
            case 4:
                return new getGetEquipmentWithBarcodeUseCase(null);
            case 5:
                return INSTANCE;
        }
    }

    private getGetEquipmentDetailUseCase() {
        // One shared empty string fills all three text fields, so none of them is null on a new
        // instance.
        String str = "";
        barcode = str;
        model = str;
        serial = str;
    }

    static {
        getGetEquipmentDetailUseCase singleton = new getGetEquipmentDetailUseCase();
        INSTANCE = singleton;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(getGetEquipmentDetailUseCase.class, singleton);
    }
}
