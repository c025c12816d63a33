package o;

final class ConfidenceEncoder implements ValueEncoder {
	static final ConfidenceEncoder INSTANCE = new ConfidenceEncoder();
	private static final FieldSpec CONFIDENCE;

	static {
		FieldSpec.Builder confidenceBuilder = FieldSpec.builder("confidence");
		ProtoTagBuilder confidenceTag = new ProtoTagBuilder();
		confidenceTag.tag(1);
		CONFIDENCE = confidenceBuilder.withProperty(confidenceTag.build()).build();
	}

	@Override
	public final void encode(Object obj, Object obj2) {
		KmmDataResponse IncidentFormDetailResponse = (KmmDataResponse) obj;
		EncoderContext encoderContext = (EncoderContext) obj2;
		throw null;
	}

	private ConfidenceEncoder() {}
}
