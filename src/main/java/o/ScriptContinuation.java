/*
 * Adds a comment recorder, a source reader and a flag on top of BaseScript, checking all four
 * constructor arguments and the results of getComments and getReader for null. A failed check goes
 * to throwNotNullError, which throws IllegalArgumentException for parameters or
 * IllegalStateException for return values; one parameter name there is produced by decodeString.
 * decodeString maps encoded input through the alphabet table with static methods found by
 * reflection, named by decodeName and cached in ReflectionCache.methodCache. The static counters
 * controlState, controlStep, decodeState and decodeStep are advanced modulo 128 as these methods
 * run; the values returned by getFlag and getReader do not depend on them.
 */
package o;

import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

/**
 * getComments and getReader are final, so among these getters subclasses can override only
 * getFlag.
 */
public abstract class ScriptContinuation extends BaseScript {
    /**
     * Step table read by decodeName: each entry is subtracted from the running byte value to give
     * the next byte.
     */
    private static final byte[] NAME_TABLE = {};
    private static final int NAME_SEED = 28;
    /**
     * Counters are always stored as a non-negative value modulo 128, so they stay within 0 to 127.
     */
    private static int decodeState = 0;
    private static int decodeStep = 1;
    private static int controlState = 0;
    private static int controlStep = 1;
    /**
     * Lookup table for decodeString; every entry is first passed through a reflectively found
     * method before it is used as a lookup target.
     */
    private static char[] alphabet = new char[]{};
    /**
     * Passed to a second reflective method whose int result is subtracted from every decoded
     * character.
     */
    private static int alphabetShift = -855985535;
    /**
     * decodeFromBytes takes priority and selects encodedBytes; otherwise decodeFromChars selects
     * encodedChars, and with both false encodedInts is used.
     */
    private static boolean decodeFromChars = true;
    private static boolean decodeFromBytes = true;

    /**
     * Each object argument has its own index for throwNotNullError, 0 to 3 in parameter order, so
     * the message can name it.
     */
    public ScriptContinuation(ScriptContext scriptContext, CommentRecorder commentRecorder, TokenCode tokenCode, SourceReader sourceReader, boolean flag) {
        // The superclass receives scriptContext and tokenCode before their null checks below,
        // because the super call has to come first.
        super(scriptContext, tokenCode);
        if (scriptContext == null) {
            int state = controlState + 63;
            controlStep = state % 128;
            int parity = state % 2;
            throwNotNullError(0);
            int zero = 2 % 2;
        }
        if (commentRecorder == null) {
            throwNotNullError(1);
            int state = controlState + 69;
            controlStep = state % 128;
            if (state % 2 == 0) {
                int zero = 4 / 5;
            } else {
                int zero = 2 % 2;
            }
        }
        if (tokenCode == null) {
            throwNotNullError(2);
        }
        if (sourceReader == null) {
            throwNotNullError(3);
        }
        // Fields are assigned only after every check, and throwNotNullError always ends by
        // throwing, so a finished instance has non-null comments and reader.
        this.comments = commentRecorder;
        this.reader = sourceReader;
        this.flag = flag;
    }

    /**
     * Returns the flag given to the constructor; the counter arithmetic around it does not change
     * the result.
     */
    @Override
    public boolean getFlag() {
        int zero = 2 % 2;
        int state = controlState + 111;
        int step = controlStep = state % 128;
        int parity = state % 2;
        boolean value = this.flag;
        int next = step + 57;
        controlState = next % 128;
        int nextParity = next % 2;
        return value;
    }

    private final SourceReader reader;

    private final CommentRecorder comments;

    private final boolean flag;

