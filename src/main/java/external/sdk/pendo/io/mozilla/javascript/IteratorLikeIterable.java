/*
 * Wraps a script iterator object so Java code can walk it with a for-each loop and release it with
 * try-with-resources. The constructor looks up the object's next function and its optional return
 * function once. The inner iterator calls next on each hasNext, reads a completion flag from the
 * result under a property name built at run time by decryptStrings, and keeps the result's value
 * for the following next() call. close calls the return function at most once, and hasNext must
 * come before each next because only hasNext advances the script iterator.
 */
package external.sdk.pendo.io.mozilla.javascript;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.io.Closeable;
import java.lang.reflect.Method;
import java.util.Iterator;
import java.util.NoSuchElementException;

import internal.CipherState;
import o.ReflectionCache;

/**
 * One instance owns one script iterator, and every Itr it creates shares that iterator and its
 * position.
 */
public class IteratorLikeIterable
implements Iterable<Object>,
Closeable {
    private final Context cx;
    private final Scriptable scope;
    /**
     * Resolved once at construction, so later changes to the script object's next property are not
     * seen here.
     */
    private final Callable next;
    /**
     * The this-object that next is invoked on, captured together with the function.
     */
    private final Scriptable iterator;
    private final Callable returnFunc;
    /**
     * Set by the first close so later closes do nothing.
     */
    private boolean closed;

    public IteratorLikeIterable(Context cx, Scriptable scope, Object iterator) {
        this.cx = cx;
        this.scope = scope;
        this.next = ScriptRuntime.getPropFunctionAndThis(iterator, "next", cx, scope);
        // Reads the this-object recorded by the getPropFunctionAndThis call just above, so it must
        // directly follow that call.
        this.iterator = ScriptRuntime.lastStoredScriptable(cx);
        Object ret = ScriptRuntime.getObjectPropNoWarn(iterator, "return", cx, scope);
        Callable callable;
        // A missing or undefined return property means there is nothing to run on close; a present
        // but non-callable value throws here, at construction, rather than later at close.
        if (ret != null && !Undefined.isUndefined(ret)) {
            if (!(ret instanceof Callable)) {
                throw ScriptRuntime.notFunctionError(iterator, ret, "return");
            }
            callable = (Callable) ret;
        } else {
            callable = null;
        }
        this.returnFunc = callable;
    }

    @Override
    public void close() {
        if (!this.closed) {
            // The flag is set before the return function runs, so a second close does not call it
            // again even if the first call threw.
            this.closed = true;
            if (this.returnFunc != null) {
                this.returnFunc.call(this.cx, this.scope, this.iterator, ScriptRuntime.emptyArgs);
            }
        }
    }

    @Override
    public Itr iterator() {
        // Each call returns a new Itr, but all of them advance the same script iterator, so two
        // loops over one instance split its values between them.
        return new Itr();
    }

    /**
     * Each hasNext advances the script iterator; next only hands back the value that hasNext
     * stored.
     */
    public final class Itr
    implements Iterator<Object> {
        private static final byte[] byteTable = {};
        private static final int mask;
        private static int opIndexA;
        private static int opIndexB;
        private static int doneIndex;
        private static int readIndex;
        private static int[] keyData;
        /**
         * True once the script iterator has reported completion, after which next throws.
         */
        private boolean isDone;
        /**
         * Value taken from the latest step result; it is null until the first hasNext that does
         * not end iteration.
         */
        private Object nextVal;

        @Override
        public final boolean hasNext() {
            int i = 2 % 2;
            // Every call steps the script iterator, so calling hasNext twice in a row consumes one
            // value that next never returns.
            Object next = IteratorLikeIterable.this.next.call(IteratorLikeIterable.this.cx, IteratorLikeIterable.this.scope, IteratorLikeIterable.this.iterator, ScriptRuntime.emptyArgs);
            // The step result must be an object; ensureScriptable rejects anything else.
            Scriptable nextObj = ScriptableObject.ensureScriptable(next);
            int size = (ViewConfiguration.getScrollBarSize() >> 8) + 4;
            int[] indices = {-112527103, -490927446};
            Object[] decoded = new Object[1];
            decryptStrings(size, indices, decoded);
            // The property name comes from decryptStrings and is interned before the lookup.
            Object property = ScriptableObject.getProperty(nextObj, ((String) decoded[0]).intern());
            // A result without the flag property is treated as undefined, which is falsy, so
            // iteration goes on.
            if (property == Scriptable.NOT_FOUND) {
                property = Undefined.instance;
                int i2 = readIndex + 29;
                doneIndex = i2 % 128;
                int i3 = i2 % 2;
            }
            // A truthy flag ends the loop: isDone is set so a following next() throws
            // NoSuchElementException, and the value of this final result is never read.
            if (ScriptRuntime.toBoolean(property)) {
                int i2 = readIndex + 9;
                doneIndex = i2 % 128;
                int i3 = i2 % 2;
                this.isDone = true;
                return false;
            }
            // The value is read only for results that do not end iteration and is held until
            // next() collects it.
            this.nextVal = ScriptRuntime.getObjectPropNoWarn(next, "value", IteratorLikeIterable.this.cx, IteratorLikeIterable.this.scope);
            return true;
        }

        @Override
        public final Object next() {
            int i = 2 % 2;
            // The check relies only on isDone, so next before any hasNext yields the initial null
            // rather than throwing.
            if (this.isDone) {
                throw new NoSuchElementException();
            }
            int i1 = readIndex + 125;
            int i2 = doneIndex = i1 % 128;
            int i3 = i1 % 2;
            // Returns the stored value without stepping the script iterator.
            Object growth = this.nextVal;
            int i4 = i2 + 45;
            readIndex = i4 % 128;
            if (i4 % 2 == 0) {
                throw null;
            }
            return growth;
        }

        static {
            // Starting values for the static counters and key array shared by every Itr.
            mask = 31;
            opIndexA = 0;
            opIndexB = 1;
            doneIndex = 0;
            readIndex = 1;
            keyData = new int[]{};
        }

        // Decodes a string from packed cipher blocks; helper methods are looked up reflectively and cached.
        private static void decryptStrings(int size, int[] indices, Object[] result) {
            int i = 2 % 2;
            CipherState cipher = new CipherState();
            char[] objArr = new char[4];
            // Holds two chars for each int in indices, since every int yields a high and a low
            // 16-bit char.
            char[] dest = new char[indices.length * 2];
            int[] arr = keyData;
            Throwable failure;
            decode: {
                // Each key entry is passed through a static int method found by reflection, and
                // the transformed array replaces the original.
                if (arr != null) {
                    int j = arr.length;
                    int[] iArr = new int[j];
                    int i2 = 0;
                    while (i2 < j) {
                        int n = opIndexA + 73;
                        opIndexB = n % 128;
                        if (n % 2 == 0) {
                            int n2 = arr[i2];
                            try {
                                Object[] inputParams = new Object[]{n2};
                                // The Method is cached in ReflectionCache.methods under a fixed
                                // key, so the class lookup and decryptName run only when the cache
                                // has no entry.
                                Object invoked = ReflectionCache.methods.get(-790518499);
                                if (invoked == null) {
                                    Class cls = (Class)ReflectionCache.loadClass(1529 - TextUtils.indexOf("", '0', 0, 0), (char)View.resolveSize(0, 0), 37 - (ViewConfiguration.getMaximumFlingVelocity() >> 16));
                                    byte c2 = (byte)(mask & 1);
                                    byte c3 = (byte)(c2 - 1);
                                    Object[] inputParamCopy = new Object[1];
                                    Itr.decryptName(c2, c3, (byte)c3, inputParamCopy);
                                    Method method = cls.getMethod((String)inputParamCopy[0], Integer.TYPE);
                                    invoked = method;
                                    ReflectionCache.methods.put(-790518499, invoked);
                                }
                                iArr[i2] = (Integer)((Method)invoked).invoke(null, inputParams);
                            }
                            catch (Throwable cause) {
                                failure = cause;
                                break decode;
                            }
                            i2 <<= 1;
                            continue;
                        }
                        int n2 = arr[i2];
                        try {
                            Object[] params = new Object[]{n2};
                            Object method2 = ReflectionCache.methods.get(-790518499);
                            if (method2 == null) {
                                long v = android.os.Process.getElapsedCpuTime();
                                int v2 = v < 0L ? -1 : (v == 0L ? 0 : 1);
                                Class classType = (Class)ReflectionCache.loadClass(1529 + v2, (char)ExpandableListView.getPackedPositionType(0L), 37 - (ViewConfiguration.getJumpTapTimeout() >> 16));
                                byte chunk = (byte)(mask & 1);
                                byte param$s$2$40222f34 = (byte)(chunk - 1);
                                Object[] o = new Object[1];
                                Itr.decryptName(chunk, param$s$2$40222f34, (byte)param$s$2$40222f34, o);
                                Method m = classType.getMethod((String)o[0], Integer.TYPE);
                                method2 = m;
                                ReflectionCache.methods.put(-790518499, method2);
                            }
                            iArr[i2] = (Integer)((Method)method2).invoke(null, params);
                        }
                        catch (Throwable cause) {
                            failure = cause;
                            break decode;
                        }
                        ++i2;
                    }
                    arr = iArr;
                }
                // The round-key array takes its length from the transformed array, and keyData is
                // copied into it below.
                int length = arr.length;
                int[] keyIndices = new int[length];
                int[] keys = keyData;
                if (keys != null) {
                    int keyCount = keys.length;
                    int[] decodedKeys = new int[keyCount];
                    for (int k = 0; k < keyCount; k++) {
                        int key = keys[k];
                        try {
                            Object[] params = new Object[]{key};
                            Object method3 = ReflectionCache.methods.get(-790518499);
                            if (method3 == null) {
                                long nanos = SystemClock.elapsedRealtimeNanos();
                                int sign = nanos < 0L ? -1 : (nanos == 0L ? 0 : 1);
                                Class classType = (Class)ReflectionCache.loadClass(sign + 1529, (char)TextUtils.indexOf("", "", 0, 0), TextUtils.indexOf("", "", 0, 0) + 37);
                                byte chunk = (byte)(mask & 1);
                                byte next = (byte)(chunk - 1);
                                Object[] o = new Object[1];
                                Itr.decryptName(chunk, next, (byte)next, o);
                                method3 = classType.getMethod((String)o[0], Integer.TYPE);
                                ReflectionCache.methods.put(-790518499, method3);
                            }
                            decodedKeys[k] = (Integer)((Method)method3).invoke(null, params);
                        }
                        catch (Throwable cause) {
                            failure = cause;
                            break decode;
                        }
                    }
                    keys = decodedKeys;
                }
                // The copy length is the transformed array's length, so keyData must hold at least
                // that many entries.
                System.arraycopy(keys, 0, keyIndices, 0, length);
                cipher.position = 0;
                // Each pass decodes one block made of two ints from indices; nothing in this loop
                // moves cipher.position except the reflective call at the end of each block.
                blocks: while (true) {
                    if (cipher.position < indices.length) {
                        int num = opIndexB + 75;
                        opIndexA = num % 128;
                        int i3 = num % 2 != 0 ? 1 : 0;
                        // Splits both ints into 16-bit halves and rejoins them into left and
                        // right; for example 0x00010002 gives chars 0x0001 and 0x0002, which
                        // rebuild left as 0x00010002.
                        objArr[0] = (char)(indices[cipher.position] >> 16);
                        objArr[1] = (char)indices[cipher.position];
                        objArr[2] = (char)(indices[cipher.position + 1] >> 16);
                        objArr[3] = (char)indices[cipher.position + 1];
                        cipher.left = (objArr[0] << 16) + objArr[1];
                        cipher.right = (objArr[2] << 16) + objArr[3];
                        // The round keys are permuted before the rounds and again after them, so
                        // keyIndices changes from one block to the next.
                        CipherState.permuteKeys(keyIndices);
                        // Sixteen rounds: left is XORed with a round key, mixed, combined through
                        // a reflected four-argument method, and the halves are then swapped.
                        for (int o = 0; o < 16; o++) {
                            cipher.left ^= keyIndices[o];
                            int p = CipherState.mix(cipher.left);
                            try {
                                Object[] v = new Object[]{cipher, p, cipher, cipher};
                                Object invoked = ReflectionCache.methods.get(448442984);
                                if (invoked == null) {
                                    long v2 = ViewConfiguration.getGlobalActionKeyTimeout();
                                    int v3 = v2 < 0L ? -1 : (v2 == 0L ? 0 : 1);
                                    Class cls = (Class)ReflectionCache.loadClass(1059 - v3, (char)KeyEvent.normalizeMetaState(0), 24 + (ViewConfiguration.getMaximumFlingVelocity() >> 16));
                                    byte c2 = (byte)(mask & 2);
                                    byte c3 = (byte)(c2 - 2);
                                    Object[] inputParamCopy = new Object[1];
                                    Itr.decryptName(c2, c3, (byte)c3, inputParamCopy);
                                    // The method takes the cipher state, the mixed value and the
                                    // state twice more, and returns the new value of right.
                                    Method method = cls.getMethod((String)inputParamCopy[0], Object.class, Integer.TYPE, Object.class, Object.class);
                                    invoked = method;
                                    ReflectionCache.methods.put(448442984, invoked);
                                }
                                p = (Integer)((Method)invoked).invoke(null, v);
                            }
                            catch (Throwable cause) {
                                failure = cause;
                                break blocks;
                            }
                            cipher.left = cipher.right;
                            cipher.right = p;
                        }
                        // Undoes the swap from the last round, then XORs in keys 16 and 17, so
                        // keyIndices needs at least 18 entries.
                        int i4 = cipher.left;
                        cipher.left = cipher.right;
                        cipher.right = i4;
                        cipher.right ^= keyIndices[16];
                        cipher.left ^= keyIndices[17];
                        int i5 = cipher.left;
                        int i6 = cipher.right;
                        objArr[0] = (char)(cipher.left >>> 16);
                        objArr[1] = (char)cipher.left;
                        objArr[2] = (char)(cipher.right >>> 16);
                        objArr[3] = (char)cipher.right;
                        CipherState.permuteKeys(keyIndices);
                        // The block's four chars start at index position * 2 in dest.
                        dest[cipher.position * 2] = objArr[0];
                        dest[cipher.position * 2 + 1] = objArr[1];
                        dest[cipher.position * 2 + 2] = objArr[2];
                        dest[cipher.position * 2 + 3] = objArr[3];
                        try {
                            Object obj = ReflectionCache.methods.get(-310164818);
                            if (obj == null) {
                                Class classType = (Class)ReflectionCache.loadClass(1337 + Color.green(0), (char)(1 + (byte)KeyEvent.getModifierMetaStateMask()), 36 - KeyEvent.keyCodeFromString(""));
                                byte length2 = (byte)0;
                                byte mode = (byte)length2;
                                Object[] data = new Object[1];
                                Itr.decryptName(length2, mode, (byte)mode, data);
                                Method met = classType.getMethod((String)data[0], Object.class, Object.class);
                                obj = met;
                                ReflectionCache.methods.put(-310164818, obj);
                            }
                            ((Method)obj).invoke(null, cipher, cipher);
                            continue;
                        }
                        catch (Throwable cause) {
                            failure = cause;
                            break;
                        }
                    }
                    // Only the first size chars become the result, so size must not exceed
                    // dest.length; hasNext passes two ints, which gives a four-char buffer.
                    result[0] = new String(dest, 0, size);
                    return;
                }
            }
            // Reflective calls wrap errors thrown inside the target, so the cause is unwrapped
            // when there is one and the original throwable is rethrown unchecked.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw rethrow(cause);
            }
            throw rethrow(failure);
        }

        // Rethrows any throwable without wrapping it.
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
            // The RuntimeException return type lets callers write throw rethrow(t) so the compiler
            // treats that path as ending, but this method never returns.
            throw (T) t;
        }

        /**
         * Builds a byte string of length 1 - 2 * p3, so p3 must be zero or negative. The first
         * byte is 111 - p, and each later byte adds the next table byte, starting after index 3 -
         * 3 * p2, to the running value.
         */
        private static void decryptName(byte p, byte p2, int p3, Object[] p4) {
            int length = 1 - p3 * 2;
            byte[] table = byteTable;
            int value = 111 - p;
            int index = 3 - p2 * 3;
            byte[] out = new byte[length];
            int pos;
            if (table == null) {
                pos = 0;
                value = index + length;
            } else {
                pos = 0;
            }
            while (true) {
                int nextPos = pos + 1;
                out[pos] = (byte)value;
                // The index is incremented before each table read, so the first delta comes from
                // the slot just after the starting index.
                index++;
                if (nextPos == length) {
                    // The deprecated String(byte[], int) constructor uses 0 as the high byte, so
                    // each byte maps straight to one char.
                    p4[0] = new String(out, 0);
                    return;
                }
                byte delta = table[index];
                pos = nextPos;
                value += delta;
            }
        }
    }

}
