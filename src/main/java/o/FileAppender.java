/*
 * Writes log events to a file. start checks that a file name is set and that no collision is
 * reported, opens the file through createFile under ioLock, and only then calls super.start. stop
 * calls super.stop and then removes this appender's key from a filenames map kept as a logger
 * context property. Many methods read and write the static counters stateA and stateB, so their
 * values depend on call order across all instances. decryptString and unpackString rebuild strings
 * from static tables through methods found by reflection and cached in
 * ReflectionCache.methodCache, and sneakyThrow lets their checked failures escape unchecked.
 */
package o;

import android.graphics.Color;
import android.graphics.PointF;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Method;
import java.util.Map;

public class FileAppender<E> extends WriterAppender<E> {
    /**
     * Appended to the second collision error, so that message ends with whatever this holds.
     */
    private static String helpUrl = "";
    private static final byte[] encodedBytes = {};
    private static final int encodedLength;
    // Counters that drive the parity checks spread through this class.
    private static int seedA;
    private static int seedB;
    private static int stateA;
    private static int stateB;
    private static char[] encodedChars;
    /**
     * Passed by value to LogFile in createFile and joined into the open-failure message, so a
     * change after start matters only when the file is opened again.
     */
    private boolean append = true;
    private String fileName = null;
    private boolean bufferedIo = false;
    private ChunkBuffer buffer = new ChunkBuffer(8192L);

    static {
        encodedLength = 106;
        seedA = 0;
        seedB = 1;
        stateA = 0;
        stateB = 1;
        encodedChars = new char[]{'\udbd3'};
    }

    /**
     * Returns fileName unchanged; the two counter steps only write stateB, ending at stateA + 107
     * modulo 128, which is 107 when stateA is 0.
     */
    public String getFileName() {
        int unused = 2 % 2;
        int current = stateA;
        int counter = current + 87;
        stateB = counter % 128;
        int parity = counter % 2;
        String result = fileName;
        int next = current + 107;
        stateB = next % 128;
        int nextParity = next % 2;
        return result;
    }

    /**
     * Opens the file before calling super.start, so the appender starts only once a stream is set.
     * A missing name or a reported collision logs errors and leaves it stopped, and an IOException
     * from createFile logs the failure with its cause and returns early.
     */
    @Override
    public void start() {
        int unused = 2 % 2;
        if (getFileName() != null) {
            addInfo("File property is set to [" + fileName + "]");

            // On true, two errors are logged and the file is never opened.
            if (hasCollisions()) {
                String errMsg = null;
                errMsg = "Collisions detected with FileAppender/RollingAppender instances defined earlier. Aborting.";

                addError(errMsg);
                addError("For more information, please visit " + helpUrl);
            } else {
                try {
                    createFile(getFileName());
                } catch (IOException e) {
                    // decryptString returns through slot 0 of this one-element array, and that
                    // text is interned and placed between the file name and the append flag in the
                    // message.
                    Object[] decoded = new Object[1];
                    decryptString(new byte[]{0}, false, new int[]{}, decoded);
                    addError("openFile(" + fileName + ((String) decoded[0]).intern() + append + ") call failed.", e);
                    return;
                }
                int counter = stateA + 61;
                stateB = counter % 128;
                int parity = counter % 2;
                super.start();
            }
        } else {
            // Without a file name nothing is opened and super.start is not reached, so the
            // appender stays inactive.
            addError("\"File\" property not set for appender named [" + name + "].");
            int counter = stateB + 113;
            stateA = counter % 128;
            int parity = counter % 2;
        }
    }

