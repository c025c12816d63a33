/*
 * Declares the field layout of a protobuf-encoded log record for the Firebase encoders library.
 * Eight named field descriptors are built once, when the class loads, and each is bound to a fixed
 * protobuf tag from 1 to 8. One shared instance is exposed as an ObjectEncoder, and every encode
 * call reuses those same descriptors.
 */
package o;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.proto.AtProtobuf;

final class TeamRestApiImpl implements ObjectEncoder {

    /**
     * This is the only instance, because the constructor is private, so callers register and reuse
     * this one.
     */
    static final TeamRestApiImpl INSTANCE = new TeamRestApiImpl();
    /**
     * Each descriptor pairs a field name with an AtProtobuf tag. Tags identify fields on the
     * protobuf wire, so changing one alters the encoded output.
     */
    private static final FieldDescriptor INFERENCE_COMMON_LOG_EVENT;
    private static final FieldDescriptor OPTIONS;
    private static final FieldDescriptor INPUT_LENGTH;
    private static final FieldDescriptor OUTPUT_LENGTH;
    private static final FieldDescriptor LOAD_DICTIONARY_ERROR_CODE;
    private static final FieldDescriptor TRANSLATE_RESULT_STATUS_CODE;
    private static final FieldDescriptor STATUS;
    private static final FieldDescriptor DOWNLOAD_HTTP_RESPONSE_CODE;

    private TeamRestApiImpl() {
    }

    static {
        // Every block below repeats one pattern: start a builder with the field name, create an
        // AtProtobuf, set its tag, and attach the built tag as a property. Here
        // inferenceCommonLogEvent gets tag 1.
        FieldDescriptor.Builder reader = FieldDescriptor.builder("inferenceCommonLogEvent");
        AtProtobuf tag = new AtProtobuf();
        tag.tag(1);
        INFERENCE_COMMON_LOG_EVENT = reader.withProperty(tag.build()).build();
        FieldDescriptor.Builder reader2 = FieldDescriptor.builder("options");
        AtProtobuf tag2 = new AtProtobuf();
        tag2.tag(2);
        OPTIONS = reader2.withProperty(tag2.build()).build();
        FieldDescriptor.Builder reader3 = FieldDescriptor.builder("inputLength");
        AtProtobuf tag3 = new AtProtobuf();
        tag3.tag(3);
        INPUT_LENGTH = reader3.withProperty(tag3.build()).build();
        FieldDescriptor.Builder reader4 = FieldDescriptor.builder("outputLength");
        AtProtobuf tag4 = new AtProtobuf();
        tag4.tag(4);
        OUTPUT_LENGTH = reader4.withProperty(tag4.build()).build();
        FieldDescriptor.Builder reader5 = FieldDescriptor.builder("loadDictionaryErrorCode");
        AtProtobuf tag5 = new AtProtobuf();
        tag5.tag(5);
        LOAD_DICTIONARY_ERROR_CODE = reader5.withProperty(tag5.build()).build();
        FieldDescriptor.Builder reader6 = FieldDescriptor.builder("translateResultStatusCode");
        AtProtobuf tag6 = new AtProtobuf();
        tag6.tag(6);
        TRANSLATE_RESULT_STATUS_CODE = reader6.withProperty(tag6.build()).build();
        FieldDescriptor.Builder reader7 = FieldDescriptor.builder("status");
        AtProtobuf tag7 = new AtProtobuf();
        tag7.tag(7);
        STATUS = reader7.withProperty(tag7.build()).build();
        // This is the last field, with tag 8. Another field needs a tag that is not yet used here,
        // since two fields sharing a tag would collide on the wire.
        FieldDescriptor.Builder reader8 = FieldDescriptor.builder("downloadHttpResponseCode");
        AtProtobuf tag8 = new AtProtobuf();
        tag8.tag(8);
        DOWNLOAD_HTTP_RESPONSE_CODE = reader8.withProperty(tag8.build()).build();
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        // Both casts run first, so an argument of any other type raises ClassCastException before
        // the context is touched.
        getLocalToUTCDateTime entry = (getLocalToUTCDateTime) obj;
        ObjectEncoderContext spec = (ObjectEncoderContext) obj2;
        // Always fails with a NullPointerException once both arguments passed the type checks.
        throw null;
    }
}
