/*
 * Holds a set of optional code-location values (function, module, line and column, paths,
 * addresses, flags, a lock record and free-form extras) and writes them as one JSON object through
 * ObjectWriter. The nested deserializer rebuilds an instance from an ObjectReader by matching each
 * name and calling the matching static apply method. Some setters and the inApp accessors route
 * through dispatch, which picks a branch from the sum of two int arguments. Every accessor also
 * steps static counter pairs shared by all instances with no locking, and in many of them the
 * parity of a stepped counter decides whether the call throws after the field is stored. Two JSON
 * keys are not literals: serialize gets them from decrypt and parse from decryptBlocks, and both
 * call helper methods found by reflection and cached in ReflectionCache.methods.
 */
package io.sentry.protocol;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import core.BlockState;
import core.CharShiftState;
import core.JsonDeserializer;
import core.JsonSerializable;
import core.LockInfo;
import core.Logger;
import core.ObjectReader;
import core.ObjectWriter;
import o.ReflectionCache;

public final class r8lambdarJQNM1M7Vkmb7bGfu3UBP50ggDI implements JsonSerializable {
    /**
     * Byte table read by buildName; with the all-zero seeds decrypt passes, buildName returns
     * after its first byte and reads nothing from this array.
     */
    private static final byte[] nameBytes = {};
    private static final int nameSeed;
    // Counters stepped by the string decoder.
    private static int decodeLow;
    private static int decodeHigh;
    // Counters stepped by every accessor; their parity selects the failing paths below.
    private static int stateLow;
    private static int stateHigh;
    /**
     * Second argument to the per-character transform that decrypt looks up by reflection; only the
     * static initializer assigns it.
     */
    private static int charKey;
    /**
     * Every frame field below is a nullable reference or boxed value, and null means absent:
     * serialize skips any field that is null, and parse leaves a field null when its name does not
     * appear.
     */
    private String symbol;
    private String absPath;
    private Integer colno;
    private String instructionAddr;
    private String function;
    private Boolean inApp;
    /**
     * Written through the logger-aware value overload and read back through LockInfo.Deserializer,
     * so it nests as its own JSON object.
     */
    private LockInfo lock;
    /**
     * The JSON key for this field has no literal in this class: serialize produces it with decrypt
     * and parse matches it with decryptBlocks, so both decoders must yield the same text for a
     * value to round-trip.
     */
    private String leadingAttribute;
    private String imageAddr;
    private Integer lineno;
    /**
     * Like leadingAttribute, its key is produced at run time by decrypt when writing and by
     * decryptBlocks when reading.
     */
    private String secondaryAttribute;
    private String module;
    /**
     * Collects names that parse does not recognise; serialize writes these after all named fields.
     * It stays null when the input held no unknown names.
     */
    private Map<String, Object> extraProperties;
    private String symbolAddr;
    private String rawFunction;
    private String contextLine;
    private Boolean nativeFlag;
    private String packageName;

    static {
        // Each counter pair starts with low 0 and high 1, so an accessor that adds an odd constant
        // to stateHigh starts from an even sum; for example, applyColno's first step is 1 + 43 =
        // 44.
        nameSeed = 69;
        decodeLow = 0;
        decodeHigh = 1;
        stateLow = 0;
        stateHigh = 1;
        charKey = -639442105;
    }

    /** Routes a call by a selector that works out to first + second. */
    public static Object dispatch(Object[] args, int first, int second, int noise) {
        int notFirst = ~first;
        int notSecond = ~second;
        // Expanding the bit terms, first & ~(second & noise) splits into (first & ~second) plus
        // (first & second & ~noise), so every noise term cancels and what remains is 2(first &
        // second) + (first & ~second) + (~first & second), which equals first + second in 32-bit
        // arithmetic; the noise argument never changes the route.
        int selector = first * 284 + second * -282 + (~(notFirst | second) | ~(notFirst | noise)) * -283 + ~(first | notSecond) * 283 + ~(notFirst | notSecond | noise) * 283;
        Object result = null;
        // Selector 1 stores leadingAttribute, 2 goes to storeModule, 3 to loadInApp, 4 to
        // storeInApp, and any other value stores function; setFunction passes -1033813173 and
        // 1033813173, which sum to 0 and therefore reach the innermost default branch.
        if (selector != 1) {
            if (selector != 2) {
                if (selector != 3) {
                    if (selector != 4) {
                        // args[0] must be a frame and args[1] a String, or the casts throw
                        // ClassCastException; result stays null, so the caller gets null back.
                        r8lambdarJQNM1M7Vkmb7bGfu3UBP50ggDI frame = (r8lambdarJQNM1M7Vkmb7bGfu3UBP50ggDI) args[0];
                        String value = (String) args[1];
                        int zero = 2 % 2;
                        int high = r8lambdarJQNM1M7Vkmb7bGfu3UBP50ggDI.stateHigh;
                        int step = high + 101;
                        stateLow = step % 128;
                        int parity = step % 2;
                        frame.function = value;
                        int step2 = high + 11;
                        stateLow = step2 % 128;
                        int parity2 = step2 % 2;
                    } else {
                        result = storeInApp(args);
                    }
                } else {
                    result = loadInApp(args);
                }
            } else {
                result = storeModule(args);
            }
        } else {
            // Selector 1, reached by setLeadingAttribute, whose pair -625754199 + 625754200 sums
            // to 1.
            r8lambdarJQNM1M7Vkmb7bGfu3UBP50ggDI frame = (r8lambdarJQNM1M7Vkmb7bGfu3UBP50ggDI) args[0];
            String value = (String) args[1];
            int zero = 2 % 2;
            int step = stateLow + 93;
            // Chained assignment: the new stateHigh value is also kept in high and becomes the
            // base of the second step.
            int high = r8lambdarJQNM1M7Vkmb7bGfu3UBP50ggDI.stateHigh = step % 128;
            int parity = step % 2;
            frame.leadingAttribute = value;
            int step2 = high + 39;
            stateLow = step2 % 128;
            int parity2 = step2 % 2;
        }
        // Only the two inApp branches produce a non-null result; the setter branches and
        // storeModule return null.
        return result;
    }

    /**
     * Static store used by parse; it returns its argument, and its parity values are computed but
     * never tested, so it has no parity-based throw.
     */
    static String applySecondaryAttribute(r8lambdarJQNM1M7Vkmb7bGfu3UBP50ggDI frame, String value) {
        int zero = 2 % 2;
        int high = r8lambdarJQNM1M7Vkmb7bGfu3UBP50ggDI.stateHigh;
        int step = high + 71;
        stateLow = step % 128;
        int parity = step % 2;
        frame.secondaryAttribute = value;
        int step2 = high + 5;
        stateLow = step2 % 128;
        int parity2 = step2 % 2;
        return value;
    }

