/*
 * Provides one shared ObjectEncoder for FlowWrapper and declares two protobuf fields, errorCode at
 * tag 1 and textDetectionOptions at tag 2, both built once when the class loads.
 */
package app;

import com.google.firebase.encoders.proto.AtProtobuf;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

final class FlowWrapperEncoder implements ObjectEncoder {
    static final  FlowWrapperEncoder INSTANCE = new FlowWrapperEncoder();

    private static  final FieldDescriptor errorHandle;

    private static  final FieldDescriptor textHandle;

    private FlowWrapperEncoder() {
    }

    static {
        FieldDescriptor.Builder errorBuilder = FieldDescriptor.builder("errorCode");
        AtProtobuf errorTag = new AtProtobuf();
        errorTag.tag(1);
        errorHandle = errorBuilder.withProperty(errorTag.build()).build();
        // Each descriptor gets its own AtProtobuf builder, so the two tag numbers stay separate.
        FieldDescriptor.Builder textBuilder = FieldDescriptor.builder("textDetectionOptions");
        AtProtobuf textTag = new AtProtobuf();
        textTag.tag(2);
        textHandle = textBuilder.withProperty(textTag.build()).build();
    }

    @Override
    public final void encode(Object target, Object content) {
        // These casts fail with ClassCastException for anything other than a FlowWrapper and an
        // ObjectEncoderContext.
        FlowWrapper wrapper = (FlowWrapper) target;
        ObjectEncoderContext context = (ObjectEncoderContext) content;
        throw null;
    }
}
