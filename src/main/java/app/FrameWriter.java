/*
 * Contract for writing protocol frames to an output: the connection preface, settings and their
 * acknowledgement, headers, data, stream resets, pings, window updates and stream openings, each
 * tied to an int stream id where one is taken. Every write method can throw IOException. Because
 * it extends Closeable, an instance can be used in try-with-resources, and close ends the writer.
 */
package app;

import java.io.Closeable;
import java.io.IOException;
import java.util.List;

public interface FrameWriter extends Closeable {

    void connectionPreface() throws IOException;

    void ackSettings() throws IOException;

    void headers(
            boolean outFinished,
            int streamId,
            FramePayload headerBlock,
            int headerBlockLength
    ) throws IOException;

    void data(
            int streamId,
            StreamErrorCode source,
            byte[] byteCount
    ) throws IOException;

    /**
     * Reports an int limit tied to data writes; the shown contract does not say how callers must
     * use it.
     */
    int maxDataLength();

    void rstStream(
            int streamId,
            StreamErrorCode errorCode
    ) throws IOException;

    void settings(
            FrameSettings settings
    ) throws IOException;

    void ping(
            boolean ack,
            int payload1,
            int payload2
    ) throws IOException;

    /**
     * The increment is a long here rather than an int.
     */
    void windowUpdate(
            int streamId,
            long windowSizeIncrement
    ) throws IOException;

    void synStream(
            boolean outFinished,
            boolean inFinished,
            int streamId,
            int associatedStreamId,
            List<RequestManager> headerBlock
    ) throws IOException;



    /**
     * Settings can be sent through this method as well as through settings(FrameSettings).
     */
    void sendSettings(FrameSettings settings) throws IOException;

}