    static Integer applyColno(r8lambdarJQNM1M7Vkmb7bGfu3UBP50ggDI frame, Integer value) {
        int zero = 2 % 2;
        int step = stateHigh + 43;
        stateLow = step % 128;
        int parity = step % 2;
        frame.colno = value;
        // When stateHigh + 43 is odd, the null dereference ends the call after colno has already
        // been set; from the initial stateHigh of 1 the sum is 44, so the call returns.
        if (parity != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return value;
    }

    static String applyFunction(r8lambdarJQNM1M7Vkmb7bGfu3UBP50ggDI frame, String value) {
        int zero = 2 % 2;
        int step = stateHigh + 73;
        int low = step % 128;
        stateLow = low;
        int parity = step % 2;
        frame.function = value;
        // Two checks in sequence: an odd stateHigh + 73 throws, and otherwise the new low plus 63
        // throws when even. From stateHigh 1: 74 is even, then 74 + 63 = 137 is odd, so it returns
        // and stateHigh becomes 137 % 128 = 9.
        if (parity != 0) {
            throw null;
        }
        low += 63;
        stateHigh = low % 128;
        if (low % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return value;
    }

    static String applyRawFunction(r8lambdarJQNM1M7Vkmb7bGfu3UBP50ggDI frame, String value) {
        int zero = 2 % 2;
        // Both steps start from the same stateHigh snapshot, so the second write to stateLow
        // replaces the first, and neither parity is tested.
        int high = r8lambdarJQNM1M7Vkmb7bGfu3UBP50ggDI.stateHigh;
        int step = high + 89;
        stateLow = step % 128;
        int parity = step % 2;
        frame.rawFunction = value;
        int step2 = high + 81;
        stateLow = step2 % 128;
        int parity2 = step2 % 2;
        return value;
    }

    static String applyModule(r8lambdarJQNM1M7Vkmb7bGfu3UBP50ggDI frame, String value) {
        int zero = 2 % 2;
        int step = stateHigh + 21;
        int low = step % 128;
        stateLow = low;
        int parity = step % 2;
        frame.module = value;
        // From stateHigh 1 the step is 22, even, so no throw; then 22 + 51 = 73 and stateHigh
        // becomes 73.
        if (parity != 0) {
            throw null;
        }
        low += 51;
        stateHigh = low % 128;
        int parity2 = low % 2;
        return value;
    }

    static String applyInstructionAddr(r8lambdarJQNM1M7Vkmb7bGfu3UBP50ggDI frame, String value) {
        int zero = 2 % 2;
        int step = stateHigh + 9;
        stateLow = step % 128;
        int parity = step % 2;
        frame.instructionAddr = value;
        // An odd stateHigh + 9, meaning an even stateHigh, triggers ArithmeticException from the
        // division by zero, after instructionAddr has been stored.
        if (parity != 0) {
            int crash = 71 / 0;
        }
        return value;
    }

    static String applyPackageName(r8lambdarJQNM1M7Vkmb7bGfu3UBP50ggDI frame, String packageName) {
        int zero = 2 % 2;
        // Same pattern as applyRawFunction: two steps from one snapshot and no parity check, so
        // only a null frame stops it.
        int high = r8lambdarJQNM1M7Vkmb7bGfu3UBP50ggDI.stateHigh;
        int step = high + 43;
        stateLow = step % 128;
        int parity = step % 2;
        frame.packageName = packageName;
        int step2 = high + 115;
        stateLow = step2 % 128;
        int parity2 = step2 % 2;
        return packageName;
    }

    static String applySymbol(r8lambdarJQNM1M7Vkmb7bGfu3UBP50ggDI frame, String value) {
        int zero = 2 % 2;
        int step = stateHigh + 111;
        stateLow = step % 128;
        int parity = step % 2;
        frame.symbol = value;
        // The sum is odd exactly when stateHigh is even; then the division by zero raises
        // ArithmeticException with the field already set.
        if (parity != 0) {
            int crash = 15 / 0;
        }
        return value;
    }

    static String applyAbsPath(r8lambdarJQNM1M7Vkmb7bGfu3UBP50ggDI frame, String value) {
        int zero = 2 % 2;
        // Reads stateLow and writes stateHigh, the reverse of most apply methods. Only the second
        // step is tested: from stateLow 0 it is 0 + 87 = 87, odd, so the call returns; an odd
        // stateLow would make it throw.
        int low = r8lambdarJQNM1M7Vkmb7bGfu3UBP50ggDI.stateLow;
        int step = low + 59;
        stateHigh = step % 128;
        int parity = step % 2;
        frame.absPath = value;
        int step2 = low + 87;
        stateHigh = step2 % 128;
        if (step2 % 2 == 0) {
            int crash = 10 / 0;
        }
        return value;
    }

    static String applyContextLine(r8lambdarJQNM1M7Vkmb7bGfu3UBP50ggDI frame, String value) {
        int zero = 2 % 2;
        int step = stateHigh + 111;
        stateLow = step % 128;
        int parity = step % 2;
        frame.contextLine = value;
        // Same constant as applySymbol, so both methods throw under the same counter state.
        if (parity != 0) {
            int crash = 48 / 0;
        }
        return value;
    }

    static String applyImageAddr(r8lambdarJQNM1M7Vkmb7bGfu3UBP50ggDI frame, String value) {
        int zero = 2 % 2;
        int step = stateHigh + 63;
        stateLow = step % 128;
        int parity = step % 2;
        frame.imageAddr = value;
        // throw null raises NullPointerException when stateHigh + 63 is odd, i.e. when stateHigh
        // is even.
        if (parity != 0) {
            throw null;
        }
        return value;
    }

    static Boolean applyNative(r8lambdarJQNM1M7Vkmb7bGfu3UBP50ggDI frame, Boolean nativeFlag) {
        int zero = 2 % 2;
        int low = r8lambdarJQNM1M7Vkmb7bGfu3UBP50ggDI.stateLow;
        int step = low + 39;
        stateHigh = step % 128;
        int parity = step % 2;
        frame.nativeFlag = nativeFlag;
        int step2 = low + 9;
        stateHigh = step2 % 128;
        // From stateLow 0 the step is 9, odd, so it returns; any odd stateLow makes the sum even
        // and the call throws.
        if (step2 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return nativeFlag;
    }

    static Integer applyLineno(r8lambdarJQNM1M7Vkmb7bGfu3UBP50ggDI frame, Integer value) {
        int zero = 2 % 2;
        int step = stateHigh + 25;
        stateLow = step % 128;
        int parity = step % 2;
        frame.lineno = value;
        // Throws ArithmeticException when stateHigh + 25 is odd, which again means an even
        // stateHigh.
        if (parity != 0) {
            int crash = 16 / 0;
        }
        return value;
    }

    static String applySymbolAddr(r8lambdarJQNM1M7Vkmb7bGfu3UBP50ggDI frame, String value) {
        int zero = 2 % 2;
        // Steps stateHigh twice from the stateLow snapshot and tests neither parity.
        int low = r8lambdarJQNM1M7Vkmb7bGfu3UBP50ggDI.stateLow;
        int step = low + 93;
        stateHigh = step % 128;
        int parity = step % 2;
        frame.symbolAddr = value;
        int step2 = low + 77;
        stateHigh = step2 % 128;
        int parity2 = step2 % 2;
        return value;
    }

    static LockInfo applyLock(r8lambdarJQNM1M7Vkmb7bGfu3UBP50ggDI frame, LockInfo lock) {
        int zero = 2 % 2;
        int low = r8lambdarJQNM1M7Vkmb7bGfu3UBP50ggDI.stateLow;
        int step = low + 5;
        stateHigh = step % 128;
        int parity = step % 2;
        frame.lock = lock;
        int step2 = low + 111;
        stateHigh = step2 % 128;
        // From stateLow 0 the sum is 111, odd, so it returns; an odd stateLow makes it throw
        // NullPointerException.
        if (step2 % 2 == 0) {
            throw null;
        }
        return lock;
    }

    /**
     * Selector 4, reached from applyInApp and from the parser's in_app case, whose pair -665315860
     * + 665315864 sums to 4. It returns the stored value, which the callers cast back to Boolean.
     */
    private static Object storeInApp(Object[] args) {
        r8lambdarJQNM1M7Vkmb7bGfu3UBP50ggDI frame = (r8lambdarJQNM1M7Vkmb7bGfu3UBP50ggDI) args[0];
        Boolean value = (Boolean) args[1];
        int zero = 2 % 2;
        int high = r8lambdarJQNM1M7Vkmb7bGfu3UBP50ggDI.stateHigh;
        int step = high + 109;
        stateLow = step % 128;
        int parity = step % 2;
        frame.inApp = value;
        int step2 = high + 69;
        stateLow = step2 % 128;
        int parity2 = step2 % 2;
        return value;
    }

    static String applyLeadingAttribute(r8lambdarJQNM1M7Vkmb7bGfu3UBP50ggDI frame, String value) {
        int zero = 2 % 2;
        int high = r8lambdarJQNM1M7Vkmb7bGfu3UBP50ggDI.stateHigh;
        int step = high + 29;
        stateLow = step % 128;
        int parity = step % 2;
        frame.leadingAttribute = value;
        // Throws ArithmeticException when stateHigh + 29 is odd, before the second step runs; from
        // stateHigh 1 the sum is 30 and the call returns.
        if (parity != 0) {
            int crash = 21 / 0;
        }
        int step2 = high + 21;
        stateLow = step2 % 128;
        int parity2 = step2 % 2;
        return value;
    }

    /** Decodes a protected string: shifts each character, then rotates and optionally reverses the result. */
    private static void decrypt(int offset, int length, boolean reverse, int rotation, char[] source, Object[] out) {
        try {
            int zero = 2 % 2;
            CharShiftState state = new CharShiftState();
            // Working buffer; the first phase fills every slot before rotation or reversal reads
            // it.
            char[] decoded = new char[length];
            state.index = 0;
            Throwable failure;
            decode: while (true) {
                // Once the index reaches length the second phase runs; before that, each pass
                // through the loop decodes one character.
                if (state.index >= length) {
                    // Left rotation by rotation places: copy[0..r) moves to the tail and
                    // copy[r..length) to the front. With length 4 and rotation 1, "abcd" becomes
                    // "bcda". A rotation larger than length gives a negative count and arraycopy
                    // throws.
                    if (rotation > 0) {
                        int step = decodeLow + 49;
                        decodeHigh = step % 128;
                        int parity = step % 2;
                        state.rotation = rotation;
                        char[] copy = new char[length];
                        System.arraycopy(decoded, 0, copy, 0, length);
                        System.arraycopy(copy, 0, decoded, length - state.rotation, state.rotation);
                        System.arraycopy(copy, state.rotation, decoded, 0, length - state.rotation);
                    }
                    // Reversal runs after rotation, reading the rotated buffer: reversed[i] takes
                    // decoded[length - 1 - i]. state.index is reset to 0 and, inside this loop,
                    // changes only through the reflective call.
                    if (reverse) {
                        char[] reversed = new char[length];
                        state.index = 0;
                        while (state.index < length) {
                            reversed[state.index] = decoded[length - state.index - 1];
                            try {
                                Object[] args = {state, state};
                                // The Method is cached in ReflectionCache.methods under a fixed
                                // key, so resolveClass and getMethod run only while the cache
                                // lacks that entry.
                                Object method = ReflectionCache.methods.get(-468498406);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.resolveClass((ViewConfiguration.getScrollBarSize()
                                            >> 8) + 3251, (char) (ViewConfiguration.getFadingEdgeLength() >> 16),
                                            20 - (android.os.Process.myTid() >> 22)))
                                            .getMethod("", Object.class, Object.class);
                                    ReflectionCache.methods.put(-468498406, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                // Any failure leaves the labelled loop and reaches the unwrapping
                                // code after it.
                                failure = thrown;
                                break decode;
                            }
                            int step = decodeLow + 97;
                            decodeHigh = step % 128;
                            int parity = step % 2;
                        }
                        decoded = reversed;
                    }
                    // The result goes back through out[0] rather than a return value, so callers
                    // must pass an array of at least one slot.
                    out[0] = new String(decoded);
                    return;
                }
                int step = decodeHigh + 69;
                decodeLow = step % 128;
                int parity = step % 2;
                // Per character: add offset to the source char, then replace the sum with what the
                // reflective transform returns for that value and charKey.
                state.current = source[state.index];
                decoded[state.index] = (char) (offset + state.current);
                int position = state.index;
                char shifted = decoded[position];
                int key = charKey;
                char charValue;
                try {
                    Object[] args = new Object[2];
                    args[1] = key;
                    // Both arguments are boxed as Integer; the shifted char is widened to int
                    // first, to match the int.class parameter types used in the lookup.
                    args[0] = (int) shifted;
                    Object method = ReflectionCache.methods.get(-398871381);
                    if (method == null) {
                        Class type = (Class) ReflectionCache.resolveClass(View.resolveSizeAndState(0, 0, 0) + 1202,
                                (char) (-16769460 - Color.rgb(0, 0, 0)), Color.rgb(0, 0, 0) + 16777239);
                        byte zeroByte = (byte) 0;
                        byte zeroByteCopy = (byte) zeroByte;
                        Object[] nameOut = new Object[1];
                        // With all seeds zero, buildName yields a one-character method name.
                        buildName(zeroByte, zeroByteCopy, (byte) zeroByteCopy, nameOut);
                        method = type.getMethod((String) nameOut[0], int.class, int.class);
                        ReflectionCache.methods.put(-398871381, method);
                    }
                    // The reflective result is unboxed as Character; any other return type throws
                    // ClassCastException inside the try and leaves through the same unwrapping
                    // path as a failed call.
                    charValue = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break;
                }
                decoded[position] = charValue;
                try {
                    Object[] args = {state, state};
                    Object method = ReflectionCache.methods.get(-468498406);
                    if (method == null) {
                        method = ((Class) ReflectionCache.resolveClass(3251 - View.getDefaultSize(0, 0),
                                (char) TextUtils.getOffsetBefore("", 0),
                                19 - (byte) KeyEvent.getModifierMetaStateMask()))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.methods.put(-468498406, method);
                    }
                    ((Method) method).invoke(null, args);
                    // On success the loop continues with whatever index the call left behind; only
                    // a thrown failure falls through to the break.
                    continue;
                } catch (Throwable thrown) {
                    failure = thrown;
                }
                break;
            }
            // Method.invoke wraps callee exceptions in InvocationTargetException, so the cause,
            // when present, is rethrown to expose the original exception; otherwise the failure
            // itself is thrown.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            // The outer catch also catches the throws above, so every failure leaves through
            // rethrow, which lets checked exceptions escape without a throws clause.
            throw rethrow(undeclared);
        }
    }

    public final String getModule() {
        int zero = 2 % 2;
        // Returns module unchanged; the counter steps have no checks here.
        int step = stateHigh + 115;
        int low = stateLow = step % 128;
        int parity = step % 2;
        String value = this.module;
        int step2 = low + 99;
        stateHigh = step2 % 128;
        int parity2 = step2 % 2;
        return value;
    }

    private static Object storeModule(Object[] args) {
        r8lambdarJQNM1M7Vkmb7bGfu3UBP50ggDI frame = (r8lambdarJQNM1M7Vkmb7bGfu3UBP50ggDI) args[0];
        String value = (String) args[1];
        int zero = 2 % 2;
        int step = stateLow + 121;
        stateHigh = step % 128;
        int parity = step % 2;
        frame.module = value;
        // Unlike most stores, this one throws on even parity: from stateLow 0, 0 + 121 = 121 is
        // odd, so the first call stores and returns null.
        if (parity == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return null;
    }

    public final void setLineno(Integer value) {
        int zero = 2 % 2;
        int high = r8lambdarJQNM1M7Vkmb7bGfu3UBP50ggDI.stateHigh;
        int step = high + 71;
        stateLow = step % 128;
        int parity = step % 2;
        this.lineno = value;
        // Both sums have the parity of stateHigh + 1, so the method throws exactly when stateHigh
        // is even; from the initial 1 the sums are 72 and 32, both even, and it returns.
        if (parity != 0) {
            throw null;
        }
        high += 31;
        stateLow = high % 128;
        if (high % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    private static Object loadInApp(Object[] args) {
        r8lambdarJQNM1M7Vkmb7bGfu3UBP50ggDI frame = (r8lambdarJQNM1M7Vkmb7bGfu3UBP50ggDI) args[0];
        int zero = 2 % 2;
        // Selector 3, reached from getInApp with 290143300 + -290143297 = 3; the Boolean comes
        // back as an Object for getInApp to cast.
        int step = stateLow + 23;
        int high = stateHigh = step % 128;
        int parity = step % 2;
        Boolean value = frame.inApp;
        int step2 = high + 13;
        stateLow = step2 % 128;
        int parity2 = step2 % 2;
        return value;
    }

    public final void setInApp(Boolean value) {
        int zero = 2 % 2;
        int step = stateLow + 29;
        stateHigh = step % 128;
        int parity = step % 2;
        this.inApp = value;
        // Throws when stateLow + 29 is even, i.e. whenever stateLow is odd.
        if (parity == 0) {
            throw null;
        }
    }

    public final void setPackageName(String packageName) {
        int zero = 2 % 2;
        int low = r8lambdarJQNM1M7Vkmb7bGfu3UBP50ggDI.stateLow;
        int step = low + 99;
        stateHigh = step % 128;
        int parity = step % 2;
        this.packageName = packageName;
        // Divides by zero when stateLow is odd; the second step then adds to the old stateLow
        // snapshot, not to the stateHigh just written.
        if (parity == 0) {
            int crash = 50 / 0;
        }
        low += 43;
        stateHigh = low % 128;
        int parity2 = low % 2;
    }

    public final void setNative(Boolean nativeFlag) {
        int zero = 2 % 2;
        int step = stateLow + 51;
        stateHigh = step % 128;
        int parity = step % 2;
        this.nativeFlag = nativeFlag;
        // Throws when stateLow + 51 is even, so an odd stateLow ends the call after the field is
        // set.
        if (parity == 0) {
            throw null;
        }
    }

    public final void setLock(LockInfo lock) {
        int zero = 2 % 2;
        int step = stateHigh + 9;
        stateLow = step % 128;
        int parity = step % 2;
        this.lock = lock;
        // Throws when stateHigh + 9 is odd, so an even stateHigh ends the call after lock is set.
        if (parity != 0) {
            throw null;
        }
    }

    public final void setExtraProperties(Map<String, Object> map) {
        int zero = 2 % 2;
        int high = r8lambdarJQNM1M7Vkmb7bGfu3UBP50ggDI.stateHigh;
        int step = high + 57;
        stateLow = step % 128;
        int parity = step % 2;
        // Stores the caller's map reference itself, so later changes to that map show up in
        // serialize.
        this.extraProperties = map;
        // Throws when stateHigh + 57 is odd, and otherwise when stateHigh + 65 is odd; both share
        // the parity of stateHigh + 1, so the method throws exactly when stateHigh is even. parse
        // calls this last, so parse can throw here too.
        if (parity != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        high += 65;
        stateLow = high % 128;
        if (high % 2 != 0) {
            int crash = 41 / 0;
        }
    }

    @Override
    public final void serialize(ObjectWriter writer, Logger logger) {
        int zero = 2 % 2;
        // Writes one JSON object with fields in a fixed order and snake_case keys, and unknown
        // properties at the end; a reader must therefore not depend on key order beyond this.
        writer.beginObject();
        if (this.leadingAttribute != null) {
            // The key for leadingAttribute comes from decrypt with an offset, length and rotation
            // built from platform calls plus constants; the decoded String is interned before
            // being used as the name.
            int offset = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 219;
            int length = TextUtils.lastIndexOf("", '0') + 9;
            int rotation = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 4;
            char[] source = {};
            Object[] out;
            // decodedKey and out are the same array, so decrypt's result is read back through
            // either name.
            Object[] decodedKey = out = new Object[1];
            decrypt(offset, length, false, rotation, source, out);
            writer.name(((String) decodedKey[0]).intern()).value(this.leadingAttribute);
        }
        if (this.function != null) {
            writer.name("function").value(this.function);
        }
        if (this.module != null) {
            writer.name("module").value(this.module);
        }
        if (this.lineno != null) {
            // The counter step here has no effect on what is written.
            int step = stateHigh + 91;
            stateLow = step % 128;
            int parity = step % 2;
            writer.name("lineno").value(this.lineno);
        }
        if (this.colno != null) {
            writer.name("colno").value(this.colno);
        }
        if (this.absPath != null) {
            int step = stateLow + 107;
            stateHigh = step % 128;
            int parity = step % 2;
            writer.name("abs_path").value(this.absPath);
        }
        if (this.contextLine != null) {
            writer.name("context_line").value(this.contextLine);
        }
        if (this.inApp != null) {
            writer.name("in_app").value(this.inApp);
        }
        if (this.packageName != null) {
            writer.name("package").value(this.packageName);
        }
        if (this.nativeFlag != null) {
            int step = stateHigh + 47;
            stateLow = step % 128;
            // When stateHigh + 47 is odd, the native entry is written and then
            // NullPointerException leaves the writer partway through the object; otherwise it is
            // written once and serialization goes on.
            if (step % 2 != 0) {
                writer.name("native").value(this.nativeFlag);
                throw null;
            }
            writer.name("native").value(this.nativeFlag);
        }
        if (this.secondaryAttribute != null) {
            // The secondaryAttribute key is decoded the same way, again with reverse false, so
            // only the shift and the rotation apply.
            int offset = 223 - Color.red(0);
            int length = (byte) KeyEvent.getModifierMetaStateMask() + 9;
            int rotation = 4 - TextUtils.indexOf("", '0', 0, 0);
            char[] source = {};
            Object[] out = new Object[1];
            decrypt(offset, length, false, rotation, source, out);
            writer.name(((String) out[0]).intern()).value(this.secondaryAttribute);
        }
        if (this.imageAddr != null) {
            int step = stateLow + 121;
            stateHigh = step % 128;
            // Same pattern as native but throwing on even parity: image_addr is written, then
            // NullPointerException ends serialization.
            if (step % 2 == 0) {
                writer.name("image_addr").value(this.imageAddr);
                ((Object) null).hashCode();
                throw null;
            }
            writer.name("image_addr").value(this.imageAddr);
        }
        if (this.symbolAddr != null) {
            writer.name("symbol_addr").value(this.symbolAddr);
            int step = stateHigh + 123;
            stateLow = step % 128;
            int parity = step % 2;
        }
        if (this.instructionAddr != null) {
            writer.name("instruction_addr").value(this.instructionAddr);
        }
        if (this.rawFunction != null) {
            writer.name("raw_function").value(this.rawFunction);
        }
        if (this.symbol != null) {
            int step = stateHigh + 91;
            stateLow = step % 128;
            int parity = step % 2;
            writer.name("symbol").value(this.symbol);
            int step2 = stateLow + 87;
            stateHigh = step2 % 128;
            int parity2 = step2 % 2;
        }
        if (this.lock != null) {
            int step = stateLow + 33;
            stateHigh = step % 128;
            if (step % 2 == 0) {
                // lock goes through the logger-aware overload, letting the writer serialize the
                // nested LockInfo; on even parity the entry is written and then the division by
                // zero throws.
                writer.name("lock").value(logger, this.lock);
                int crash = 4 / 0;
            } else {
                writer.name("lock").value(logger, this.lock);
            }
        }
        Map<String, Object> map = this.extraProperties;
        if (map != null) {
            int step = stateHigh + 91;
            stateLow = step % 128;
            // When stateHigh + 91 is odd, the extras are not written and NullPointerException ends
            // the call before endObject.
            if (step % 2 != 0) {
                map.keySet().iterator();
                ((Object) null).hashCode();
                throw null;
            }
            // Each value is fetched again from this.extraProperties, the same map as the local,
            // and written with the logger-aware overload so nested values can be serialized.
            for (String key : map.keySet()) {
                Object value = this.extraProperties.get(key);
                writer.name(key);
                writer.value(logger, value);
            }
        }
        writer.endObject();
    }

    public final void setModule(String value) {
        // The pair sums to 2, so dispatch calls storeModule; identityHashCode only feeds the noise
        // argument, which cancels out of the selector.
        dispatch(new Object[]{this, value}, 1105672296, -1105672294, System.identityHashCode(this));
    }

    public final void setFunction(String value) {
        // The pair sums to 0, so dispatch takes its default branch and stores function.
        dispatch(new Object[]{this, value}, -1033813173, 1033813173, System.identityHashCode(this));
    }

    public final void setLeadingAttribute(String value) {
        // The pair sums to 1, so dispatch stores leadingAttribute.
        dispatch(new Object[]{this, value}, -625754199, 625754200, System.identityHashCode(this));
    }

    public final Boolean getInApp() {
        // The pair sums to 3, so dispatch calls loadInApp and its Object result is cast back to
        // Boolean.
        return (Boolean) dispatch(new Object[]{this}, 290143300, -290143297, System.identityHashCode(this));
    }

    static Boolean applyInApp(r8lambdarJQNM1M7Vkmb7bGfu3UBP50ggDI frame, Boolean value) {
        // The pair sums to 4, so dispatch calls storeInApp; the time-based noise value has no
        // effect on the route.
        return (Boolean) dispatch(new Object[]{frame, value}, -665315860, 665315864,
                (int) System.currentTimeMillis());
    }

    /** Builds a reflective method name from the name bytes. */
    private static void buildName(byte indexSeed, short valueSeed, short lengthSeed, Object[] out) {
        // With lengthSeed 0 the array has one slot; a positive seed gives a negative size and
        // NegativeArraySizeException, a negative seed gives 1 + 2 times its magnitude.
        int length = 1 - lengthSeed * 2;
        int index = 3 - indexSeed * 3;
        byte[] source = nameBytes;
        int value = valueSeed * 2 + 120;
        byte[] bytes = new byte[length];
        int position;
        // nameBytes is a final array set at class load, so the else branch is taken; only the null
        // branch would add length to the starting value.
        if (source == null) {
            value = length + value;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            index++;
            int next = position + 1;
            // Each pass stores the running value, then adds the next source byte. index starts at
            // 3 - 3 * indexSeed and is incremented first, so the first byte read would be source[4
            // - 3 * indexSeed].
            bytes[position] = (byte) value;
            if (next == length) {
                // String(byte[], int hibyte) puts each byte in the low 8 bits of a char with
                // hibyte 0 as the high bits, so one byte becomes one char.
                out[0] = new String(bytes, 0);
                return;
            }
            value += source[index];
            position = next;
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so any Throwable propagates unchanged; the
        // RuntimeException return type lets callers write throw rethrow(...), although the method
        // never returns.
        throw (T) thrown;
    }

    /**
     * Rebuilds a frame from JSON: deserialize wraps parse, which fills a new instance name by name
     * through the outer class's static apply methods.
     */
    public static final class MediaBrowserCompatCustomActionResultReceiver implements JsonDeserializer {
        /**
         * Read by buildBlockName; with the seeds decryptBlocks passes, the name is one byte long
         * and none of this table is read.
         */
        private static final byte[] keyBytes = {};
        private static final int keySeed;
        // Counters stepped by the block decoder.
        private static int blockLow;
        private static int blockHigh;
        // Counters stepped by the parser.
        private static int parseLow;
        private static int parseHigh;
        /**
         * Round keys for decryptBlocks: each add key is XORed with a 64-bit constant and cut to a
         * char before use, while each xor key goes to the reflective mixer as an int.
         */
        private static char rightAddKey;
        private static char rightXorKey;
        private static char leftAddKey;
        private static char leftXorKey;

        static {
            keySeed = 102;
            blockLow = 0;
            blockHigh = 1;
            parseLow = 0;
            parseHigh = 1;
            rightAddKey = '\ue295';
            rightXorKey = '\ub5ae';
            leftAddKey = '\u49c3';
            leftXorKey = '\uf1ef';
        }

        /** Decodes a protected string with a 16-round cipher over character pairs. */
        private static void decryptBlocks(int resultLength, char[] source, Object[] out) {
            try {
                int zero = 2 % 2;
                BlockState state = new BlockState();
                // Output is sized to the whole source and cut to resultLength at the end; source
                // needs an even length because each step reads source[index + 1], and resultLength
                // must not exceed source.length.
                char[] decoded = new char[source.length];
                state.index = 0;
                char[] pair = new char[2];
                while (state.index < source.length) {
                    int step = blockHigh + 93;
                    blockLow = step % 128;
                    int parity = step % 2;
                    pair[0] = source[state.index];
                    pair[1] = source[state.index + 1];
                    // sum starts at 58224 and drops by 40503 per round, reaching 58224 - 16 *
                    // 40503 = -589824 after the sixteenth round; it is reset for every pair.
                    int sum = 58224;
                    int round = 0;
                    while (true) {
                        Throwable failure;
                        rounds: {
                            if (round < 16) {
                                char right = pair[1];
                                char left = pair[0];
                                // Java precedence groups this as (left + sum) ^ ((left << 4) +
                                // key), where key is the low 16 bits of leftAddKey XOR the long
                                // constant.
                                int mixed = left + sum ^ (left << 4) + (char) (int) (leftAddKey ^ 0x73ac6b77465b6e85L);
                                int shifted = left >>> 5;
                                char xorKey = leftXorKey;
                                char charValue;
                                try {
                                    Object[] args = new Object[4];
                                    // The mixer receives right, the mixed value, left >>> 5 and
                                    // the xor key, and its Character result becomes the new right
                                    // half.
                                    args[3] = (int) xorKey;
                                    args[2] = shifted;
                                    args[1] = mixed;
                                    args[0] = (int) right;
                                    Object method = ReflectionCache.methods.get(-1630887013);
                                    if (method == null) {
                                        Class type = (Class) ReflectionCache.resolveClass(TextUtils.indexOf("", "",
                                                0, 0) + 1702, (char) (20182 - Color.alpha(0)),
                                                22 - TextUtils.getOffsetBefore("", 0));
                                        byte zeroByte = (byte) 0;
                                        byte zeroByteCopy = (byte) zeroByte;
                                        Object[] nameOut = new Object[1];
                                        buildBlockName(zeroByte, zeroByteCopy, (byte) zeroByteCopy, nameOut);
                                        method = type.getMethod((String) nameOut[0], int.class, int.class, int.class, int.class);
                                        ReflectionCache.methods.put(-1630887013, method);
                                    }
                                    charValue = (Character) ((Method) method).invoke(null, args);
                                } catch (Throwable thrown) {
                                    failure = thrown;
                                    break rounds;
                                }
                                // The second half-round mixes the updated right half into the
                                // left, so the two reflective calls must stay in this order.
                                pair[1] = charValue;
                                char newLeft = pair[0];
                                int mixed2 = charValue + sum ^ (charValue << 4)
                                        + (char) (int) (rightAddKey
                                        ^ 0x73ac6b77465b6e85L);
                                int shifted2 = charValue >>> 5;
                                char xorKey2 = rightXorKey;
                                char charValue2;
                                try {
                                    Object[] args = new Object[4];
                                    args[3] = (int) xorKey2;
                                    args[2] = shifted2;
                                    args[1] = mixed2;
                                    args[0] = (int) newLeft;
                                    Object method = ReflectionCache.methods.get(-1630887013);
                                    if (method == null) {
                                        // Same cache key as the first lookup, so this branch runs
                                        // only when that entry is still absent.
                                        int classId = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 1702;
                                        char classKey = (char) (20182 - (android.os.Process.myPid() >> 22));
                                        float scrollFriction = ViewConfiguration.getScrollFriction();
                                        Class type = (Class) ReflectionCache.resolveClass(classId, classKey,
                                                23 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1));
                                        byte zeroByte = (byte) 0;
                                        byte zeroByteCopy = (byte) zeroByte;
                                        Object[] nameOut = new Object[1];
                                        buildBlockName(zeroByte, zeroByteCopy, (byte) zeroByteCopy, nameOut);
                                        method = type.getMethod((String) nameOut[0], int.class, int.class, int.class, int.class);
                                        ReflectionCache.methods.put(-1630887013, method);
                                    }
                                    charValue2 = (Character) ((Method) method).invoke(null, args);
                                } catch (Throwable thrown) {
                                    failure = thrown;
                                    break rounds;
                                }
                                pair[0] = charValue2;
                                // The round counter and sum advance only after both halves are
                                // updated, keeping every round on its own sum.
                                sum -= 40503;
                                round++;
                                int step2 = blockHigh + 3;
                                blockLow = step2 % 128;
                                int parity2 = step2 % 2;
                                continue;
                            }
                            // After 16 rounds the pair is stored in place; within this loop,
                            // state.index changes only through the reflective call below.
                            decoded[state.index] = pair[0];
                            decoded[state.index + 1] = pair[1];
                            try {
                                Object[] args = {state, state};
                                Object method = ReflectionCache.methods.get(610448189);
                                if (method == null) {
                                    int classId = TextUtils.lastIndexOf("", '0') + 627;
                                    float pointLength = PointF.length(0.0F, 0.0F);
                                    Class type = (Class) ReflectionCache.resolveClass(classId,
                                            (char) (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1),
                                            22 - ImageFormat.getBitsPerPixel(0));
                                    byte zeroByte = (byte) 0;
                                    byte zeroByteCopy = (byte) zeroByte;
                                    Object[] nameOut = new Object[1];
                                    // The third seed is 1 here, giving buildBlockName a different
                                    // starting value than the mixer lookup and so a different
                                    // method name.
                                    buildBlockName(zeroByte, zeroByteCopy, (byte) (zeroByteCopy + 1), nameOut);
                                    method = type.getMethod((String) nameOut[0], Object.class, Object.class);
                                    ReflectionCache.methods.put(610448189, method);
                                }
                                ((Method) method).invoke(null, args);
                                // Leaves the round loop for the outer pair loop, which rechecks
                                // state.index against source.length.
                                break;
                            } catch (Throwable thrown) {
                                failure = thrown;
                            }
                        }
                        // Same unwrapping as in decrypt: the cause of an InvocationTargetException
                        // is rethrown when present, else the failure itself.
                        Throwable cause = failure.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw failure;
                    }
                }
                // String(char[], offset, count) keeps the first resultLength decoded chars and
                // drops the rest.
                out[0] = new String(decoded, 0, resultLength);
            } catch (Throwable undeclared) {
                // sneakyThrow lets every caught Throwable, checked or not, leave without a throws
                // clause.
                throw sneakyThrow(undeclared);
            }
        }

        @Override
        public final Object deserialize(ObjectReader reader, Logger logger) {
            int zero = 2 % 2;
            // The counter steps around the parse call do not affect the returned frame.
            int step = parseLow + 63;
            parseHigh = step % 128;
            int parity = step % 2;
            r8lambdarJQNM1M7Vkmb7bGfu3UBP50ggDI frame = parse(reader, logger);
            int step2 = parseHigh + 51;
            parseLow = step2 % 128;
            int parity2 = step2 % 2;
            return frame;
        }

        private static r8lambdarJQNM1M7Vkmb7bGfu3UBP50ggDI parse(ObjectReader reader, Logger logger) {
            int zero = 2 % 2;
            // A fresh instance per call; any field whose name does not appear stays null.
            r8lambdarJQNM1M7Vkmb7bGfu3UBP50ggDI frame = new r8lambdarJQNM1M7Vkmb7bGfu3UBP50ggDI();
            reader.beginObject();
            ConcurrentHashMap<String, Object> map = null;
            // Reads name/value pairs until the next token is not a name, which then lets endObject
            // close the object.
            while (reader.peek() == io.sentry.vendor.gson.stream.JsonToken.NAME) {
                String name = reader.nextName();
                name.hashCode();
                // The switch on hashCode picks a candidate and equals confirms it, so another name
                // sharing a hash falls to -1 and is kept as an unknown property.
                int hash = name.hashCode();
                // Starts at 9, the symbol_addr index: that case only breaks on a match and so
                // leaves 9 in place.
                int field = 9;
                switch (hash) {
                    case -1443345323:
                        if (name.equals("image_addr")) {
                            field = 0;
                            break;
                        }
                        field = -1;
                        break;
                    case -1184392185:
                        if (name.equals("in_app")) {
                            int step = parseHigh + 59;
                            parseLow = step % 128;
                            int parity = step % 2;
                            field = 1;
                            break;
                        }
                        field = -1;
                        break;
                    case -1113875953:
                        // The double negation is a plain equals test.
                        if (!!name.equals("raw_function")) {
                            field = 2;
                            break;
                        }
                        field = -1;
                        break;
                    case -1102671691:
                        {
                            if (!name.equals("lineno")) {
                                field = -1;
                                break;
                            }
                            int step = parseHigh + 29;
                            parseLow = step % 128;
                            if (step % 2 != 0) {
                                field = 2;
                                break;
                            }
                            field = 3;
                            break;
                        }
                    case -1068784020:
                        if (name.equals("module")) {
                            field = 4;
                            break;
                        }
                        field = -1;
                        break;
                    case -1052618729:
                        if (!name.equals("native")) {
                            field = -1;
                            break;
                        }
                        field = 5;
                        break;
                    case -887523944:
                        if (name.equals("symbol")) {
                            int step = parseHigh + 51;
                            parseLow = step % 128;
                            field = step % 2 != 0 ? 53 : 6;
                            break;
                        }
                        field = -1;
                        break;
                    case -807062458:
                        if (name.equals("package")) {
                            field = 7;
                            break;
                        }
                        field = -1;
                        break;
                    case -734768633:
                        {
                            // Two keys are matched against decoded strings rather than literals;
                            // decryptBlocks keeps the first keyLength chars, here a platform call
                            // result plus 9.
                            long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                            int keyLength = (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 9;
                            char[] source = {};
                            Object[] out = new Object[1];
                            decryptBlocks(keyLength, source, out);
                            // equals compares content, so interning the decoded key does not
                            // change whether it matches.
                            if (name.equals(((String) out[0]).intern())) {
                                field = 8;
                                break;
                            }
                            field = -1;
                            break;
                        }
                    case -330260936:
                        if (name.equals("symbol_addr")) {
                            // A match breaks with field still at its initial 9, which routes to
                            // applySymbolAddr.
                            break;
                        }
                        field = -1;
                        break;
                    case 3327275:
                        if (name.equals("lock")) {
                            field = 10;
                            break;
                        }
                        field = -1;
                        break;
                    case 94842689:
                        if (name.equals("colno")) {
                            int step = parseHigh + 49;
                            parseLow = step % 128;
                            int parity = step % 2;
                            field = 11;
                            break;
                        }
                        field = -1;
                        break;
                    case 410194178:
                        if (name.equals("instruction_addr")) {
                            field = 12;
                            break;
                        }
                        field = -1;
                        break;
                    case 1116694660:
                        if (name.equals("context_line")) {
                            field = 13;
                            break;
                        }
                        field = -1;
                        break;
                    case 1380938712:
                        if (name.equals("function")) {
                            field = 14;
                            break;
                        }
                        field = -1;
                        break;
                    case 1713445842:
                        if (name.equals("abs_path")) {
                            field = 15;
                            break;
                        }
                        field = -1;
                        break;
                    case 1874684019:
                        {
                            // keyLength for this key is a platform call result plus 8.
                            int keyLength = TextUtils.getOffsetAfter("", 0) + 8;
                            char[] source = {};
                            Object[] out = new Object[1];
                            decryptBlocks(keyLength, source, out);
                            if (!!name.equals(((String) out[0]).intern())) {
                                field = 16;
                                break;
                            }
                            field = -1;
                            break;
                        }
                    default:
                        field = -1;
                        break;
                }
                // Each case reads exactly one value for the name, keeping the reader aligned on
                // the next name.
                switch (field) {
                    case 0:
                        {
                            r8lambdarJQNM1M7Vkmb7bGfu3UBP50ggDI.applyImageAddr(frame, reader.nextStringOrNull());
                            continue;
                        }
                    case 1:
                        {
                            // Selector 4 from the pair -665315860 + 665315864 routes to
                            // storeInApp; the returned Boolean is not used further.
                            Boolean inApp = (Boolean) r8lambdarJQNM1M7Vkmb7bGfu3UBP50ggDI.dispatch(new Object[]{frame,
                                    reader.nextBooleanOrNull()}, -665315860, 665315864,
                                    (int) System.currentTimeMillis());
                            continue;
                        }
                    case 2:
                        {
                            r8lambdarJQNM1M7Vkmb7bGfu3UBP50ggDI.applyRawFunction(frame, reader.nextStringOrNull());
                            continue;
                        }
                    case 3:
                        {
                            r8lambdarJQNM1M7Vkmb7bGfu3UBP50ggDI.applyLineno(frame,
                                    reader.nextIntegerOrNull());
                            continue;
                        }
                    case 4:
                        {
                            r8lambdarJQNM1M7Vkmb7bGfu3UBP50ggDI.applyModule(frame, reader.nextStringOrNull());
                            continue;
                        }
                    case 5:
                        {
                            r8lambdarJQNM1M7Vkmb7bGfu3UBP50ggDI.applyNative(frame,
                                    reader.nextBooleanOrNull());
                            continue;
                        }
                    case 6:
                        {
                            r8lambdarJQNM1M7Vkmb7bGfu3UBP50ggDI.applySymbol(frame, reader.nextStringOrNull());
                            continue;
                        }
                    case 7:
                        {
                            r8lambdarJQNM1M7Vkmb7bGfu3UBP50ggDI.applyPackageName(frame, reader.nextStringOrNull());
                            continue;
                        }
                    case 8:
                        {
                            r8lambdarJQNM1M7Vkmb7bGfu3UBP50ggDI.applyLeadingAttribute(frame, reader.nextStringOrNull());
                            continue;
                        }
                    case 9:
                        {
                            r8lambdarJQNM1M7Vkmb7bGfu3UBP50ggDI.applySymbolAddr(frame, reader.nextStringOrNull());
                            continue;
                        }
                    case 10:
                        {
                            // The nested LockInfo is read with its own deserializer and the
                            // logger, and may come back null.
                            r8lambdarJQNM1M7Vkmb7bGfu3UBP50ggDI.applyLock(frame,
                                    reader.nextOrNull(logger,
                                    new LockInfo.Deserializer()));
                            continue;
                        }
                    case 11:
                        {
                            r8lambdarJQNM1M7Vkmb7bGfu3UBP50ggDI.applyColno(frame,
                                    reader.nextIntegerOrNull());
                            continue;
                        }
                    case 12:
                        {
                            r8lambdarJQNM1M7Vkmb7bGfu3UBP50ggDI.applyInstructionAddr(frame, reader.nextStringOrNull());
                            continue;
                        }
                    case 13:
                        {
                            r8lambdarJQNM1M7Vkmb7bGfu3UBP50ggDI.applyContextLine(frame, reader.nextStringOrNull());
                            continue;
                        }
                    case 14:
                        {
                            r8lambdarJQNM1M7Vkmb7bGfu3UBP50ggDI.applyFunction(frame, reader.nextStringOrNull());
                            continue;
                        }
                    case 15:
                        {
                            r8lambdarJQNM1M7Vkmb7bGfu3UBP50ggDI.applyAbsPath(frame, reader.nextStringOrNull());
                            continue;
                        }
                    case 16:
                        {
                            r8lambdarJQNM1M7Vkmb7bGfu3UBP50ggDI.applySecondaryAttribute(frame, reader.nextStringOrNull());
                            continue;
                        }
                    default:
                        // The unknown-property map is created only when the first unknown name
                        // appears, so setExtraProperties gets null when none did.
                        if (map == null) {
                            map = new ConcurrentHashMap<>();
                        }
                        // Hands the logger, map and name to nextUnknown, which must consume the
                        // value for the loop to stay aligned on the next name.
                        reader.nextUnknown(logger, map, name);
                        continue;
                }
            }
            // Extras are attached after every name is read; setExtraProperties carries its own
            // parity check.
            frame.setExtraProperties(map);
            reader.endObject();
            return frame;
        }

        /** Builds a reflective method name from the key bytes. */
        private static void buildBlockName(int lengthSeed, short indexSeed, byte valueSeed, Object[] out) {
            // Starts at 67 - 2 * valueSeed, so a valueSeed of 1 starts two lower; the array size
            // is 1 - 2 * lengthSeed, one slot when lengthSeed is 0.
            int value = 67 - valueSeed * 2;
            int doubled = lengthSeed * 2;
            byte[] source = keyBytes;
            int index = 3 - indexSeed * 3;
            byte[] bytes = new byte[1 - doubled];
            int last = 0 - doubled;
            int position;
            if (source == null) {
                position = 0;
                value = last + value;
            } else {
                position = 0;
            }
            while (true) {
                index++;
                // Unlike buildName, the stop test compares position with last = -2 * lengthSeed
                // before advancing, so the final byte written sits at index last.
                bytes[position] = (byte) value;
                if (position == last) {
                    out[0] = new String(bytes, 0);
                    return;
                }
                position++;
                value += source[index];
            }
        }

        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            // Same erased-cast technique as rethrow in the outer class: the method always throws
            // and its return type exists only so callers can write throw sneakyThrow(...).
            throw (T) thrown;
        }
    }
}
