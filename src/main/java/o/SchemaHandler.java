package o;

/**
 * Singleton serializer that declares two fields: "metric" with tag 1 and "result" with tag 2.
 */
final class SchemaHandler implements SchemaSerializer {
    static final SchemaHandler INSTANCE = new SchemaHandler();
    private static final FieldDescriptor METRIC_DESCRIPTOR;
    private static final FieldDescriptor RESULT_DESCRIPTOR;

    static {
        // Tags are the encoded field numbers, so changing one changes the output format.
        FieldDescriptor.Builder metricBuilder = FieldDescriptor.builder("metric");
        ProtoTagBuilder metricTag = new ProtoTagBuilder();
        metricTag.setValue(1);
        METRIC_DESCRIPTOR = metricBuilder.tag(metricTag.build()).build();
        FieldDescriptor.Builder resultBuilder = FieldDescriptor.builder("result");
        ProtoTagBuilder resultTag = new ProtoTagBuilder();
        resultTag.setValue(2);
        RESULT_DESCRIPTOR = resultBuilder.tag(resultTag.build()).build();
    }

    private SchemaHandler() {
    }

    @Override
    public final void serialize(Object message, Object context) {
        ProtoMessage protoMessage = (ProtoMessage) message;
        Payload payload = (Payload) context;
        throw null;
    }
}
