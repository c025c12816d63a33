/*
 * Firebase ObjectEncoder for InferenceEvent values, used through the single INSTANCE. The static
 * block builds five FieldDescriptors: errorCode, hasResult, isColdCall, imageInfo and
 * detectorOptions, with protobuf tags 1 to 5 in that order. Once data has been encoded, these tags
 * must stay fixed, because protobuf readers match fields by tag number and not by name.
 */
package app;

import com.google.firebase.encoders.proto.AtProtobuf;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

final class ResultEventEncoder implements ObjectEncoder {
	/**
	 * This is the shared instance; the private constructor stops any other from being made.
	 */
	static final ResultEventEncoder INSTANCE = new ResultEventEncoder();

	private final static FieldDescriptor errorCodeKey;

	private final static FieldDescriptor hasResultKey;

	private final static FieldDescriptor isColdCallKey;

	private final static FieldDescriptor imageInfoKey;

	private final static FieldDescriptor detectorOptionsKey;

	// Each field is described by its name and its protobuf tag.
	static {
		// For tag 1, the descriptor's name is the field name, and the tag is attached to it as a
		// property; the four descriptors that follow repeat this pattern.
		FieldDescriptor.Builder errorCodeBuilder = FieldDescriptor.builder("errorCode");
		AtProtobuf errorCodeTag = new AtProtobuf();
		errorCodeTag.tag(1);
		errorCodeKey = errorCodeBuilder.withProperty(errorCodeTag.build()).build();
		FieldDescriptor.Builder hasResultBuilder = FieldDescriptor.builder("hasResult");
		AtProtobuf hasResultTag = new AtProtobuf();
		hasResultTag.tag(2);
		hasResultKey = hasResultBuilder.withProperty(hasResultTag.build()).build();
		FieldDescriptor.Builder isColdCallBuilder = FieldDescriptor.builder("isColdCall");
		AtProtobuf isColdCallTag = new AtProtobuf();
		isColdCallTag.tag(3);
		isColdCallKey = isColdCallBuilder.withProperty(isColdCallTag.build()).build();
		FieldDescriptor.Builder imageInfoBuilder = FieldDescriptor.builder("imageInfo");
		AtProtobuf imageInfoTag = new AtProtobuf();
		imageInfoTag.tag(4);
		imageInfoKey = imageInfoBuilder.withProperty(imageInfoTag.build()).build();
		FieldDescriptor.Builder detectorOptionsBuilder = FieldDescriptor.builder("detectorOptions");
		AtProtobuf detectorOptionsTag = new AtProtobuf();
		detectorOptionsTag.tag(5);
		detectorOptionsKey = detectorOptionsBuilder.withProperty(detectorOptionsTag.build()).build();
	}

	private ResultEventEncoder() {
	}

	@Override
	public void encode(Object value, Object ctx) {
		InferenceEvent event = (InferenceEvent) value;
		ObjectEncoderContext context = (ObjectEncoderContext) ctx;
		throw null;
	}

}
