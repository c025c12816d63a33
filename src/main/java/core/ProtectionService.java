/*
 * Runs an integrity check when the service is attached and again when it is created. A result
 * array is read from a reflectively resolved holder, or rebuilt from the service's own hash when
 * its stored stamp is -1 or too old, and its element 0 is compared with element 1. On a match,
 * three key-and-transform steps run in a chain and startup continues. On a mismatch, a
 * MismatchEvent and a record of seven strings are reported, and an exception ends the call. Class
 * and member names come from decodeChars, decodeMixed and three table decoders, and resolved
 * Methods are shared through ReflectionCache.methodCache under fixed keys.
 */
package core;

import android.app.Service;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.IBinder;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import app.DecodeState;
import o.ReflectionCache;
import shared.MismatchEvent;
import shared.TamperEvent;

public class ProtectionService extends Service {
    /**
     * Delta table for decodeHelperName: after the first byte, each output byte adds the next entry
     * of this table to the running value.
     */
    private static final byte[] helperNameTable = {};
    private static final int helperNameSeed;
    /**
     * decoderCounter and decoderStep form a pair. Each update adds a constant to one field and
     * stores the sum modulo 128 in the other. In decodeChars the parity of that sum chooses how a
     * char pair is read.
     */
    private static int decoderCounter;
    private static int decoderStep;
    /**
     * Delta table for decodeReporterName. Entries 12 and 57 also serve as the seed and size keys
     * at both reporter lookups.
     */
    private static final byte[] reporterNameTable;
    private static final int reporterNameSeed;
    /**
     * Delta table for decodeMemberName. Entries 3, 12, 13, 54, 65 and 72 also supply the keys
     * passed to it for the stamp, result, key-method and create-method names.
     */
    private static final byte[] memberNameTable;
    /**
     * Masked with 0x58 to give the length key for the key-method name, so only bits 3, 4 and 6 of
     * the seed reach the decoder.
     */
    private static final int memberNameSeed;
    /**
     * checkCounter and checkStep are the same kind of pair for the lifecycle methods. checkStep
     * changes only in onBind, and its parity picks branches in attachBaseContext and onCreate.
     */
    private static int checkCounter;
    private static int checkStep;
    /**
     * Round keys for decodeChars. Each is XORed with a 64-bit constant and cast to char, which
     * keeps only the low 16 bits. C and D feed the step that derives a new right half from the
     * left; A and B feed the step that derives a new left half.
     */
    private static char roundKeyA;
    private static char roundKeyB;
    private static char roundKeyC;
    private static char roundKeyD;
    /**
     * Base table for decodeMixed. Each call maps a copy of it through a reflective helper, so the
     * field itself keeps its static contents.
     */
    private static char[] alphabet;
    /**
     * Argument to the reflective shift helper in decodeMixed. The int that helper returns is
     * subtracted from every char looked up in the table.
     */
    private static int alphabetShift;
    /**
     * Select the index type decodeMixed reads: bytes when useByteIndices is set, otherwise ints
     * when useCharIndices is clear, otherwise chars. Nothing in this class reassigns either flag
     * after the static block.
     */
    private static boolean useCharIndices;
    private static boolean useByteIndices;

    static {
        // Runs once at class load. The counters start at 0 and 1, which fixes the branch parities
        // traced in the lifecycle methods until onBind changes checkStep.
        helperNameSeed = 52;
        decoderCounter = 0;
        decoderStep = 1;
        reporterNameTable = new byte[]{};
        reporterNameSeed = 228;
        memberNameTable = new byte[]{};
        memberNameSeed = 182;
        checkCounter = 0;
        checkStep = 1;
        roundKeyA = '\u309b';
        roundKeyB = '\u4bb2';
        roundKeyC = '\u0f3a';
        roundKeyD = '\u554b';
        alphabet = new char[]{};
        alphabetShift = -855985547;
        useCharIndices = true;
        useByteIndices = true;
    }

