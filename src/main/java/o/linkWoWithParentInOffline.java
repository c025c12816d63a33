/*
 * Wraps an Intent as a parcelable value and reads message fields from its extras. getProductId and
 * getMessageId look up keyed extras, getIntent returns the wrapped Intent, and writeToParcel
 * writes it as a length-prefixed field. When the message id extra is absent, getMessageId builds a
 * fallback key with decodeString. decodeString runs two-char blocks through sixteen keyed rounds
 * whose steps are static methods found by reflection, named via decodeChunk and cached in
 * setPmTaskSteps.methodCache. The keys, byte table and counters are all set in the static block
 * before any call.
 */
package o;


import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import android.content.Intent;
import android.media.AudioTrack;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

public final class linkWoWithParentInOffline extends AbstractSafeParcelable {
    /**
     * keyA to keyD are filled by initKeys; keyC and keyD are folded into the mix term of each
     * half, while keyA and keyB go as the last argument to the reflective round method.
     */
    private static char keyB;
    private static char keyC;
    private static char keyD;
    private static char keyA;
    private static final byte[] encodedBytes;
    private static final int encodedSeed;

    private Intent intent;

    /**
     * Counter pairs: a method adds a constant to one and stores the sum modulo 128 in the other,
     * so stored values stay in 0..127; stateSlot and stateBase serve decodeString, searchState and
     * itemState the other methods.
     */
    private static int stateSlot;
    private static int stateBase;
    private static int searchState;
    private static int itemState;

    public static final Parcelable.Creator<linkWoWithParentInOffline> CREATOR;

    static {
        encodedSeed = 157;
        encodedBytes = new byte[]{};
        stateSlot = 0;
        stateBase = 1;
        searchState = 0;
        itemState = 1;
        // Must run before decodeString can use the keys.
        initKeys();
        // The Parcelable.Creator the framework uses to rebuild instances from a parcel.
        CREATOR = new AppModuleKtkmmAppModule1();
        int state = searchState + 47;
        itemState = state % 128;
        int parity = state % 2;
    }

    public linkWoWithParentInOffline(Intent intent) {
        this.intent = intent;
    }

    /**
     * Returns the "google.product_id" int extra boxed, or null when the Intent lacks it; the 0
     * default given to getIntExtra is never returned because presence is checked first.
     */
    public final Integer getProductId() {
        int i = 2 % 2;
        int state = searchState + 123;
        itemState = state % 128;
        if (state % 2 == 0) {
            boolean hasExtra = intent.hasExtra("google.product_id");
            int zero = 79 / 0;
            if (hasExtra) {
                return intent.getIntExtra("google.product_id", 0);
            }
        } else if (intent.hasExtra("google.product_id")) {
            return intent.getIntExtra("google.product_id", 0);
        }
        int next = searchState + 117;
        itemState = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return null;
    }

    /**
     * Prefers the "google.message_id" string extra; only when that is null does it read a second
     * extra whose key comes from decodeString.
     */
    public final String getMessageId() {
        int i = 2 % 2;
        int state = itemState + 111;
        searchState = state % 128;
        int parity = state % 2;
        String stringExtra = this.intent.getStringExtra("google.message_id");
        if (stringExtra == null) {
            Intent intent = this.intent;
            float minVolume = AudioTrack.getMinVolume();
            // The key length is 10 plus the sign of AudioTrack.getMinVolume(): a minimum volume of
            // 0 gives exactly 10, and decodeString trims its output to that many chars.
            int length = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 10;
            char[] cArr = {};
            Object[] objArr = new Object[1];
            decodeString(length, cArr, objArr);
            return intent.getStringExtra(((String) objArr[0]).intern());
        }
        int next = itemState + 81;
        searchState = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return stringExtra;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int i = 2 % 2;
        // Object header; its length slot is filled in once the body is written
        parcel.writeInt(-45243);
        // This 0 is a placeholder for the body length; start marks where the body begins, so the
        // placeholder sits at start - 4.
        parcel.writeInt(0);
        int start = parcel.dataPosition();
        Parcelable parcelable = this.intent;
        // A null intent writes no field at all, so the backpatched object length becomes 0.
        if (parcelable != null) {
            int state = searchState + 71;
            itemState = state % 128;
            int parity = state % 2;
            // Field 1: the intent, preceded by its length
            parcel.writeInt(-65535);
            // -65535 is 0xFFFF0001: field number 1 in the low 16 bits, with the high half saying a
            // separate length int follows; this 0 is that length slot at intentStart - 4.
            parcel.writeInt(0);
            int intentStart = parcel.dataPosition();
            parcelable.writeToParcel(parcel, flags);
            int intentEnd = parcel.dataPosition();
            // Backpatches the field length once the Intent has written itself, e.g. 120 if it took
            // 120 bytes, then returns to intentEnd so later writes append instead of overwriting.
            parcel.setDataPosition(intentStart - 4);
            parcel.writeInt(intentEnd - intentStart);
            parcel.setDataPosition(intentEnd);
            int next = itemState + 41;
            searchState = next % 128;
            int nextParity = next % 2;
        }
        int end = parcel.dataPosition();
        // Same backpatch for the whole object, covering everything written after the header.
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
        int last = itemState + 61;
        searchState = last % 128;
        if (last % 2 != 0) {
            throw null;
        }
    }

