/*
 * Runs one step of a chain of function calls over a path expression. execute() resolves a function
 * from the suffix and gives each unevaluated JSON or PATH parameter an evaluator. It then invokes
 * the function on the incoming object and records the result in the context under a key of str, a
 * decoded constant and the suffix. Unless this task is last, the result is handed to the next task
 * as its input object. describe() prefixes the same decoded constant to a display name. The
 * private decode routine turns int pairs into chars through a 16-round block transform, with some
 * steps resolved by reflection and cached in ReflectionCache.methods under integer ids.
 */
package sdk.pendo.io.handlers;

import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import java.util.List;

import guard.CipherState;
import o.ReflectionCache;
import sdk.pendo.io.evaluator.Evaluator;
import sdk.pendo.io.evaluator.JsonEvaluator;
import sdk.pendo.io.evaluator.PathEvaluator;
import sdk.pendo.io.function.Function;
import sdk.pendo.io.function.FunctionFactory;
import sdk.pendo.io.function.Parameter;
import sdk.pendo.io.path.PathRef;

public class TaskChain extends Task {
    // <editor-fold desc="MEMBERS">
    private static final byte[] NAME_BYTES = {};
    /**
     * Only used at the third reflective lookup in decode, where its low two bits become
     * decodeName's base argument.
     */
    private static final int KEY_MASK = 222;
    /**
     * Key material for decode; each entry is mapped through a reflected int method before use,
     * once for the key length and again for the round keys.
     */
    private static int[] KEY = new int[]{};
    /**
     * Name passed to FunctionFactory, also appended to the result key in execute; null when the
     * constructor got a null name.
     */
    private final String suffix;
    /**
     * Built once in the constructor and returned after the decoded prefix by describe().
     */
    private final String displayName;
    /**
     * Stored by reference and replaceable through setItems; prepareItems mutates its elements in
     * place.
     */
    private List<Parameter> items;
    // </editor-fold>

    // <editor-fold desc="Constructor">
    public TaskChain(String str, List<Parameter> items) {
        // StringBuilder appends a null String as "null", so a null name still yields a display
        // name such as "null()".
        StringBuilder sb = new StringBuilder().append(str);
        // For example, name "length" with one parameter gives "length(...)", while a null or empty
        // list gives "length()".
        this.displayName = sb.append(items != null && items.size() > 0 ? "(...)" : "()").toString();
        // With a null name both suffix and items stay null and the passed list is dropped.
        if (str != null) {
            this.suffix = str;
            this.items = items;
            return;
        }
        this.suffix = null;
        this.items = null;
    }
    // </editor-fold>

    // <editor-fold desc="Actions execution">
    @Override
    public void execute(String str, PathRef pathRef, Object obj, EvaluationContext context) {
        Function function = FunctionFactory.create(this.suffix);
        // Must run before invoke so each JSON or PATH parameter already carries an evaluator when
        // the function reads this.items.
        prepareItems(str, pathRef, obj, context);
        Object result = function.invoke(str, pathRef, obj, context, this.items);
        StringBuilder sb = new StringBuilder().append(str);
        // resolveOpacity returns its argument when both arguments are equal, so length is 1 and
        // only the first decoded char is kept.
        int length = Drawable.resolveOpacity(0, 0) + 1;
        int[] encoded = {111918768, -1472371985};
        Object[] decoded = new Object[1];
        decode(length, encoded, decoded);
        // The result is recorded before the chain moves on, so the context receives each task's
        // result in chain order.
        context.addResult(sb.append(((String) decoded[0]).intern()).append(this.suffix).toString(), pathRef, result);
        // The next task gets the same str and pathRef, but this task's result replaces obj as its
        // input.
        if (!isLast()) {
            next().execute(str, pathRef, result, context);
        }
    }
    // </editor-fold>

    // <editor-fold desc="Task implementation">
    @Override
    public boolean isReady() {
        // No state of this task gates execution, so it reports ready unconditionally.
        return true;
    }
    // </editor-fold>

    // <editor-fold desc="Items structure">
    public void setItems(List<Parameter> list) {
        // Parameters in the new list that are not yet evaluated get evaluators on the next
        // execute.
        this.items = list;
    }

    @Override
    public String describe() {
        float maxVolume = AudioTrack.getMaxVolume();
        // The sign of the maximum volume selects the length: positive gives 1, zero gives 0,
        // negative gives -1.
        int length = maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1;
        int[] encoded = {111918768, -1472371985};
        Object[] decoded = new Object[1];
        decode(length, encoded, decoded);
        String prefix = ((String) decoded[0]).intern();
        return new StringBuilder(prefix).append(this.displayName).toString();
    }