    /**
     * Runs the check before the service gets any other callback. After passing the context up, it
     * reads a five-digit value from a decoded static method and may configure a reporter with six
     * decoded strings. It then fetches or rebuilds the result array and compares its first two
     * entries. A match leads through three chained transform steps and a normal return. A mismatch
     * reports and throws a RuntimeException carrying the actual value. Failures from reflective
     * calls surface as their cause, rethrown unchecked.
     */
    @Override
    public void attachBaseContext(android.content.Context context) {
        try {
            int filler = 2 % 2;
            // Attaches the base context before the check, so it is already in place even when the
            // check below throws.
            super.attachBaseContext(context);
            // MeasureSpec.getSize(0) is 0, so the decoded class name has length 18.
            int checkClassLength = 18 - View.MeasureSpec.getSize(0);
            char[] checkClassData = {};
            Object[] checkClassOut = new Object[1];
            decodeChars(checkClassLength, checkClassData, checkClassOut);
            // Class.forName initializes the named class, so its static initializer runs before the
            // method lookup below.
            Class<?> checkClass = Class.forName((String) checkClassOut[0]);
            float checkFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            // complexToFraction(0, 0, 0) returns 0, whose sign is 0, so the method-name length is
            // 127.
            int checkMethodLength = (checkFraction > 0.0F ? 1 : checkFraction == 0.0F ? 0 : -1) + 127;
            byte[] checkMethodData = {};
            Object[] checkMethodOut = new Object[1];
            decodeMixed(checkMethodLength, checkMethodData, null, null, checkMethodOut);
            // The invoked static no-argument method must return an Integer. % 100000 keeps the
            // last five decimal digits with the dividend's sign. A value of 1234599500 gives 99500
            // and skips the setup; any negative result falls below 99000 and enters it.
            int checkValue = ((Integer) checkClass.getDeclaredMethod((String) checkMethodOut[0]).invoke(null)).intValue()
                    % 100000;
            // failure carries the Throwable to the common exit after the failed block, and every
            // break out of that block sets it first.
            Throwable failure;
            failed: {
                // Values outside 99000..99999 trigger the reporter setup first
                if (checkValue < 99000 || checkValue > 99999) {
                    android.content.Context applicationContext;
                    // A null context leaves applicationContext null. The null check below then
                    // skips the reporter setup, while the comparison further down still runs.
                    if (context != null) {
                        applicationContext = context.getApplicationContext();
                    } else {
                        applicationContext = context;
                    }
                    if (applicationContext != null) {
                        int counter = checkStep + 13;
                        checkCounter = counter % 128;
                        int parity = counter % 2;
                        Object reporter;
                        try {
                            // The reporter accessor is resolved once and cached under 1066749325.
                            // The mismatch branches read the same key, so whichever path resolves
                            // it first supplies the Method for all. The class triple here
                            // evaluates to (2217, 0, 30), because makeMeasureSpec(0, 0) and
                            // getDefaultSize(0, 0) are 0 and axisFromString("") is -1.
                            Object reporterMethod = ReflectionCache.methodCache.get(1066749325);
                            if (reporterMethod == null) {
                                reporterMethod = ((Class) ReflectionCache.resolveClass(View.MeasureSpec.makeMeasureSpec(0, 0)
                                        + 2217, (char) View.getDefaultSize(0, 0), MotionEvent.axisFromString("") + 31))
                                        .getMethod("RemoteActionCompatParcelizer", null);
                                ReflectionCache.methodCache.put(1066749325, reporterMethod);
                            }
                            // The accessor is static and takes no arguments. Its return value is
                            // the receiver for the eight-argument setup call below.
                            reporter = ((Method) reporterMethod).invoke(null, null);
                        } catch (Throwable thrown) {
                            // A failed lookup or call goes to the common exit, which throws the
                            // wrapped cause in place of the wrapper when there is one.
                            failure = thrown;
                            break failed;
                        }
                        // A timeout below 65536 shifts to 0, giving length 127. The second name
                        // below also reaches 127, because lastIndexOf on an empty string returns
                        // -1.
                        int firstLength = 127 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                        byte[] firstData = {};
                        Object[] firstOut = new Object[1];
                        decodeMixed(firstLength, firstData, null, null, firstOut);
                        String firstText = (String) firstOut[0];
                        int secondLength = 126 - TextUtils.lastIndexOf("", '0', 0);
                        byte[] secondData = {};
                        Object[] secondOut = new Object[1];
                        decodeMixed(secondLength, secondData, null, null, secondOut);
                        String secondText = (String) secondOut[0];
                        // The fading-edge length shifts to 0, so this name has length 64. The
                        // fourth name has length 71, since Color.red(0) is 0.
                        int thirdLength = (ViewConfiguration.getFadingEdgeLength() >> 16) + 64;
                        char[] thirdData = {};
                        Object[] thirdOut = new Object[1];
                        decodeChars(thirdLength, thirdData, thirdOut);
                        String thirdText = (String) thirdOut[0];
                        int fourthLength = Color.red(0) + 71;
                        char[] fourthData = {};
                        Object[] fourthOut = new Object[1];
                        decodeChars(fourthLength, fourthData, fourthOut);
                        String fourthText = (String) fourthOut[0];
                        // getThreadPriority returns a nice value in -20..19. Adding 20 and
                        // shifting by 6 always gives 0, so the length is 5.
                        int fifthLength = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 5;
                        char[] fifthData = {};
                        Object[] fifthOut = new Object[1];
                        decodeChars(fifthLength, fifthData, fifthOut);
                        String fifthText = (String) fifthOut[0];
                        int sixthLength = 127 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                        byte[] sixthData = {};
                        Object[] sixthOut = new Object[1];
                        decodeMixed(sixthLength, sixthData, null, null, sixthOut);
                        String sixthText = (String) sixthOut[0];
                        try {
                            // Arguments are filled from the end but land in signature order: the
                            // context, four strings, the boolean true, then two more strings.
                            Object[] setupArgs = new Object[8];
                            setupArgs[7] = sixthText;
                            setupArgs[6] = fifthText;
                            setupArgs[5] = true;
                            setupArgs[4] = fourthText;
                            setupArgs[3] = thirdText;
                            setupArgs[2] = secondText;
                            setupArgs[1] = firstText;
                            setupArgs[0] = applicationContext;
                            // The setup method is cached under -1641271951 and looked up with a
                            // parameter list that matches setupArgs slot for slot.
                            Object setupMethod = ReflectionCache.methodCache.get(-1641271951);
                            if (setupMethod == null) {
                                // With positive clock readings and a zero fraction the triple is
                                // (2179, 0, 38). The write method is later taken from the same
                                // class.
                                long nanos = SystemClock.elapsedRealtimeNanos();
                                float fractionSign = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                long nanosAgain = SystemClock.elapsedRealtimeNanos();
                                setupMethod = ((Class) ReflectionCache.resolveClass(2180
                                        - (nanos < 0L ? -1 : nanos == 0L ? 0 : 1),
                                        (char) (fractionSign > 0.0F ? 1 : fractionSign == 0.0F ? 0 : -1),
                                        (nanosAgain < 0L ? -1 : nanosAgain == 0L ? 0 : 1) + 37))
                                        .getMethod("IconCompatParcelizer", android.content.Context.class, String.class,
                                        String.class, String.class, String.class, boolean.class, String.class,
                                        String.class);
                                ReflectionCache.methodCache.put(-1641271951, setupMethod);
                            }
                            ((Method) setupMethod).invoke(reporter, setupArgs);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break failed;
                        }
                    }
                }
                // The parity of checkStep + 99 picks the stamp-reading path. With the initial
                // checkStep of 1 the sum is 100, so branch is 0.
                int counter = checkStep + 99;
                checkCounter = counter % 128;
                int branch = counter % 2;
                Object[] result;
                // Labeled blocks steer the outcome. Leaving resolved keeps the stored result,
                // leaving recompute builds a new one, and leaving invalid throws a bare
                // RuntimeException.
                resolved: {
                    recompute: {
                        invalid: {
                            long stamp;
                            Exception error;
                            stampRead: {
                                try {
                                    if (branch == 0) {
                                        long uptime = SystemClock.uptimeMillis();
                                        // A positive uptime makes holderId 491, Color.blue(0)
                                        // gives key 0, and the last argument is 27. Both stamp
                                        // paths therefore resolve the same (491, 0, 27) holder.
                                        int holderId = 492 - (uptime < 0L ? -1 : uptime == 0L ? 0 : 1);
                                        char holderKey = (char) Color.blue(0);
                                        long uptimeAgain = SystemClock.uptimeMillis();
                                        Class holderClass = (Class) ReflectionCache.resolveClass(holderId, holderKey,
                                                28 - (uptimeAgain < 0L ? -1 : uptimeAgain == 0L ? 0 : 1));
                                        // The three name keys come from fixed table entries, so
                                        // every stamp lookup in this class decodes the same field
                                        // name.
                                        byte[] table = memberNameTable;
                                        byte lengthKey = (byte) -table[54];
                                        byte seedKey = (byte) (table[65] - 1);
                                        byte startKey = (byte) table[3];
                                        Object[] stampNameOut = new Object[1];
                                        decodeMemberName(lengthKey, seedKey, startKey, stampNameOut);
                                        // A static long field holds the stamp of the last stored
                                        // result. -1 marks that none is stored yet and sends
                                        // control to recompute.
                                        stamp = holderClass.getField((String) stampNameOut[0]).getLong(null);
                                        if (stamp != -1L) {
                                            break stampRead;
                                        }
                                        break recompute;
                                    }
                                    long actionTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                    // Color.rgb(0, 0, 0) is 0xFF000000, or -16777216, so the last
                                    // argument is -16777216 + 16777243 = 27, the same as on the
                                    // other path.
                                    Class holderClass = (Class) ReflectionCache.resolveClass(492
                                            - (actionTimeout < 0L ? -1 : actionTimeout == 0L ? 0 : 1),
                                            (char) View.resolveSize(0, 0), Color.rgb(0, 0, 0) + 16777243);
                                    byte[] table = memberNameTable;
                                    byte lengthKey = (byte) -table[54];
                                    byte seedKey = (byte) (table[65] - 1);
                                    byte startKey = (byte) table[3];
                                    Object[] stampNameOut = new Object[1];
                                    decodeMemberName(lengthKey, seedKey, startKey, stampNameOut);
                                    stamp = holderClass.getField((String) stampNameOut[0]).getLong(null);
                                } catch (Exception thrown) {
                                    error = thrown;
                                    break invalid;
                                }
                                try {
                                    try {
                                        // Dividing by zero always throws ArithmeticException. When
                                        // branch is nonzero, control therefore reaches the invalid
                                        // block and its RuntimeException.
                                        int trap = 55 / 0;
                                    } catch (Exception thrown) {
                                        error = thrown;
                                        break invalid;
                                    }
                                } catch (Throwable thrown) {
                                    throw thrown;
                                }
                                if (stamp == -1L) {
                                    break recompute;
                                }
                            }
                            try {
                                // indexOf on an empty string returns -1, so the clock class name
                                // has length 127. With a zero fraction sign, the method name has
                                // length 15.
                                int clockClassLength = TextUtils.indexOf("", '0', 0) + 128;
                                byte[] clockClassData = {};
                                Object[] clockClassOut = new Object[1];
                                decodeMixed(clockClassLength, clockClassData, null, null, clockClassOut);
                                Class<?> clockClass = Class.forName((String) clockClassOut[0]);
                                float fractionSign = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                int clockMethodLength = (fractionSign > 0.0F ? 1 : fractionSign == 0.0F ? 0 : -1) + 15;
                                char[] clockMethodData = {};
                                Object[] clockMethodOut = new Object[1];
                                decodeChars(clockMethodLength, clockMethodData, clockMethodOut);
                                // The stored result is stale once the clock has advanced more than
                                // 1946 past the stamp. A stamp of 10000 and a reading of 12000
                                // give 11946 < 12000 and force a rebuild. The clock method must
                                // return a Long.
                                if (stamp + 1946L < ((Long) clockClass.getDeclaredMethod((String) clockMethodOut[0])
                                        .invoke(null)).longValue()) {
                                    break recompute;
                                }
                            } catch (Exception thrown) {
                                error = thrown;
                                break invalid;
                            }
                            // The scroll delay shifts to 0, getOffsetBefore("", 0) is 0, and
                            // getPackedPositionChild(0L) is -1, so this is again holder (491, 0,
                            // 27).
                            Class holderClass = (Class) ReflectionCache.resolveClass((ViewConfiguration.getScrollDefaultDelay()
                                    >> 16) + 491, (char) TextUtils.getOffsetBefore("", 0),
                                    26 - ExpandableListView.getPackedPositionChild(0L));
                            byte[] table = memberNameTable;
                            byte valueKey = (byte) table[3];
                            byte indexKey = (byte) -table[12];
                            Object[] storedNameOut = new Object[1];
                            // With fixed keys this decodes the name of the field that stores the
                            // result array. The same decode is used later to write a rebuilt array
                            // into that field.
                            decodeMemberName((byte) 39, valueKey, indexKey, storedNameOut);
                            // The stored object is handed to the transform as it is, with no type
                            // check at this point.
                            Object stored = holderClass.getField((String) storedNameOut[0]).get(null);
                            try {
                                // The key helper takes (-1948242513, 0) here. The same constant is
                                // the third argument to the create helper, so reading and
                                // rebuilding use one key.
                                Object[] keyArgs = new Object[2];
                                keyArgs[1] = 0;
                                keyArgs[0] = -1948242513;
                                // Key-method cache 1517736333 is shared by every key lookup in
                                // both lifecycle methods. Each copy resolves the class with
                                // different expressions that give class id 491.
                                Object keyMethod = ReflectionCache.methodCache.get(1517736333);
                                if (keyMethod == null) {
                                    Class keyClass = (Class) ReflectionCache.resolveClass((KeyEvent.getMaxKeyCode()
                                            >> 16) + 491, (char) ((byte) KeyEvent.getModifierMetaStateMask() + 1),
                                            27 - (ViewConfiguration.getLongPressTimeout() >> 16));
                                    byte lengthKey = (byte) (memberNameSeed & 0x58);
                                    byte seedKey = (byte) (table[13] + 1);
                                    Object[] keyNameOut = new Object[1];
                                    decodeMemberName(lengthKey, seedKey, (byte) 23, keyNameOut);
                                    keyMethod = keyClass.getMethod((String) keyNameOut[0], int.class, int.class);
                                    ReflectionCache.methodCache.put(1517736333, keyMethod);
                                }
                                // The int key returned here is the second argument of the
                                // transform that unpacks the stored array.
                                int key = (Integer) ((Method) keyMethod).invoke(null, keyArgs);
                                Object[] transformArgs = new Object[2];
                                transformArgs[1] = key;
                                transformArgs[0] = stored;
                                // Transform cache -320092702 is shared the same way. Here tid >>
                                // 22 is 0, because Linux thread ids stay below 4194304, and a
                                // positive uptime gives 35, so the class is (2017, 0, 35).
                                Object transformMethod = ReflectionCache.methodCache.get(-320092702);
                                if (transformMethod == null) {
                                    int transformId = View.resolveSize(0, 0) + 2017;
                                    char transformKey = (char) (android.os.Process.myTid() >> 22);
                                    long uptime = SystemClock.uptimeMillis();
                                    transformMethod = ((Class) ReflectionCache.resolveClass(transformId, transformKey,
                                            36 - (uptime < 0L ? -1 : uptime == 0L ? 0 : 1)))
                                            .getMethod("MediaBrowserCompatCustomActionResultReceiver", Object[].class,
                                            int.class);
                                    ReflectionCache.methodCache.put(-320092702, transformMethod);
                                }
                                // The transform returns the working result array for the stored
                                // object and key, and leaving resolved skips the rebuild.
                                result = (Object[]) ((Method) transformMethod).invoke(null, transformArgs);
                                break resolved;
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break failed;
                            }
                        }
                        // Reached only from invalid. Any exception while reading the stamp or the
                        // clock ends the call with a RuntimeException that carries no message.
                        throw new RuntimeException();
                    }
                    // A child packed position sets the top bit, so packedChild is negative and the
                    // hash class name has length 16. resolveOpacity(0, 0) returns 0, which gives
                    // 16 for the method name too.
                    long packedChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    int hashClassLength = (packedChild < 0L ? -1 : packedChild == 0L ? 0 : 1) + 17;
                    char[] hashClassData = {};
                    Object[] hashClassOut = new Object[1];
                    decodeChars(hashClassLength, hashClassData, hashClassOut);
                    Class<?> hashClass = Class.forName((String) hashClassOut[0]);
                    int hashMethodLength = 16 - Drawable.resolveOpacity(0, 0);
                    char[] hashMethodData = {};
                    Object[] hashMethodOut = new Object[1];
                    decodeChars(hashMethodLength, hashMethodData, hashMethodOut);
                    // The decoded static method takes an Object and returns an Integer. The
                    // service instance itself is hashed, and that value seeds the rebuilt result.
                    int ownHash = ((Integer) hashClass.getMethod((String) hashMethodOut[0], Object.class).invoke(null, this))
                            .intValue();
                    try {
                        // Create arguments are (ownHash, 0, -1948242513), matching the three int
                        // parameters the lookup below asks for.
                        Object[] createArgs = new Object[3];
                        createArgs[2] = -1948242513;
                        createArgs[1] = 0;
                        createArgs[0] = ownHash;
                        Object createMethod = ReflectionCache.methodCache.get(27057028);
                        if (createMethod == null) {
                            Class createClass = (Class) ReflectionCache.resolveClass(TextUtils.indexOf("", '0', 0) + 492,
                                    (char) (android.os.Process.myTid() >> 22),
                                    26 - (byte) KeyEvent.getModifierMetaStateMask());
                            // The create-method name keys mix entry 3, entry 3 ORed with 0x2a, and
                            // the negated entry 72.
                            byte[] table = memberNameTable;
                            byte valueKey = (byte) table[3];
                            byte indexKey = (byte) -table[72];
                            Object[] createNameOut = new Object[1];
                            decodeMemberName(valueKey, (byte) (valueKey | 0x2a), indexKey, createNameOut);
                            createMethod = createClass.getMethod((String) createNameOut[0], int.class, int.class, int.class);
                            ReflectionCache.methodCache.put(27057028, createMethod);
                        }
                        // The create helper returns a fresh result array. It is then stored and
                        // stamped so that checks within the staleness window can reuse it.
                        result = (Object[]) ((Method) createMethod).invoke(null, createArgs);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break failed;
                    }
                    // The pressed duration shifts to 0, normalizeMetaState(0) is 0 and
                    // getGidForName("") is -1, so the result is written to the (491, 0, 27)
                    // holder.
                    Class holderClass = (Class) ReflectionCache.resolveClass(491
                            - (ViewConfiguration.getPressedStateDuration() >> 16),
                            (char) KeyEvent.normalizeMetaState(0), 26 - android.os.Process.getGidForName(""));
                    byte[] table = memberNameTable;
                    byte valueKey = (byte) table[3];
                    byte indexKey = (byte) -table[12];
                    Object[] resultNameOut = new Object[1];
                    decodeMemberName((byte) 39, valueKey, indexKey, resultNameOut);
                    // The rebuilt array replaces the stored result before the stamp is written, so
                    // a stamp is only set after its array is stored.
                    holderClass.getField((String) resultNameOut[0]).set(null, result);
                    long now;
                    try {
                        // getPackedPositionGroup(0L) is 0 and the edge slop shifts to 0. This
                        // gives lengths 127 and 15, the same clock names the staleness check
                        // reads.
                        int clockClassLength = ExpandableListView.getPackedPositionGroup(0L) + 127;
                        byte[] clockClassData = {};
                        Object[] clockClassOut = new Object[1];
                        decodeMixed(clockClassLength, clockClassData, null, null, clockClassOut);
                        Class<?> clockClass = Class.forName((String) clockClassOut[0]);
                        int clockMethodLength = 15 - (ViewConfiguration.getEdgeSlop() >> 16);
                        char[] clockMethodData = {};
                        Object[] clockMethodOut = new Object[1];
                        decodeChars(clockMethodLength, clockMethodData, clockMethodOut);
                        now = ((Long) clockClass.getDeclaredMethod((String) clockMethodOut[0]).invoke(null)).longValue();
                    } catch (Exception thrown) {
                        // Any reflective failure while reading the clock ends the call with a bare
                        // RuntimeException.
                        throw new RuntimeException();
                    }
                    // Boxed because Field.set takes an Object. Setting a long field from a Long
                    // unboxes it.
                    Long boxedNow = now;
                    double quartSign = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    // convertQuartSecToDecDegrees(0) is 0.0 and getPackedPositionForGroup(0) is 0,
                    // so the stamp is written to the (491, 0, 27) holder that the reads use.
                    int stampClassId = 491 - (quartSign > 0.0 ? 1 : quartSign == 0.0 ? 0 : -1);
                    char stampClassKey = (char) (ViewConfiguration.getPressedStateDuration() >> 16);
                    long packedGroup = ExpandableListView.getPackedPositionForGroup(0);
                    Class stampClass = (Class) ReflectionCache.resolveClass(stampClassId, stampClassKey,
                            (packedGroup < 0L ? -1 : packedGroup == 0L ? 0 : 1) + 27);
                    byte lengthKey = (byte) -table[54];
                    byte seedKey = (byte) (table[65] - 1);
                    byte startKey = (byte) table[3];
                    Object[] stampNameOut = new Object[1];
                    decodeMemberName(lengthKey, seedKey, startKey, stampNameOut);
                    stampClass.getField((String) stampNameOut[0]).set(null, boxedNow);
                }
                // Entries 0 and 1 each wrap an int in a one-element int array: entry 0 holds the
                // actual value and entry 1 the expected one.
                int expectedValue = ((int[]) result[1])[0];
                int actualValue = ((int[]) result[0])[0];
                if (actualValue != expectedValue) {
                    // Entries 2 through 8 must be Strings. They become the seven-item list written
                    // with the record.
                    List list = new ArrayList<>();
                    list.add((String) result[2]);
                    list.add((String) result[3]);
                    list.add((String) result[4]);
                    list.add((String) result[5]);
                    list.add((String) result[6]);
                    list.add((String) result[7]);
                    list.add((String) result[8]);
                    // The event carries the actual value, the expected value and the constant 1.
                    // It is passed to a TamperEvent-typed method, so MismatchEvent must be
                    // assignable to TamperEvent for invoke to accept it.
                    MismatchEvent mismatch = new MismatchEvent(actualValue, expectedValue, 1);
                    int reportCounter = checkStep + 99;
                    checkCounter = reportCounter % 128;
                    if (reportCounter % 2 != 0) {
                        int trap = 4 % 5;
                    }
                    try {
                        Object[] reportArgs = {mismatch};
                        // The class and method names come from the same table with the two key
                        // entries swapped. The class uses entry 57 then 12, the method uses 12
                        // then 57, and each passes its first key twice.
                        byte[] reporterTable = reporterNameTable;
                        byte classKey = (byte) reporterTable[57];
                        byte classSizeKey = (byte) reporterTable[12];
                        Object[] reporterClassOut = new Object[1];
                        decodeReporterName(classKey, (byte) classKey, classSizeKey, reporterClassOut);
                        // Class.forName here uses this class's loader, so the decoded reporter
                        // class must be visible from it.
                        Class<?> reporterClass = Class.forName((String) reporterClassOut[0]);
                        byte methodKey = (byte) reporterTable[12];
                        byte methodSizeKey = (byte) reporterTable[57];
                        Object[] reporterMethodOut = new Object[1];
                        decodeReporterName(methodKey, (byte) methodKey, methodSizeKey, reporterMethodOut);
                        reporterClass.getMethod((String) reporterMethodOut[0], TamperEvent.class).invoke(null, reportArgs);
                    } catch (Throwable thrown) {
                        // Reporter failures do not go to the common exit. A wrapped cause, or else
                        // the Throwable itself, goes straight to the outer catch.
                        Throwable cause = thrown.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw thrown;
                    }
                    // Entry 9 holds the key seed for the next step. Transforming result under that
                    // key yields the chained array, whose entry 9 seeds the last step.
                    int nextKey = ((int[]) result[9])[0];
                    Object[] chained;
                    long code;
                    Object reporter;
                    try {
                        Object[] keyArgs = new Object[2];
                        keyArgs[1] = 0;
                        keyArgs[0] = nextKey;
                        Object keyMethod = ReflectionCache.methodCache.get(1517736333);
                        if (keyMethod == null) {
                            // getPackedPositionType(0L) is 0 for a group position, the window
                            // touch slop shifts to 0 for values below 256, and getDefaultSize(0,
                            // 0) is 0. The key class is therefore (491, 0, 27).
                            Class keyClass = (Class) ReflectionCache.resolveClass(491
                                    - ExpandableListView.getPackedPositionType(0L),
                                    (char) (ViewConfiguration.getWindowTouchSlop() >> 8),
                                    27 - View.getDefaultSize(0, 0));
                            byte lengthKey = (byte) (memberNameSeed & 0x58);
                            byte seedKey = (byte) (memberNameTable[13] + 1);
                            Object[] keyNameOut = new Object[1];
                            decodeMemberName(lengthKey, seedKey, (byte) 23, keyNameOut);
                            keyMethod = keyClass.getMethod((String) keyNameOut[0], int.class, int.class);
                            ReflectionCache.methodCache.put(1517736333, keyMethod);
                        }
                        int key = (Integer) ((Method) keyMethod).invoke(null, keyArgs);
                        Object[] transformArgs = new Object[2];
                        transformArgs[1] = key;
                        transformArgs[0] = result;
                        Object transformMethod = ReflectionCache.methodCache.get(-320092702);
                        if (transformMethod == null) {
                            // getOffsetBefore("", 0) is 0, pid >> 22 is 0, and the jump tap
                            // timeout shifts to 0, so the transform class is (2017, 0, 35).
                            transformMethod = ((Class) ReflectionCache.resolveClass(2017 - TextUtils.getOffsetBefore("", 0),
                                    (char) (android.os.Process.myPid() >> 22),
                                    35 - (ViewConfiguration.getJumpTapTimeout() >> 16)))
                                    .getMethod("MediaBrowserCompatCustomActionResultReceiver", Object[].class,
                                    int.class);
                            ReflectionCache.methodCache.put(-320092702, transformMethod);
                        }
                        chained = (Object[]) ((Method) transformMethod).invoke(null, transformArgs);
                        // The code keeps the XOR of actual and expected as an unsigned 32-bit
                        // value and sets bit 32. Actual 5 and expected 3 give 6, so 0x100000006; a
                        // XOR of -1 gives 0x1FFFFFFFF.
                        code = (actualValue ^ expectedValue) & 0xffffffffL | 0x100000000L;
                        Object reporterMethod = ReflectionCache.methodCache.get(1066749325);
                        if (reporterMethod == null) {
                            // ImageFormat.getBitsPerPixel(0) returns -1 for the unknown format,
                            // giving 2217. With a zero packed group this is the (2217, 0, 30)
                            // accessor class again.
                            int reporterId = 2216 - ImageFormat.getBitsPerPixel(0);
                            long packedGroup = ExpandableListView.getPackedPositionForGroup(0);
                            reporterMethod = ((Class) ReflectionCache.resolveClass(reporterId,
                                    (char) (packedGroup < 0L ? -1 : packedGroup == 0L ? 0 : 1),
                                    30 - Color.red(0))).getMethod("RemoteActionCompatParcelizer", null);
                            ReflectionCache.methodCache.put(1066749325, reporterMethod);
                        }
                        reporter = ((Method) reporterMethod).invoke(null, null);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break failed;
                    }
                    // A tag from a static getter becomes the record's last argument.
                    String label = com.branedex.prism1.phoenix.core.view.activities.BaseActivity.getReportTag();
                    try {
                        // The first write argument, -306085745, is the only one that differs from
                        // the write in onCreate.
                        Object[] writeArgs = new Object[4];
                        writeArgs[3] = label;
                        writeArgs[2] = list;
                        writeArgs[1] = code;
                        writeArgs[0] = -306085745;
                        Object writeMethod = ReflectionCache.methodCache.get(-874641368);
                        if (writeMethod == null) {
                            // Resolves to (2179, 0, 38), because MeasureSpec.getSize(0) and
                            // indexOf("", "", 0) are 0 and tid >> 22 is 0. The record is written
                            // on the reporter instance.
                            writeMethod = ((Class) ReflectionCache.resolveClass(2179 - View.MeasureSpec.getSize(0),
                                    (char) TextUtils.indexOf("", "", 0), (android.os.Process.myTid() >> 22) + 38))
                                    .getMethod("write", int.class, long.class, List.class, String.class);
                            ReflectionCache.methodCache.put(-874641368, writeMethod);
                        }
                        ((Method) writeMethod).invoke(reporter, writeArgs);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break failed;
                    }
                    // The last step transforms the chained array under the key from its entry 9,
                    // and its result is discarded.
                    int finalKey = ((int[]) chained[9])[0];
                    try {
                        Object[] keyArgs = new Object[2];
                        keyArgs[1] = 0;
                        keyArgs[0] = finalKey;
                        Object keyMethod = ReflectionCache.methodCache.get(1517736333);
                        if (keyMethod == null) {
                            Class keyClass = (Class) ReflectionCache.resolveClass(KeyEvent.getDeadChar(0, 0) + 491,
                                    (char) (ViewConfiguration.getEdgeSlop() >> 16),
                                    27 - (ViewConfiguration.getMinimumFlingVelocity() >> 16));
                            byte lengthKey = (byte) (memberNameSeed & 0x58);
                            byte seedKey = (byte) (memberNameTable[13] + 1);
                            Object[] keyNameOut = new Object[1];
                            decodeMemberName(lengthKey, seedKey, (byte) 23, keyNameOut);
                            keyMethod = keyClass.getMethod((String) keyNameOut[0], int.class, int.class);
                            ReflectionCache.methodCache.put(1517736333, keyMethod);
                        }
                        int key = (Integer) ((Method) keyMethod).invoke(null, keyArgs);
                        Object[] transformArgs = new Object[2];
                        transformArgs[1] = key;
                        transformArgs[0] = chained;
                        Object transformMethod = ReflectionCache.methodCache.get(-320092702);
                        if (transformMethod == null) {
                            // AudioTrack.getMaxVolume() returns 1.0, so the class id is 1 + 2016 =
                            // 2017.
                            float maxVolume = AudioTrack.getMaxVolume();
                            int transformId = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 2016;
                            char transformKey = (char) TextUtils.getOffsetBefore("", 0);
                            long packedGroup = ExpandableListView.getPackedPositionForGroup(0);
                            transformMethod = ((Class) ReflectionCache.resolveClass(transformId, transformKey,
                                    (packedGroup < 0L ? -1 : packedGroup == 0L ? 0 : 1) + 35))
                                    .getMethod("MediaBrowserCompatCustomActionResultReceiver", Object[].class,
                                    int.class);
                            ReflectionCache.methodCache.put(-320092702, transformMethod);
                        }
                        ((Method) transformMethod).invoke(null, transformArgs);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break failed;
                    }
                    // After reporting, the mismatch ends the call with a RuntimeException whose
                    // message is the actual value.
                    throw new RuntimeException(String.valueOf(actualValue));
                }
                // On a match the array passes through three key-and-transform steps, each keyed by
                // entry 9 of the previous array. Only after that does the method return.
                int firstKey = ((int[]) result[9])[0];
                Object[] firstStep;
                try {
                    Object[] keyArgs = new Object[2];
                    keyArgs[1] = 0;
                    keyArgs[0] = firstKey;
                    Object keyMethod = ReflectionCache.methodCache.get(1517736333);
                    if (keyMethod == null) {
                        int keyClassId = 491 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                        // PointF.length(0, 0) is 0 and a positive nanos reading adds 1, so the key
                        // class is (491, 0, 27).
                        float pointLength = PointF.length(0.0F, 0.0F);
                        long nanos = SystemClock.elapsedRealtimeNanos();
                        Class keyClass = (Class) ReflectionCache.resolveClass(keyClassId,
                                (char) (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1),
                                (nanos < 0L ? -1 : nanos == 0L ? 0 : 1) + 26);
                        byte lengthKey = (byte) (memberNameSeed & 0x58);
                        byte seedKey = (byte) (memberNameTable[13] + 1);
                        Object[] keyNameOut = new Object[1];
                        decodeMemberName(lengthKey, seedKey, (byte) 23, keyNameOut);
                        keyMethod = keyClass.getMethod((String) keyNameOut[0], int.class, int.class);
                        ReflectionCache.methodCache.put(1517736333, keyMethod);
                    }
                    int key = (Integer) ((Method) keyMethod).invoke(null, keyArgs);
                    Object[] transformArgs = new Object[2];
                    transformArgs[1] = key;
                    transformArgs[0] = result;
                    Object transformMethod = ReflectionCache.methodCache.get(-320092702);
                    if (transformMethod == null) {
                        // The maximum fling velocity and the pressed duration shift to 0 below
                        // 65536, and the scroll bar size shifts to 0 by 8, giving (2017, 0, 35).
                        transformMethod = ((Class) ReflectionCache.resolveClass((ViewConfiguration.getMaximumFlingVelocity()
                                >> 16) + 2017, (char) (ViewConfiguration.getPressedStateDuration() >> 16),
                                35 - (ViewConfiguration.getScrollBarSize() >> 8)))
                                .getMethod("MediaBrowserCompatCustomActionResultReceiver", Object[].class, int.class);
                        ReflectionCache.methodCache.put(-320092702, transformMethod);
                    }
                    firstStep = (Object[]) ((Method) transformMethod).invoke(null, transformArgs);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break failed;
                }
                int secondKey = ((int[]) firstStep[9])[0];
                Object[] secondStep;
                try {
                    Object[] keyArgs = new Object[2];
                    keyArgs[1] = 0;
                    keyArgs[0] = secondKey;
                    Object keyMethod = ReflectionCache.methodCache.get(1517736333);
                    if (keyMethod == null) {
                        Class keyClass = (Class) ReflectionCache.resolveClass(491
                                - (ViewConfiguration.getLongPressTimeout() >> 16),
                                (char) (-16777216 - Color.rgb(0, 0, 0)),
                                27 - (android.os.Process.getThreadPriority(0) + 20 >> 6));
                        byte lengthKey = (byte) (memberNameSeed & 0x58);
                        byte seedKey = (byte) (memberNameTable[13] + 1);
                        Object[] keyNameOut = new Object[1];
                        decodeMemberName(lengthKey, seedKey, (byte) 23, keyNameOut);
                        keyMethod = keyClass.getMethod((String) keyNameOut[0], int.class, int.class);
                        ReflectionCache.methodCache.put(1517736333, keyMethod);
                    }
                    int key = (Integer) ((Method) keyMethod).invoke(null, keyArgs);
                    Object[] transformArgs = new Object[2];
                    transformArgs[1] = key;
                    transformArgs[0] = firstStep;
                    Object transformMethod = ReflectionCache.methodCache.get(-320092702);
                    if (transformMethod == null) {
                        transformMethod = ((Class) ReflectionCache.resolveClass(2017
                                - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                                (char) (-1 - MotionEvent.axisFromString("")), TextUtils.lastIndexOf("", '0', 0) + 36))
                                .getMethod("MediaBrowserCompatCustomActionResultReceiver", Object[].class, int.class);
                        ReflectionCache.methodCache.put(-320092702, transformMethod);
                    }
                    secondStep = (Object[]) ((Method) transformMethod).invoke(null, transformArgs);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break failed;
                }
                int thirdKey = ((int[]) secondStep[9])[0];
                try {
                    Object[] keyArgs = new Object[2];
                    keyArgs[1] = 0;
                    keyArgs[0] = thirdKey;
                    Object keyMethod = ReflectionCache.methodCache.get(1517736333);
                    if (keyMethod == null) {
                        // resolveSizeAndState(0, 0, 0) and resolveSize(0, 0) give 0 here, so the
                        // ends are 491 and 27 again.
                        Class keyClass = (Class) ReflectionCache.resolveClass(491 - View.resolveSizeAndState(0, 0, 0),
                                (char) (android.os.Process.myPid() >> 22), View.resolveSize(0, 0) + 27);
                        byte lengthKey = (byte) (memberNameSeed & 0x58);
                        byte seedKey = (byte) (memberNameTable[13] + 1);
                        Object[] keyNameOut = new Object[1];
                        decodeMemberName(lengthKey, seedKey, (byte) 23, keyNameOut);
                        keyMethod = keyClass.getMethod((String) keyNameOut[0], int.class, int.class);
                        ReflectionCache.methodCache.put(1517736333, keyMethod);
                    }
                    int key = (Integer) ((Method) keyMethod).invoke(null, keyArgs);
                    Object[] transformArgs = new Object[2];
                    transformArgs[1] = key;
                    transformArgs[0] = secondStep;
                    Object transformMethod = ReflectionCache.methodCache.get(-320092702);
                    if (transformMethod == null) {
                        // getTrimmedLength("") is 0 and both shifts give 0, so the transform class
                        // is (2017, 0, 35).
                        transformMethod = ((Class) ReflectionCache.resolveClass(2017 - TextUtils.getTrimmedLength(""),
                                (char) (ViewConfiguration.getPressedStateDuration() >> 16),
                                35 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)))
                                .getMethod("MediaBrowserCompatCustomActionResultReceiver", Object[].class, int.class);
                        ReflectionCache.methodCache.put(-320092702, transformMethod);
                    }
                    ((Method) transformMethod).invoke(null, transformArgs);
                    // Normal exit. The result of the third transform is not used.
                    return;
                } catch (Throwable thrown) {
                    failure = thrown;
                }
            }
            // Common exit for failures routed out of the failed block. An
            // InvocationTargetException is replaced by its cause, so callers see the helper's own
            // exception.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // rethrow lets checked throwables leave a method that declares none.
            throw rethrow(thrown);
        }
    }

    // Decodes char pairs through sixteen reflectively computed mixing rounds.
    private static void decodeChars(int length, char[] data, Object[] out) {
        // Decodes data two chars at a time into decoded and returns the first length chars in
        // out[0]. length must not exceed data.length, or the String constructor throws. Each
        // half-step sends the current halves and derived mixes to a reflective helper, whose
        // Character result becomes the next half.
        try {
            int filler = 2 % 2;
            DecodeState cursor = new DecodeState();
            char[] decoded = new char[data.length];
            cursor.element = 0;
            char[] pair = new char[2];
            while (cursor.element < data.length) {
                // With decoderCounter at 0 the sum is 55, which is odd. Both halves then come from
                // consecutive entries and 16 rounds run from round 0. An even sum copies one entry
                // into both halves and starts at round 1.
                int counter = decoderCounter + 55;
                decoderStep = counter % 128;
                int round;
                if (counter % 2 == 0) {
                    pair[0] = data[cursor.element];
                    pair[1] = data[cursor.element];
                    round = 1;
                } else {
                    pair[0] = data[cursor.element];
                    pair[1] = data[cursor.element + 1];
                    round = 0;
                }
                // The round constant starts at 58224 and drops by 40503 per round as a plain int,
                // so it reads 17721 after one round and -22782 after two.
                int sum = 58224;
                while (true) {
                    Throwable failure;
                    failed: {
                        if (round < 16) {
                            char right = pair[1];
                            char left = pair[0];
                            // + binds tighter than ^, so this is (left + sum) XOR ((left << 4) +
                            // the low 16 bits of roundKeyC XOR the constant).
                            int leftMix = left + sum ^ (left << 4) + (char) (int) (roundKeyC ^ 0x73ac6b77465b6e85L);
                            int leftShift = left >>> 5;
                            char rightKey = roundKeyD;
                            char newRight;
                            try {
                                Object[] roundArgs = new Object[4];
                                // Arguments in order: the old right half, the left mix, the left
                                // half shifted right by 5, and roundKeyD. The returned Character
                                // becomes the new right half.
                                roundArgs[3] = (int) rightKey;
                                roundArgs[2] = leftShift;
                                roundArgs[1] = leftMix;
                                roundArgs[0] = (int) right;
                                // Cached under -1630887013. The class triple evaluates to (1702,
                                // 20182, 22), since the scroll bar size shifts to 0,
                                // getOffsetAfter("", 0) is 0 and the quarter-second conversion of
                                // 0 is 0.0.
                                Object roundMethod = ReflectionCache.methodCache.get(-1630887013);
                                if (roundMethod == null) {
                                    int roundClassId = 1702 - (ViewConfiguration.getScrollBarSize() >> 8);
                                    char roundClassKey = (char) (20182 - TextUtils.getOffsetAfter("", 0));
                                    double quartSign = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                    Class roundClass = (Class) ReflectionCache.resolveClass(roundClassId, roundClassKey,
                                            (quartSign > 0.0 ? 1
                                            : quartSign == 0.0 ? 0 : -1) + 22);
                                    byte startKey = (byte) -1;
                                    byte sizeKey = (byte) (startKey + 1);
                                    Object[] roundNameOut = new Object[1];
                                    // With a size key of 0 the helper name is 0 * 3 + 1 = 1 byte
                                    // long.
                                    decodeHelperName(startKey, sizeKey, (byte) (sizeKey | 0x30), roundNameOut);
                                    roundMethod = roundClass.getMethod((String) roundNameOut[0], int.class, int.class,
                                            int.class, int.class);
                                    ReflectionCache.methodCache.put(-1630887013, roundMethod);
                                }
                                newRight = (Character) ((Method) roundMethod).invoke(null, roundArgs);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break failed;
                            }
                            pair[1] = newRight;
                            char oldLeft = pair[0];
                            // The second half-step mirrors the first. It takes the new right half
                            // as input and roundKeyA and roundKeyB as keys, and it updates the
                            // left half.
                            int rightMix = newRight + sum ^ (newRight << 4) + (char) (int) (roundKeyA ^ 0x73ac6b77465b6e85L);
                            int rightShift = newRight >>> 5;
                            char leftKey = roundKeyB;
                            char newLeft;
                            try {
                                Object[] roundArgs = new Object[4];
                                roundArgs[3] = (int) leftKey;
                                roundArgs[2] = rightShift;
                                roundArgs[1] = rightMix;
                                roundArgs[0] = (int) oldLeft;
                                Object roundMethod = ReflectionCache.methodCache.get(-1630887013);
                                if (roundMethod == null) {
                                    // Color.argb(0, 0, 0, 0) and complexToFloat(0) are 0, so this
                                    // evaluates to the same (1702, 20182, 22) triple.
                                    int roundClassId = Color.argb(0, 0, 0, 0) + 1702;
                                    float floatSign = TypedValue.complexToFloat(0);
                                    Class roundClass = (Class) ReflectionCache.resolveClass(roundClassId,
                                            (char) ((floatSign > 0.0F ? 1 : floatSign == 0.0F ? 0 : -1)
                                            + 20182), 22 - View.resolveSizeAndState(0, 0, 0));
                                    byte startKey = (byte) -1;
                                    byte sizeKey = (byte) (startKey + 1);
                                    Object[] roundNameOut = new Object[1];
                                    decodeHelperName(startKey, sizeKey, (byte) (sizeKey | 0x30), roundNameOut);
                                    roundMethod = roundClass.getMethod((String) roundNameOut[0], int.class, int.class,
                                            int.class, int.class);
                                    ReflectionCache.methodCache.put(-1630887013, roundMethod);
                                }
                                newLeft = (Character) ((Method) roundMethod).invoke(null, roundArgs);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break failed;
                            }
                            pair[0] = newLeft;
                            sum -= 40503;
                            round++;
                            int step = decoderStep + 79;
                            decoderCounter = step % 128;
                            if (step % 2 != 0) {
                                int trap = 2 % 5;
                            }
                            continue;
                        }
                        // After the last round both halves are stored, at cursor.element and the
                        // slot after it.
                        decoded[cursor.element] = pair[0];
                        decoded[cursor.element + 1] = pair[1];
                        try {
                            // The advance helper gets the cursor twice. The outer loop ends only
                            // if this call moves cursor.element forward.
                            Object[] advanceArgs = {cursor, cursor};
                            Object advanceMethod = ReflectionCache.methodCache.get(610448189);
                            if (advanceMethod == null) {
                                // lastIndexOf with an empty range is -1 and
                                // getPackedPositionChild(0L) is -1, so the triple is (626, 0, 23).
                                Class advanceClass = (Class) ReflectionCache.resolveClass(TextUtils.lastIndexOf("", '0', 0,
                                        0) + 627, (char) TextUtils.getTrimmedLength(""),
                                        22 - ExpandableListView.getPackedPositionChild(0L));
                                byte startKey = (byte) -1;
                                byte sizeKey = (byte) (startKey + 1);
                                Object[] advanceNameOut = new Object[1];
                                decodeHelperName(startKey, sizeKey, (byte) (sizeKey | 0x32), advanceNameOut);
                                advanceMethod = advanceClass.getMethod((String) advanceNameOut[0], Object.class, Object.class);
                                ReflectionCache.methodCache.put(610448189, advanceMethod);
                            }
                            ((Method) advanceMethod).invoke(null, advanceArgs);
                            // Leaves the round loop and returns to the outer loop for the next
                            // pair.
                            break;
                        } catch (Throwable thrown) {
                            failure = thrown;
                        }
                    }
                    // A failed round or advance call lands here, and the cause of a wrapped
                    // exception is thrown in its place.
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                }
            }
            out[0] = new String(decoded, 0, length);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Maps reversed indices through the alphabet, shifted by a reflectively computed amount.
    private static void decodeMixed(int offset, byte[] byteIndices, int[] intIndices, char[] charIndices, Object[] out) {
        // Builds out[0] by reading index entries from last to first, looking each up in a remapped
        // copy of alphabet and subtracting a shift from the char found. offset is added to byte
        // indices and subtracted from int and char indices, so it moves the lookup window within
        // the table.
        try {
            int filler = 2 % 2;
            DecodeState cursor = new DecodeState();
            char[] table = alphabet;
            Throwable failure;
            failed: {
                // When alphabet is set, each char is passed through a reflective int-to-Character
                // helper into a fresh array. Only the local table reference changes.
                if (table != null) {
                    int counter = decoderStep + 3;
                    decoderCounter = counter % 128;
                    int parity = counter % 2;
                    int size = table.length;
                    char[] mapped = new char[size];
                    for (int position = 0; position < size; position++) {
                        char original = table[position];
                        char mappedChar;
                        try {
                            Object[] mapArgs = {(int) original};
                            Object mapMethod = ReflectionCache.methodCache.get(-1317867712);
                            if (mapMethod == null) {
                                // indexOf("", '0', 0) is -1, so the class id is 311. Once the
                                // shifted values give 0, the key is 26240 and the last argument
                                // 21.
                                Class mapClass = (Class) ReflectionCache.resolveClass(TextUtils.indexOf("", '0', 0)
                                        + 312, (char) ((ViewConfiguration.getPressedStateDuration() >> 16) + 26240),
                                        21 - (ViewConfiguration.getScrollBarSize() >> 8));
                                byte startKey = (byte) -1;
                                byte sizeKey = (byte) (startKey + 1);
                                Object[] mapNameOut = new Object[1];
                                // A size key of 0 again gives a one-byte helper name.
                                decodeHelperName(startKey, sizeKey, (byte) (sizeKey + 3), mapNameOut);
                                mapMethod = mapClass.getMethod((String) mapNameOut[0], int.class);
                                ReflectionCache.methodCache.put(-1317867712, mapMethod);
                            }
                            mappedChar = (Character) ((Method) mapMethod).invoke(null, mapArgs);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break failed;
                        }
                        mapped[position] = mappedChar;
                    }
                    table = mapped;
                }
                // The shift is computed once per call from alphabetShift and applied to every
                // output char.
                int shiftSeed = alphabetShift;
                int shift;
                try {
                    Object[] shiftArgs = {shiftSeed};
                    Object shiftMethod = ReflectionCache.methodCache.get(-1101133625);
                    if (shiftMethod == null) {
                        // getCapsMode with no requested modes returns 0, and a positive CPU time
                        // adds 1, so the class is (1288, 13148, 21).
                        int shiftClassId = 1288 - TextUtils.getCapsMode("", 0, 0);
                        float fractionSign = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        long cpuTime = android.os.Process.getElapsedCpuTime();
                        Class shiftClass = (Class) ReflectionCache.resolveClass(shiftClassId,
                                (char) (13148 - (fractionSign > 0.0F ? 1 : fractionSign == 0.0F ? 0 : -1)),
                                (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1) + 20);
                        byte startKey = (byte) -1;
                        byte sizeKey = (byte) (startKey + 1);
                        Object[] shiftNameOut = new Object[1];
                        decodeHelperName(startKey, sizeKey, (byte) sizeKey, shiftNameOut);
                        shiftMethod = shiftClass.getMethod((String) shiftNameOut[0], int.class);
                        ReflectionCache.methodCache.put(-1101133625, shiftMethod);
                    }
                    shift = (Integer) ((Method) shiftMethod).invoke(null, shiftArgs);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break failed;
                }
                // Nothing in this class clears useByteIndices, so every call takes this byte
                // branch.
                if (useByteIndices) {
                    int counter = decoderStep + 33;
                    decoderCounter = counter % 128;
                    char[] result;
                    // Both parity branches size the output to byteIndices.length; the parity only
                    // follows the counter update.
                    if (counter % 2 != 0) {
                        cursor.length = byteIndices.length;
                        result = new char[cursor.length];
                    } else {
                        cursor.length = byteIndices.length;
                        result = new char[cursor.length];
                    }
                    cursor.index = 0;
                    while (cursor.index < cursor.length) {
                        // Output position i reads the entry at length - 1 - i, so the string comes
                        // out reversed. With byteIndices {2, 5} and offset 10, position 0 looks up
                        // table[15] and position 1 looks up table[12]. A byte index may be
                        // negative, and offset lifts it into range.
                        result[cursor.index] = (char) (table[byteIndices[cursor.length - 1
                                - cursor.index] + offset] - shift);
                        try {
                            // The advance helper, cached under 2051617730, must raise cursor.index
                            // or the loop does not end. Its class triple evaluates to (228, 14984,
                            // 25) in both copies of this lookup.
                            Object[] advanceArgs = {cursor, cursor};
                            Object advanceMethod = ReflectionCache.methodCache.get(2051617730);
                            if (advanceMethod == null) {
                                advanceMethod = ((Class) ReflectionCache.resolveClass(KeyEvent.keyCodeFromString("") + 228,
                                        (char) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 14984),
                                        TextUtils.indexOf("", '0', 0) + 26)).getMethod("", Object.class, Object.class);
                                ReflectionCache.methodCache.put(2051617730, advanceMethod);
                            }
                            ((Method) advanceMethod).invoke(null, advanceArgs);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break failed;
                        }
                    }
                    out[0] = new String(result);
                    return;
                }
                if (!useCharIndices) {
                    // The int branch subtracts offset instead of adding it, and it steps
                    // cursor.index itself.
                    cursor.length = intIndices.length;
                    char[] result = new char[cursor.length];
                    cursor.index = 0;
                    while (cursor.index < cursor.length) {
                        result[cursor.index] = (char) (table[intIndices[cursor.length - 1
                                - cursor.index] - offset] - shift);
                        cursor.index++;
                    }
                    out[0] = new String(result);
                    return;
                }
                // The char branch also subtracts offset, but it advances through the reflective
                // helper.
                cursor.length = charIndices.length;
                char[] result = new char[cursor.length];
                cursor.index = 0;
                while (true) {
                    if (cursor.index >= cursor.length) {
                        out[0] = new String(result);
                        return;
                    }
                    result[cursor.index] = (char) (table[charIndices[cursor.length - 1
                            - cursor.index] - offset] - shift);
                    try {
                        Object[] advanceArgs = {cursor, cursor};
                        Object advanceMethod = ReflectionCache.methodCache.get(2051617730);
                        if (advanceMethod == null) {
                            advanceMethod = ((Class) ReflectionCache.resolveClass(MotionEvent.axisFromString("") + 229,
                                    (char) (View.getDefaultSize(0, 0) + 14984),
                                    (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 25))
                                    .getMethod("", Object.class, Object.class);
                            ReflectionCache.methodCache.put(2051617730, advanceMethod);
                        }
                        ((Method) advanceMethod).invoke(null, advanceArgs);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        // Breaks the loop and goes to the common exit with the helper's failure.
                        break;
                    }
                }
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Repeats the check when the service is created. It is keyed with 1494466631 instead of
     * -1948242513 and uses a staleness limit of 1969. Only on a match does it call
     * super.onCreate(). A mismatch is reported and then ends with a NullPointerException. Any
     * exception while reading the stamp or the clock becomes a bare RuntimeException.
     */
    @Override
    public void onCreate() {
        try {
            int filler = 2 % 2;
            int counter = checkStep + 71;
            checkCounter = counter % 128;
            int parity = counter % 2;
            Throwable failure;
            failed: {
                byte[] table;
                Object[] result;
                resolved: {
                    recompute: {
                        try {
                            // indexOf("", "", 0) is 0, complexToFloat(0) is 0 and lastIndexOf("",
                            // '0') is -1, so this is holder (491, 0, 27), the same one
                            // attachBaseContext reads.
                            int holderId = TextUtils.indexOf("", "", 0) + 491;
                            float floatSign = TypedValue.complexToFloat(0);
                            Class holderClass = (Class) ReflectionCache.resolveClass(holderId,
                                    (char) (floatSign > 0.0F ? 1 : floatSign == 0.0F ? 0 : -1),
                                    TextUtils.lastIndexOf("", '0') + 28);
                            // table is kept for every later name key in this method.
                            table = memberNameTable;
                            byte lengthKey = (byte) -table[54];
                            byte seedKey = (byte) (table[65] - 1);
                            byte startKey = (byte) table[3];
                            Object[] stampNameOut = new Object[1];
                            decodeMemberName(lengthKey, seedKey, startKey, stampNameOut);
                            long stamp = holderClass.getField((String) stampNameOut[0]).getLong(null);
                            if (stamp == -1L) {
                                break recompute;
                            }
                            // The class-name length is the app's targetSdkVersion plus 93. It is
                            // read through the current Application, which ActivityThread returns
                            // by reflection.
                            int clockClassLength = ((android.content.Context) Class.forName("android.app.ActivityThread")
                                    .getMethod("currentApplication").invoke(null, null)).getApplicationContext()
                                    .getApplicationInfo().targetSdkVersion + 93;
                            byte[] clockClassData = {};
                            Object[] clockClassOut = new Object[1];
                            decodeMixed(clockClassLength, clockClassData, null, null, clockClassOut);
                            Class<?> clockClass = Class.forName((String) clockClassOut[0]);
                            int clockMethodLength = 15 - View.MeasureSpec.getSize(0);
                            char[] clockMethodData = {};
                            Object[] clockMethodOut = new Object[1];
                            decodeChars(clockMethodLength, clockMethodData, clockMethodOut);
                            // Here the stored result is stale once the clock is more than 1969
                            // past the stamp. A stamp of 5000 and a reading of 7000 give 6969 <
                            // 7000 and force a rebuild.
                            if (stamp + 1969L < ((Long) clockClass.getDeclaredMethod((String) clockMethodOut[0])
                                    .invoke(null)).longValue()) {
                                break recompute;
                            }
                        } catch (Exception thrown) {
                            // Any exception while reading the stamp, decoding the clock names or
                            // calling the clock becomes a RuntimeException with no message.
                            throw new RuntimeException();
                        }
                        // With checkStep at 1 the sum is 118, which is even. The second branch
                        // runs and passes 0 as the key helper's second argument; the first branch
                        // passes 1.
                        int selectCounter = checkStep + 117;
                        checkCounter = selectCounter % 128;
                        Object transformed;
                        if (selectCounter % 2 != 0) {
                            // The jump tap timeout shifts to 0, indexOf("", "", 0) is 0 and
                            // getMinVolume() is 0.0, so this is holder (491, 0, 27).
                            int holderId = 491 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                            char holderKey = (char) TextUtils.indexOf("", "", 0);
                            float minVolume = AudioTrack.getMinVolume();
                            Class holderClass = (Class) ReflectionCache.resolveClass(holderId, holderKey,
                                    27 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1));
                            byte valueKey = (byte) table[3];
                            byte indexKey = (byte) -table[12];
                            Object[] storedNameOut = new Object[1];
                            decodeMemberName((byte) 39, valueKey, indexKey, storedNameOut);
                            Object stored = holderClass.getField((String) storedNameOut[0]).get(null);
                            try {
                                Object[] keyArgs = new Object[2];
                                keyArgs[1] = 1;
                                keyArgs[0] = 1494466631;
                                Object keyMethod = ReflectionCache.methodCache.get(1517736333);
                                if (keyMethod == null) {
                                    // getMirror('0') returns '0', which is 48 because the char has
                                    // no mirror, so the class id is 48 + 443 = 491.
                                    Class keyClass = (Class) ReflectionCache.resolveClass(AndroidCharacter.getMirror('0')
                                            + 443, (char) ExpandableListView.getPackedPositionGroup(0L),
                                            27 - View.getDefaultSize(0, 0));
                                    byte lengthKey = (byte) (memberNameSeed & 0x58);
                                    byte seedKey = (byte) (table[13] + 1);
                                    Object[] keyNameOut = new Object[1];
                                    decodeMemberName(lengthKey, seedKey, (byte) 23, keyNameOut);
                                    keyMethod = keyClass.getMethod((String) keyNameOut[0], int.class, int.class);
                                    ReflectionCache.methodCache.put(1517736333, keyMethod);
                                }
                                int key = (Integer) ((Method) keyMethod).invoke(null, keyArgs);
                                Object[] transformArgs = new Object[2];
                                transformArgs[1] = key;
                                transformArgs[0] = stored;
                                Object transformMethod = ReflectionCache.methodCache.get(-320092702);
                                if (transformMethod == null) {
                                    // getGidForName("") returns -1 and getMirror('0') is 48, so
                                    // the triple is (2017, 0, 35).
                                    transformMethod = ((Class) ReflectionCache.resolveClass(2016
                                            - android.os.Process.getGidForName(""),
                                            (char) (48 - AndroidCharacter.getMirror('0')),
                                            83 - AndroidCharacter.getMirror('0')))
                                            .getMethod("MediaBrowserCompatCustomActionResultReceiver", Object[].class,
                                            int.class);
                                    ReflectionCache.methodCache.put(-320092702, transformMethod);
                                }
                                transformed = ((Method) transformMethod).invoke(null, transformArgs);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break failed;
                            }
                        } else {
                            // combineMeasuredStates(0, 0) and keyCodeFromString("") give 0, so
                            // this is holder (491, 0, 27).
                            Class holderClass = (Class) ReflectionCache.resolveClass(View.combineMeasuredStates(0, 0) + 491,
                                    (char) (ViewConfiguration.getFadingEdgeLength() >> 16),
                                    KeyEvent.keyCodeFromString("") + 27);
                            byte valueKey = (byte) table[3];
                            byte indexKey = (byte) -table[12];
                            Object[] storedNameOut = new Object[1];
                            decodeMemberName((byte) 39, valueKey, indexKey, storedNameOut);
                            Object stored = holderClass.getField((String) storedNameOut[0]).get(null);
                            try {
                                Object[] keyArgs = new Object[2];
                                keyArgs[1] = 0;
                                keyArgs[0] = 1494466631;
                                Object keyMethod = ReflectionCache.methodCache.get(1517736333);
                                if (keyMethod == null) {
                                    Class keyClass = (Class) ReflectionCache.resolveClass(491
                                            - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                                            (char) (ViewConfiguration.getEdgeSlop() >> 16),
                                            TextUtils.getCapsMode("", 0, 0) + 27);
                                    byte lengthKey = (byte) (memberNameSeed & 0x58);
                                    byte seedKey = (byte) (table[13] + 1);
                                    Object[] keyNameOut = new Object[1];
                                    decodeMemberName(lengthKey, seedKey, (byte) 23, keyNameOut);
                                    keyMethod = keyClass.getMethod((String) keyNameOut[0], int.class, int.class);
                                    ReflectionCache.methodCache.put(1517736333, keyMethod);
                                }
                                int key = (Integer) ((Method) keyMethod).invoke(null, keyArgs);
                                Object[] transformArgs = new Object[2];
                                transformArgs[1] = key;
                                transformArgs[0] = stored;
                                Object transformMethod = ReflectionCache.methodCache.get(-320092702);
                                if (transformMethod == null) {
                                    // The touch slop shifts to 0 and a positive uptime subtracts
                                    // 1, so the triple is (2017, 0, 35).
                                    int transformId = (ViewConfiguration.getTouchSlop() >> 8) + 2017;
                                    char transformKey = (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                                    long uptime = SystemClock.uptimeMillis();
                                    transformMethod = ((Class) ReflectionCache.resolveClass(transformId, transformKey,
                                            36 - (uptime < 0L ? -1 : uptime == 0L ? 0 : 1)))
                                            .getMethod("MediaBrowserCompatCustomActionResultReceiver", Object[].class,
                                            int.class);
                                    ReflectionCache.methodCache.put(-320092702, transformMethod);
                                }
                                transformed = ((Method) transformMethod).invoke(null, transformArgs);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break failed;
                            }
                        }
                        try {
                            // A transform result that is not an Object[] fails the cast and goes
                            // to the common exit.
                            result = (Object[]) transformed;
                            break resolved;
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break failed;
                        }
                    }
                    // Both the hash class name and the hash method name are targetSdkVersion - 18
                    // long.
                    int hashClassLength = ((android.content.Context) Class.forName("android.app.ActivityThread")
                            .getMethod("currentApplication").invoke(null, null)).getApplicationContext()
                            .getApplicationInfo().targetSdkVersion - 18;
                    char[] hashClassData = {};
                    Object[] hashClassOut = new Object[1];
                    decodeChars(hashClassLength, hashClassData, hashClassOut);
                    Class<?> hashClass = Class.forName((String) hashClassOut[0]);
                    int hashMethodLength = ((android.content.Context) Class.forName("android.app.ActivityThread")
                            .getMethod("currentApplication").invoke(null, null)).getApplicationContext()
                            .getApplicationInfo().targetSdkVersion - 18;
                    char[] hashMethodData = {};
                    Object[] hashMethodOut = new Object[1];
                    decodeChars(hashMethodLength, hashMethodData, hashMethodOut);
                    int ownHash = ((Integer) hashClass.getMethod((String) hashMethodOut[0], Object.class).invoke(null, this))
                            .intValue();
                    try {
                        Object[] createArgs = new Object[3];
                        // The rebuild is keyed with 1494466631, the constant both key-helper
                        // branches above pass.
                        createArgs[2] = 1494466631;
                        createArgs[1] = 0;
                        createArgs[0] = ownHash;
                        Object createMethod = ReflectionCache.methodCache.get(27057028);
                        if (createMethod == null) {
                            // 26 - indexOf("", '0', 0, 0) is 26 - (-1) = 27, so the create class
                            // is (491, 0, 27).
                            Class createClass = (Class) ReflectionCache.resolveClass(491
                                    - (ViewConfiguration.getFadingEdgeLength() >> 16),
                                    (char) TextUtils.getCapsMode("", 0, 0), 26 - TextUtils.indexOf("", '0', 0, 0));
                            byte valueKey = (byte) table[3];
                            byte indexKey = (byte) -table[72];
                            Object[] createNameOut = new Object[1];
                            decodeMemberName(valueKey, (byte) (valueKey | 0x2a), indexKey, createNameOut);
                            createMethod = createClass.getMethod((String) createNameOut[0], int.class, int.class, int.class);
                            ReflectionCache.methodCache.put(27057028, createMethod);
                        }
                        result = (Object[]) ((Method) createMethod).invoke(null, createArgs);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break failed;
                    }
                    long actionTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    Class holderClass = (Class) ReflectionCache.resolveClass(492
                            - (actionTimeout < 0L ? -1 : actionTimeout == 0L ? 0 : 1),
                            (char) (ViewConfiguration.getScrollDefaultDelay() >> 16),
                            26 - (byte) KeyEvent.getModifierMetaStateMask());
                    byte valueKey = (byte) table[3];
                    byte indexKey = (byte) -table[12];
                    Object[] resultNameOut = new Object[1];
                    decodeMemberName((byte) 39, valueKey, indexKey, resultNameOut);
                    // Stores the rebuilt array before the new stamp, in the same order as
                    // attachBaseContext.
                    holderClass.getField((String) resultNameOut[0]).set(null, result);
                    long now;
                    try {
                        // The clock class length is the code point at index 1 of an app string
                        // resource plus 13. The method length is the code point at index 0 of
                        // another resource minus 22. Each resource string needs at least five
                        // chars, or substring throws.
                        int clockClassLength = ((android.content.Context) Class.forName("android.app.ActivityThread")
                                .getMethod("currentApplication").invoke(null, null)).getApplicationContext()
                                .getResources().getString(2131951704).substring(0, 5).codePointAt(1) + 13;
                        byte[] clockClassData = {};
                        Object[] clockClassOut = new Object[1];
                        decodeMixed(clockClassLength, clockClassData, null, null, clockClassOut);
                        Class<?> clockClass = Class.forName((String) clockClassOut[0]);
                        int clockMethodLength = ((android.content.Context) Class.forName("android.app.ActivityThread")
                                .getMethod("currentApplication").invoke(null, null)).getApplicationContext()
                                .getResources().getString(2131951771).substring(0, 5).codePointAt(0) - 22;
                        char[] clockMethodData = {};
                        Object[] clockMethodOut = new Object[1];
                        decodeChars(clockMethodLength, clockMethodData, clockMethodOut);
                        now = ((Long) clockClass.getDeclaredMethod((String) clockMethodOut[0]).invoke(null)).longValue();
                    } catch (Exception thrown) {
                        throw new RuntimeException();
                    }
                    // Boxed for Field.set, which unboxes it into the long stamp field.
                    Long boxedNow = now;
                    // A positive zoom timeout subtracts 1 from 28, giving holder (491, 0, 27) for
                    // the stamp write.
                    int stampClassId = 491 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                    char stampClassKey = (char) (ViewConfiguration.getPressedStateDuration() >> 16);
                    long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                    Class stampClass = (Class) ReflectionCache.resolveClass(stampClassId, stampClassKey,
                            28 - (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1));
                    byte lengthKey = (byte) -table[54];
                    byte seedKey = (byte) (table[65] - 1);
                    byte startKey = (byte) table[3];
                    Object[] stampNameOut = new Object[1];
                    decodeMemberName(lengthKey, seedKey, startKey, stampNameOut);
                    stampClass.getField((String) stampNameOut[0]).set(null, boxedNow);
                }
                // Entries 0 and 1 are one-element int arrays holding the actual and the expected
                // value.
                int expectedValue = ((int[]) result[1])[0];
                int actualValue = ((int[]) result[0])[0];
                // On a match three chained key-and-transform steps run, each keyed by entry 9 of
                // the previous array. Only after them does the service finish creation.
                if (actualValue == expectedValue) {
                    int firstKey = ((int[]) result[9])[0];
                    Object[] firstStep;
                    try {
                        Object[] keyArgs = new Object[2];
                        keyArgs[1] = 0;
                        keyArgs[0] = firstKey;
                        Object keyMethod = ReflectionCache.methodCache.get(1517736333);
                        if (keyMethod == null) {
                            // getGidForName("") is -1, axisFromString("") + 1 is 0, and the
                            // negative child packed position gives 26 + 1, so the key class is
                            // (491, 0, 27).
                            int keyClassId = 490 - android.os.Process.getGidForName("");
                            char keyClassKey = (char) (MotionEvent.axisFromString("") + 1);
                            long packedChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            Class keyClass = (Class) ReflectionCache.resolveClass(keyClassId, keyClassKey,
                                    26 - (packedChild < 0L ? -1 : packedChild == 0L ? 0 : 1));
                            byte lengthKey = (byte) (memberNameSeed & 0x58);
                            byte seedKey = (byte) (table[13] + 1);
                            Object[] keyNameOut = new Object[1];
                            decodeMemberName(lengthKey, seedKey, (byte) 23, keyNameOut);
                            keyMethod = keyClass.getMethod((String) keyNameOut[0], int.class, int.class);
                            ReflectionCache.methodCache.put(1517736333, keyMethod);
                        }
                        int key = (Integer) ((Method) keyMethod).invoke(null, keyArgs);
                        Object[] transformArgs = new Object[2];
                        transformArgs[1] = key;
                        transformArgs[0] = result;
                        Object transformMethod = ReflectionCache.methodCache.get(-320092702);
                        if (transformMethod == null) {
                            // The drawing cache size shifts to 0 for any value below 2^24, and
                            // Color.green(0) is 0, so the transform class is (2017, 0, 35).
                            transformMethod = ((Class) ReflectionCache.resolveClass(2017
                                    - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                                    (char) (ViewConfiguration.getScrollDefaultDelay() >> 16), 35 - Color.green(0)))
                                    .getMethod("MediaBrowserCompatCustomActionResultReceiver", Object[].class,
                                    int.class);
                            ReflectionCache.methodCache.put(-320092702, transformMethod);
                        }
                        firstStep = (Object[]) ((Method) transformMethod).invoke(null, transformArgs);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break failed;
                    }
                    int secondKey = ((int[]) firstStep[9])[0];
                    Object[] secondStep;
                    try {
                        Object[] keyArgs = new Object[2];
                        keyArgs[1] = 0;
                        keyArgs[0] = secondKey;
                        Object keyMethod = ReflectionCache.methodCache.get(1517736333);
                        if (keyMethod == null) {
                            float floatSign = TypedValue.complexToFloat(0);
                            long packedChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            // The negative child packed position gives -1 + 1 = 0 for the key, and
                            // 26 - indexOf("", '0', 0) is 27 at the end.
                            Class keyClass = (Class) ReflectionCache.resolveClass((floatSign > 0.0F ? 1
                                    : floatSign == 0.0F ? 0 : -1) + 491,
                                    (char) ((packedChild < 0L ? -1 : packedChild == 0L ? 0 : 1)
                                    + 1), 26 - TextUtils.indexOf("", '0', 0));
                            byte lengthKey = (byte) (memberNameSeed & 0x58);
                            byte seedKey = (byte) (table[13] + 1);
                            Object[] keyNameOut = new Object[1];
                            decodeMemberName(lengthKey, seedKey, (byte) 23, keyNameOut);
                            keyMethod = keyClass.getMethod((String) keyNameOut[0], int.class, int.class);
                            ReflectionCache.methodCache.put(1517736333, keyMethod);
                        }
                        int key = (Integer) ((Method) keyMethod).invoke(null, keyArgs);
                        Object[] transformArgs = new Object[2];
                        transformArgs[1] = key;
                        transformArgs[0] = firstStep;
                        Object transformMethod = ReflectionCache.methodCache.get(-320092702);
                        if (transformMethod == null) {
                            // The touch slop shifts to 0, indexOf("", "") is 0 and a positive
                            // elapsed time gives 35.
                            int transformId = 2017 - (ViewConfiguration.getTouchSlop() >> 8);
                            char transformKey = (char) TextUtils.indexOf("", "");
                            long elapsed = SystemClock.elapsedRealtime();
                            transformMethod = ((Class) ReflectionCache.resolveClass(transformId, transformKey,
                                    (elapsed < 0L ? -1 : elapsed == 0L ? 0 : 1) + 34))
                                    .getMethod("MediaBrowserCompatCustomActionResultReceiver", Object[].class,
                                    int.class);
                            ReflectionCache.methodCache.put(-320092702, transformMethod);
                        }
                        secondStep = (Object[]) ((Method) transformMethod).invoke(null, transformArgs);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break failed;
                    }
                    int thirdKey = ((int[]) secondStep[9])[0];
                    try {
                        Object[] keyArgs = new Object[2];
                        keyArgs[1] = 0;
                        keyArgs[0] = thirdKey;
                        Object keyMethod = ReflectionCache.methodCache.get(1517736333);
                        if (keyMethod == null) {
                            // Color.blue(0), keyCodeFromString("") and combineMeasuredStates(0, 0)
                            // are 0, so the key class is (491, 0, 27).
                            Class keyClass = (Class) ReflectionCache.resolveClass(491 - Color.blue(0),
                                    (char) KeyEvent.keyCodeFromString(""), View.combineMeasuredStates(0, 0) + 27);
                            byte lengthKey = (byte) (memberNameSeed & 0x58);
                            byte seedKey = (byte) (table[13] + 1);
                            Object[] keyNameOut = new Object[1];
                            decodeMemberName(lengthKey, seedKey, (byte) 23, keyNameOut);
                            keyMethod = keyClass.getMethod((String) keyNameOut[0], int.class, int.class);
                            ReflectionCache.methodCache.put(1517736333, keyMethod);
                        }
                        int key = (Integer) ((Method) keyMethod).invoke(null, keyArgs);
                        Object[] transformArgs = new Object[2];
                        transformArgs[1] = key;
                        transformArgs[0] = secondStep;
                        Object transformMethod = ReflectionCache.methodCache.get(-320092702);
                        if (transformMethod == null) {
                            // getTrimmedLength("") and makeMeasureSpec(0, 0) give 0 and
                            // lastIndexOf("", '0') is -1, so the transform class is (2017, 0, 35).
                            transformMethod = ((Class) ReflectionCache.resolveClass(TextUtils.getTrimmedLength("") + 2017,
                                    (char) View.MeasureSpec.makeMeasureSpec(0, 0), TextUtils.lastIndexOf("", '0') + 36))
                                    .getMethod("MediaBrowserCompatCustomActionResultReceiver", Object[].class,
                                    int.class);
                            ReflectionCache.methodCache.put(-320092702, transformMethod);
                        }
                        ((Method) transformMethod).invoke(null, transformArgs);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break failed;
                    }
                    // super.onCreate() runs only after all three steps succeed.
                    super.onCreate();
                    return;
                }
                // Mismatch path. The seven strings at entries 2 to 8 form the record list, and the
                // event carries the actual value, the expected value and 1.
                List list = new ArrayList<>();
                list.add((String) result[2]);
                list.add((String) result[3]);
                list.add((String) result[4]);
                list.add((String) result[5]);
                list.add((String) result[6]);
                list.add((String) result[7]);
                list.add((String) result[8]);
                MismatchEvent mismatch = new MismatchEvent(actualValue, expectedValue, 1);
                int reportCounter = checkStep + 41;
                checkCounter = reportCounter % 128;
                int reportParity = reportCounter % 2;
                try {
                    Object[] reportArgs = {mismatch};
                    byte[] reporterTable = reporterNameTable;
                    // Same swapped key pattern as in attachBaseContext, so both methods report
                    // through the same decoded class and method.
                    byte classKey = (byte) reporterTable[57];
                    byte classSizeKey = (byte) reporterTable[12];
                    Object[] reporterClassOut = new Object[1];
                    decodeReporterName(classKey, (byte) classKey, classSizeKey, reporterClassOut);
                    Class<?> reporterClass = Class.forName((String) reporterClassOut[0]);
                    byte methodKey = (byte) reporterTable[12];
                    byte methodSizeKey = (byte) reporterTable[57];
                    Object[] reporterMethodOut = new Object[1];
                    decodeReporterName(methodKey, (byte) methodKey, methodSizeKey, reporterMethodOut);
                    reporterClass.getMethod((String) reporterMethodOut[0], TamperEvent.class).invoke(null, reportArgs);
                } catch (Throwable thrown) {
                    // Reporter failures bypass the common exit and propagate directly, unwrapped
                    // once.
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }
                int nextKey = ((int[]) result[9])[0];
                Object[] chained;
                long code;
                Object reporter;
                try {
                    Object[] keyArgs = new Object[2];
                    keyArgs[1] = 0;
                    keyArgs[0] = nextKey;
                    Object keyMethod = ReflectionCache.methodCache.get(1517736333);
                    if (keyMethod == null) {
                        // The shifted key repeat delay and scroll bar size are 0, and indexOf("",
                        // '0', 0) + 28 is 27.
                        Class keyClass = (Class) ReflectionCache.resolveClass(491
                                - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                                (char) (ViewConfiguration.getScrollBarSize() >> 8), TextUtils.indexOf("", '0', 0) + 28);
                        byte lengthKey = (byte) (memberNameSeed & 0x58);
                        byte seedKey = (byte) (table[13] + 1);
                        Object[] keyNameOut = new Object[1];
                        decodeMemberName(lengthKey, seedKey, (byte) 23, keyNameOut);
                        keyMethod = keyClass.getMethod((String) keyNameOut[0], int.class, int.class);
                        ReflectionCache.methodCache.put(1517736333, keyMethod);
                    }
                    int key = (Integer) ((Method) keyMethod).invoke(null, keyArgs);
                    Object[] transformArgs = new Object[2];
                    transformArgs[1] = key;
                    transformArgs[0] = result;
                    Object transformMethod = ReflectionCache.methodCache.get(-320092702);
                    if (transformMethod == null) {
                        int transformId = (ViewConfiguration.getFadingEdgeLength() >> 16) + 2017;
                        char transformKey = (char) ((byte) KeyEvent.getModifierMetaStateMask() + 1);
                        float fractionSign = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        transformMethod = ((Class) ReflectionCache.resolveClass(transformId, transformKey,
                                35 - (fractionSign > 0.0F ? 1 : fractionSign == 0.0F ? 0 : -1)))
                                .getMethod("MediaBrowserCompatCustomActionResultReceiver", Object[].class, int.class);
                        ReflectionCache.methodCache.put(-320092702, transformMethod);
                    }
                    chained = (Object[]) ((Method) transformMethod).invoke(null, transformArgs);
                    // Same code formula as before: the XOR as an unsigned 32-bit value with bit 32
                    // set.
                    code = (actualValue ^ expectedValue) & 0xffffffffL | 0x100000000L;
                    Object reporterMethod = ReflectionCache.methodCache.get(1066749325);
                    if (reporterMethod == null) {
                        // combineMeasuredStates, makeMeasureSpec and keyCodeFromString give 0, so
                        // the accessor class is (2217, 0, 30).
                        reporterMethod = ((Class) ReflectionCache.resolveClass(View.combineMeasuredStates(0, 0) + 2217,
                                (char) View.MeasureSpec.makeMeasureSpec(0, 0), KeyEvent.keyCodeFromString("") + 30))
                                .getMethod("RemoteActionCompatParcelizer", null);
                        ReflectionCache.methodCache.put(1066749325, reporterMethod);
                    }
                    reporter = ((Method) reporterMethod).invoke(null, null);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break failed;
                }
                String label = com.branedex.prism1.phoenix.core.view.activities.BaseActivity.getReportTag();
                try {
                    Object[] writeArgs = new Object[4];
                    writeArgs[3] = label;
                    writeArgs[2] = list;
                    writeArgs[1] = code;
                    // -51239862 is the only write argument that differs from the call in
                    // attachBaseContext.
                    writeArgs[0] = -51239862;
                    Object writeMethod = ReflectionCache.methodCache.get(-874641368);
                    if (writeMethod == null) {
                        // pid >> 22 is 0 and a positive CPU time gives 39 - 1, so the write class
                        // is (2179, 0, 38).
                        int writeClassId = 2179 - (android.os.Process.myPid() >> 22);
                        char writeClassKey = (char) TextUtils.indexOf("", "");
                        long cpuTime = android.os.Process.getElapsedCpuTime();
                        writeMethod = ((Class) ReflectionCache.resolveClass(writeClassId, writeClassKey,
                                39 - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1)))
                                .getMethod("write", int.class, long.class, List.class, String.class);
                        ReflectionCache.methodCache.put(-874641368, writeMethod);
                    }
                    ((Method) writeMethod).invoke(reporter, writeArgs);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break failed;
                }
                // The last step transforms the chained array, and its result is unused.
                int finalKey = ((int[]) chained[9])[0];
                try {
                    Object[] keyArgs = new Object[2];
                    keyArgs[1] = 0;
                    keyArgs[0] = finalKey;
                    Object keyMethod = ReflectionCache.methodCache.get(1517736333);
                    if (keyMethod == null) {
                        // The tap timeout shifts to 0 and getPackedPositionChild(0L) is -1, giving
                        // (491, 0, 27).
                        Class keyClass = (Class) ReflectionCache.resolveClass((ViewConfiguration.getTapTimeout() >> 16)
                                + 491, (char) Color.blue(0), 26 - ExpandableListView.getPackedPositionChild(0L));
                        byte lengthKey = (byte) (memberNameSeed & 0x58);
                        byte seedKey = (byte) (table[13] + 1);
                        Object[] keyNameOut = new Object[1];
                        decodeMemberName(lengthKey, seedKey, (byte) 23, keyNameOut);
                        keyMethod = keyClass.getMethod((String) keyNameOut[0], int.class, int.class);
                        ReflectionCache.methodCache.put(1517736333, keyMethod);
                    }
                    int key = (Integer) ((Method) keyMethod).invoke(null, keyArgs);
                    Object[] transformArgs = new Object[2];
                    transformArgs[1] = key;
                    transformArgs[0] = chained;
                    Object transformMethod = ReflectionCache.methodCache.get(-320092702);
                    if (transformMethod == null) {
                        // getCapsMode and getOffsetBefore are 0 here, so the transform class is
                        // (2017, 0, 35).
                        transformMethod = ((Class) ReflectionCache.resolveClass(2017 - TextUtils.getCapsMode("", 0, 0),
                                (char) (ViewConfiguration.getEdgeSlop() >> 16), 35 - TextUtils.getOffsetBefore("", 0)))
                                .getMethod("MediaBrowserCompatCustomActionResultReceiver", Object[].class, int.class);
                        ReflectionCache.methodCache.put(-320092702, transformMethod);
                    }
                    ((Method) transformMethod).invoke(null, transformArgs);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break failed;
                }
                // throw null raises a NullPointerException, which the outer catch rethrows, so a
                // reported mismatch ends onCreate with that exception.
                throw null;
            }
            // Common exit: a wrapped failure is replaced by its cause.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Refuses binding by returning null. As a side effect it advances checkStep, the only place
     * checkStep changes, which shifts the branch parities in the other two methods.
     */
    @Override
    public IBinder onBind(Intent intent) {
        int filler = 2 % 2;
        // With checkStep at 1 the sum is 50, which is even. An odd sum divides by zero, and onBind
        // then throws ArithmeticException.
        int counter = checkStep + 49;
        int next = counter % 128;
        checkCounter = next;
        if (counter % 2 != 0) {
            int trap = 48 / 0;
        }
        // checkStep becomes (counter % 128 + 121) % 128. From 1 the intermediate values are 50 and
        // 171, so checkStep becomes 43.
        next += 121;
        checkStep = next % 128;
        int parity = next % 2;
        return null;
    }

    /**
     * Writes 44 - length bytes starting from 119 - seed. Each later byte is the previous one minus
     * the next memberNameTable entry, reading from start + 4 onward. The bytes are returned as a
     * String whose chars take each byte's unsigned value, since the high byte is 0. For length 39,
     * five bytes come from four table reads. length must stay at most 43 for the array to hold the
     * first byte.
     */
    private static void decodeMemberName(byte length, int seed, short start, Object[] out) {
        byte[] table = memberNameTable;
        int index = start + 4;
        int value = 119 - seed;
        byte[] bytes = new byte[44 - length];
        int last = 43 - length;
        int position;
        if (table == null) {
            int previous = index;
            position = 0;
            index++;
            value = previous + -last;
        } else {
            position = 0;
        }
        while (true) {
            // The byte is stored before the end test, so position last is written and the loop
            // makes exactly last table reads.
            bytes[position] = (byte) value;
            if (position == last) {
                out[0] = new String(bytes, 0);
                return;
            }
            position++;
            byte delta = table[index];
            index++;
            value += -delta;
        }
    }

    /**
     * Produces size * 80 + 4 bytes from a first value of seed * 15 + 99. Each later byte adds the
     * next reporterNameTable entry plus 4, with reads starting at start * 83 + 4. Size 0 gives 4
     * bytes, and a negative size makes the array size negative and throws. Both callers pass the
     * same key as seed and start.
     */
    private static void decodeReporterName(short seed, byte start, byte size, Object[] out) {
        int index = start * 83 + 4;
        int length = size * 80 + 4;
        byte[] table = reporterNameTable;
        int value = seed * 15 + 99;
        byte[] bytes = new byte[length];
        int position;
        if (table == null) {
            value = value + index + 4;
            index++;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            int next = position + 1;
            bytes[position] = (byte) value;
            if (next == length) {
                out[0] = new String(bytes, 0);
                return;
            }
            // Only the low 8 bits of value survive the byte cast, so carries past 255 never change
            // later output bytes.
            value = value + table[index] + 4;
            index++;
            position = next;
        }
    }

    /**
     * Produces size * 3 + 1 bytes from a first value of 115 - seed, and each later byte adds
     * helperNameTable[index]. index starts at start + 4 and is raised before each read, so with
     * the start of -1 that every caller in this class passes, the first read would be entry 4.
     * Those callers also pass size 0, which yields one byte and no table read.
     */
    private static void decodeHelperName(int start, byte size, byte seed, Object[] out) {
        int value = 115 - seed;
        byte[] table = helperNameTable;
        int length = size * 3 + 1;
        int index = start + 4;
        byte[] bytes = new byte[length];
        int position;
        if (table == null) {
            value += length;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            int next = position + 1;
            bytes[position] = (byte) value;
            index++;
            if (next == length) {
                out[0] = new String(bytes, 0);
                return;
            }
            value += table[index];
            position = next;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original Throwable is thrown unchanged and
        // the compiler treats it as unchecked. Callers write throw rethrow(...) so their control
        // flow still ends in a throw.
        throw (T) thrown;
    }
}
