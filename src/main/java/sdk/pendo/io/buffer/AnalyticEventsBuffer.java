/*
 * Buffers analytics records in a file and decides when to hand them to a flush listener. Records
 * are appended on a dedicated handler thread and counted in pendingCount, and either a delayed
 * flushTask or a threshold check in flushIfNeeded calls FlushCallback.onFlush. A read through
 * readAndSync records how many bytes and records it returned and marks the buffer dirty. Later,
 * sendTask removes that consumed prefix from the file, subtracts those records and clears the read
 * state, so readAndSync must run before flushEvents for anything to be removed. When the file
 * grows past maxBytes, trimFile keeps only its tail and shifts the read bookkeeping to match.
 */
package sdk.pendo.io.buffer;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Method;
import java.nio.charset.Charset;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

import runtime.ByteDecodeState;
import runtime.CharDecodeState;
import runtime.ReflectionRegistry;

import sdk.pendo.io.PendoInternal;
import sdk.pendo.io.files.FileHelper;
import sdk.pendo.io.logging.PendoLogger;
import sdk.pendo.io.state.SdkState;

/**
 * Public entry points take the instance lock. Work that touches the file in the background is
 * posted to the single BufferWorker thread, so those steps run one at a time in posting order.
 */
class AnalyticEventsBuffer {

    /**
     * Delay between timed flushes, in seconds; scheduleDelayedFlush multiplies it by 1000 before
     * posting.
     */
    private int flushDelay;
    /**
     * Threshold for pendingCount: once it is reached, flushIfNeeded runs flushTask at once without
     * waiting for the timer.
     */
    private int maxRecords;
    /**
     * Grows by the newBytes argument after each successful append, and shrinks by pendingBytes
     * once sendTask drops the consumed part of the file.
     */
    private final AtomicInteger pendingCount = new AtomicInteger();
    /**
     * Snapshot of pendingCount taken when readAndSync returns data, so sendTask subtracts only the
     * records that were read and keeps records added afterwards.
     */
    private final AtomicInteger pendingBytes = new AtomicInteger();
    /**
     * Number of leading bytes of the file returned by the last readAndSync; sendTask removes
     * exactly this prefix.
     */
    private final AtomicLong consumedBytes = new AtomicLong();
    /**
     * True between a readAndSync that returned data and the next resetState or resetDirty; while
     * it is set, flushIfNeeded trims instead of flushing.
     */
    private final AtomicBoolean dirty = new AtomicBoolean();
    private final FlushCallback listener;
    /**
     * Becomes null when file creation throws IOException or after deleteFile; most methods check
     * for null before touching it.
     */
    private File bufferFile;

    /**
     * Size limit in bytes for trimFile; the value -1 turns trimming off.
     */
    private float maxBytes;
    /**
     * Fraction of maxBytes that trimFile keeps; for example, 0.5 with maxBytes 1000 leaves at most
     * about 500 bytes.
     */
    private float retainRatio;

    /**
     * Runs on the worker thread when scheduled, or on the caller's thread from flushIfNeeded. It
     * reads the forceFlush field, so callers must set that field before the run and reset it
     * after.
     */
    private Runnable flushTask = new Runnable() {

        @Override
        public void run() {
            // With records pending it only notifies the listener and does not reschedule itself;
            // the next timer comes from sendTask's finally block or from addRecord. With nothing
            // pending it re-arms the timer so the check repeats.
            if (pendingCount.get() > 0) {
                listener.onFlush(forceFlush);
            } else {
                scheduleDelayedFlush(flushDelay);
            }
        }
    };

