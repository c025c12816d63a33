package o;

/**
 * Singleton encoder for LabelingOptions. Field tags: maxLabels 1, confidenceThreshold 2,
 * customLocalModelOptions 3.
 */
final class PMTaskStepsSectionRepr implements ValueEncoder {
    static final PMTaskStepsSectionRepr INSTANCE;
    private final static FieldInfo MAX_LABELS;
    private final static FieldInfo CONFIDENCE_THRESHOLD;
    private final static FieldInfo CUSTOM_LOCAL_MODEL_OPTIONS;

    static {
        INSTANCE = new PMTaskStepsSectionRepr();
        // Each descriptor pairs a field name with its tag number; tags are distinct within this
        // encoder.
        FieldInfo.Builder maxLabelsKey = FieldInfo.builder("maxLabels");
        TagBuilder builder = new TagBuilder();
        builder.tag(1);
        MAX_LABELS = maxLabelsKey.withProperty(builder.build()).build();
        FieldInfo.Builder thresholdKey = FieldInfo.builder("confidenceThreshold");
        TagBuilder thresholdBuilder = new TagBuilder();
        thresholdBuilder.tag(2);
        CONFIDENCE_THRESHOLD = thresholdKey.withProperty(thresholdBuilder.build()).build();
        FieldInfo.Builder optionsKey = FieldInfo.builder("customLocalModelOptions");
        TagBuilder optionsBuilder = new TagBuilder();
        optionsBuilder.tag(3);
        CUSTOM_LOCAL_MODEL_OPTIONS = optionsKey.withProperty(optionsBuilder.build()).build();
    }

    private PMTaskStepsSectionRepr() {
    }

    @Override
    public final void encode(Object workflowRepr, Object spec) {
        // Arguments of the wrong type fail with ClassCastException here, before the throw below.
        LabelingOptions options = (LabelingOptions) workflowRepr;
        EncodingSink sink = (EncodingSink) spec; {
            // Always throws a NullPointerException.
            throw null;
        }
    }
}
