package o;

public final class getGetEquipmentDetailUseCase extends getWorkOrderAcknowledgeUseCase {
    static final getGetEquipmentDetailUseCase INSTANCE;
    private int flags;
    private String model;
    private String serial;
    private String barcode;

    // Generated message operations, selected by index
    @Override
    protected final Object dynamicMethod(int i, Object arg1, Object arg2) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                Object[] args = {"", "", "", ""};
                return getWorkOrderAcknowledgeUseCase.newMessageInfo(INSTANCE, "", args);
            case 3:
                return new getGetEquipmentDetailUseCase();
            case 4:
                return new getGetEquipmentWithBarcodeUseCase(null);
            case 5:
                return INSTANCE;
        }
    }

    private getGetEquipmentDetailUseCase() {
        String str = "";
        barcode = str;
        model = str;
        serial = str;
    }

    static {
        getGetEquipmentDetailUseCase singleton = new getGetEquipmentDetailUseCase();
        INSTANCE = singleton;
        getWorkOrderAcknowledgeUseCase.registerDefaultInstance(getGetEquipmentDetailUseCase.class, singleton);
    }
}
