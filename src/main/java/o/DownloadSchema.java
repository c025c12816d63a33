package o;

/**
 * Singleton serializer that declares seven download-result fields, tagged 1 through 7 in
 * declaration order.
 */
final class DownloadSchema implements SchemaSerializer {
    static final DownloadSchema INSTANCE = new DownloadSchema();
    private static final FieldDescriptor OPTIONS;
    private static final FieldDescriptor ROUGH_DURATION;
    private static final FieldDescriptor ERROR_CODE;
    private static final FieldDescriptor EXACT_DURATION;
    private static final FieldDescriptor DOWNLOAD_STATUS;
    private static final FieldDescriptor FAILURE_STATUS;
    private static final FieldDescriptor MDD_ERROR_CODES;

    static {
        // Each descriptor pairs a name with its tag. The tag is the encoded field number, so tags
        // must stay unique and unchanged.
        FieldDescriptor.Builder optionsBuilder = FieldDescriptor.builder("options");
        ProtoTagBuilder optionsTag = new ProtoTagBuilder();
        optionsTag.setValue(1);
        OPTIONS = optionsBuilder.tag(optionsTag.build())
                .build();
        // Rough and exact durations are separate fields with tags 2 and 4, and both names end in
        // Ms.
        FieldDescriptor.Builder roughDurationBuilder = FieldDescriptor.builder("roughDownloadDurationMs");
        ProtoTagBuilder roughDurationTag = new ProtoTagBuilder();
        roughDurationTag.setValue(2);
        ROUGH_DURATION = roughDurationBuilder.tag(roughDurationTag.build())
                .build();
        FieldDescriptor.Builder errorCodeBuilder = FieldDescriptor.builder("errorCode");
        ProtoTagBuilder errorCodeTag = new ProtoTagBuilder();
        errorCodeTag.setValue(3);
        ERROR_CODE = errorCodeBuilder.tag(errorCodeTag.build()).build();
        FieldDescriptor.Builder exactDurationBuilder = FieldDescriptor.builder("exactDownloadDurationMs");
        ProtoTagBuilder exactDurationTag = new ProtoTagBuilder();
        exactDurationTag.setValue(4);
        EXACT_DURATION = exactDurationBuilder.tag(exactDurationTag.build())
                .build();
        FieldDescriptor.Builder downloadStatusBuilder = FieldDescriptor.builder("downloadStatus");
        ProtoTagBuilder downloadStatusTag = new ProtoTagBuilder();
        downloadStatusTag.setValue(5);
        DOWNLOAD_STATUS = downloadStatusBuilder.tag(downloadStatusTag.build())
                .build();
        FieldDescriptor.Builder failureStatusBuilder = FieldDescriptor.builder("downloadFailureStatus");
        ProtoTagBuilder failureStatusTag = new ProtoTagBuilder();
        failureStatusTag.setValue(6);
        FAILURE_STATUS = failureStatusBuilder.tag(failureStatusTag.build()).build();
        // The last tag is 7, so a new field needs the next unused number.
        FieldDescriptor.Builder errorCodesBuilder = FieldDescriptor.builder("mddDownloadErrorCodes");
        ProtoTagBuilder errorCodesTag = new ProtoTagBuilder();
        errorCodesTag.setValue(7);
        MDD_ERROR_CODES = errorCodesBuilder
                .tag(errorCodesTag.build())
                .build();
    }

    /**
     * Private, so INSTANCE stays the only instance.
     */
    private DownloadSchema() {
    }

    @Override
    public final void serialize(Object message, Object context) {
        DownloadResult downloadResult = (DownloadResult) message;
        Payload payload = (Payload) context;
        throw null;
    }
}
