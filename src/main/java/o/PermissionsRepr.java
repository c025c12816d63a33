/*
 * Holds protobuf field descriptors for a detector error event, detectorOptions as tag 1 and
 * errorCode as tag 2, and shares one encoder through INSTANCE.
 */
package o;

import com.google.firebase.encoders.proto.AtProtobuf;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

final class PermissionsRepr implements ObjectEncoder {
	static final PermissionsRepr INSTANCE = new PermissionsRepr();
	private static final FieldDescriptor DETECTOR_OPTIONS;
	private static final FieldDescriptor ERROR_CODE;

	static {
		// Each descriptor pairs a field name with its tag; tags must stay distinct within the
		// message and unchanged so previously encoded data still decodes.
		FieldDescriptor.Builder detectorOptionsBuilder = FieldDescriptor.builder("detectorOptions");
		AtProtobuf detectorOptionsTag = new AtProtobuf();
		detectorOptionsTag.tag(1);
		DETECTOR_OPTIONS = detectorOptionsBuilder.withProperty(detectorOptionsTag.build()).build();
		FieldDescriptor.Builder errorCodeBuilder = FieldDescriptor.builder("errorCode");
		AtProtobuf errorCodeTag = new AtProtobuf();
		errorCodeTag.tag(2);
		ERROR_CODE = errorCodeBuilder.withProperty(errorCodeTag.build()).build();
	}

	@Override
	public final void encode(Object obj, Object obj2) {
		// Both arguments arrive untyped from the ObjectEncoder interface, so a wrong type fails
		// here with ClassCastException.
		DetectorErrorEvent event = (DetectorErrorEvent) obj;
		ObjectEncoderContext encoderContext = (ObjectEncoderContext) obj2;
		throw null;
	}

	private PermissionsRepr() {}
}
