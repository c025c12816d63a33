package o;

final class PermissionsRepr implements ValueEncoder {
	static final PermissionsRepr INSTANCE = new PermissionsRepr();
	private static final FieldSpec DETECTOR_OPTIONS;
	private static final FieldSpec ERROR_CODE;

	static {
		FieldSpec.Builder detectorOptionsBuilder = FieldSpec.builder("detectorOptions");
		ProtoTagBuilder detectorOptionsTag = new ProtoTagBuilder();
		detectorOptionsTag.tag(1);
		DETECTOR_OPTIONS = detectorOptionsBuilder.withProperty(detectorOptionsTag.build()).build();
		FieldSpec.Builder errorCodeBuilder = FieldSpec.builder("errorCode");
		ProtoTagBuilder errorCodeTag = new ProtoTagBuilder();
		errorCodeTag.tag(2);
		ERROR_CODE = errorCodeBuilder.withProperty(errorCodeTag.build()).build();
	}

	@Override
	public final void encode(Object obj, Object obj2) {
		DetectorErrorEvent event = (DetectorErrorEvent) obj;
		EncoderContext encoderContext = (EncoderContext) obj2;
		throw null;
	}

	private PermissionsRepr() {}
}