    /**
     * Returns the recorder stored by the constructor; a null field is reported with index 4, so
     * throwNotNullError names getContainingDeclaration in the message.
     */
    @Override
    public final CommentRecorder getComments() {
        int zero = 2 % 2;
        int step = controlStep;
        int state = step + 113;
        controlState = state % 128;
        int parity = state % 2;
        CommentRecorder commentRecorder = this.comments;
        if (commentRecorder == null) {
            step += 23;
            controlState = step % 128;
            int nullParity = step % 2;
            throwNotNullError(4);
        }
        int next = controlStep + 5;
        controlState = next % 128;
        if (next % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return commentRecorder;
    }

    /**
     * A null reader is reported with index 5, which gives the return-value message naming
     * getSource and an IllegalStateException.
     */
    @Override
    public final SourceReader getReader() {
        int zero = 2 % 2;
        SourceReader sourceReader = this.reader;
        if (sourceReader == null) {
            int state = controlStep + 93;
            controlState = state % 128;
            int parity = state % 2;
            throwNotNullError(5);
            int next = controlState + 63;
            controlStep = next % 128;
            int nextParity = next % 2;
        }
        return sourceReader;
    }

    // Maps the encoded input back through the alphabet table and stores the text in result[0].
    private static void decodeString(byte[] encodedBytes, char[] encodedChars, int offset, int[] encodedInts, Object[] result) {
        try {
            int zero = 2 % 2;
            // DecodeState carries position and length; in the byte and char loops only the
            // reflective call advances it.
            DecodeState state = new DecodeState();
            char[] table = alphabet;
            // When a table exists, each entry is replaced by the Character returned from a static
            // int-argument method, and the lookups below use that mapped copy.
            if (table != null) {
                int length = table.length;
                char[] mapped = new char[length];
                int counter = decodeStep + 103;
                decodeState = counter % 128;
                int parity = counter % 2;
                for (int pos = 0; pos < length; pos++) {
                    char symbol = table[pos];
                    char charValue;
                    try {
                        Object[] args = {(int) symbol};
                        // The Method is looked up once per key and kept in
                        // ReflectionCache.methodCache; later calls reuse the cached entry.
                        Object method = ReflectionCache.methodCache.get(-1317867712);
                        if (method == null) {
                            float complexToFloat = TypedValue.complexToFloat(0);
                            // The owning class comes from ReflectionCache.findClass with arguments
                            // computed from Android utility calls, and the method name is built by
                            // decodeName.
                            Class owner = (Class) ReflectionCache.findClass(311 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1), (char) (26239 - TextUtils.indexOf("", '0')), 21 - ExpandableListView.getPackedPositionType(0L));
                            byte first = (byte) 0;
                            byte second = (byte) (first + 1);
                            Object[] name = new Object[1];
                            decodeName(first, second, (byte) (second - 1), name);
                            method = owner.getMethod((String) name[0], int.class);
                            ReflectionCache.methodCache.put(-1317867712, method);
                        }
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        // Method.invoke wraps a failure of the target in
                        // InvocationTargetException; rethrowing its cause surfaces the target's
                        // own exception, and a throwable without a cause is rethrown unchanged.
                        Throwable cause = e.getCause();
                        if (cause == null) {
                            throw e;
                        }
                        throw cause;
                    }
                    mapped[pos] = charValue;
                }
                table = mapped;
            }
            // The int returned for alphabetShift becomes delta, which is subtracted from each
            // output character.
            int shift = alphabetShift;
            int delta;
            try {
                Object[] args = {shift};
                Object method = ReflectionCache.methodCache.get(-1101133625);
                if (method == null) {
                    Class owner = (Class) ReflectionCache.findClass(TextUtils.getOffsetAfter("", 0) + 1288, (char) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 13148), 21 - ExpandableListView.getPackedPositionType(0L));
                    byte first = (byte) 0;
                    byte second = (byte) first;
                    Object[] name = new Object[1];
                    decodeName(first, second, (byte) second, name);
                    method = owner.getMethod((String) name[0], int.class);
                    ReflectionCache.methodCache.put(-1101133625, method);
                }
                delta = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause == null) {
                    throw e;
                }
                throw cause;
            }
            if (decodeFromBytes) {
                int counter = decodeState + 7;
                decodeStep = counter % 128;
                char[] decoded;
                if (counter % 2 == 0) {
                    state.length = encodedBytes.length;
                    decoded = new char[state.length];
                } else {
                    state.length = encodedBytes.length;
                    decoded = new char[state.length];
                }
                state.index = 0;
                while (state.index < state.length) {
                    // Input is read back to front: output position i uses input element
                    // length-1-i, plus offset, as a table index; with length 3, output 0 reads
                    // input 2 and output 2 reads input 0.
                    decoded[state.index] = (char) (table[encodedBytes[(state.length - 1) - state.index] + offset] - delta);
                    try {
                        // The same DecodeState goes in as both arguments; the loop condition
                        // depends only on state.index, so this call has to advance it for the loop
                        // to end.
                        Object[] args = {state, state};
                        Object method = ReflectionCache.methodCache.get(2051617730);
                        if (method == null) {
                            method = ((Class) ReflectionCache.findClass(227 - android.os.Process.getGidForName(""), (char) (14983 - ExpandableListView.getPackedPositionChild(0L)), ExpandableListView.getPackedPositionChild(0L) + 26)).getMethod("", Object.class, Object.class);
                            ReflectionCache.methodCache.put(2051617730, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause == null) {
                            throw e;
                        }
                        throw cause;
                    }
                }
                result[0] = new String(decoded);
                return;
            }
            // Reached only with decodeFromBytes false; the int and char branches subtract offset
            // where the byte branch adds it.
            if (!decodeFromChars) {
                state.length = encodedInts.length;
                char[] decoded = new char[state.length];
                state.index = 0;
                while (state.index < state.length) {
                    decoded[state.index] = (char) (table[encodedInts[(state.length - 1) - state.index] - offset] - delta);
                    // Unlike the byte and char loops, this one advances the index directly.
                    state.index++;
                }
                String text = new String(decoded);
                int counter = decodeState + 35;
                decodeStep = counter % 128;
                int parity = counter % 2;
                result[0] = text;
                return;
            }
            // Char input is the remaining case and advances through the same reflective call as
            // the byte branch.
            state.length = encodedChars.length;
            char[] decoded = new char[state.length];
            state.index = 0;
            while (state.index < state.length) {
                decoded[state.index] = (char) (table[encodedChars[(state.length - 1) - state.index] - offset] - delta);
                try {
                    Object[] args = {state, state};
                    Object method = ReflectionCache.methodCache.get(2051617730);
                    if (method == null) {
                        method = ((Class) ReflectionCache.findClass(227 - TextUtils.lastIndexOf("", '0', 0), (char) (TextUtils.lastIndexOf("", '0', 0) + 14985), KeyEvent.getDeadChar(0, 0) + 25)).getMethod("", Object.class, Object.class);
                        ReflectionCache.methodCache.put(2051617730, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause == null) {
                        throw e;
                    }
                    throw cause;
                }
            }
            result[0] = new String(decoded);
        } catch (Throwable thrown) {
            // Any failure, checked or not, leaves through rethrowUnchecked without being wrapped.
            throw rethrowUnchecked(thrown);
        }
    }

