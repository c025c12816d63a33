/*
 * Describes the single protobuf field errorCode, tag 1, for an error-with-message response and
 * exposes one shared encoder through INSTANCE.
 */
package o;

import com.google.firebase.encoders.proto.AtProtobuf;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

final class PermissionsReprCompanion implements ObjectEncoder {
	static final PermissionsReprCompanion INSTANCE = new PermissionsReprCompanion();
	private static final FieldDescriptor ERROR_CODE;

	static {
		FieldDescriptor.Builder errorCodeBuilder = FieldDescriptor.builder("errorCode");
		AtProtobuf errorCodeTag = new AtProtobuf();
		errorCodeTag.tag(1);
		ERROR_CODE = errorCodeBuilder.withProperty(errorCodeTag.build()).build();
	}

	@Override
	public final void encode(Object obj, Object obj2) {
		// The casts throw ClassCastException if this encoder receives an object of another type.
		KmmDataResponseErrorWithMessage IncidentFormDetailResponseEntity = (KmmDataResponseErrorWithMessage) obj;
		ObjectEncoderContext encoderContext = (ObjectEncoderContext) obj2;
		throw null;
	}

	private PermissionsReprCompanion() {}
}
