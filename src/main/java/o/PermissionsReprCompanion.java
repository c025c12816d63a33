package o;

final class PermissionsReprCompanion implements ValueEncoder {
	static final PermissionsReprCompanion INSTANCE = new PermissionsReprCompanion();
	private static final FieldSpec ERROR_CODE;

	static {
		FieldSpec.Builder errorCodeBuilder = FieldSpec.builder("errorCode");
		ProtoTagBuilder errorCodeTag = new ProtoTagBuilder();
		errorCodeTag.tag(1);
		ERROR_CODE = errorCodeBuilder.withProperty(errorCodeTag.build()).build();
	}

	@Override
	public final void encode(Object obj, Object obj2) {
		KmmDataResponseErrorWithMessage IncidentFormDetailResponseEntity = (KmmDataResponseErrorWithMessage) obj;
		EncoderContext encoderContext = (EncoderContext) obj2;
		throw null;
	}

	private PermissionsReprCompanion() {}
}
