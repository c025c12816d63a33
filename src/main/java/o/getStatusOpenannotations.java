/*
 * Gives the Firebase encoders library the layout of a three-field protobuf message whose fields
 * carry tags 3, 4 and 5. The descriptors are created once when the class loads, along with the
 * shared INSTANCE. The library calls the untyped encode, which casts to KmmDataResponseSuccess and
 * ObjectEncoderContext and forwards to the typed overload.
 */
package o;

import com.google.firebase.encoders.proto.AtProtobuf;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

final class getStatusOpenannotations implements ObjectEncoder {
    static final getStatusOpenannotations INSTANCE;

    private static final FieldDescriptor languageOptionSpec;
    private static final FieldDescriptor isUsingLegacyApiSpec;
    private static final FieldDescriptor sdkVersionSpec;

    static {
        INSTANCE = new getStatusOpenannotations();
        FieldDescriptor.Builder builder = FieldDescriptor.builder("languageOption");
        AtProtobuf tag = new AtProtobuf();
        // Numbering starts at 3, so tags 1 and 2 are not assigned to any field described here. A
        // new field given 3, 4 or 5 would clash with an existing one.
        tag.tag(3);
        languageOptionSpec = builder.withProperty(tag.build()).build();
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder("isUsingLegacyApi");
        AtProtobuf tag2 = new AtProtobuf();
        tag2.tag(4);
        isUsingLegacyApiSpec = builder2.withProperty(tag2.build()).build();
        FieldDescriptor.Builder builder3 = FieldDescriptor.builder("sdkVersion");
        AtProtobuf tag3 = new AtProtobuf();
        tag3.tag(5);
        sdkVersionSpec = builder3.withProperty(tag3.build()).build();
    }

    private void encode(KmmDataResponseSuccess kmmDataResponseSuccess, ObjectEncoderContext context) {
        throw null;
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        encode((KmmDataResponseSuccess) obj, (ObjectEncoderContext) obj2);
    }

    private getStatusOpenannotations() {
    }
}
