/*
 * Holds a Firebase ObjectEncoder for PagedResponse values together with eight FieldDescriptor
 * constants. Each descriptor names a field and carries a protobuf field number attached through
 * AtProtobuf. The descriptors are built once in the static initializer. The private constructor
 * leaves the static RemoteActionCompatParcelizer instance as the only encoder.
 */
package o;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.proto.AtProtobuf;

final class getWriteannotations implements ObjectEncoder {
    static final getWriteannotations RemoteActionCompatParcelizer = new getWriteannotations();
    /**
     * The field names do not follow the descriptor names. For example, read holds "options" with
     * tag 2, write holds "inputLength" with tag 3, and MediaMetadataCompat holds
     * "loadDictionaryErrorCode" with tag 5.
     */
    private static final FieldDescriptor IconCompatParcelizer;
    private static final FieldDescriptor MediaBrowserCompatCustomActionResultReceiver;
    private static final FieldDescriptor MediaBrowserCompatItemReceiver;
    private static final FieldDescriptor MediaBrowserCompatSearchResultReceiver;
    private static final FieldDescriptor MediaDescriptionCompat;
    private static final FieldDescriptor MediaMetadataCompat;
    private static final FieldDescriptor read;
    private static final FieldDescriptor write;

    @Override // o.removeOnShrinkAnimationListener
    public final void encode(Object value, Object output) {
        // A value that is not a PagedResponse fails here with ClassCastException. An output that
        // is not an ObjectEncoderContext fails on the next line.
        PagedResponse pagedResponse = (PagedResponse) value;
        ObjectEncoderContext spec = (ObjectEncoderContext) output;
        throw null;
    }

    /**
     * Private, so no instance other than the static one can be made.
     */
    private getWriteannotations() {
    }

    static {
        // Each descriptor pairs a name with the number passed to AtProtobuf, running
        // from 1 to 8 in the order built. When adding a descriptor, give it a number that is not
        // already used here.
        FieldDescriptor.Builder builder = FieldDescriptor.builder("inferenceCommonLogEvent");
        // withProperty attaches the AtProtobuf result to the descriptor, and a protobuf encoder
        // writes the field under that tag number.
        AtProtobuf inferenceCommonLogEventTag = new AtProtobuf();
        inferenceCommonLogEventTag.tag(1);
        IconCompatParcelizer = builder.withProperty(inferenceCommonLogEventTag.build()).build();
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder("options");
        AtProtobuf optionsTag = new AtProtobuf();
        optionsTag.tag(2);
        read = builder2.withProperty(optionsTag.build()).build();
        FieldDescriptor.Builder builder3 = FieldDescriptor.builder("inputLength");
        AtProtobuf inputLengthTag = new AtProtobuf();
        inputLengthTag.tag(3);
        write = builder3.withProperty(inputLengthTag.build()).build();
        FieldDescriptor.Builder builder4 = FieldDescriptor.builder("outputLength");
        AtProtobuf outputLengthTag = new AtProtobuf();
        outputLengthTag.tag(4);
        MediaBrowserCompatCustomActionResultReceiver = builder4.withProperty(outputLengthTag.build()).build();
        FieldDescriptor.Builder builder5 = FieldDescriptor.builder("loadDictionaryErrorCode");
        AtProtobuf loadDictionaryErrorCodeTag = new AtProtobuf();
        loadDictionaryErrorCodeTag.tag(5);
        MediaMetadataCompat = builder5.withProperty(loadDictionaryErrorCodeTag.build()).build();
        FieldDescriptor.Builder builder6 = FieldDescriptor.builder("translateResultStatusCode");
        AtProtobuf translateResultStatusCodeTag = new AtProtobuf();
        translateResultStatusCodeTag.tag(6);
        MediaDescriptionCompat = builder6.withProperty(translateResultStatusCodeTag.build()).build();
        FieldDescriptor.Builder builder7 = FieldDescriptor.builder("status");
        AtProtobuf statusTag = new AtProtobuf();
        statusTag.tag(7);
        MediaBrowserCompatItemReceiver = builder7.withProperty(statusTag.build()).build();
        // downloadHttpResponseCode takes the highest number, 8, and is stored in
        // MediaBrowserCompatSearchResultReceiver.
        FieldDescriptor.Builder builder8 = FieldDescriptor.builder("downloadHttpResponseCode");
        AtProtobuf downloadHttpResponseCodeTag = new AtProtobuf();
        downloadHttpResponseCodeTag.tag(8);
        MediaBrowserCompatSearchResultReceiver = builder8.withProperty(downloadHttpResponseCodeTag.build()).build();
    }
}
