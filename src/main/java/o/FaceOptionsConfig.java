/*
 * Maps FaceDetectorSettings onto an EncodingTarget through one shared instance, with six FieldKey
 * constants set up when the class loads. The keys get ProtobufTag numbers 1 to 6 in order, from
 * landmarkMode through minFaceSize. The encode method only casts its arguments and then throws, so
 * none of the keys is read here.
 */
package o;

final class FaceOptionsConfig implements PropertyEncoder {

    @Override
    public final void encode(final Object value, final Object output) {
        // A wrong argument type raises ClassCastException from these casts before the throw is
        // reached, while null passes them.
        FaceDetectorSettings settings = (FaceDetectorSettings) value;
        EncodingTarget target = (EncodingTarget) output;
        // encoding is not supported; always throws a NullPointerException
        throw null;
    }

    static final FaceOptionsConfig INSTANCE = new FaceOptionsConfig();
    private static final FieldKey landmarkMode;

    private FaceOptionsConfig() {
    }

    static {
        // Each key follows one pattern: name, fresh tag object set to the field number, property
        // attached, key built. The field name isTrackingEnabled is stored in trackingEnabled.
        FieldKey.Builder builder = FieldKey.builder("landmarkMode");
        ProtobufTag protoTag = new ProtobufTag();
        protoTag.tag(1);
        landmarkMode = builder.withProperty(protoTag.build()).build();
        FieldKey.Builder builder2 = FieldKey.builder("classificationMode");
        ProtobufTag protoTag2 = new ProtobufTag();
        protoTag2.tag(2);
        classificationMode = builder2.withProperty(protoTag2.build()).build();
        FieldKey.Builder builder3 = FieldKey.builder("performanceMode");
        ProtobufTag protoTag3 = new ProtobufTag();
        protoTag3.tag(3);
        performanceMode = builder3.withProperty(protoTag3.build()).build();
        FieldKey.Builder builder4 = FieldKey.builder("contourMode");
        ProtobufTag protoTag4 = new ProtobufTag();
        protoTag4.tag(4);
        contourMode = builder4.withProperty(protoTag4.build()).build();
        FieldKey.Builder builder5 = FieldKey.builder("isTrackingEnabled");
        ProtobufTag protoTag5 = new ProtobufTag();
        protoTag5.tag(5);
        trackingEnabled = builder5.withProperty(protoTag5.build()).build();
        FieldKey.Builder builder6 = FieldKey.builder("minFaceSize");
        ProtobufTag protoTag6 = new ProtobufTag();
        protoTag6.tag(6);
        minFaceSize = builder6.withProperty(protoTag6.build()).build();
    }

    private static final FieldKey classificationMode;
    private static final FieldKey performanceMode;
    private static final FieldKey contourMode;
    private static final FieldKey trackingEnabled;
    private static final FieldKey minFaceSize;
}
