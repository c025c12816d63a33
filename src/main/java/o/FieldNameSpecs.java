/*
 * Declares the protobuf field layout for a BenchmarkEventMessage: twelve named fields, deviceInfo
 * through elapsedUs, tagged 1 to 12 in declaration order. The static initializer builds all the
 * descriptors once when the class loads, and the single INSTANCE shares them as the ObjectEncoder
 * for that message type.
 */
package o;

import com.google.firebase.encoders.proto.AtProtobuf;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

final class FieldNameSpecs implements ObjectEncoder {
    /**
     * The constructor is private, so this is the only instance; it keeps only static state, so one
     * object can serve every encode call.
     */
    static final FieldNameSpecs INSTANCE = new FieldNameSpecs();

    private static final FieldDescriptor DEVICE_INFO;

    private static final FieldDescriptor NNAPI_INFO;

    private static final FieldDescriptor GPU_INFO;

    private static final FieldDescriptor PIPELINE_IDENTIFIER;

    private static final FieldDescriptor ACCEPTED_CONFIGURATIONS;

    private static final FieldDescriptor ACTION;

    private static final FieldDescriptor STATUS;

    private static final FieldDescriptor CUSTOM_ERRORS;

    private static final FieldDescriptor BENCHMARK_STATUS;

    private static final FieldDescriptor VALIDATION_TEST_RESULT;

    private static final FieldDescriptor TIMESTAMP_US;

    private static final FieldDescriptor ELAPSED_US;

    static {
        // Each block follows the same three steps: start a builder with the field name, attach an
        // AtProtobuf property carrying the tag, then build the descriptor.
        FieldDescriptor.Builder deviceInfo = FieldDescriptor.builder("deviceInfo");
        AtProtobuf deviceInfoTag = new AtProtobuf();
        // Tags are the protobuf wire field numbers. Renumbering or reusing one makes data written
        // before the change decode into the wrong field.
        deviceInfoTag.tag(1);
        DEVICE_INFO = deviceInfo.withProperty(deviceInfoTag.build()).build();

        FieldDescriptor.Builder nnapiInfo = FieldDescriptor.builder("nnapiInfo");
        AtProtobuf nnapiInfoTag = new AtProtobuf();
        nnapiInfoTag.tag(2);
        NNAPI_INFO = nnapiInfo.withProperty(nnapiInfoTag.build()).build();

        FieldDescriptor.Builder gpuInfo = FieldDescriptor.builder("gpuInfo");
        AtProtobuf gpuInfoTag = new AtProtobuf();
        gpuInfoTag.tag(3);
        GPU_INFO = gpuInfo.withProperty(gpuInfoTag.build()).build();

        // pipelineIdentifier takes tag 4, and each block's tag is one higher than the last. A
        // field appended at the end would take 13 and leave the existing numbers untouched.
        FieldDescriptor.Builder pipelineIdentifier = FieldDescriptor.builder("pipelineIdentifier");
        AtProtobuf pipelineIdentifierTag = new AtProtobuf();
        pipelineIdentifierTag.tag(4);
        PIPELINE_IDENTIFIER = pipelineIdentifier.withProperty(pipelineIdentifierTag.build()).build();

        // The descriptor built here holds only the name and the tag; nothing in it records the
        // field's type.
        FieldDescriptor.Builder acceptedConfigurations = FieldDescriptor.builder("acceptedConfigurations");
        AtProtobuf acceptedConfigurationsTag = new AtProtobuf();
        acceptedConfigurationsTag.tag(5);
        ACCEPTED_CONFIGURATIONS = acceptedConfigurations.withProperty(acceptedConfigurationsTag.build()).build();

        FieldDescriptor.Builder action = FieldDescriptor.builder("action");
        AtProtobuf actionTag = new AtProtobuf();
        actionTag.tag(6);
        ACTION = action.withProperty(actionTag.build()).build();

        FieldDescriptor.Builder status = FieldDescriptor.builder("status");
        AtProtobuf statusTag = new AtProtobuf();
        statusTag.tag(7);
        STATUS = status.withProperty(statusTag.build()).build();

        // Each builder and AtProtobuf is a throwaway local; only the built descriptor is kept, in
        // its static final field.
        FieldDescriptor.Builder customErrors = FieldDescriptor.builder("customErrors");
        AtProtobuf customErrorsTag = new AtProtobuf();
        customErrorsTag.tag(8);
        CUSTOM_ERRORS = customErrors.withProperty(customErrorsTag.build()).build();

        FieldDescriptor.Builder benchmarkStatus = FieldDescriptor.builder("benchmarkStatus");
        AtProtobuf benchmarkStatusTag = new AtProtobuf();
        benchmarkStatusTag.tag(9);
        BENCHMARK_STATUS = benchmarkStatus.withProperty(benchmarkStatusTag.build()).build();

        FieldDescriptor.Builder validationTestResult = FieldDescriptor.builder("validationTestResult");
        AtProtobuf validationTestResultTag = new AtProtobuf();
        validationTestResultTag.tag(10);
        VALIDATION_TEST_RESULT = validationTestResult.withProperty(validationTestResultTag.build()).build();

        // timestampUs and elapsedUs close the list as tags 11 and 12. Because the fields are
        // static final, these values stay fixed for the life of the process.
        FieldDescriptor.Builder timestampUs = FieldDescriptor.builder("timestampUs");
        AtProtobuf timestampUsTag = new AtProtobuf();
        timestampUsTag.tag(11);
        TIMESTAMP_US = timestampUs.withProperty(timestampUsTag.build()).build();

        FieldDescriptor.Builder elapsedUs = FieldDescriptor.builder("elapsedUs");
        AtProtobuf elapsedUsTag = new AtProtobuf();
        elapsedUsTag.tag(12);
        ELAPSED_US = elapsedUs.withProperty(elapsedUsTag.build()).build();
    }

    @Override
    public void encode(Object message, Object context) {
        // The message must be a BenchmarkEventMessage and the context an ObjectEncoderContext. Any
        // other type throws ClassCastException before anything else runs.
        BenchmarkEventMessage event = (BenchmarkEventMessage) message;
        ObjectEncoderContext encodingContext = (ObjectEncoderContext) context;
        throw null;
    }

    /**
     * Private so that no other code can create a second encoder besides INSTANCE.
     */
    private FieldNameSpecs() {}
}