    // Throws the error for a null argument or a null return value of a non-null member.
    private static void throwNotNullError(int index) {
        int zero = 2 % 2;
        int state = controlState + 29;
        int step = state % 128;
        controlStep = step;
        String format;
        // Indices 0, 1 and 3 always select the parameter message and index 5 the return-value
        // message; for 2 and 4 the choice follows the parity of the counter.
        if ((state % 2 == 0 ? index != 2 : index != 4) && index != 5) {
            step += 35;
            controlState = step % 128;
            int parity = step % 2;
            format = "Argument for @NotNull parameter '%s' of %s.%s must not be null";
        } else {
            format = "@NotNull method %s.%s must not return null";
        }
        int size;
        // Indices 4 and 5 get two format arguments, class and method, while the others get three,
        // parameter, class and method.
        if (index != 4 && index != 5) {
            int next = controlState + 93;
            controlStep = next % 128;
            int parity = next % 2;
            size = 3;
        } else {
            size = 2;
        }
        Object[] args = new Object[size];
        // args[0] is containingDeclaration for index 1, source for 3, the class path for 5 and
        // storageManager for 0; for 2 and 4 it follows the counter parity.
        if (index != 1) {
            int next = controlStep + 33;
            int nextStep = next % 128;
            controlState = nextStep;
            if (next % 2 != 0 ? index != 4 : index != 2) {
                if (index != 3) {
                    if (index != 4) {
                        nextStep += 115;
                        controlStep = nextStep % 128;
                        int parity = nextStep % 2;
                        if (index != 5) {
                            args[0] = "storageManager";
                        } else {
                            args[0] = "kotlin/reflect/jvm/internal/impl/descriptors/impl/ClassDescriptorBase";
                        }
                    } else {
                        args[0] = "kotlin/reflect/jvm/internal/impl/descriptors/impl/ClassDescriptorBase";
                    }
                } else {
                    args[0] = "source";
                }
            } else {
                // This branch builds the name at run time by passing a byte array to decodeString
                // and interns the returned String.
                byte[] encoded = {};
                int offset = android.os.Process.getGidForName("") + 128;
                Object[] decoded = new Object[1];
                decodeString(encoded, null, offset, null, decoded);
                args[0] = ((String) decoded[0]).intern();
            }
        } else {
            args[0] = "containingDeclaration";
            int next = controlState + 97;
            controlStep = next % 128;
            int parity = next % 2;
        }
        // args[1] is getContainingDeclaration for index 4, getSource for 5 and the class path for
        // every other index.
        if (index != 4) {
            int next = controlState + 67;
            controlStep = next % 128;
            if (next % 2 == 0 ? index != 5 : index != 5) {
                args[1] = "kotlin/reflect/jvm/internal/impl/descriptors/impl/ClassDescriptorBase";
            } else {
                args[1] = "getSource";
            }
        } else {
            args[1] = "getContainingDeclaration";
        }
        // Only parameter reports have a third slot, filled with <init> because all four parameters
        // belong to the constructor.
        if (index != 4 && index != 5) {
            args[2] = "<init>";
        }
        String message = String.format(format, args);
        // Example: index 3 reports that parameter 'source' of the class path's <init> must not be
        // null, as IllegalArgumentException; indices 4 and 5 throw IllegalStateException.
        throw index != 4 && index != 5 ? new IllegalArgumentException(message) : new IllegalStateException(message);
    }

    // Builds a reflective member name from the name table and stores it in result[0].
    private static void decodeName(int count, byte base, int start, Object[] result) {
        // position is incremented before each read, so the table is read from index 4 - 3*start
        // onward; value starts at 115 - 3*base.
        int position = 3 - start * 3;
        int last = count * 3;
        byte[] table = NAME_TABLE;
        int value = 115 - base * 3;
        // The result has count*3 + 1 bytes: the first is the starting value, and each later byte
        // is the previous one minus the next table entry.
        byte[] bytes = new byte[last + 1];
        int index;
        if (table == null) {
            index = 0;
            value += -last;
        } else {
            index = 0;
        }
        while (true) {
            position++;
            bytes[index] = (byte) value;
            // Stopping when index reaches last means a count of 0 yields a single byte and reads
            // no table entry.
            if (index == last) {
                // The String constructor with hibyte 0 turns each byte into the char with the same
                // low eight bits, so negative bytes become chars 128 to 255.
                result[0] = new String(bytes, 0);
                return;
            }
            byte step = table[position];
            index++;
            value += -step;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