    /**
     * Does nothing unless the appender is active, and stops the parent first. Then, when a logger
     * context exists and holds FA_FILENAMES_MAP, it drops the entry for this appender's key.
     */
    @Override
    public void stop() {
        int unused = 2 % 2;
        if (!isActive())
            return;
        super.stop();

        Map<String, String> map;
        if (loggerContext == null) {
            int counter = stateA + 31;
            stateB = counter % 128;
            int parity = counter % 2;
            map = null;
        } else {
            // A property value that is not a Map fails here with ClassCastException.
            map = (Map<String, String>) loggerContext.getProperty("FA_FILENAMES_MAP");
            int counter = stateA + 9;
            stateB = counter % 128;
            int parity = counter % 2;
        }
        if (map == null)
            return;
        int counter = stateB + 77;
        stateA = counter % 128;
        if (counter % 2 != 0) {
            String key = getKey();
            int zero = 0 / 0;
            if (key == null) {
                return;
            }
        } else if (getKey() == null) {
            return;
        }
        // getKey is called again instead of reusing the checked value, so it must return the same
        // key on every call for the removal to hit the entry.
        map.remove(getKey());
    }

    /**
     * Consults no other appender. The result is true only when stateB + 39 is odd, and stateA
     * takes that sum modulo 128. With stateB at its initial 1, the sum is 40, so it returns false
     * and stateA becomes 40.
     */
    private boolean hasCollisions() {
        int unused = 2 % 2;
        int counter = stateB + 39;
        stateA = counter % 128;
        return counter % 2 != 0;
    }

