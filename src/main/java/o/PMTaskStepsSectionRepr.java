/*
 * Firebase proto ObjectEncoder singleton for LabelingOptions, declaring three fields with
 * AtProtobuf tags: maxLabels 1, confidenceThreshold 2 and customLocalModelOptions 3.
 */
package o;

import com.google.firebase.encoders.proto.AtProtobuf;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

final class PMTaskStepsSectionRepr implements ObjectEncoder {
    static final PMTaskStepsSectionRepr INSTANCE;
    private final static FieldDescriptor MAX_LABELS;
    private final static FieldDescriptor CONFIDENCE_THRESHOLD;
    private final static FieldDescriptor CUSTOM_LOCAL_MODEL_OPTIONS;

    static {
        // INSTANCE is assigned before the descriptors, and the private constructor keeps it the
        // only instance.
        INSTANCE = new PMTaskStepsSectionRepr();
        FieldDescriptor.Builder maxLabelsKey = FieldDescriptor.builder("maxLabels");
        AtProtobuf builder = new AtProtobuf();
        // Each tag is the protobuf field number in the encoded output, so it must stay unique
        // within this message and unchanged across encodings.
        builder.tag(1);
        MAX_LABELS = maxLabelsKey.withProperty(builder.build()).build();
        FieldDescriptor.Builder thresholdKey = FieldDescriptor.builder("confidenceThreshold");
        AtProtobuf thresholdBuilder = new AtProtobuf();
        thresholdBuilder.tag(2);
        CONFIDENCE_THRESHOLD = thresholdKey.withProperty(thresholdBuilder.build()).build();
        FieldDescriptor.Builder optionsKey = FieldDescriptor.builder("customLocalModelOptions");
        AtProtobuf optionsBuilder = new AtProtobuf();
        optionsBuilder.tag(3);
        CUSTOM_LOCAL_MODEL_OPTIONS = optionsKey.withProperty(optionsBuilder.build()).build();
    }

    private PMTaskStepsSectionRepr() {
    }

    @Override
    public final void encode(Object workflowRepr, Object spec) {
        // A value that is not LabelingOptions, or a sink that is not an ObjectEncoderContext,
        // fails its cast with ClassCastException.
        LabelingOptions options = (LabelingOptions) workflowRepr;
        ObjectEncoderContext sink = (ObjectEncoderContext) spec; {
            // Always throws a NullPointerException.
            throw null;
        }
    }
}
