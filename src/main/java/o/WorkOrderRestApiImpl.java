package o;

/**
 * Stateless encoder with a private constructor; callers share the single INSTANCE.
 */
final class WorkOrderRestApiImpl implements ValueEncoder {
    static final WorkOrderRestApiImpl INSTANCE = new WorkOrderRestApiImpl();
    private static final FieldSpec STAGE_ID;
    private static final FieldSpec DEVICE;

    // Field descriptors with their numeric tags.
    static {
        // Each field gets its own numeric tag, stageId 1 and device 2; keep tags unique.
        FieldSpec.Builder stageIdBuilder = FieldSpec.builder("stageId");
        AssetRestApiImpl stageIdTag = new AssetRestApiImpl();
        stageIdTag.tag(1);
        STAGE_ID = stageIdBuilder.withProperty(stageIdTag.build()).build();
        FieldSpec.Builder deviceBuilder = FieldSpec.builder("device");
        AssetRestApiImpl deviceTag = new AssetRestApiImpl();
        deviceTag.tag(2);
        DEVICE = deviceBuilder.withProperty(deviceTag.build()).build();
    }

    @Override // o.ValueEncoder
    public final void encode(Object obj, Object context) {
        // The casts require obj to be a StageDeviceInfo and context an EncoderContext, otherwise
        // ClassCastException.
        StageDeviceInfo stageDeviceInfo = (StageDeviceInfo) obj;
        EncoderContext encoderContext = (EncoderContext) context;
        throw null;
    }

    private WorkOrderRestApiImpl() {
    }
}
