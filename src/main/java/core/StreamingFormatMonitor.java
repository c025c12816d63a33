/*
 * Holds a shared tagged logger, an untyped queue and a last-time value that starts at -1.
 */
package core;

import o.TaggedLogger;

import java.util.LinkedList;

public final class StreamingFormatMonitor {
    public static final TaggedLogger STREAMING_CHECKER = new TaggedLogger("StreamingFormatChecker", "");
    public final LinkedList queue = new LinkedList();
    public long lastTime = -1;
}