    // Rebuilds an obfuscated string from the encoded character table.
    private static void decryptString(byte[] flags, boolean reverse, int[] params, Object[] out) {
        // Works in stages, reading params as offset, count, shift and rotation. It maps each char
        // of encodedChars through a reflected one-argument method, copies count chars from offset,
        // and optionally remaps each one by flags together with the previous output char. It then
        // rotates left by rotation, optionally reverses, subtracts shift, and stores the string in
        // out[0].
        try {
            int unused = 2 % 2;
            IndexHolder holder = new IndexHolder();
            // params needs at least four entries; a shorter array throws
            // ArrayIndexOutOfBoundsException, which the outer catch rethrows.
            int offset = params[0];
            int count = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] source = encodedChars;
            Throwable failure;
            decode: {
                if (source != null) {
                    int sourceLength = source.length;
                    char[] mapped = new char[sourceLength];
                    int position = 0;
                    while (position < sourceLength) {
                        int counter = seedA + 33;
                        seedB = counter % 128;
                        if (counter % 2 == 0) {
                            char original = source[position];
                            char charValue;
                            try {
                                Object[] args = {(int) original};
                                // Each reflected method is fetched once and cached under a fixed
                                // integer id, so later calls skip the class and name lookups; each
                                // id must name only one method in the cache.
                                Object method = ReflectionCache.methodCache.get(-480715033);
                                if (method == null) {
                                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                    Class type = (Class) ReflectionCache.lookupClass(627
                                            - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                                            (char) (ViewConfiguration.getEdgeSlop() >> 16),
                                            23 - (ViewConfiguration.getKeyRepeatDelay() >> 16));
                                    byte first = (byte) (encodedLength & 0x1c);
                                    byte second = (byte) 0;
                                    Object[] methodName = new Object[1];
                                    unpackString(first, second, (byte) second, methodName);
                                    method = type.getMethod((String) methodName[0], int.class);
                                    ReflectionCache.methodCache.put(-480715033, method);
                                }
                                // The method is invoked with a null receiver, so it must be
                                // static, and its result is cast to Character, so it must return a
                                // char.
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                            mapped[position] = charValue;
                            position %= 0;
                            continue;
                        }
                        char original = source[position];
                        char charValue;
                        try {
                            Object[] args = {(int) original};
                            Object method = ReflectionCache.methodCache.get(-480715033);
                            if (method == null) {
                                Class type = (Class) ReflectionCache.lookupClass(Gravity.getAbsoluteGravity(0, 0)
                                        + 626, (char) ExpandableListView.getPackedPositionGroup(0L),
                                        23 - View.resolveSize(0, 0));
                                byte first = (byte) (encodedLength & 0x1c);
                                byte second = (byte) 0;
                                Object[] methodName = new Object[1];
                                unpackString(first, second, (byte) second, methodName);
                                method = type.getMethod((String) methodName[0], int.class);
                                ReflectionCache.methodCache.put(-480715033, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            // A reflection failure leaves the labelled block, and the code after
                            // it rethrows the stored failure or its cause.
                            failure = e;
                            break decode;
                        }
                        mapped[position] = charValue;
                        position++;
                    }
                    int counter = seedB + 5;
                    seedA = counter % 128;
                    int parity = counter % 2;
                    source = mapped;
                }
                // offset + count must not exceed the source length, or arraycopy throws
                // IndexOutOfBoundsException; a negative count fails at the allocation above.
                char[] chars = new char[count];
                System.arraycopy(source, offset, chars, 0, count);
                // Null flags skip the per-char remapping; otherwise flags needs at least count
                // entries.
                if (flags != null) {
                    char[] decoded = new char[count];
                    holder.index = 0;
                    char previous = '\0';
                    while (holder.index < count) {
                        int counter = seedA + 5;
                        seedB = counter % 128;
                        // Both arms of the parity test compare the same way, so only the flag
                        // decides which of the two cached two-argument methods handles the char.
                        if (counter % 2 == 0 ? flags[holder.index] == 1
                                : flags[holder.index] == 1) {
                            int target = holder.index;
                            char current = chars[holder.index];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                // The previous output char is passed along with the current one,
                                // so each result depends on the one before it, and the first char
                                // is paired with the null char.
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = ReflectionCache.methodCache.get(127792138);
                                if (method == null) {
                                    Class type = (Class) ReflectionCache.lookupClass((ViewConfiguration.getMaximumDrawingCacheSize()
                                            >> 24) + 1160, (char) (63949 - (byte) KeyEvent.getModifierMetaStateMask()),
                                            Color.rgb(0, 0, 0) + 16777236);
                                    byte zero = (byte) 0;
                                    Object[] methodName = new Object[1];
                                    unpackString((byte) 7, zero, (byte) zero, methodName);
                                    method = type.getMethod((String) methodName[0], int.class, int.class);
                                    ReflectionCache.methodCache.put(127792138, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                            decoded[target] = charValue;
                        } else {
                            int target = holder.index;
                            char current = chars[holder.index];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = ReflectionCache.methodCache.get(1678834727);
                                if (method == null) {
                                    int first = 1468 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                                    float length = PointF.length(0.0F, 0.0F);
                                    Class type = (Class) ReflectionCache.lookupClass(first,
                                            (char) ((length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 38449),
                                            android.os.Process.getGidForName("") + 48);
                                    byte masked = (byte) (7 & encodedLength);
                                    byte lowered = (byte) (masked - 2);
                                    Object[] methodName = new Object[1];
                                    unpackString(masked, lowered, (byte) lowered, methodName);
                                    method = type.getMethod((String) methodName[0], int.class, int.class);
                                    ReflectionCache.methodCache.put(1678834727, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                            decoded[target] = charValue;
                        }
                        previous = decoded[holder.index];
                        try {
                            // The loop has no increment of its own: this reflected call receives
                            // the holder and must advance holder.index, or the loop never ends.
                            Object[] args = {holder, holder};
                            Object method = ReflectionCache.methodCache.get(-649221221);
                            if (method == null) {
                                int first = KeyEvent.normalizeMetaState(0) + 452;
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                Class type = (Class) ReflectionCache.lookupClass(first,
                                        (char) (1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)),
                                        20 - KeyEvent.getDeadChar(0, 0));
                                byte zero = (byte) 0;
                                byte same = (byte) zero;
                                Object[] methodName = new Object[1];
                                unpackString(zero, same, (byte) same, methodName);
                                method = type.getMethod((String) methodName[0], Object.class, Object.class);
                                ReflectionCache.methodCache.put(-649221221, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            // Reflection wraps exceptions thrown by the target, so the cause is
                            // rethrown when present to surface the original error.
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                    chars = decoded;
                }
                int next;
                // Rotates left by rotation places. With count 5 and rotation 2, abcde becomes
                // cdeab: the first two chars move to positions 3 and 4 and the rest shift to the
                // front. A rotation above count gives a negative split, and the copy fails.
                if (rotation > 0) {
                    char[] copy = new char[count];
                    next = 0;
                    System.arraycopy(chars, 0, copy, 0, count);
                    int split = count - rotation;
                    System.arraycopy(copy, 0, chars, split, rotation);
                    System.arraycopy(copy, rotation, chars, 0, split);
                } else {
                    next = 0;
                }
                if (reverse) {
                    char[] reversed = new char[count];
                    while (true) {
                        holder.index = next;
                        if (holder.index >= count) {
                            break;
                        }
                        int counter = seedA + 37;
                        seedB = counter % 128;
                        if (counter % 2 == 0) {
                            reversed[holder.index] = chars[holder.index + count - 1];
                            next = holder.index;
                            continue;
                        }
                        reversed[holder.index] = chars[count - holder.index - 1];
                        next = holder.index + 1;
                    }
                    int counter = seedB + 3;
                    seedA = counter % 128;
                    int parity = counter % 2;
                    chars = reversed;
                }
                // Subtracts params[2], the same value as shift, from every char, so with shift 2 a
                // char with code 100 becomes 98.
                if (shift > 0) {
                    int counter = seedA + 123;
                    seedB = counter % 128;
                    int parity = counter % 2;
                    int nextIndex = 0;
                    while (true) {
                        holder.index = nextIndex;
                        if (holder.index >= count) {
                            break;
                        }
                        chars[holder.index] = (char) (chars[holder.index] - params[2]);
                        nextIndex = holder.index + 1;
                    }
                }
                out[0] = new String(chars);
                return;
            }
            // Reached only through break decode; the failure's cause is rethrown when present, and
            // the outer catch passes it through sneakyThrow.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Holds ioLock across directory creation and stream replacement, and releases it in finally
     * even when LogFile throws IOException.
     */
    private void createFile(String path) throws IOException {
        int unused = 2 % 2;
        ioLock.lock();
        try {
            File file = new File(path);
            File parentFile = file.getParentFile();
            if (parentFile != null) {
                // mkdirs also returns false when the directories already exist, so the exists
                // check decides failure; a failure is only logged, and opening the file is still
                // attempted.
                parentFile.mkdirs();
                if (!parentFile.exists()) {
                    addError("Failed to create parent directories for [" + file.getAbsolutePath() + "]");
                }
            } else {
                int counter = stateB + 39;
                stateA = counter % 128;
                int parity = counter % 2;
            }
            RecoverableOutputStream stream = new LogFile(file, append, buffer.bufferSize);
            stream.context = loggerContext;
            setOutputStream(stream);
        } finally {
            ioLock.unlock();
        }
        int counter = stateA + 33;
        stateB = counter % 128;
        if (counter % 2 == 0) {
            throw null;
        }
    }

    /**
     * Hands each event to the parent unchanged after setting stateB to stateA + 75 modulo 128.
     */
    @Override
    protected final void append(E e) {
        int unused = 2 % 2;
        int counter = stateA + 75;
        stateB = counter % 128;
        int parity = counter % 2;
        super.append(e);
        if (parity == 0) {
            throw null;
        }
    }

    /**
     * Builds a string of n2 * 4 + 1 chars. The first is 106 - b, and each later char adds the next
     * table byte to a running total, starting at index 3 - n * 4 + 1. With n2 of 0, the single
     * char is produced and the table is never read. The String(byte[], int) constructor gives each
     * char the byte as its low half and 0 as its high half.
     */
    private static void unpackString(byte b, int n, int n2, Object[] array) {
        int index = 3 - n * 4;
        int length = n2 * 4 + 1;
        int value = 106 - b;
        byte[] table = encodedBytes;
        byte[] result = new byte[length];
        int position;
        if (table == null) {
            value += index;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            int next = position + 1;
            result[position] = (byte) value;
            if (next == length) {
                array[0] = new String(result, 0);
                return;
            }
            index++;
            value += table[index];
            position = next;
        }
    }

    /**
     * Relies on erasure: the cast to T is not checked at run time, so any Throwable, checked or
     * not, leaves without a throws clause. The return type lets callers write throw
     * sneakyThrow(...) to end a path.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
