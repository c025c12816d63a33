/*
 * Wraps a LogRecordBuilder as a LoggableEvent and turns the built record into bytes, either UTF-8
 * text or a binary encoding chosen by the format argument. Instances come only from create, mode
 * 0, or createAlternate, mode 1; the mode is later read by callers to choose how the bytes are
 * sent. Each toBytes call writes details from the current LoggingDetailsBuilder into the source
 * builder before building, so a replacement set through setDetailsBuilder must be in place first.
 */
package o;

import java.io.UnsupportedEncodingException;

public final class LogEventBuilder implements LoggableEvent {
    private final LogRecordBuilder source;
    private final int mode;
    /**
     * Starts with a fresh builder so toBytes works even if setDetailsBuilder is never called.
     */
    private LoggingDetailsBuilder recorder = new LoggingDetailsBuilder();

    @Override
    public final LoggableEvent setDetailsBuilder(LoggingDetailsBuilder builder) {
        this.recorder = builder;
        return this;
    }

    @Override
    public final LoggableEvent addEntry(LogRecordEntry context) {
        this.source.addEntry(context);
        return this;
    }

    private LogEventBuilder(LogRecordBuilder source, int mode) {
        this.source = source;
        // The logging runtime is made ready before any event exists; toBytes repeats this before
        // encoding.
        LoggingRuntime.ensureReady();
        this.mode = mode;
    }

    public static LoggableEvent create(LogRecordBuilder factory) {
        return new LogEventBuilder(factory, 0);
    }

    // The mode is always 1, whatever format is passed.
    public static LoggableEvent createAlternate(LogRecordBuilder factory, int format) {
        return new LogEventBuilder(factory, 1);
    }

    @Override
    public final byte[] toBytes(int format, boolean dryRun) {
        boolean isTextFormat = true;
        LoggingDetailsBuilder logging = this.recorder;
        // The test reduces to format == 0: format 0 gives 0 ^ 1 = 1 and the flag stays true, while
        // format 1 gives 1 ^ 1 = 0, so the flag becomes false.
        if (1 != (format ^ 1)) {
            isTextFormat = false;
        }
        logging.setTextFormat(Boolean.valueOf(isTextFormat));
        this.recorder.setExtraFlag(Boolean.valueOf(false));
        // The details must be set before source.build() below, or the encoded record would carry
        // stale details.
        this.source.setDetails(this.recorder.build());
        try {
            LoggingRuntime.ensureReady();
            // Format 0 is encoded as UTF-8 text, any other format as binary.
            if (format == 0) {
                LogRecord context = this.source.build();
                return new TextEncoderBuilder().configureWith(LogEncoderConfig.INSTANCE).enableOption(true).build().encode(context).getBytes("utf-8");
            }
            LogRecord context = this.source.build();
            BinaryEncoderBuilder protocolCoder = new BinaryEncoderBuilder();
            LogEncoderConfig.INSTANCE.configure(protocolCoder);
            return protocolCoder.build().encode(context);
        } catch (UnsupportedEncodingException e) {
            throw new UnsupportedOperationException("Failed to covert logging to UTF-8 byte array", e);
        }
    }

    @Override
    public final int getMode() {
        return this.mode;
    }

    @Override
    public final String getLabel() {
        // Builds the record again just to read its header; a missing header or a missing name both
        // give the fixed label "NA".
        LogRecordHeader result = this.source.build().getHeader();
        if (result == null || TextChecks.isMissing(result.getName())) {
            return "NA";
        }
        return LabelFormatter.format(result.getName());
    }
}