    private void prepareItems(String str, PathRef pathRef, Object obj, EvaluationContext context) {
        // A null list means there is nothing to prepare. Already evaluated parameters are skipped,
        // so each gets its evaluator at most once across executions.
        List<Parameter> list = this.items;
        if (list != null) {
            for (Parameter parameter : list) {
                if (!parameter.isEvaluated()) {
                    Evaluator evaluator;
                    switch (parameter.getType()) {
                        case JSON:
                            evaluator = new JsonEvaluator(context.getConfig().getProvider(), parameter);
                            break;
                        case PATH:
                            evaluator = new PathEvaluator(parameter.getSource(), context.getRoot(), context.getConfig());
                            break;
                        default:
                            // Other parameter types are left untouched.
                            continue;
                    }
                    // The flag is set only after an evaluator is attached, so parameters of other
                    // types stay unevaluated and are checked again on each execute.
                    parameter.setEvaluator(evaluator);
                    parameter.setEvaluated(true);
                }
            }
        }
    }
    // </editor-fold>

    // <editor-fold desc="String decoding">
    /**
     * Decodes an encrypted string constant of the given length into out[0].
     */
    private static void decode(int length, int[] data, Object[] out) {
        // Every failure, checked or not, is rethrown unchanged through sneakyThrow at the end.
        try {
            CipherState state = new CipherState();
            char[] block = new char[4];
            // Each int contributes two 16-bit chars, so two ints fill four chars.
            char[] output = new char[data.length * 2];
            int[] key = KEY;
            if (key != null) {
                int[] converted = new int[key.length];
                int i = 0;
                while (i < key.length) {
                    int value;
                    try {
                        Object[] args = {key[i]};
                        // The resolved Method is cached under this id, so later entries and later
                        // calls skip the class load and name decoding.
                        Object method = ReflectionCache.methods.get(-790518499);
                        if (method == null) {
                            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                            double degrees2 = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            // The class is fetched by three numeric arguments; the platform calls
                            // only contribute the sign of their results.
                            Class cls = (Class) ReflectionCache.loadClass(
                                    (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 1530,
                                    (char) (1 - (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1)),
                                    37 - (degrees2 > 0.0 ? 1 : degrees2 == 0.0 ? 0 : -1));
                            byte first = (byte) 1;
                            byte second = (byte) (first - 1);
                            Object[] name = new Object[1];
                            decodeName(first, second, (byte) second, name);
                            method = cls.getMethod((String) name[0], int.class);
                            ReflectionCache.methods.put(-790518499, method);
                        }
                        value = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        // Reflective invoke wraps the target's exception, so its cause is rethrown
                        // to surface the original error; a throwable without a cause is rethrown
                        // as is.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    converted[i] = value;
                    i++;
                }
                key = converted;
            }
            // The round keys have as many entries as the converted key; the rounds and final
            // whitening read indices 0 through 17, so at least 18 are needed.
            int keyLength = key.length;
            int[] roundKeys = new int[keyLength];
            int[] source = KEY;
            if (source != null) {
                int[] converted = new int[source.length];
                int i = 0;
                while (i < source.length) {
                    int value;
                    try {
                        Object[] args = {source[i]};
                        Object method = ReflectionCache.methods.get(-790518499);
                        if (method == null) {
                            Class cls = (Class) ReflectionCache.loadClass(View.MeasureSpec.getMode(0) + 1530,
                                    (char) KeyEvent.normalizeMetaState(0),
                                    ImageFormat.getBitsPerPixel(0) + 38);
                            byte first = (byte) 1;
                            byte second = (byte) (first - 1);
                            Object[] name = new Object[1];
                            decodeName(first, second, (byte) second, name);
                            method = cls.getMethod((String) name[0], int.class);
                            ReflectionCache.methods.put(-790518499, method);
                        }
                        value = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    converted[i] = value;
                    i++;
                }
                source = converted;
            }
            System.arraycopy(source, 0, roundKeys, 0, keyLength);
            // Nothing in this method assigns state.index after this point; it can only change
            // through the reflected calls that receive state.
            state.index = 0;
            while (state.index < data.length) {
                // Each pair of ints is split into four chars and rejoined into two 32-bit halves,
                // e.g. data value 0x00010002 gives block[0]=1, block[1]=2 and left=0x00010002.
                block[0] = (char) (data[state.index] >> 16);
                block[1] = (char) data[state.index];
                block[2] = (char) (data[state.index + 1] >> 16);
                block[3] = (char) data[state.index + 1];
                state.left = (block[0] << 16) + block[1];
                state.right = (block[2] << 16) + block[3];
                // toggleKey runs once before the rounds and once after them, bracketing each
                // block's use of roundKeys.
                CipherState.toggleKey(roundKeys);
                // Each round XORs left with its round key, mixes it, combines the mix through the
                // reflected helper, then shifts halves: left takes the old right and right takes
                // the helper's result.
                for (int round = 0; round < 16; round++) {
                    state.left ^= roundKeys[round];
                    int mixed = CipherState.mix(state.left);
                    int value;
                    try {
                        Object[] args = new Object[4];
                        args[3] = state;
                        args[2] = state;
                        args[1] = mixed;
                        args[0] = state;
                        Object method = ReflectionCache.methods.get(448442984);
                        if (method == null) {
                            int classId = 1058 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                            float minVolume = AudioTrack.getMinVolume();
                            Class cls = (Class) ReflectionCache.loadClass(classId,
                                    (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                    23 - TextUtils.indexOf("", '0', 0));
                            byte first = (byte) (KEY_MASK & 3);
                            byte second = (byte) (first - 2);
                            Object[] name = new Object[1];
                            decodeName(first, second, (byte) second, name);
                            method = cls.getMethod((String) name[0], Object.class, int.class, Object.class,
                                    Object.class);
                            ReflectionCache.methods.put(448442984, method);
                        }
                        value = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    state.left = state.right;
                    state.right = value;
                }
                // The halves are swapped back after the last round, then whitened with the two
                // keys after the sixteen round keys.
                int swap = state.left;
                state.left = state.right;
                state.right = swap;
                state.right ^= roundKeys[16];
                state.left ^= roundKeys[17];
                block[0] = (char) (state.left >>> 16);
                block[1] = (char) state.left;
                block[2] = (char) (state.right >>> 16);
                block[3] = (char) state.right;
                CipherState.toggleKey(roundKeys);
                // Output position is twice the block index, so the block starting at data index 0
                // fills output[0] to output[3].
                output[state.index * 2] = block[0];
                output[state.index * 2 + 1] = block[1];
                output[state.index * 2 + 2] = block[2];
                output[state.index * 2 + 3] = block[3];
                // Finishes the block through a reflectively resolved helper.
                try {
                    Object[] args = {state, state};
                    Object method = ReflectionCache.methods.get(-310164818);
                    if (method == null) {
                        long uptime = SystemClock.uptimeMillis();
                        long elapsed = SystemClock.elapsedRealtime();
                        Class cls = (Class) ReflectionCache.loadClass(
                                (uptime < 0L ? -1 : uptime == 0L ? 0 : 1) + 1336,
                                (char) (1 - (elapsed < 0L ? -1 : elapsed == 0L ? 0 : 1)),
                                36 - (ViewConfiguration.getLongPressTimeout() >> 16));
                        byte first = (byte) 0;
                        byte second = first;
                        Object[] name = new Object[1];
                        decodeName(first, second, (byte) second, name);
                        method = cls.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.methods.put(-310164818, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // Only the first length chars are kept; a negative length or one beyond output's size
            // makes this constructor throw, and the exception is rethrown below.
            out[0] = new String(output, 0, length);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Decodes the name of a reflectively called method into out[0].
     */
    private static void decodeName(byte base, int offset, short count, Object[] out) {
        byte[] table = NAME_BYTES;
        // The output holds 1 - 2*count bytes and the loop stops when index reaches -2*count, so
        // count -2 writes five bytes and count 0 writes one without reading the table.
        int doubled = count * 2;
        // The first byte is 111 minus base; reading of the table starts at 4 - 3*offset.
        int value = 111 - base;
        int position = 4 - offset * 3;
        byte[] chars = new byte[1 - doubled];
        int last = 0 - doubled;
        int index = -1;
        // Without a table, the start value comes from position and count instead of base, and
        // reading starts one entry later.
        if (table == null) {
            int next = position;
            next++;
            value = position + -last;
            position = next;
        }
        while (true) {
            index++;
            chars[index] = (byte) value;
            if (index == last) {
                // The high-byte String constructor with 0 maps each byte to a char from 0 to 255.
                out[0] = new String(chars, 0);
                return;
            }
            byte delta = table[position];
            position++;
            value += -delta;
        }
    }

    /**
     * Erasure makes the cast to T unchecked, so checked throwables escape without wrapping; the
     * RuntimeException return type only lets callers write throw sneakyThrow(...), since it never
     * returns.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
    // </editor-fold>
}
