/*
 * Sets up a Firebase ObjectEncoder for FlowWrappercollect12 messages in protobuf form. A static
 * block builds one FieldDescriptor for each of the twelve fields, each carrying a protobuf field
 * number from 1 to 12. A single shared instance is exposed through INSTANCE. encode casts the
 * message and the encoder context before doing anything else.
 */
package o;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.proto.AtProtobuf;

final class WorkflowRestApi implements ObjectEncoder {
    /**
     * Created before the static block runs, because static initializers run in textual order, so
     * the constructor must not read the descriptors, which are still null at that point.
     */
    static final WorkflowRestApi INSTANCE = new WorkflowRestApi();
    /**
     * Declared in alphabetical order; the field numbers come from the static block, not from this
     * order, so acceptedConfigurations gets 5 although it is listed first.
     */
    private static final FieldDescriptor acceptedConfigurations;
    private static final FieldDescriptor action;
    private static final FieldDescriptor benchmarkStatus;
    private static final FieldDescriptor customErrors;
    private static final FieldDescriptor deviceInfo;
    private static final FieldDescriptor elapsedUs;
    private static final FieldDescriptor gpuInfo;
    private static final FieldDescriptor nnapiInfo;
    private static final FieldDescriptor pipelineIdentifier;
    private static final FieldDescriptor status;
    private static final FieldDescriptor timestampUs;
    private static final FieldDescriptor validationTestResult;

    /**
     * Private, so INSTANCE stays the only instance.
     */
    private WorkflowRestApi() {
    }

    // Each field is described by its name and a numeric tag
    static {
        // Each descriptor follows the same steps: name the builder, tag an AtProtobuf with a field
        // number, build that into an annotation and attach it with withProperty. Numbers must stay
        // unique because a protobuf field key is (number << 3) | wire type; for number 1 with wire
        // type 2 that gives key 10.
        FieldDescriptor.Builder deviceInfoBuilder = FieldDescriptor.builder("deviceInfo");
        AtProtobuf deviceInfoTag = new AtProtobuf();
        deviceInfoTag.tag(1);
        // Each static final descriptor is assigned exactly once in this block, and a second
        // assignment would not compile.
        deviceInfo = deviceInfoBuilder.withProperty(deviceInfoTag.build()).build();
        FieldDescriptor.Builder nnapiInfoBuilder = FieldDescriptor.builder("nnapiInfo");
        AtProtobuf nnapiInfoTag = new AtProtobuf();
        nnapiInfoTag.tag(2);
        nnapiInfo = nnapiInfoBuilder.withProperty(nnapiInfoTag.build()).build();
        FieldDescriptor.Builder gpuInfoBuilder = FieldDescriptor.builder("gpuInfo");
        AtProtobuf gpuInfoTag = new AtProtobuf();
        gpuInfoTag.tag(3);
        gpuInfo = gpuInfoBuilder.withProperty(gpuInfoTag.build()).build();
        FieldDescriptor.Builder pipelineIdentifierBuilder = FieldDescriptor.builder("pipelineIdentifier");
        AtProtobuf pipelineIdentifierTag = new AtProtobuf();
        pipelineIdentifierTag.tag(4);
        pipelineIdentifier = pipelineIdentifierBuilder.withProperty(pipelineIdentifierTag.build()).build();
        FieldDescriptor.Builder acceptedConfigurationsBuilder = FieldDescriptor.builder("acceptedConfigurations");
        AtProtobuf acceptedConfigurationsTag = new AtProtobuf();
        acceptedConfigurationsTag.tag(5);
        acceptedConfigurations = acceptedConfigurationsBuilder.withProperty(acceptedConfigurationsTag.build()).build();
        FieldDescriptor.Builder actionBuilder = FieldDescriptor.builder("action");
        AtProtobuf actionTag = new AtProtobuf();
        actionTag.tag(6);
        action = actionBuilder.withProperty(actionTag.build()).build();
        FieldDescriptor.Builder statusBuilder = FieldDescriptor.builder("status");
        AtProtobuf statusTag = new AtProtobuf();
        statusTag.tag(7);
        status = statusBuilder.withProperty(statusTag.build()).build();
        FieldDescriptor.Builder customErrorsBuilder = FieldDescriptor.builder("customErrors");
        AtProtobuf customErrorsTag = new AtProtobuf();
        customErrorsTag.tag(8);
        customErrors = customErrorsBuilder.withProperty(customErrorsTag.build()).build();
        FieldDescriptor.Builder benchmarkStatusBuilder = FieldDescriptor.builder("benchmarkStatus");
        AtProtobuf benchmarkStatusTag = new AtProtobuf();
        benchmarkStatusTag.tag(9);
        benchmarkStatus = benchmarkStatusBuilder.withProperty(benchmarkStatusTag.build()).build();
        FieldDescriptor.Builder validationTestResultBuilder = FieldDescriptor.builder("validationTestResult");
        AtProtobuf validationTestResultTag = new AtProtobuf();
        validationTestResultTag.tag(10);
        validationTestResult = validationTestResultBuilder.withProperty(validationTestResultTag.build()).build();
        FieldDescriptor.Builder timestampUsBuilder = FieldDescriptor.builder("timestampUs");
        AtProtobuf timestampUsTag = new AtProtobuf();
        timestampUsTag.tag(11);
        timestampUs = timestampUsBuilder.withProperty(timestampUsTag.build()).build();
        // elapsedUs takes the highest number, 12, so a new field would take 13 to avoid reusing a
        // number.
        FieldDescriptor.Builder elapsedUsBuilder = FieldDescriptor.builder("elapsedUs");
        AtProtobuf elapsedUsTag = new AtProtobuf();
        elapsedUsTag.tag(12);
        elapsedUs = elapsedUsBuilder.withProperty(elapsedUsTag.build()).build();
    }

    @Override
    public final void encode(Object message, Object encoderContext) {
        // Both casts run first; a message that is not a FlowWrappercollect12 or a context that is not an
        // ObjectEncoderContext fails with ClassCastException.
        FlowWrappercollect12 event = (FlowWrappercollect12) message;
        ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
        throw null;
    }
}