    /**
     * Removes the part of the file already read by readAndSync, then resets the read bookkeeping
     * and re-arms the flush timer.
     */
    private final Runnable sendTask = new Runnable() {
        private static short[] shortTable;
        private static final byte[] nameBytes = {};
        private static int stepA = 0;
        private static int stepB = 1;
        private static int offsetKey = 2049743515;
        private static int lengthKey = 1003532853;
        private static int charKey = 1176058454;
        private static byte[] byteTable = new byte[]{};

        // Rebuilds an obfuscated string through reflectively loaded helpers and stores it in out[0]
        private static void unscramble(int lengthSeed, short shift, int charSeed, byte mask, int offset, Object[] out)
                throws Throwable {
            int pad = 2 % 2;
            ByteDecodeState state = new ByteDecodeState();
            StringBuilder builder = new StringBuilder();
            // lengthKey is passed with lengthSeed to a reflected two-int method, and the result
            // gives the number of characters to produce.
            int lengthMask = lengthKey;
            Throwable failure;
            decoding: {
                int count;
                try {
                    Object[] args = new Object[2];
                    args[1] = lengthMask;
                    args[0] = lengthSeed;
                    // Each reflected method is looked up once and cached in
                    // ReflectionRegistry.methodCache under a fixed integer key, so later calls
                    // skip loadClass and getMethod.
                    Object method = ReflectionRegistry.methodCache.get(1093652749);
                    if (method == null) {
                        Class target = (Class) ReflectionRegistry.loadClass(View.combineMeasuredStates(0, 0) + 295,
                                (char) Drawable.resolveOpacity(0, 0), 16 - (android.os.Process.myPid() >> 22));
                        byte first = (byte) 0;
                        byte second = (byte) first;
                        Object[] name = new Object[1];
                        unscrambleName(first, second, (byte) second, name);
                        method = target.getMethod((String) name[0], int.class, int.class);
                        ReflectionRegistry.methodCache.put(1093652749, method);
                    }
                    count = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    failure = e;
                    break decoding;
                }
                int fromTable;
                // A result of -1 switches to reading the length from the table data instead of
                // using it directly.
                if (count == -1) {
                    fromTable = 1;
                } else {
                    fromTable = 0;
                }
                // When byteTable is present, the length is read from it at a position returned by
                // the reflected call; otherwise it comes from shortTable at the given offset.
                if (fromTable != 0) {
                    byte[] table = byteTable;
                    if (table != null) {
                        int length = table.length;
                        byte[] copy = new byte[length];
                        for (int index = 0; index < length; index++) {
                            byte raw = table[index];
                            byte value;
                            try {
                                Object[] args = {(int) raw};
                                Object method = ReflectionRegistry.methodCache.get(360733321);
                                if (method == null) {
                                    method = ((Class) ReflectionRegistry.loadClass(1892 - View.resolveSize(0, 0),
                                            (char) Color.alpha(0), (ViewConfiguration.getKeyRepeatDelay() >> 16) + 22))
                                            .getMethod("", int.class);
                                    ReflectionRegistry.methodCache.put(360733321, method);
                                }
                                value = (Byte) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            copy[index] = value;
                        }
                        table = copy;
                    }
                    if (table != null) {
                        byte[] source = byteTable;
                        int offsetMask = offsetKey;
                        int position;
                        try {
                            Object[] args = new Object[2];
                            args[1] = offsetMask;
                            args[0] = offset;
                            Object method = ReflectionRegistry.methodCache.get(1093652749);
                            if (method == null) {
                                Class target = (Class) ReflectionRegistry.loadClass((ViewConfiguration.getMinimumFlingVelocity()
                                        >> 16) + 295, (char) KeyEvent.normalizeMetaState(0),
                                        15 - ImageFormat.getBitsPerPixel(0));
                                byte first = (byte) 0;
                                byte second = (byte) first;
                                Object[] name = new Object[1];
                                unscrambleName(first, second, (byte) second, name);
                                method = target.getMethod((String) name[0], int.class, int.class);
                                ReflectionRegistry.methodCache.put(1093652749, method);
                            }
                            position = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decoding;
                        }
                        // Both table branches combine the stored entry with lengthKey after XOR
                        // with the same long constant, so count can end up zero or negative, and
                        // then no characters are produced.
                        count = (byte) ((byte) (int) (source[position] ^ 0x69a3025d3bd0b23dL)
                                + (int) (lengthKey ^ 0x69a3025d3bd0b23dL));
                    } else {
                        count = (short) ((short) (int) (shortTable[offset + (int) (offsetKey ^ 0x69a3025d3bd0b23dL)]
                                ^ 0x69a3025d3bd0b23dL)
                                + (int) (lengthKey ^ 0x69a3025d3bd0b23dL));
                    }
                }
                // Reading starts near offset + count and moves backwards one entry per character.
                // In the byte-table case the start is one entry further.
                if (count > 0) {
                    int step = stepA;
                    int next = step + 25;
                    stepB = next % 128;
                    int parity = next % 2;
                    int start = offset + count - 2 + (int) (offsetKey ^ 0x69a3025d3bd0b23dL);
                    int extra;
                    if (fromTable != 0) {
                        extra = 1;
                    } else {
                        step += 67;
                        stepB = step % 128;
                        int stepParity = step % 2;
                        extra = 0;
                    }
                    // The first character comes from a reflected call that takes the state,
                    // charSeed, charKey and builder; each later character is built from the
                    // previous one.
                    state.position = start + extra;
                    int charMask = charKey;
                    Object result;
                    try {
                        Object[] args = new Object[4];
                        args[3] = builder;
                        args[2] = charMask;
                        args[1] = charSeed;
                        args[0] = state;
                        Object method = ReflectionRegistry.methodCache.get(451210786);
                        if (method == null) {
                            int classId = 1372 - TextUtils.indexOf("", '0', 0);
                            long uptimeMillis = SystemClock.uptimeMillis();
                            Class target = (Class) ReflectionRegistry.loadClass(classId,
                                    (char) (1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)),
                                    TextUtils.lastIndexOf("", '0', 0) + 22);
                            byte first = (byte) 0;
                            byte second = (byte) (first + 1);
                            Object[] name = new Object[1];
                            unscrambleName(first, second, (byte) (second - 1), name);
                            method = target.getMethod((String) name[0], Object.class, int.class, int.class, Object.class);
                            ReflectionRegistry.methodCache.put(451210786, method);
                        }
                        result = ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break decoding;
                    }
                    ((StringBuilder) result).append(state.current);
                    state.previous = state.current;
                    byte[] table = byteTable;
                    if (table != null) {
                        int length = table.length;
                        byte[] copy = new byte[length];
                        for (int index = 0; index < length; index++) {
                            int tick = stepB + 45;
                            stepA = tick % 128;
                            int tickParity = tick % 2;
                            copy[index] = (byte) (int) (table[index] ^ 0x69a3025d3bd0b23dL);
                        }
                        table = copy;
                    }
                    int useBytes = table != null ? 1 : 0;
                    state.count = 1;
                    // Each further character is the previous character plus the adjusted table
                    // entry, where the entry is XORed with the constant, increased by shift and
                    // XORed with mask. Position moves down one entry per step.
                    while (state.count < count) {
                        int tick = stepA + 9;
                        stepB = tick % 128;
                        int tickParity = tick % 2;
                        if (useBytes != 0) {
                            byte raw = (byte) (int) (byteTable[state.position--]
                                    ^ 0x69a3025d3bd0b23dL);
                            state.current = (char) (state.previous
                                    + ((byte) (raw + shift) ^ mask));
                        } else {
                            short raw = (short) (int) (shortTable[state.position--]
                                    ^ 0x69a3025d3bd0b23dL);
                            state.current = (char) (state.previous
                                    + ((short) (raw + shift) ^ mask));
                        }
                        builder.append(state.current);
                        state.previous = state.current;
                        state.count++;
                    }
                }
                // The caller reads the result from out[0]; nothing is returned directly.
                out[0] = builder.toString();
                return;
            }
            // Reflection wraps exceptions from the invoked method, so the cause is rethrown when
            // present to surface the real error.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        }

        // Runs either synchronously inside flushEvents or posted to the worker. The whole body is
        // guarded so that a failure still re-arms the timer through the finally block.
        @Override
        public void run() {
            try {
                try {
                    if (bufferFile != null && bufferFile.length() != 0) {

                        // If the read covered the whole file or more, the file is simply emptied
                        // and nothing is rewritten.
                        if (consumedBytes.get() >= bufferFile.length()) {
                            FileHelper.clear(bufferFile);
                        } else if (consumedBytes.get() > 0) {
                            // Keeps only the bytes after the consumed prefix, then recreates the
                            // file with them. For example, with a 1000-byte file and consumedBytes
                            // 600, the last 400 bytes are written back.
                            String unconsumed = FileHelper.read(bufferFile, consumedBytes.get(), null);
                            FileHelper.clear(bufferFile);

                            // An empty remainder is not re-appended, so the file stays cleared.
                            if (!unconsumed.isEmpty()) {
                                File file = bufferFile;
                                float minVolume = AudioTrack.getMinVolume();
                                int lengthSeed = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) - 3;
                                short shift = (short) (ViewConfiguration.getScrollDefaultDelay() >> 16);
                                int charSeed = -2110359573 + (byte) KeyEvent.getModifierMetaStateMask();
                                byte mask = (byte) (ExpandableListView.getPackedPositionType(0L) + 70);
                                int offset = (ViewConfiguration.getEdgeSlop() >> 16) - 1107044518;
                                Object[] charsetName = new Object[1];
                                // The charset used to re-encode the remainder is produced by
                                // unscramble and read back from charsetName[0].
                                unscramble(lengthSeed, shift, charSeed, mask, offset, charsetName);
                                FileHelper.append(file,
                                        unconsumed.getBytes(Charset.forName(((String) charsetName[0]).intern())));
                            }
                        }

                        // Removes only the records counted at read time. For example, pendingCount
                        // 10 and pendingBytes 6 leave 4 for records added after the read. This
                        // runs whenever the file was non-empty, even when consumedBytes is 0.
                        pendingCount.set(pendingCount.get() - pendingBytes.get());
                    }
                    // Clears dirty, consumedBytes and pendingBytes so that a second run cannot
                    // remove the same prefix again.
                    resetState();
                } catch (Exception e) {
                    PendoLogger.e(e, e.getMessage());
                } finally {
                    // Re-arms the timed flush whether or not the work above failed, unless
                    // SdkState blocks flushing.
                    scheduleDelayedFlush(flushDelay);
                }
            } catch (Throwable t) {
                // Passes checked throwables from unscramble on without declaring them, since
                // Runnable.run cannot throw them.
                throw rethrowUnchecked(t);
            }
        }

        // Builds a reflected method name from nameBytes and stores it in out[0]
        private static void unscrambleName(short seed, int offset, int lengthFactor, Object[] out) {
            // Output length is 1 - seed * 3. The first byte comes from offset, and each further
            // byte subtracts the next nameBytes entry from the running value.
            int position = 3 - lengthFactor * 3;
            byte[] key = nameBytes;
            int current = offset * 4 + 97;
            int scaled = seed * 3;
            byte[] result = new byte[1 - scaled];
            int last = 0 - scaled;
            int index = -1;
            if (key == null) {
                current = -current + position;
                index = -1;
            }
            while (true) {
                position++;
                index++;
                result[index] = (byte) current;
                if (index == last) {
                    out[0] = new String(result, 0);
                    return;
                }
                current = -key[position] + current;
            }
        }

        // Uses an unchecked generic cast to throw any Throwable as if it were unchecked. The
        // RuntimeException return type lets callers write throw rethrowUnchecked(t) so the
        // compiler sees the path end.
        private <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
            throw (T) thrown;
        }
    };

    /**
     * Set when a timed flush is posted and cleared by cancelFlush; addRecord checks it to avoid
     * arming a second timer when nothing is pending.
     */
    private boolean scheduled;
    /**
     * Read by flushTask to tell the listener whether this flush was forced; it is true only while
     * flushIfNeeded runs flushTask for a forced call.
     */
    private boolean forceFlush;
    /**
     * Created lazily by getWorker or startWorker. deleteFile quits it but leaves the reference in
     * place.
     */
    private BufferWorker worker;

    /**
     * Source of the per-byte increments that decodeName adds to its running value.
     */
    private static final byte[] keyBytes = new byte[]{};
    private static final int keyLength = 254;
    private static int cursorA = 0;
    private static int cursorB = 1;
    private static int stateA = 0;
    private static int stateB = 1;
    /**
     * Combined with a second constant and XORed into every value that decode produces.
     */
    private static long seedLong = 486470328313336465L;

    /**
     * Counts records already stored in an existing file when the buffer is created; the result is
     * one less than the number of pieces splitRecords returns.
     */
    private int countRecords() {
        int pad = 2 % 2;
        int next = stateB + 95;
        stateA = next % 128;
        int parity = next % 2;
        int length = splitRecords().length;
        if (parity != 0) {
            return length - 1;
        }
        return length - 1;
    }

    /**
     * The thread must be started before initHandler, because HandlerThread.getLooper returns null
     * for a thread that is not yet running.
     */
    private void startWorker() {
        synchronized (this) {
            this.worker = new BufferWorker(this.bufferFile.getName() + " worker");
            this.worker.start();
            this.worker.initHandler();
        }
    }

    /**
     * Empties the file and zeroes every counter, then cancels the pending timed flush. cancelFlush
     * goes through getWorker, which may start a worker.
     */
    void clearBuffer() {
        synchronized (this) {
            if (this.bufferFile != null) {
                FileHelper.clear(this.bufferFile);
                this.pendingCount.set(0);
                resetState();
                cancelFlush();
            }
        }
    }

    /**
     * If the delete fails, it logs a warning but still resets state, cancels the timer and drops
     * the file reference. The worker is quit even when there is no file.
     */
    void deleteFile() {
        synchronized (this) {
            if (this.bufferFile != null) {
                if (!this.bufferFile.delete()) {
                    PendoLogger.w("AnalyticEventsBuffer couldn't delete the file " + this.bufferFile.getName());
                }
                resetState();
                cancelFlush();
                this.bufferFile = null;
            }
            if (this.worker != null) {
                this.worker.quit();
            }
        }
    }

    /**
     * Moves the threshold check to the worker thread so it runs after any appends posted earlier.
     */
    void postFlush(final boolean force) {
        synchronized (this) {
            getWorker().post(() -> {
                int pad = 2 % 2;
                int next = stateB + 117;
                stateA = next % 128;
                int parity = next % 2;
                flush(force);
                int after = stateA + 1;
                stateB = after % 128;
                if (after % 2 == 0) {
                    int unused = 48 / 0;
                }
            });
        }
    }

    /**
     * A forced call posts sendTask to the worker, behind any pending appends. A normal call runs
     * it at once on the calling thread while holding the instance lock.
     */
    void flushEvents(boolean force) {
        synchronized (this) {
            if (force) {
                getWorker().post(this.sendTask);
            } else {
                this.sendTask.run();
            }
        }
    }

    void addRecord(final String newRecord, final int newBytes, final boolean force) {
        synchronized (this) {
            // Arms a timed flush when the buffer is idle, that is, nothing is pending and no timer
            // is set. This happens even for an empty record.
            if (pendingCount.get() == 0 && !scheduled) {
                this.scheduleDelayedFlush(this.flushDelay);
            }

            // Empty records are ignored after the timer check, so they never reach the file or the
            // counters.
            if (newRecord.isEmpty()) {
                return;
            }

            // The append and the threshold check run on the worker thread, so records are written
            // in the order addRecord was called.
            getWorker().post(() -> {
                int pad = 2 % 2;
                int next = stateA + 41;
                stateB = next % 128;
                int parity = next % 2;
                addRecordInternal(newRecord, newBytes, force);
                int after = stateA + 15;
                stateB = after % 128;
                if (after % 2 == 0) {
                    int unused = 64 / 0;
                }
            });
        }
    }

    /**
     * Runs on the worker thread. Both branches encode the record with the charset named by decode,
     * append it, and count it only if the append succeeds.
     */
    private void addRecordInternal(String newRecord, int newBytes, boolean force) {
        int pad = 2 % 2;
        int next = stateB + 63;
        stateA = next % 128;
        if (next % 2 != 0) {
            int key = 35569 >>> ViewConfiguration.getScrollBarFadeDuration() + 124;
            char[] data = {};
            Object[] charsetName = new Object[1];
            decode(key, data, charsetName);
            byte[] bytes = newRecord.getBytes(Charset.forName(((String) charsetName[0]).intern()));
            // A failed append leaves pendingCount unchanged, so a lost write does not trigger a
            // flush.
            if (FileHelper.append(bufferFile, bytes)) {
                pendingCount.addAndGet(newBytes);
            }
        } else {
            int key = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 35569;
            char[] data = {};
            Object[] charsetName = new Object[1];
            decode(key, data, charsetName);
            byte[] bytes = newRecord.getBytes(Charset.forName(((String) charsetName[0]).intern()));
            if (FileHelper.append(bufferFile, bytes)) {
                pendingCount.addAndGet(newBytes);
            }
        }
        // Checks the threshold after every append, so reaching maxRecords or passing force flushes
        // without waiting for the timer.
        flushIfNeeded(force);
        int after = stateB + 101;
        stateA = after % 128;
        if (after % 2 != 0) {
            throw null;
        }
    }

    /**
     * New values apply to later checks. A timer already posted keeps the delay it was given, and
     * retainRatio is not changed here.
     */
    void configure(int flushDelay, int maxRecords, float maxBytes) {
        synchronized (this) {
            this.flushDelay = flushDelay;
            this.maxRecords = maxRecords;
            this.maxBytes = maxBytes;
        }
    }

    /**
     * Does nothing while SdkState reports flushing as blocked, so no timer is armed until
     * something schedules again.
     */
    void scheduleDelayedFlush(long delay) {
        synchronized (this) {
            if (!SdkState.isFlushBlocked()) {
                this.scheduled = true;
                // The delay is in seconds; for example, 30 becomes 30000 ms for
                // Handler.postDelayed.
                this.getWorker().postDelayed(this.flushTask, delay * 1000);
            }
        }
    }

    /**
     * Removes only pending flushTask posts; sendTask and appends already queued on the worker
     * still run.
     */
    void cancelFlush() {
        synchronized (this) {
            this.scheduled = false;
            this.getWorker().cancel(this.flushTask);
        }
    }

    /**
     * Clears the dirty flag but keeps consumedBytes and pendingBytes, so a later sendTask still
     * removes the read prefix.
     */
    public void resetDirty() {
        int pad = 2 % 2;
        int next = stateA + 67;
        stateB = next % 128;
        int parity = next % 2;
        this.dirty.set(false);
    }

    /**
     * Reads the whole file without a callback, so unlike readAndSync it does not record consumed
     * bytes or set dirty.
     */
    public String readContent() {
        synchronized (this) {
            return FileHelper.read(this.bufferFile, 0, null);
        }
    }

    /**
     * Trims only when a limit is set and the file is over it; the kept tail starts at
     * trimmedBytes.
     */
    void trimFile() {
        synchronized (this) {
            if (this.bufferFile != null && maxBytes != -1F && bufferFile.length() > maxBytes) {
                // Bytes to drop from the front. For example, length 1200, maxBytes 1000 and
                // retainRatio 0.5 give 1200 - 500 = 700, so reading starts at byte 700.
                long trimmedBytes = (long) (bufferFile.length() - maxBytes * retainRatio);
                String content = FileHelper.read(bufferFile, trimmedBytes, null);
                // The count derived from the kept text becomes the new pendingCount.
                int trimmedLength = content.split("").length - 1;
                int currentPendingCount = pendingCount.get();
                int i = content.indexOf("");
                // Adds the kept text before index i to the dropped bytes, which gives how far the
                // start of the file moves.
                float trimmedByteShift = trimmedBytes + content.substring(0, i).length();

                pendingCount.set(trimmedLength);
                // If the earlier read reached past the cut, the consumed prefix shrinks by the
                // shift, and pendingBytes loses the records that were dropped. For example,
                // consumedBytes 900 with a shift of 700 becomes 200; pendingCount 10 trimmed to 4
                // removes 6 from pendingBytes, so 8 becomes 2. Otherwise the whole read was cut
                // away and both values reset to 0.
                if (consumedBytes.get() > trimmedByteShift) {
                    consumedBytes.set((long) (consumedBytes.get() - trimmedByteShift));
                    pendingBytes.set(pendingBytes.get() - (currentPendingCount - trimmedLength));
                } else {
                    consumedBytes.set(0);
                    pendingBytes.set(0);
                }
                // The file is rebuilt from the kept text starting at index i; it is written back
                // only when records remain.
                FileHelper.clear(bufferFile);

                if (pendingCount.get() > 0) {
                    File file = bufferFile;
                    String remainder = content.substring(i);
                    int key = View.MeasureSpec.getMode(0) + 35569;
                    char[] data = {};
                    Object[] charsetName = new Object[1];
                    decode(key, data, charsetName);
                    FileHelper.append(file, remainder.getBytes(Charset.forName(((String) charsetName[0]).intern())));
                }
            }
        }
    }

    /**
     * Returns the live count from pendingCount.
     */
    int getPendingCount() {
        int pad = 2 % 2;
        int next = stateA + 113;
        stateB = next % 128;
        int parity = next % 2;
        int count = pendingCount.get();
        int after = stateA + 77;
        stateB = after % 128;
        if (after % 2 == 0) {
            throw null;
        }
        return count;
    }

    /**
     * Returns the whole file and, through the callback, records how much was read. A later
     * flushEvents then removes exactly that amount.
     */
    String readAndSync() {
        synchronized (this) {
            return FileHelper.read(bufferFile, 0, new FileHelper.ReadCallback() {
                @Override
                public void onRead(long readBytes) {
                    // A read of 0 bytes sets consumedBytes to 0 but leaves pendingBytes and dirty
                    // as they were.
                    consumedBytes.set(readBytes);

                    // The snapshot lets sendTask subtract only the records that were part of this
                    // read.
                    if (readBytes > 0) {
                        pendingBytes.set(pendingCount.get());
                        dirty.set(true);
                    }
                }
            });
        }
    }

    /**
     * Returns the number of records captured by the last readAndSync that returned data.
     */
    int getPendingBytes() {
        int pad = 2 % 2;
        int next = stateB + 101;
        stateA = next % 128;
        int parity = next % 2;
        int bytes = pendingBytes.get();
        int after = stateA + 69;
        stateB = after % 128;
        int afterParity = after % 2;
        return bytes;
    }

    /**
     * Getter for the instance's {@link AnalyticEventsBuffer.BufferWorker}
     *
     * @return a reference to the instance's {@link AnalyticEventsBuffer.BufferWorker}
     */
    public BufferWorker getWorker() {
        // Starts the worker on first use, so any method that posts work can run before the
        // constructor has started one.
        synchronized (this) {
            if (this.worker == null) {
                this.startWorker();
            }

            return worker;
        }
    }

    /**
     * Clears the read state only; pendingCount and the file contents are left alone.
     */
    private void resetState() {
        int pad = 2 % 2;
        int next = stateB + 69;
        stateA = next % 128;
        if (next % 2 != 0) {
            this.dirty.set(false);
            this.consumedBytes.set(0);
        } else {
            this.dirty.set(false);
            this.consumedBytes.set(0);
        }
        pendingBytes.set(0);
    }

    /**
     * Reports whether a readAndSync result is waiting to be removed by sendTask.
     */
    private boolean isDirty() {
        int pad = 2 % 2;
        int next = stateB + 1;
        stateA = next % 128;
        int parity = next % 2;
        boolean value = this.dirty.get();
        int after = stateB + 41;
        stateA = after % 128;
        int afterParity = after % 2;
        return value;
    }

    /**
     * Reads the full file from offset 0 and splits it; countRecords uses the number of pieces.
     */
    private String[] splitRecords() {
        synchronized (this) {
            return FileHelper.read(bufferFile, 0L, null).split("");
        }
    }

    /**
     * Runs the same threshold check as an append; postFlush calls it on the worker thread.
     */
    private void flush(boolean force) {
        int pad = 2 % 2;
        int next = stateA + 39;
        stateB = next % 128;
        int parity = next % 2;
        flushIfNeeded(force);
        int after = stateA + 115;
        stateB = after % 128;
        int afterParity = after % 2;
    }

    private void flushIfNeeded(boolean force) {
        int pad = 2 % 2;
        int next = stateB + 115;
        stateA = next % 128;
        int parity = next % 2;
        // While a read is waiting to be removed, it trims the file instead of flushing, so the
        // listener is not asked again for data it already has.
        if (isDirty()) {
            int inner = stateB + 63;
            stateA = inner % 128;
            int innerParity = inner % 2;
            trimFile();
            int after = stateA + 9;
            stateB = after % 128;
            if (after % 2 == 0) {
                ((Object) null).hashCode();
                throw null;
            }
            return;
        }

        // For example, with maxRecords 50, a pendingCount of 49 waits for the timer unless force
        // is set, and 50 flushes now.
        if (pendingCount.get() < maxRecords && !force) {
            return;
        }

        // Cancels the timer first so that flushTask does not run again shortly after this direct
        // call.
        cancelFlush();
        // forceFlush is set only for this synchronous run, so timer-driven runs of flushTask
        // always see false.
        this.forceFlush = force;
        flushTask.run();
        this.forceFlush = false;
    }

    /**
     * Creates or opens the backing file, counts any records left from before, then starts the
     * worker and arms the first timed flush.
     */
    AnalyticEventsBuffer(String fileName, int flushDelay, int maxRecords, float maxBytes, float retainRatio, FlushCallback listener) {
        this.flushDelay = flushDelay;
        this.maxRecords = maxRecords;
        this.listener = listener;
        this.maxBytes = maxBytes;
        this.retainRatio = retainRatio;

        try {
            // Creates the file in the SDK storage directory. An IOException leaves bufferFile
            // null, and the buffer then has no file to work with.
            bufferFile = FileHelper.createFile(PendoInternal.getStorageDirectory(), fileName);

            // Existing content is counted so that records stored before a restart still reach
            // maxRecords.
            if (bufferFile.length() > 0) {
                pendingCount.set(countRecords());
                int next = stateA + 51;
                stateB = next % 128;
                if (next % 2 != 0) {
                    int pad = 2 % 2;
                }
            }

            // The worker must exist before scheduleDelayedFlush posts the timer, although
            // getWorker would also create it on demand.
            startWorker();
            scheduleDelayedFlush(this.flushDelay);
            return;
        } catch (IOException e) {
            // Only an IOException clears bufferFile; other exceptions leave it set. Either way,
            // any worker that was started is quit below.
            PendoLogger.e(e, e.getMessage());
            bufferFile = null;
        } catch (Exception e2) {
            PendoLogger.e(e2, e2.getMessage());
        }
        if (worker != null) {
            worker.quit();
        }
        int after = stateB + 1;
        stateA = after % 128;
        if (after % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    /**
     * Implemented by the owner of the buffer and called from flushTask with forced set when the
     * flush came from a forced check.
     */
    interface FlushCallback {
        void onFlush(boolean forced);
    }

    /**
     * Single background thread that runs appends, sendTask and timed flushes in order through one
     * Handler bound to its Looper.
     */
    static class BufferWorker extends HandlerThread {
        private Handler handler;
        private Thread.UncaughtExceptionHandler uncaughtHandler;

        public BufferWorker(String name) {
            super(name);
        }

        /**
         * Creates the handler on first use, so posting works even if initHandler has not run yet.
         */
        public void post(Runnable runnable) {
            if (handler == null) {
                initHandler();
            }
            handler.post(runnable);
        }

        public void postDelayed(Runnable runnable, long time) {
            if (handler == null) {
                initHandler();
            }
            handler.postDelayed(runnable, time);
        }

        /**
         * Must run after start(), because getLooper needs a running thread. It also installs a
         * handler that logs exceptions escaping this thread instead of letting them go unhandled.
         */
        public void initHandler() {
            handler = new Handler(this.getLooper());
            uncaughtHandler = new Thread.UncaughtExceptionHandler() {
                @Override
                public void uncaughtException(Thread t, Throwable e) {
                    PendoLogger.e(e, t.getName() + " " + e.getMessage());
                }
            };

            this.setUncaughtExceptionHandler(uncaughtHandler);
        }

        /**
         * Does nothing before the handler exists, since nothing could have been posted yet.
         */
        public void cancel(Runnable r) {
            if (handler != null) {
                handler.removeCallbacks(r);
            }
        }
    }

    // Rebuilds an obfuscated string through reflectively loaded helpers and stores it in out[0]
    private static void decode(int key, char[] data, Object[] out) {
        // Works in two passes over data, sharing one CharDecodeState whose index is moved forward
        // by a reflected call after each element.
        try {
            int pad = 2 % 2;
            CharDecodeState state = new CharDecodeState();
            state.key = key;
            int length = data.length;
            long[] decoded = new long[length];
            state.index = 0;
            int next = cursorB + 41;
            cursorA = next % 128;
            int parity = next % 2;
            Throwable failure;
            while (true) {
                // First pass: each character goes through a reflected method that returns a long,
                // stored in decoded at the same index.
                if (state.index < data.length) {
                    int position = state.index;
                    char current = data[state.index];
                    long value;
                    try {
                        Object[] args = new Object[3];
                        args[2] = state;
                        args[1] = state;
                        args[0] = (int) current;
                        Object method = ReflectionRegistry.methodCache.get(421346221);
                        if (method == null) {
                            Class target = (Class) ReflectionRegistry.loadClass(517 - MotionEvent.axisFromString(""),
                                    (char) View.MeasureSpec.makeMeasureSpec(0, 0),
                                    16 - ExpandableListView.getPackedPositionType(0L));
                            byte first = (byte) 0;
                            byte second = (byte) (first - 1);
                            Object[] name = new Object[1];
                            decodeName(first, second, (byte) (second + 1), name);
                            method = target.getMethod((String) name[0], int.class, Object.class, Object.class);
                            ReflectionRegistry.methodCache.put(421346221, method);
                        }
                        value = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break;
                    }
                    // Every value is XORed with seedLong combined with a fixed constant before it
                    // is stored.
                    decoded[position] = value ^ (seedLong ^ 0xbfda57f399f50042L);
                    try {
                        Object[] args = {state, state};
                        Object method = ReflectionRegistry.methodCache.get(1868794589);
                        if (method == null) {
                            int classId = 1892 - ExpandableListView.getPackedPositionType(0L);
                            char marker = (char) Color.blue(0);
                            float maxVolume = AudioTrack.getMaxVolume();
                            method = ((Class) ReflectionRegistry.loadClass(classId, marker,
                                    23 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)))
                                    .getMethod("", Object.class, Object.class);
                            ReflectionRegistry.methodCache.put(1868794589, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break;
                    }
                    int tick = cursorB + 29;
                    cursorA = tick % 128;
                    if (tick % 2 != 0) {
                        int unused = 2 / 3;
                    }
                    continue;
                }
                // Second pass: each stored long is narrowed to a char to build the output string
                // in out[0].
                char[] chars = new char[length];
                state.index = 0;
                while (true) {
                    if (state.index >= data.length) {
                        out[0] = new String(chars);
                        return;
                    }
                    int tick = cursorB + 125;
                    cursorA = tick % 128;
                    int tickParity = tick % 2;
                    chars[state.index] = (char) (int) decoded[state.index];
                    try {
                        Object[] args = {state, state};
                        Object method = ReflectionRegistry.methodCache.get(1868794589);
                        if (method == null) {
                            method = ((Class) ReflectionRegistry.loadClass(1892
                                    - (ViewConfiguration.getLongPressTimeout() >> 16),
                                    (char) TextUtils.indexOf("", "", 0), 22 - Color.blue(0)))
                                    .getMethod("", Object.class, Object.class);
                            ReflectionRegistry.methodCache.put(1868794589, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break;
                    }
                }
                break;
            }
            // Any reflection failure breaks out of the loops. The underlying cause is rethrown
            // when present, then rethrow passes it on unchecked.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    // Builds a reflected method name from keyBytes and stores it in out[0]
    private static void decodeName(int seed, int offset, byte factor, Object[] out) {
        // Output length is seed * 2 + 1. The first byte comes from factor, and each next byte adds
        // a keyBytes entry, starting after offset + 4.
        int current = 66 - factor * 4;
        byte[] key = keyBytes;
        int length = seed * 2 + 1;
        int position = offset + 4;
        byte[] result = new byte[length];
        int index;
        if (key == null) {
            current += length;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            position++;
            int nextIndex = index + 1;
            result[index] = (byte) current;
            if (nextIndex == length) {
                out[0] = new String(result, 0);
                return;
            }
            // position is incremented before use, so the first entry read is at offset + 5.
            current += key[position];
            index = nextIndex;
        }
    }

    /**
     * Throws any Throwable without declaring it, through an unchecked generic cast. decode uses it
     * to pass on failures from reflection.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
