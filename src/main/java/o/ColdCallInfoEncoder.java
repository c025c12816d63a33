package o;

final class ColdCallInfoEncoder implements ValueEncoder {
    static final ColdCallInfoEncoder INSTANCE = new ColdCallInfoEncoder();
    /**
     * Proto tags are errorCode 1, imageInfo 2 and isColdCall 3. These numbers identify fields in
     * the encoded output and must stay stable.
     */
    private static final FieldSpec errorCode;
    private static final FieldSpec imageInfo;
    private static final FieldSpec isColdCall;

    static {
        FieldSpec.Builder errorCodeBuilder = FieldSpec.builder("errorCode");
        ProtoTag errorCodeTag = new ProtoTag();
        errorCodeTag.tag(1);
        errorCode = errorCodeBuilder.withProperty(errorCodeTag.build()).build();
        FieldSpec.Builder imageInfoBuilder = FieldSpec.builder("imageInfo");
        ProtoTag imageInfoTag = new ProtoTag();
        imageInfoTag.tag(2);
        imageInfo = imageInfoBuilder.withProperty(imageInfoTag.build()).build();
        FieldSpec.Builder isColdCallBuilder = FieldSpec.builder("isColdCall");
        ProtoTag isColdCallTag = new ProtoTag();
        isColdCallTag.tag(3);
        isColdCall = isColdCallBuilder.withProperty(isColdCallTag.build()).build();
    }

    /**
     * The constructor is private; use INSTANCE.
     */
    private ColdCallInfoEncoder() {
    }

    @Override // app.ValueEncoder
    public final void encode(Object obj, Object obj2) {
        ColdCallInfo coldCallInfo = (ColdCallInfo) obj;
        EncoderContext encoderContext = (EncoderContext) obj2;
        throw null;
    }
}
