/*
 * Defines a pull-style frame reader over a closeable source, which sends each decoded frame to a
 * FrameHandler callback. The handler has one callback per frame kind: data, headers, stream
 * headers, reset, error with payload, settings, ping and window update. Callers call readFrame
 * repeatedly and handle frames as the callbacks fire.
 */
package o;

import java.io.Closeable;
import java.io.EOFException;
import java.io.IOException;
import java.util.List;

public interface FrameReader extends Closeable {
    boolean readFrame(FrameReader.FrameHandler handler) throws IOException;

    public interface FrameHandler {
        void onData(boolean finished, int streamId, ArrayComprehension source, int length) throws EOFException;

        void onHeaders(boolean finished, int streamId, List<RequestManager> headers);

        void onStreamHeaders(int streamId, int otherStreamId, List<RequestManager> headers);

        void onRstStream(int streamId, StreamErrorCode errorCode);

        void onErrorWithPayload(int streamId, StreamErrorCode errorCode, ErrorPayload payload);

        void onSettings(ConnectionSettings settings);

        /**
         * The ping payload arrives as two ints, and ack marks a reply rather than a request.
         */
        void onPing(boolean ack, int payload1, int payload2);

        /**
         * The increment is a long, so unsigned window sizes fit without wrapping.
         */
        void onWindowUpdate(int streamId, long increment);
    }
}
