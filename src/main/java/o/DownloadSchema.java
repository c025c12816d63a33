/*
 * Firebase encoder singleton that describes a download result as a protobuf message with seven
 * fields, tagged 1 to 7 in this order: options, rough duration, error code, exact duration,
 * download status, failure status and error codes. The static block pairs each field name with its
 * tag through AtProtobuf, and INSTANCE is the only object, since the constructor is private.
 */
package o;

import com.google.firebase.encoders.proto.AtProtobuf;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

final class DownloadSchema implements ObjectEncoder {
    /**
     * The encoder keeps only static descriptors and no per-call state, so one shared instance
     * serves every caller.
     */
    static final DownloadSchema INSTANCE = new DownloadSchema();
    private static final FieldDescriptor OPTIONS;
    private static final FieldDescriptor ROUGH_DURATION;
    private static final FieldDescriptor ERROR_CODE;
    private static final FieldDescriptor EXACT_DURATION;
    private static final FieldDescriptor DOWNLOAD_STATUS;
    private static final FieldDescriptor FAILURE_STATUS;
    private static final FieldDescriptor MDD_ERROR_CODES;

    static {
        FieldDescriptor.Builder optionsBuilder = FieldDescriptor.builder("options");
        AtProtobuf optionsTag = new AtProtobuf();
        optionsTag.tag(1);
        OPTIONS = optionsBuilder.withProperty(optionsTag.build())
                .build();
        FieldDescriptor.Builder roughDurationBuilder = FieldDescriptor.builder("roughDownloadDurationMs");
        AtProtobuf roughDurationTag = new AtProtobuf();
        roughDurationTag.tag(2);
        ROUGH_DURATION = roughDurationBuilder.withProperty(roughDurationTag.build())
                .build();
        FieldDescriptor.Builder errorCodeBuilder = FieldDescriptor.builder("errorCode");
        AtProtobuf errorCodeTag = new AtProtobuf();
        errorCodeTag.tag(3);
        ERROR_CODE = errorCodeBuilder.withProperty(errorCodeTag.build()).build();
        FieldDescriptor.Builder exactDurationBuilder = FieldDescriptor.builder("exactDownloadDurationMs");
        AtProtobuf exactDurationTag = new AtProtobuf();
        exactDurationTag.tag(4);
        EXACT_DURATION = exactDurationBuilder.withProperty(exactDurationTag.build())
                .build();
        FieldDescriptor.Builder downloadStatusBuilder = FieldDescriptor.builder("downloadStatus");
        AtProtobuf downloadStatusTag = new AtProtobuf();
        downloadStatusTag.tag(5);
        DOWNLOAD_STATUS = downloadStatusBuilder.withProperty(downloadStatusTag.build())
                .build();
        FieldDescriptor.Builder failureStatusBuilder = FieldDescriptor.builder("downloadFailureStatus");
        AtProtobuf failureStatusTag = new AtProtobuf();
        failureStatusTag.tag(6);
        FAILURE_STATUS = failureStatusBuilder.withProperty(failureStatusTag.build()).build();
        FieldDescriptor.Builder errorCodesBuilder = FieldDescriptor.builder("mddDownloadErrorCodes");
        AtProtobuf errorCodesTag = new AtProtobuf();
        errorCodesTag.tag(7);
        MDD_ERROR_CODES = errorCodesBuilder
                .withProperty(errorCodesTag.build())
                .build();
    }

    private DownloadSchema() {
    }

    @Override
    public final void encode(Object message, Object context) {
        // Fails with ClassCastException unless the message is a DownloadResult and the context an
        // ObjectEncoderContext.
        DownloadResult downloadResult = (DownloadResult) message;
        ObjectEncoderContext payload = (ObjectEncoderContext) context;
        throw null;
    }
}