    /**
     * Decodes encoded two chars at a time, with cursor holding the read and write index, and
     * stores the first length chars as a String in out[0]. Any Throwable, checked or not, is
     * rethrown unchanged through sneakyThrow.
     */
    private static void decodeString(int length, char[] encoded, Object[] out) {
        try {
            int i = 2 % 2;
            setBoxCollapsedPaddingTop cursor = new setBoxCollapsedPaddingTop();
            char[] decoded = new char[encoded.length];
            cursor.position = 0;
            char[] block = new char[2];
            int state = stateBase + 73;
            stateSlot = state % 128;
            int parity = state % 2;
            while (cursor.position < encoded.length) {
                int next = stateBase + 115;
                stateSlot = next % 128;
                int nextParity = next % 2;
                // The loop reads encoded[position + 1], so it walks the array in pairs.
                block[0] = encoded[cursor.position];
                block[1] = encoded[cursor.position + 1];
                // sum restarts at 58224 for every block and drops by 40503 after each round: 17721
                // after the first, -22782 after the second.
                int sum = 58224;
                try {
                    // 16 rounds, each half mixed through a reflectively resolved function
                    for (int round = 0; round < 16; round++) {
                        char right = block[1];
                        char left = block[0];
                        // Java binds + tighter than ^, so this is (left + sum) XOR ((left << 4) +
                        // key), the key being the low 16 bits of keyC XOR the long constant.
                        int mixed = left + sum ^ (left << 4)
                                + (char) (int) (keyC ^ 0x73ac6b77465b6e85L);
                        int shifted = left >>> 5;
                        char roundKey = keyA;
                        Object[] args = new Object[4];
                        args[3] = (int) roundKey;
                        args[2] = shifted;
                        args[1] = mixed;
                        args[0] = (int) right;
                        // Both halves share one cache key, so the round method is resolved once
                        // and reused; on a miss the owner class comes from findClass, the name
                        // from decodeChunk, and a static method with four int parameters is
                        // required.
                        Object method = setPmTaskSteps.methodCache.get(-1630887013);
                        if (method == null) {
                            // View.getDefaultSize(0, 0) is 0 and timeouts below 65536 shift to 0,
                            // so the arguments come to 1702, 20182 and 22.
                            Class owner = (Class) setPmTaskSteps.findClass(View.getDefaultSize(0, 0)
                                    + 1702, (char) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 20182),
                                    (ViewConfiguration.getKeyRepeatDelay() >> 16) + 22);
                            byte from = (byte) 0;
                            byte len = (byte) from;
                            Object[] methodName = new Object[1];
                            decodeChunk(from, len, (byte) (len - 1), methodName);
                            method = owner.getMethod((String) methodName[0], int.class, int.class, int.class, int.class);
                            setPmTaskSteps.methodCache.put(-1630887013, method);
                        }
                        // The right half is replaced first and its new value feeds the left half's
                        // update in the same round, so the two updates cannot be swapped.
                        char newRight = (Character) ((Method) method).invoke(null, args);
                        block[1] = newRight;
                        char otherLeft = block[0];
                        int mixedRight = newRight + sum ^ (newRight << 4)
                                + (char) (int) (keyD ^ 0x73ac6b77465b6e85L);
                        int shiftedRight = newRight >>> 5;
                        char otherKey = keyB;
                        Object[] otherArgs = new Object[4];
                        otherArgs[3] = (int) otherKey;
                        otherArgs[2] = shiftedRight;
                        otherArgs[1] = mixedRight;
                        otherArgs[0] = (int) otherLeft;
                        Object otherMethod = setPmTaskSteps.methodCache.get(-1630887013);
                        if (otherMethod == null) {
                            // For a positive thread time and CPU time, and with
                            // getPackedPositionChild(0L) returning -1, these come to the same
                            // 1702, 20182 and 22, so this miss path resolves the same class as the
                            // first.
                            long threadTime = SystemClock.currentThreadTimeMillis();
                            int classId = 1703 - (threadTime < -1L ? -1
                                    : threadTime == -1L ? 0 : 1);
                            char classKey = (char) (20181 - ExpandableListView.getPackedPositionChild(0L));
                            long cpuTime = android.os.Process.getElapsedCpuTime();
                            Class owner = (Class) setPmTaskSteps.findClass(classId, classKey,
                                    (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1) + 21);
                            byte from = (byte) 0;
                            byte len = (byte) from;
                            Object[] methodName = new Object[1];
                            decodeChunk(from, len, (byte) (len - 1), methodName);
                            otherMethod = owner.getMethod((String) methodName[0], int.class, int.class, int.class, int.class);
                            setPmTaskSteps.methodCache.put(-1630887013, otherMethod);
                        }
                        block[0] = (Character) ((Method) otherMethod).invoke(null, otherArgs);
                        sum -= 40503;
                    }
                    // The pair is written back at the index it was read from, before the cursor
                    // moves on.
                    decoded[cursor.position] = block[0];
                    decoded[cursor.position + 1] = block[1];
                    // Advances the cursor to the next block
                    Object[] args = {cursor, cursor};
                    Object method = setPmTaskSteps.methodCache.get(610448189);
                    if (method == null) {
                        int classId = TextUtils.indexOf("", '0', 0) + 627;
                        float zero = TypedValue.complexToFloat(0);
                        long threadTime = SystemClock.currentThreadTimeMillis();
                        Class owner = (Class) setPmTaskSteps.findClass(classId,
                                (char) (zero > 0.0F ? 1 : zero == 0.0F ? 0 : -1),
                                24
                                - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1));
                        // encodedSeed & 3 is 1 for 157, so the name is built with from 1 and len
                        // 0.
                        byte from = (byte) (encodedSeed & 3);
                        byte len = (byte) (from - 1);
                        Object[] methodName = new Object[1];
                        decodeChunk(from, len, (byte) (len - 1), methodName);
                        method = owner.getMethod((String) methodName[0], Object.class, Object.class);
                        setPmTaskSteps.methodCache.put(610448189, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable failure) {
                    // Reflection wraps an exception thrown inside the invoked method in an
                    // InvocationTargetException; rethrowing its cause surfaces the original error,
                    // and otherwise the failure itself is rethrown.
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                }
            }
            // Keeps only the first length chars, so length must not exceed the decoded array's
            // size.
            out[0] = new String(decoded, 0, length);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Sets the four round keys; the static block calls it before CREATOR is built.
     */
    static void initKeys() {
        keyD = '\u134a';
        keyB = '\u4571';
        keyC = '\u06dc';
        keyA = '\u4f26';
    }

    /**
     * Returns the stored Intent reference itself, not a copy.
     */
    public final Intent getIntent() {
        int i = 2 % 2;
        int state = searchState + 113;
        int slot = itemState = state % 128;
        int parity = state % 2;
        Intent intent = this.intent;
        int next = slot + 119;
        searchState = next % 128;
        if (next % 2 != 0) {
            int zero = 94 / 0;
        }
        return intent;
    }

    /**
     * Builds len * 4 + 1 bytes: the first is 67 - 2 * from, and each later byte adds
     * encodedBytes[offset] to the previous one, offset starting at dataLen + 4 and advancing
     * before each read. With from 2 and len 1 that is five bytes starting at 63. The String uses
     * hibyte 0, so each char is byte & 0xFF.
     */
    private static void decodeChunk(int from, int len, int dataLen, Object[] out) {
        int offset = dataLen + 4;
        int value = 67 - from * 2;
        int lastIndex = len * 4;
        byte[] s = encodedBytes;
        byte[] result = new byte[lastIndex + 1];
        int pos;
        if (s == null) {
            value += offset;
            pos = 0;
        } else {
            pos = 0;
        }
        while (true) {
            result[pos] = (byte) value;
            offset++;
            if (pos == lastIndex) {
                out[0] = new String(result, 0);
                return;
            }
            pos++;
            value = s[offset] + value;
        }
    }

    /**
     * The unchecked cast to T lets a checked Throwable escape without a throws clause; the
     * RuntimeException return type only lets callers write throw sneakyThrow(...), since it never
     * returns.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
