/*
 * Defines one protobuf field, confidence with tag 1, and shares a single encoder instance through
 * INSTANCE, since the constructor is private.
 */
package o;

import com.google.firebase.encoders.proto.AtProtobuf;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

final class ConfidenceEncoder implements ObjectEncoder {
	static final ConfidenceEncoder INSTANCE = new ConfidenceEncoder();
	private static final FieldDescriptor CONFIDENCE;

	static {
		// The descriptor is built once, at class load, and the tag number is what identifies this
		// field in the encoded message.
		FieldDescriptor.Builder confidenceBuilder = FieldDescriptor.builder("confidence");
		AtProtobuf confidenceTag = new AtProtobuf();
		confidenceTag.tag(1);
		CONFIDENCE = confidenceBuilder.withProperty(confidenceTag.build()).build();
	}

	@Override
	public final void encode(Object obj, Object obj2) {
		KmmDataResponse IncidentFormDetailResponse = (KmmDataResponse) obj;
		ObjectEncoderContext encoderContext = (ObjectEncoderContext) obj2;
		throw null;
	}

	private ConfidenceEncoder() {}
}
