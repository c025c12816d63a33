/*
 * Contract for a nestable unit of work: createChild overloads spawn children from an operation, an
 * optional description, a start value and options, and each instance records data, measurements, a
 * status, a throwable, and start and finish values. finish overloads close it, optionally with a
 * status and timestamp; isFinished and isNoOp report its state; toHeader turns a list of strings
 * into a DefaultImageHeaderParserResult.
 */
package o;

import java.util.List;

public interface ByteBufferRewinder {
    String getName();

    ByteBufferRewinder createChild(String operation, String description);

    ByteBufferRewinder createChild(String operation, String description, parentCanNotifyStatusChanged timestamp,
            findResourceIdFromResourceIdUri options);

    void setData(String key, Object value);

    void setThrowable(Throwable throwable);

    void finish();

    void setDescription(String description);

    boolean updateEnd(parentCanNotifyStatusChanged timestamp);

    boolean isFinished();

    Throwable getThrowable();

    boolean isNoOp();

    onSizeReady getStatus();

    sizeMultiplierOf getHeader();

    isSet getSampling();

    ByteBufferRewinder createChild(String operation);

    parentCanNotifyStatusChanged getStartTime();

    void finish(onSizeReady status, parentCanNotifyStatusChanged timestamp);

    maybeApplySizeMultiplier getContext();

    void setMeasurement(String name, Number value, stopRunning unit);

    void setStatus(onSizeReady status);

    DefaultImageHeaderParserResult toHeader(List<String> values);

    parentCanNotifyStatusChanged getFinishTime();

    void setMeasurement(String name, Number value);

    void finish(onSizeReady status);
}
