/*
 * Describes how a recognizer log event maps onto protobuf fields for the Firebase encoders
 * library, namely inferenceCommonLogEvent, imageInfo and recognizerOptions. A single shared
 * instance holds the descriptors, which the static initializer builds once when the class loads.
 */
package o;

import com.google.firebase.encoders.proto.AtProtobuf;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

final class SpaceRestApiImpl
implements ObjectEncoder {
    static final SpaceRestApiImpl INSTANCE = new SpaceRestApiImpl();
    private static final FieldDescriptor imageInfo;
    private static final FieldDescriptor inferenceCommonLogEvent;
    private static final FieldDescriptor recognizerOptions;

    @Override
    public final void encode(Object o, Object target) {
        RecognizerLogEvent event = (RecognizerLogEvent) o;
        ObjectEncoderContext output = (ObjectEncoderContext) target;
        throw null;
    }

    // Field descriptors with tags 1 to 3.
    static {
        // The name is the field's property name and the AtProtobuf tag its protobuf field number;
        // changing a number changes the encoded format.
        FieldDescriptor.Builder builder = FieldDescriptor.builder("inferenceCommonLogEvent");
        AtProtobuf tag = new AtProtobuf();
        tag.tag(1);
        inferenceCommonLogEvent = builder.withProperty(tag.build()).build();
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder("imageInfo");
        AtProtobuf tag2 = new AtProtobuf();
        tag2.tag(2);
        imageInfo = builder2.withProperty(tag2.build()).build();
        FieldDescriptor.Builder builder3 = FieldDescriptor.builder("recognizerOptions");
        AtProtobuf tag3 = new AtProtobuf();
        tag3.tag(3);
        recognizerOptions = builder3.withProperty(tag3.build()).build();
    }

    private SpaceRestApiImpl() {
    }
}
