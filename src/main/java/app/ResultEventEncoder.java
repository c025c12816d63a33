package app;

/**
 * Holds no per-call state, so one shared INSTANCE serves every caller. The private constructor
 * keeps it the only one.
 */
final class ResultEventEncoder implements EventEncoder {
	static final ResultEventEncoder INSTANCE = new ResultEventEncoder();

	private final static FieldSpec errorCodeKey;

	private final static FieldSpec hasResultKey;

	private final static FieldSpec isColdCallKey;

	private final static FieldSpec imageInfoKey;

	private final static FieldSpec detectorOptionsKey;

	// Each field is described by its name and its protobuf tag.
	static {
		FieldSpec.Builder errorCodeBuilder = FieldSpec.builder("errorCode");
		ProtoTagBuilder errorCodeTag = new ProtoTagBuilder();
		// Tags 1 to 5 identify the fields in the encoded output. They must stay unique, and
		// changing one changes the format that readers of earlier data expect.
		errorCodeTag.setTag(1);
		errorCodeKey = errorCodeBuilder.withProperty(errorCodeTag.build()).build();
		FieldSpec.Builder hasResultBuilder = FieldSpec.builder("hasResult");
		ProtoTagBuilder hasResultTag = new ProtoTagBuilder();
		hasResultTag.setTag(2);
		hasResultKey = hasResultBuilder.withProperty(hasResultTag.build()).build();
		FieldSpec.Builder isColdCallBuilder = FieldSpec.builder("isColdCall");
		ProtoTagBuilder isColdCallTag = new ProtoTagBuilder();
		isColdCallTag.setTag(3);
		isColdCallKey = isColdCallBuilder.withProperty(isColdCallTag.build()).build();
		FieldSpec.Builder imageInfoBuilder = FieldSpec.builder("imageInfo");
		ProtoTagBuilder imageInfoTag = new ProtoTagBuilder();
		imageInfoTag.setTag(4);
		imageInfoKey = imageInfoBuilder.withProperty(imageInfoTag.build()).build();
		FieldSpec.Builder detectorOptionsBuilder = FieldSpec.builder("detectorOptions");
		ProtoTagBuilder detectorOptionsTag = new ProtoTagBuilder();
		detectorOptionsTag.setTag(5);
		detectorOptionsKey = detectorOptionsBuilder.withProperty(detectorOptionsTag.build()).build();
	}

	private ResultEventEncoder() {
	}

	@Override
	public void encode(Object obj, Object obj2) {
		InferenceEvent event = (InferenceEvent) obj;
		EncoderContext context = (EncoderContext) obj2;
		throw null;
	}

}
