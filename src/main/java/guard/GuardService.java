/*
 * Runs a check when the service is attached and again when it is created. Helper classes and
 * methods are resolved at run time, and a cached result array is either reused or computed afresh.
 * The first ints of its first two slots are then compared. When they agree, a chain of three
 * lookups keyed from slot 9 is walked and startup continues. When they differ, seven strings from
 * the result are reported and written out with a flag word, and a RuntimeException carrying the
 * first value is thrown. Reflected Methods are kept in ClassRegistry.methodCache under fixed int
 * keys, and the result and its timestamp live in static fields of registry-resolved classes.
 */
package guard;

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
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * Service whose lifecycle hooks run the check and which offers no binding. All of its state is
 * static. Every instance in the process therefore shares the step counters, the key tables and the
 * result and stamp fields reached through ClassRegistry.
 */
public class GuardService extends Service {
    /**
     * Byte table read by decodeBytesG. decodeChars also passes its length into the name decoding
     * of one cached method, so the table's size shapes that name.
     */
    private static final byte[] emptyKeyBytes = {};
    private static final int keyMaskH;
    /**
     * Step counters for the decode helpers. Each step adds a fixed amount to one counter and
     * stores the sum modulo 128 in the other, so both stay within 0..127.
     */
    private static int cursorA;
    private static int cursorB;
    /**
     * Byte table for decodeBytesD. The mismatch paths read entries at fixed positions from it to
     * derive the arguments that name the reporter class and its method.
     */
    private static final byte[] keyTableD;
    private static final int keyMaskE;
    /**
     * Byte table for decodeBytesA. The lifecycle methods read its entries 6, 11, 13, 58, 65, 72
     * and 83 to derive the arguments for the stamp field, the holder field and the key method
     * names.
     */
    private static final byte[] keyTableA;
    private static final int keyMaskB;
    /**
     * Counters stepped by attachBaseContext, onCreate and onBind in the same modulo-128 way.
     * onCreate takes its reuse or recompute branch from the parity of one of these sums.
     */
    private static int sequenceA;
    private static int sequenceB;
    /**
     * Key source for decodeBlocks. Each call sends every entry through a reflected int transform
     * before use. The schedule built from it must hold at least 18 entries, because the rounds
     * read entries 0..15 and the final whitening reads 16 and 17.
     */
    private static int[] roundKeys;
    /**
     * Three mix keys that decodeChars folds into every character it produces. Each key is first
     * XORed with the same 64-bit constant, and only the low 16 bits of the combined value survive.
     */
    private static long mixKeyLong;
    private static int mixKeyInt;
    private static char mixKeyChar;

    static {
        // Sets the starting values of the tables, the masks and the counter pairs; the cursor and
        // sequence pairs start at 0 and 1.
        keyMaskH = 230;
        cursorA = 0;
        cursorB = 1;
        keyTableD = new byte[]{};
        keyMaskE = 231;
        keyTableA = new byte[]{};
        keyMaskB = 163;
        sequenceA = 0;
        sequenceB = 1;
        roundKeys = new int[]{};
        mixKeyLong = -9151032670720739624L;
        mixKeyInt = 464658061;
        mixKeyChar = '\u36d8';
    }

    /**
     * Runs the check while the base context is being attached. Every failure leaves as a thrown
     * error. Reflective failures are first unwrapped to their cause, and sneakyThrow lets checked
     * throwables leave this method, which declares none.
     */
    @Override
    public void attachBaseContext(android.content.Context context) {
        try {
            int zero = 2 % 2;
            // Steps the shared sequence counter. For example, sequenceB 1 gives a sum of 80, which
            // sequenceA then holds.
            int counter = sequenceB + 79;
            sequenceA = counter % 128;
            int parity = counter % 2;
            // Runs first so the rest of the method works with the base context in place; if this
            // call throws, the outer handler rethrows it and nothing below runs.
            super.attachBaseContext(context);
            // AndroidCharacter.getMirror returns '0' unchanged, since digits have no mirrored
            // form, so the length works out to 48 - 30 = 18.
            int classNameLength = AndroidCharacter.getMirror('0') - 30;
            int[] classNameData = {};
            Object[] classNameOut = new Object[1];
            // decodeBlocks puts the decoded class name into classNameOut[0]. Every decode helper
            // in this class returns its string through such a one-slot array rather than a return
            // value.
            decodeBlocks(classNameLength, classNameData, classNameOut);
            Class<?> helperClass = Class.forName((String) classNameOut[0]);
            // The key repeat timeout shifted right by 16 is zero for any timeout below 65536,
            // which gives a length of 5.
            int methodNameLength = 5 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
            int[] methodNameData = {};
            Object[] methodNameOut = new Object[1];
            decodeBlocks(methodNameLength, methodNameData, methodNameOut);
            // Invokes the decoded static no-argument method, which must return an Integer, and
            // keeps that value modulo 100000. Java's remainder keeps the sign of the dividend. So
            // a return of -5 stays -5 and, like 1234500000 (remainder 0), takes the setup branch,
            // while 1234599500 (remainder 99500) skips it.
            int remainder = ((Integer) helperClass.getDeclaredMethod((String) methodNameOut[0]).invoke(null)).intValue() % 100000;
            Throwable error;
            // A reflective failure below stores its throwable in error and breaks out of this
            // block to the unwrap-and-rethrow code at its end. Without a failure, control ends in
            // a return or a thrown RuntimeException instead.
            fail: {
                // Setup runs only when the remainder lies outside 99000..99999, inclusive at both
                // ends.
                if (remainder < 99000 || remainder > 99999) {
                    android.content.Context applicationContext;
                    // A null context is carried through unchanged, so the null check below skips
                    // setup instead of calling getApplicationContext on null.
                    if (context != null) {
                        applicationContext = context.getApplicationContext();
                    } else {
                        applicationContext = context;
                    }
                    if (applicationContext != null) {
                        Object instance;
                        try {
                            // Looks in the method cache first; a Method is resolved and stored
                            // only on a miss, so later calls under 1066749325 reuse it. The
                            // mismatch paths fill the same key with the same no-argument factory,
                            // so whichever path resolves it first, the cached entry has the same
                            // shape.
                            Object cached = ClassRegistry.methodCache.get(1066749325);
                            if (cached == null) {
                                // The index, char and count passed to ClassRegistry.resolveClass
                                // are built from platform calls whose shifts and narrowing fold
                                // them into fixed small values. This lookup resolves a class whose
                                // static factory is then looked up by name.
                                cached = ((Class) ClassRegistry.resolveClass((byte) KeyEvent.getModifierMetaStateMask()
                                        + 2218, (char) (ViewConfiguration.getFadingEdgeLength() >> 16),
                                        30 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)))
                                        .getMethod("RemoteActionCompatParcelizer", null);
                                // Caching here means the name-based getMethod lookup happens at
                                // most once per key for as long as the registry keeps the entry.
                                ClassRegistry.methodCache.put(1066749325, cached);
                            }
                            // The factory is static, so it is invoked with a null receiver. Its
                            // return value is the receiver for the setup call further down.
                            instance = ((Method) cached).invoke(null, null);
                        } catch (Throwable caught) {
                            error = caught;
                            break fail;
                        }
                        // TextUtils.lastIndexOf finds no '0' in an empty string and returns -1, so
                        // the length is 48.
                        int firstLength = TextUtils.lastIndexOf("", '0') + 49;
                        int[] firstData = {};
                        Object[] firstOut = new Object[1];
                        decodeBlocks(firstLength, firstData, firstOut);
                        String firstText = (String) firstOut[0];
                        char[] secondKey = {};
                        char[] secondData = {};
                        // The window touch slop shifted right by 8 is zero for any slop below 256,
                        // so this offset is 0 in that case.
                        int secondOffset = ViewConfiguration.getWindowTouchSlop() >> 8;
                        char secondMask = (char) (ViewConfiguration.getPressedStateDuration() >> 16);
                        char[] secondSeed = {};
                        Object[] secondOut = new Object[1];
                        // decodeChars narrows the offset to a char and adds it into its seed copy,
                        // and it XORs the mask into its key copy, before decoding the second
                        // string.
                        decodeChars(secondKey, secondData, secondOffset, secondMask, secondSeed, secondOut);
                        String secondText = (String) secondOut[0];
                        char[] thirdKey = {};
                        char[] thirdData = {};
                        int capsMode = TextUtils.getCapsMode("", 0, 0);
                        char thirdMask = (char) (ViewConfiguration.getTapTimeout() >> 16);
                        char[] thirdSeed = {};
                        Object[] thirdOut = new Object[1];
                        decodeChars(thirdKey, thirdData, capsMode, thirdMask, thirdSeed, thirdOut);
                        String thirdText = (String) thirdOut[0];
                        char[] fourthKey = {};
                        char[] fourthData = {};
                        // This offset is large and negative, but decodeChars narrows it to a char
                        // before adding it, so only its low 16 bits take part.
                        int fourthOffset = TextUtils.getOffsetAfter("", 0) - 1204548532;
                        // For any process id below 4194304 (2^22) the shift yields 0, and the mask
                        // is 33490.
                        char fourthMask = (char) ((android.os.Process.myPid() >> 22) + 33490);
                        char[] fourthSeed = {};
                        Object[] fourthOut = new Object[1];
                        decodeChars(fourthKey, fourthData, fourthOffset, fourthMask, fourthSeed, fourthOut);
                        String fourthText = (String) fourthOut[0];
                        // getThreadPriority(0) reads the calling thread's priority in -20..19.
                        // Adding 20 gives 0..39, and shifting that right by 6 gives 0 across the
                        // whole range, so the length is 5.
                        int fifthLength = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 5;
                        int[] fifthData = {};
                        Object[] fifthOut = new Object[1];
                        decodeBlocks(fifthLength, fifthData, fifthOut);
                        String fifthText = (String) fifthOut[0];
                        // resolveSizeAndState with a zero size, spec and child state returns 0, so
                        // the length is 36.
                        int sixthLength = 36 - View.resolveSizeAndState(0, 0, 0);
                        int[] sixthData = {};
                        Object[] sixthOut = new Object[1];
                        decodeBlocks(sixthLength, sixthData, sixthOut);
                        String sixthText = (String) sixthOut[0];
                        try {
                            // Slots must follow the parameter list resolved under -1641271951: a
                            // Context, four Strings, a boolean and two Strings. The decoded
                            // strings go in order from first to sixth, with the literal true
                            // placed between the fourth and the fifth.
                            Object[] setupArgs = new Object[8];
                            setupArgs[7] = sixthText;
                            setupArgs[6] = fifthText;
                            setupArgs[5] = true;
                            setupArgs[4] = fourthText;
                            setupArgs[3] = thirdText;
                            setupArgs[2] = secondText;
                            setupArgs[1] = firstText;
                            setupArgs[0] = applicationContext;
                            // Uses its own cache key, because this method takes eight parameters
                            // and must not be confused with the no-argument factory.
                            Object cached = ClassRegistry.methodCache.get(-1641271951);
                            if (cached == null) {
                                cached = ((Class) ClassRegistry.resolveClass((ViewConfiguration.getMaximumFlingVelocity()
                                        >> 16) + 2179, (char) TextUtils.getTrimmedLength(""),
                                        37 - (byte) KeyEvent.getModifierMetaStateMask()))
                                        .getMethod("IconCompatParcelizer", android.content.Context.class, String.class,
                                        String.class, String.class, String.class, boolean.class, String.class,
                                        String.class);
                                ClassRegistry.methodCache.put(-1641271951, cached);
                            }
                            ((Method) cached).invoke(instance, setupArgs);
                        } catch (Throwable caught) {
                            error = caught;
                            break fail;
                        }
                    }
                }
                // Reads the stored timestamp. If decoding the field name or reading the field
                // fails, control leaves this block and the plain RuntimeException after it is
                // thrown, without the original exception attached.
                readFailed: {
                    byte[] table;
                    long stamp;
                    Exception readError;
                    try {
                        // A child packed position carries its type in the sign bit, so the value
                        // is negative and the index becomes 490 - (-1) = 491.
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        int stampClassIndex = 490 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
                        char stampClassKey = (char) View.MeasureSpec.makeMeasureSpec(0, 0);
                        float complexToFloat = TypedValue.complexToFloat(0);
                        // complexToFloat(0) is 0.0, so the count passed is 27.
                        Class stampClass = (Class) ClassRegistry.resolveClass(stampClassIndex, stampClassKey,
                                (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 27);
                        // table aliases keyTableA. The fixed entries read from it feed the names
                        // of the stamp field, the holder field and the key method for the rest of
                        // this method.
                        table = keyTableA;
                        byte stampLength = (byte) table[11];
                        byte stampValue = (byte) (table[65] - 1);
                        byte stampIndex = (byte) -table[72];
                        Object[] stampNameOut = new Object[1];
                        decodeBytesA(stampLength, stampValue, stampIndex, stampNameOut);
                        // The stamp is a static long field. A value of -1 marks it as unset, which
                        // forces a recompute below.
                        stamp = stampClass.getField((String) stampNameOut[0]).getLong(null);
                    } catch (Exception caught) {
                        readError = caught;
                        break readFailed;
                    }
                    Object[] result;
                    loaded: {
                        // A set stamp allows the stored result to be reused as long as the current
                        // reading has not passed stamp + 1856.
                        if (stamp != -1L) {
                            int branchCounter = sequenceA + 51;
                            sequenceB = branchCounter % 128;
                            int branchParity = branchCounter % 2;
                            // Example: a stamp of 10000 gives a limit of 11856. A current reading
                            // of 11000 reuses the stored result, while 12000 recomputes it.
                            long limit = stamp + 1856L;
                            long current;
                            try {
                                // Color.rgb(0, 0, 0) is opaque black, 0xFF000000 as an int, which
                                // is -16777216. Adding 16777238 gives a length of 22, the same
                                // length onCreate derives for its clock class name.
                                int currentClassLength = Color.rgb(0, 0, 0) + 16777238;
                                int[] currentClassData = {};
                                Object[] currentClassOut = new Object[1];
                                decodeBlocks(currentClassLength, currentClassData, currentClassOut);
                                Class<?> currentClass = Class.forName((String) currentClassOut[0]);
                                // The shifted maximum fling velocity is 0 for any velocity below
                                // 65536, which leaves a length of 15.
                                int currentMethodLength = 15 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                                int[] currentMethodData = {};
                                Object[] currentMethodOut = new Object[1];
                                decodeBlocks(currentMethodLength, currentMethodData, currentMethodOut);
                                // The decoded static method must return a Long. This reading is
                                // compared against the limit on this path, and on the recompute
                                // path it becomes the new stamp.
                                current = ((Long) currentClass.getDeclaredMethod((String) currentMethodOut[0]).invoke(null)).longValue();
                            } catch (Exception caught) {
                                readError = caught;
                                break readFailed;
                            }
                            // Reuse path: reads the stored object from the holder field and looks
                            // it up with a key derived from the seed -1697094849.
                            if (limit >= current) {
                                Class holderClass = (Class) ClassRegistry.resolveClass((ViewConfiguration.getMinimumFlingVelocity()
                                        >> 16) + 491, (char) Gravity.getAbsoluteGravity(0, 0),
                                        27 - (ViewConfiguration.getTapTimeout() >> 16));
                                // holderLength serves as both the length base and the value base
                                // of the field name. The same three derivations recur wherever the
                                // holder field is named, so the reuse and the store address one
                                // field.
                                byte holderLength = (byte) (table[6] - 1);
                                byte holderIndex = (byte) table[58];
                                Object[] holderNameOut = new Object[1];
                                decodeBytesA(holderLength, (byte) holderLength, holderIndex, holderNameOut);
                                Object stored = holderClass.getField((String) holderNameOut[0]).get(null);
                                try {
                                    // Arguments for the two-int key method cached under 1517736333
                                    // are (seed, 0). The first slot takes a fixed seed here and
                                    // the previous array's next key in the chained steps.
                                    Object[] keyArgs = new Object[2];
                                    keyArgs[1] = 0;
                                    keyArgs[0] = -1697094849;
                                    Object cached = ClassRegistry.methodCache.get(1517736333);
                                    if (cached == null) {
                                        // Same cache key as the chained steps below, so the method
                                        // resolved here is reused by them and the reverse.
                                        Class ownerClass = (Class) ClassRegistry.resolveClass((ViewConfiguration.getTouchSlop()
                                                >> 8) + 491, (char) TextUtils.getCapsMode("", 0, 0),
                                                TextUtils.lastIndexOf("", '0') + 28);
                                        byte keyValue = (byte) (table[13] + 1);
                                        byte keyIndex = (byte) (table[83] - 1);
                                        Object[] keyNameOut = new Object[1];
                                        // The key method's name always uses a length base of 23,
                                        // with the value and index bases taken from table entries
                                        // 13 and 83.
                                        decodeBytesA((byte) 23, keyValue, keyIndex, keyNameOut);
                                        cached = ownerClass.getMethod((String) keyNameOut[0], int.class, int.class);
                                        ClassRegistry.methodCache.put(1517736333, cached);
                                    }
                                    // The key comes back as an Integer and is unboxed. A null
                                    // return would throw a NullPointerException inside this try
                                    // and leave through the fail block like any other failure.
                                    int key = (Integer) ((Method) cached).invoke(null, keyArgs);
                                    Object[] lookupArgs = new Object[2];
                                    lookupArgs[1] = key;
                                    lookupArgs[0] = stored;
                                    // The lookup method takes an Object[] and an int key. Every
                                    // lookup in this class shares cache key -320092702 and the
                                    // same signature.
                                    Object lookup = ClassRegistry.methodCache.get(-320092702);
                                    if (lookup == null) {
                                        float complexToFloat = TypedValue.complexToFloat(0);
                                        lookup = ((Class) ClassRegistry.resolveClass((complexToFloat > 0.0F ? 1
                                                : complexToFloat == 0.0F ? 0 : -1) + 2017,
                                                (char) (ViewConfiguration.getDoubleTapTimeout() >> 16),
                                                35 - TextUtils.indexOf("", "", 0)))
                                                .getMethod("MediaBrowserCompatCustomActionResultReceiver",
                                                Object[].class, int.class);
                                        ClassRegistry.methodCache.put(-320092702, lookup);
                                    }
                                    // The lookup's Object[] becomes result. Its layout is read
                                    // below: slots 0 and 1 hold one-element int arrays, slots 2
                                    // through 8 hold Strings, and slot 9 holds a one-element int
                                    // array with the next key.
                                    result = (Object[]) ((Method) lookup).invoke(null, lookupArgs);
                                } catch (Throwable caught) {
                                    error = caught;
                                    break fail;
                                }
                                int exitCounter = sequenceB + 105;
                                sequenceA = exitCounter % 128;
                                int exitParity = exitCounter % 2;
                                // Skips the recompute steps, since result already holds the reused
                                // array.
                                break loaded;
                            }
                        }
                        // Recompute path, taken when the stamp is -1 or the window has passed. It
                        // decodes a class name and a one-Object method, applies that method to
                        // this service, and feeds the returned int into the three-int compute
                        // method.
                        char[] computeKey = {};
                        char[] computeData = {};
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        // The global action key timeout is positive, so its sign is 1 and the
                        // offset is 0.
                        int computeOffset = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) - 1;
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        // The child packed position is negative, so the mask is 9926 + 1 = 9927,
                        // the same mask onCreate builds for this class name.
                        char computeMask = (char) (9926
                                - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1));
                        char[] computeSeed = {};
                        Object[] computeClassOut = new Object[1];
                        decodeChars(computeKey, computeData, computeOffset, computeMask, computeSeed, computeClassOut);
                        Class<?> computeClass = Class.forName((String) computeClassOut[0]);
                        char[] methodKey = {};
                        char[] methodData = {};
                        int methodOffset = android.os.Process.getGidForName("") + 1;
                        // With a scroll bar size below 256 the mask is 59031. onCreate builds
                        // 59030 plus the sign of elapsedRealtimeNanos, which also gives 59031 once
                        // that clock is positive.
                        char methodMask = (char) ((ViewConfiguration.getScrollBarSize() >> 8) + 59031);
                        char[] methodSeed = {};
                        Object[] methodOut = new Object[1];
                        decodeChars(methodKey, methodData, methodOffset, methodMask, methodSeed, methodOut);
                        // Passes this service as the single Object argument. The Integer returned
                        // is the hash given to the compute call.
                        int hash = ((Integer) computeClass.getMethod((String) methodOut[0], Object.class).invoke(null, this))
                                .intValue();
                        try {
                            // The compute arguments are (hash, 0, seed). The seed -1697094849 is
                            // the same one used for the key on the reuse path in this method.
                            Object[] computeArgs = new Object[3];
                            computeArgs[2] = -1697094849;
                            computeArgs[1] = 0;
                            computeArgs[0] = hash;
                            Object cached = ClassRegistry.methodCache.get(27057028);
                            if (cached == null) {
                                int ownerIndex = 491 - TextUtils.indexOf("", "");
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                Class ownerClass = (Class) ClassRegistry.resolveClass(ownerIndex,
                                        (char) (1 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)),
                                        KeyEvent.normalizeMetaState(0) + 27);
                                // The compute method's name is decoded with a length base of 39
                                // and a value base of 42, and it is resolved with three int
                                // parameters.
                                byte nameLength = (byte) 39;
                                byte nameIndex = (byte) (table[6] - 1);
                                Object[] nameOut = new Object[1];
                                decodeBytesA(nameLength, (byte) (nameLength + 3), nameIndex, nameOut);
                                cached = ownerClass.getMethod((String) nameOut[0], int.class, int.class, int.class);
                                ClassRegistry.methodCache.put(27057028, cached);
                            }
                            // A freshly computed result array, which replaces any stored one in
                            // the next steps.
                            result = (Object[]) ((Method) cached).invoke(null, computeArgs);
                        } catch (Throwable caught) {
                            error = caught;
                            break fail;
                        }
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        Class holderClass = (Class) ClassRegistry.resolveClass((scrollFriction > 0.0F ? 1
                                : scrollFriction == 0.0F ? 0 : -1) + 490,
                                (char) ExpandableListView.getPackedPositionType(0L), 27 - View.getDefaultSize(0, 0));
                        // Derived exactly as on the reuse path, so the store below writes the
                        // field that the reuse path reads.
                        byte holderLength = (byte) (table[6] - 1);
                        byte holderIndex = (byte) table[58];
                        Object[] holderNameOut = new Object[1];
                        decodeBytesA(holderLength, (byte) holderLength, holderIndex, holderNameOut);
                        // Stores the new result in the holder field, so later checks inside the
                        // window can reuse it.
                        holderClass.getField((String) holderNameOut[0]).set(null, result);
                        long current;
                        try {
                            // The pid shifted right by 22 is 0 for process ids below 4194304, so
                            // the length is 22, as on the reuse path.
                            int currentClassLength = 22 - (android.os.Process.myPid() >> 22);
                            int[] currentClassData = {};
                            Object[] currentClassOut = new Object[1];
                            decodeBlocks(currentClassLength, currentClassData, currentClassOut);
                            Class<?> currentClass = Class.forName((String) currentClassOut[0]);
                            // A long-press timeout below 65536 shifts to 0, which leaves 15.
                            int currentMethodLength = 15 - (ViewConfiguration.getLongPressTimeout() >> 16);
                            int[] currentMethodData = {};
                            Object[] currentMethodOut = new Object[1];
                            decodeBlocks(currentMethodLength, currentMethodData, currentMethodOut);
                            current = ((Long) currentClass.getDeclaredMethod((String) currentMethodOut[0]).invoke(null)).longValue();
                        } catch (Exception caught) {
                            // If the clock read fails, a plain RuntimeException is thrown. The
                            // holder already has the new result at that point, but the stamp keeps
                            // its previous value.
                            throw new RuntimeException();
                        }
                        Long boxedCurrent = current;
                        int stampClassIndex = TextUtils.indexOf("", '0') + 492;
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        Class stampClass = (Class) ClassRegistry.resolveClass(stampClassIndex,
                                (char) (1 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)),
                                26 - ImageFormat.getBitsPerPixel(0));
                        byte stampLength = (byte) table[11];
                        byte stampValue = (byte) (table[65] - 1);
                        byte stampIndex = (byte) -table[72];
                        Object[] stampNameOut = new Object[1];
                        decodeBytesA(stampLength, stampValue, stampIndex, stampNameOut);
                        // Stores the current reading as the new stamp. It is written after the
                        // result, so a set stamp always belongs to a result that has already been
                        // stored.
                        stampClass.getField((String) stampNameOut[0]).set(null, boxedCurrent);
                    }
                    // Compares the first ints of result[0] and result[1]. Equal values take the
                    // path that ends in a normal return, and different values take the reporting
                    // path.
                    int secondValue = ((int[]) result[1])[0];
                    int firstValue = ((int[]) result[0])[0];
                    if (firstValue == secondValue) {
                        // Pass path: walks the key chain three times. Each step derives a key from
                        // the previous array's slot 9 and looks up the next array. The last
                        // lookup's return value is discarded.
                        int nextKey = ((int[]) result[9])[0];
                        Object[] nextResult;
                        try {
                            Object[] keyArgs = new Object[2];
                            keyArgs[1] = 0;
                            keyArgs[0] = nextKey;
                            Object cached = ClassRegistry.methodCache.get(1517736333);
                            if (cached == null) {
                                int ownerIndex = 491 - TextUtils.indexOf("", "");
                                float complexToFloat = TypedValue.complexToFloat(0);
                                Class ownerClass = (Class) ClassRegistry.resolveClass(ownerIndex,
                                        (char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                                        (ViewConfiguration.getJumpTapTimeout() >> 16) + 27);
                                byte keyValue = (byte) (table[13] + 1);
                                byte keyIndex = (byte) (table[83] - 1);
                                Object[] keyNameOut = new Object[1];
                                decodeBytesA((byte) 23, keyValue, keyIndex, keyNameOut);
                                cached = ownerClass.getMethod((String) keyNameOut[0], int.class, int.class);
                                ClassRegistry.methodCache.put(1517736333, cached);
                            }
                            // The key here comes from result[9][0] instead of a fixed seed, which
                            // links each step to the array before it.
                            int key = (Integer) ((Method) cached).invoke(null, keyArgs);
                            Object[] lookupArgs = new Object[2];
                            lookupArgs[1] = key;
                            lookupArgs[0] = result;
                            Object lookup = ClassRegistry.methodCache.get(-320092702);
                            if (lookup == null) {
                                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                lookup = ((Class) ClassRegistry.resolveClass((complexToFraction > 0.0F ? 1
                                        : complexToFraction == 0.0F ? 0 : -1) + 2017,
                                        (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 1),
                                        35 - (ViewConfiguration.getTapTimeout() >> 16)))
                                        .getMethod("MediaBrowserCompatCustomActionResultReceiver", Object[].class,
                                        int.class);
                                ClassRegistry.methodCache.put(-320092702, lookup);
                            }
                            nextResult = (Object[]) ((Method) lookup).invoke(null, lookupArgs);
                        } catch (Throwable caught) {
                            error = caught;
                            break fail;
                        }
                        // The second step starts from the key stored in nextResult[9][0].
                        int lastKey = ((int[]) nextResult[9])[0];
                        Object[] lastResult;
                        try {
                            Object[] keyArgs = new Object[2];
                            keyArgs[1] = 0;
                            keyArgs[0] = lastKey;
                            Object cached = ClassRegistry.methodCache.get(1517736333);
                            if (cached == null) {
                                int ownerIndex = 491 - View.getDefaultSize(0, 0);
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                Class ownerClass = (Class) ClassRegistry.resolveClass(ownerIndex,
                                        (char) (1 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)),
                                        (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 27);
                                byte keyValue = (byte) (table[13] + 1);
                                byte keyIndex = (byte) (table[83] - 1);
                                Object[] keyNameOut = new Object[1];
                                decodeBytesA((byte) 23, keyValue, keyIndex, keyNameOut);
                                cached = ownerClass.getMethod((String) keyNameOut[0], int.class, int.class);
                                ClassRegistry.methodCache.put(1517736333, cached);
                            }
                            int key = (Integer) ((Method) cached).invoke(null, keyArgs);
                            Object[] lookupArgs = new Object[2];
                            lookupArgs[1] = key;
                            lookupArgs[0] = nextResult;
                            Object lookup = ClassRegistry.methodCache.get(-320092702);
                            if (lookup == null) {
                                lookup = ((Class) ClassRegistry.resolveClass(2017
                                        - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                                        (char) (-1 - TextUtils.lastIndexOf("", '0', 0, 0)),
                                        MotionEvent.axisFromString("") + 36))
                                        .getMethod("MediaBrowserCompatCustomActionResultReceiver", Object[].class,
                                        int.class);
                                ClassRegistry.methodCache.put(-320092702, lookup);
                            }
                            lastResult = (Object[]) ((Method) lookup).invoke(null, lookupArgs);
                        } catch (Throwable caught) {
                            error = caught;
                            break fail;
                        }
                        // The third step derives its key from lastResult[9][0]. Its lookup result
                        // is not kept.
                        int finalKey = ((int[]) lastResult[9])[0];
                        try {
                            Object[] keyArgs = new Object[2];
                            keyArgs[1] = 0;
                            keyArgs[0] = finalKey;
                            Object cached = ClassRegistry.methodCache.get(1517736333);
                            if (cached == null) {
                                float maxVolume = AudioTrack.getMaxVolume();
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                Class ownerClass = (Class) ClassRegistry.resolveClass(492
                                        - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                                        (char) (1 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)),
                                        (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 28);
                                byte keyValue = (byte) (table[13] + 1);
                                byte keyIndex = (byte) (table[83] - 1);
                                Object[] keyNameOut = new Object[1];
                                decodeBytesA((byte) 23, keyValue, keyIndex, keyNameOut);
                                cached = ownerClass.getMethod((String) keyNameOut[0], int.class, int.class);
                                ClassRegistry.methodCache.put(1517736333, cached);
                            }
                            int key = (Integer) ((Method) cached).invoke(null, keyArgs);
                            Object[] lookupArgs = new Object[2];
                            lookupArgs[1] = key;
                            lookupArgs[0] = lastResult;
                            Object lookup = ClassRegistry.methodCache.get(-320092702);
                            if (lookup == null) {
                                int lookupIndex = AndroidCharacter.getMirror('0') + 1969;
                                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                lookup = ((Class) ClassRegistry.resolveClass(lookupIndex,
                                        (char) (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                                        34 - TextUtils.lastIndexOf("", '0')))
                                        .getMethod("MediaBrowserCompatCustomActionResultReceiver", Object[].class,
                                        int.class);
                                ClassRegistry.methodCache.put(-320092702, lookup);
                            }
                            ((Method) lookup).invoke(null, lookupArgs);
                            // Normal exit of the pass path, reached with nothing reported or
                            // written.
                            return;
                        } catch (Throwable caught) {
                            error = caught;
                            break fail;
                        }
                    }
                    // Mismatch path: collects result[2] through result[8], seven Strings in slot
                    // order. A non-String in those slots fails its cast before anything is
                    // reported.
                    List list = new ArrayList<>();
                    list.add((String) result[2]);
                    list.add((String) result[3]);
                    list.add((String) result[4]);
                    list.add((String) result[5]);
                    list.add((String) result[6]);
                    list.add((String) result[7]);
                    list.add((String) result[8]);
                    // The report carries the two differing values and the constant 1.
                    MismatchReport report = new MismatchReport(firstValue, secondValue, 1);
                    try {
                        Object[] reportArgs = {report};
                        // The reporter class and its static method, which takes one Report, are
                        // decoded from keyTableD. Unlike the other calls they are not cached, so
                        // each mismatch resolves them again.
                        byte[] reportTable = keyTableD;
                        byte reporterValue = (byte) reportTable[60];
                        byte reporterLength = (byte) reportTable[27];
                        Object[] reporterClassOut = new Object[1];
                        decodeBytesD(reporterValue, (short) (reporterValue | 0x8f), reporterLength, reporterClassOut);
                        Class<?> reporterClass = Class.forName((String) reporterClassOut[0]);
                        byte reportMethodValue = (byte) reportTable[0];
                        byte reportMethodLength = (byte) -reportTable[21];
                        Object[] reportMethodOut = new Object[1];
                        decodeBytesD(reportMethodValue, (short) (reportMethodValue | 0x58), reportMethodLength, reportMethodOut);
                        reporterClass.getMethod((String) reportMethodOut[0], Report.class).invoke(null, reportArgs);
                    } catch (Throwable caught) {
                        // A failure while reporting skips the fail block and is rethrown straight
                        // away. It is first unwrapped to its cause when reflection wrapped it.
                        Throwable cause = caught.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw caught;
                    }
                    // One chain step from result[9][0]. The resulting nextResult is used for
                    // another step after the write.
                    int nextKey = ((int[]) result[9])[0];
                    Object[] nextResult;
                    long flags;
                    Object instance;
                    try {
                        Object[] keyArgs = new Object[2];
                        keyArgs[1] = 0;
                        keyArgs[0] = nextKey;
                        Object cached = ClassRegistry.methodCache.get(1517736333);
                        if (cached == null) {
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            Class ownerClass = (Class) ClassRegistry.resolveClass(492
                                    - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                                    (char) (-1 - android.os.Process.getGidForName("")),
                                    ImageFormat.getBitsPerPixel(0) + 28);
                            byte keyValue = (byte) (table[13] + 1);
                            byte keyIndex = (byte) (table[83] - 1);
                            Object[] keyNameOut = new Object[1];
                            decodeBytesA((byte) 23, keyValue, keyIndex, keyNameOut);
                            cached = ownerClass.getMethod((String) keyNameOut[0], int.class, int.class);
                            ClassRegistry.methodCache.put(1517736333, cached);
                        }
                        int key = (Integer) ((Method) cached).invoke(null, keyArgs);
                        Object[] lookupArgs = new Object[2];
                        lookupArgs[1] = key;
                        lookupArgs[0] = result;
                        Object lookup = ClassRegistry.methodCache.get(-320092702);
                        if (lookup == null) {
                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                            lookup = ((Class) ClassRegistry.resolveClass((currentThreadTimeMillis < -1L ? -1
                                    : currentThreadTimeMillis == -1L ? 0 : 1) + 2016,
                                    (char) (-1 - TextUtils.lastIndexOf("", '0', 0, 0)),
                                    35 - (ViewConfiguration.getEdgeSlop() >> 16)))
                                    .getMethod("MediaBrowserCompatCustomActionResultReceiver", Object[].class,
                                    int.class);
                            ClassRegistry.methodCache.put(-320092702, lookup);
                        }
                        nextResult = (Object[]) ((Method) lookup).invoke(null, lookupArgs);
                        // Flag word: the XOR of the two values taken as an unsigned 32-bit number,
                        // with bit 32 set. For example, first 5 and second 3 give 6, so flags is
                        // 0x100000006. A XOR of -1 becomes 0xFFFFFFFF and then 0x1FFFFFFFF.
                        flags = (secondValue ^ firstValue) & 0xffffffffL | 0x100000000L;
                        // Same cache key and factory as the setup step, so a factory resolved
                        // there is reused here, and the reverse.
                        Object factory = ClassRegistry.methodCache.get(1066749325);
                        if (factory == null) {
                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                            factory = ((Class) ClassRegistry.resolveClass((currentThreadTimeMillis < -1L ? -1
                                    : currentThreadTimeMillis == -1L ? 0 : 1) + 2216,
                                    (char) (1 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)),
                                    30 - KeyEvent.getDeadChar(0, 0))).getMethod("RemoteActionCompatParcelizer", null);
                            ClassRegistry.methodCache.put(1066749325, factory);
                        }
                        instance = ((Method) factory).invoke(null, null);
                    } catch (Throwable caught) {
                        error = caught;
                        break fail;
                    }
                    // The label is taken from BaseActivity.currentLabel and passed as the last
                    // write argument.
                    String label = com.branedex.prism1.phoenix.core.view.activities.BaseActivity.currentLabel();
                    try {
                        // write takes an int code, the long flags, the List and the label, invoked
                        // on the factory's instance. This method passes the code 1495442857, and
                        // onCreate passes 1774369384.
                        Object[] writeArgs = new Object[4];
                        writeArgs[3] = label;
                        writeArgs[2] = list;
                        writeArgs[1] = flags;
                        writeArgs[0] = 1495442857;
                        Object writer = ClassRegistry.methodCache.get(-874641368);
                        if (writer == null) {
                            float pointLength = PointF.length(0.0F, 0.0F);
                            writer = ((Class) ClassRegistry.resolveClass(2179
                                    - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1),
                                    (char) (ViewConfiguration.getFadingEdgeLength() >> 16),
                                    TextUtils.indexOf("", '0', 0, 0) + 39))
                                    .getMethod("write", int.class, long.class, List.class, String.class);
                            ClassRegistry.methodCache.put(-874641368, writer);
                        }
                        ((Method) writer).invoke(instance, writeArgs);
                    } catch (Throwable caught) {
                        error = caught;
                        break fail;
                    }
                    // A further chain step from nextResult[9][0], run after the write. Its lookup
                    // result is discarded.
                    int lastKey = ((int[]) nextResult[9])[0];
                    try {
                        Object[] keyArgs = new Object[2];
                        keyArgs[1] = 0;
                        keyArgs[0] = lastKey;
                        Object cached = ClassRegistry.methodCache.get(1517736333);
                        if (cached == null) {
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            Class ownerClass = (Class) ClassRegistry.resolveClass((elapsedRealtime < 0L ? -1
                                    : elapsedRealtime == 0L ? 0 : 1) + 490,
                                    (char) (-1 - MotionEvent.axisFromString("")), Gravity.getAbsoluteGravity(0, 0) + 27);
                            byte keyValue = (byte) (table[13] + 1);
                            byte keyIndex = (byte) (table[83] - 1);
                            Object[] keyNameOut = new Object[1];
                            decodeBytesA((byte) 23, keyValue, keyIndex, keyNameOut);
                            cached = ownerClass.getMethod((String) keyNameOut[0], int.class, int.class);
                            ClassRegistry.methodCache.put(1517736333, cached);
                        }
                        int key = (Integer) ((Method) cached).invoke(null, keyArgs);
                        Object[] lookupArgs = new Object[2];
                        lookupArgs[1] = key;
                        lookupArgs[0] = nextResult;
                        Object lookup = ClassRegistry.methodCache.get(-320092702);
                        if (lookup == null) {
                            lookup = ((Class) ClassRegistry.resolveClass(2017 - View.resolveSizeAndState(0, 0, 0),
                                    (char) TextUtils.indexOf("", "", 0), 35 - (ViewConfiguration.getEdgeSlop() >> 16)))
                                    .getMethod("MediaBrowserCompatCustomActionResultReceiver", Object[].class,
                                    int.class);
                            ClassRegistry.methodCache.put(-320092702, lookup);
                        }
                        ((Method) lookup).invoke(null, lookupArgs);
                    } catch (Throwable caught) {
                        error = caught;
                        break fail;
                    }
                    // The mismatch path ends here once every step before it has succeeded, and the
                    // first value becomes the exception message.
                    throw new RuntimeException(String.valueOf(firstValue));
                }
                // Reached only when reading the stamp or the current clock on the reuse check
                // fails; the caught exception is dropped.
                throw new RuntimeException();
            }
            // Method.invoke wraps a callee's throwable in InvocationTargetException. Rethrowing
            // the cause when there is one surfaces the callee's own error; otherwise the caught
            // throwable itself is rethrown.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            // sneakyThrow rethrows the throwable unchanged. The throw keyword is only there to
            // satisfy the language's rules for a method that must not complete normally.
            throw sneakyThrow(thrown);
        }
    }

    // Decodes a string from 64-bit blocks using the 16-round key schedule.
    private static void decodeBlocks(int length, int[] data, Object[] out) {
        // Decoding runs in stages: transform the key source, build the schedule, run every block
        // through sixteen rounds and two whitening XORs, then cut the output to length chars. A
        // single BlockState carries the index and both halves between this method and the
        // reflected round and advance calls.
        try {
            int zero = 2 % 2;
            BlockState state = new BlockState();
            char[] block = new char[4];
            // Each int of data yields two chars, so the buffer holds data.length * 2 chars. length
            // must not exceed that, and any chars past length are dropped.
            char[] decoded = new char[data.length * 2];
            int[] keys = roundKeys;
            Throwable error;
            fail: {
                // First pass: each key goes through the one-int transform cached under -790518499.
                // A failure there leaves through the fail block.
                if (keys != null) {
                    int keyCount = keys.length;
                    int[] transformed = new int[keyCount];
                    for (int i = 0; i < keyCount; i++) {
                        int key = keys[i];
                        int transformedKey;
                        try {
                            Object[] transformArgs = {key};
                            Object cached = ClassRegistry.methodCache.get(-790518499);
                            if (cached == null) {
                                Class ownerClass = (Class) ClassRegistry.resolveClass(ExpandableListView.getPackedPositionGroup(0L)
                                        + 1530, (char) Color.green(0),
                                        (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 37);
                                byte zeroByte = (byte) 0;
                                Object[] nameOut = new Object[1];
                                // The transform method's name is decoded by decodeBytesG with a
                                // length base of zero.
                                decodeBytesG((byte) 12, zeroByte, (byte) zeroByte, nameOut);
                                cached = ownerClass.getMethod((String) nameOut[0], int.class);
                                ClassRegistry.methodCache.put(-790518499, cached);
                            }
                            transformedKey = (Integer) ((Method) cached).invoke(null, transformArgs);
                        } catch (Throwable caught) {
                            error = caught;
                            break fail;
                        }
                        // Transformed keys go into a new array, so roundKeys itself is never
                        // modified.
                        transformed[i] = transformedKey;
                    }
                    // Only the length of this transformed array is used below, where it sizes the
                    // schedule.
                    keys = transformed;
                }
                int keyCount = keys.length;
                int[] schedule = new int[keyCount];
                // Second pass over the same source, whose transformed values fill the schedule. A
                // transform failure here is unwrapped and rethrown at once instead of going
                // through the fail block.
                int[] sourceKeys = roundKeys;
                if (sourceKeys != null) {
                    // Steps the cursor counters; for example, cursorA 0 makes cursorB 21.
                    int counter = cursorA + 21;
                    cursorB = counter % 128;
                    int parity = counter % 2;
                    int sourceCount = sourceKeys.length;
                    int[] transformedSource = new int[sourceCount];
                    for (int i = 0; i < sourceCount; i++) {
                        int key = sourceKeys[i];
                        int transformedKey;
                        try {
                            Object[] transformArgs = {key};
                            Object cached = ClassRegistry.methodCache.get(-790518499);
                            if (cached == null) {
                                int ownerIndex = View.getDefaultSize(0, 0) + 1530;
                                float minVolume = AudioTrack.getMinVolume();
                                Class ownerClass = (Class) ClassRegistry.resolveClass(ownerIndex,
                                        (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                        37 - View.combineMeasuredStates(0, 0));
                                byte zeroByte = (byte) 0;
                                Object[] nameOut = new Object[1];
                                decodeBytesG((byte) 12, zeroByte, (byte) zeroByte, nameOut);
                                cached = ownerClass.getMethod((String) nameOut[0], int.class);
                                ClassRegistry.methodCache.put(-790518499, cached);
                            }
                            transformedKey = (Integer) ((Method) cached).invoke(null, transformArgs);
                        } catch (Throwable caught) {
                            Throwable cause = caught.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw caught;
                        }
                        transformedSource[i] = transformedKey;
                    }
                    sourceKeys = transformedSource;
                }
                // Copies keyCount entries, which is the source length, so the schedule receives
                // every transformed key.
                System.arraycopy(sourceKeys, 0, schedule, 0, keyCount);
                state.index = 0;
                // Each pass decodes the block at state.index. The loop ends once the index reaches
                // data.length, and the reflected advance call at the end of a pass, not this loop,
                // is what changes the index.
                blocks: while (true) {
                    if (state.index >= data.length) {
                        // Cutting to length drops padding chars from the last block. For example,
                        // three text chars stored in two ints give four chars, of which the first
                        // three are kept.
                        out[0] = new String(decoded, 0, length);
                        return;
                    }
                    int counter = cursorB + 15;
                    cursorA = counter % 128;
                    int parity = counter % 2;
                    // Splits two consecutive ints into four 16-bit chars and rebuilds the halves
                    // from them. For data 0x00410042 and 0x00430044 the halves equal those ints.
                    block[0] = (char) (data[state.index] >> 16);
                    block[1] = (char) data[state.index];
                    block[2] = (char) (data[state.index + 1] >> 16);
                    block[3] = (char) data[state.index + 1];
                    state.left = (block[0] << 16) + block[1];
                    state.right = (block[2] << 16) + block[3];
                    // reorderKeys runs on the schedule before the rounds and again after the
                    // block, so each new block starts from a schedule that has been through both
                    // calls.
                    BlockState.reorderKeys(schedule);
                    // Sixteen rounds in a Feistel pattern. The left half is XORed with the round
                    // key and mixed, the reflected round method returns the new right half, and
                    // the old right half moves to the left.
                    for (int round = 0; round < 16; round++) {
                        state.left ^= schedule[round];
                        int mixed = BlockState.mix(state.left);
                        int next;
                        try {
                            // The round method receives the shared state three times plus the
                            // mixed value. The argument order must match the (Object, int, Object,
                            // Object) signature it is resolved with.
                            Object[] roundArgs = new Object[4];
                            roundArgs[3] = state;
                            roundArgs[2] = state;
                            roundArgs[1] = mixed;
                            roundArgs[0] = state;
                            Object cached = ClassRegistry.methodCache.get(448442984);
                            if (cached == null) {
                                int ownerIndex = 1058 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                                char ownerKey = (char) (-1 - ImageFormat.getBitsPerPixel(0));
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                Class ownerClass = (Class) ClassRegistry.resolveClass(ownerIndex, ownerKey,
                                        25 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1));
                                byte zeroByte = (byte) 0;
                                Object[] nameOut = new Object[1];
                                decodeBytesG((byte) 13, zeroByte, (byte) zeroByte, nameOut);
                                cached = ownerClass.getMethod((String) nameOut[0], Object.class, int.class, Object.class, Object.class);
                                ClassRegistry.methodCache.put(448442984, cached);
                            }
                            // A round failure breaks out of the block loop to the unwrap code,
                            // abandoning the decode part-way.
                            next = (Integer) ((Method) cached).invoke(null, roundArgs);
                        } catch (Throwable caught) {
                            error = caught;
                            break blocks;
                        }
                        state.left = state.right;
                        state.right = next;
                    }
                    // Undoes the final swap, then whitens the halves with schedule[16] and
                    // schedule[17]; this is why the schedule needs at least 18 entries.
                    int swap = state.left;
                    state.left = state.right;
                    state.right = swap;
                    state.right ^= schedule[16];
                    state.left ^= schedule[17];
                    int leftValue = state.left;
                    int rightValue = state.right;
                    // Unsigned shifts keep the high char of a negative half intact. For example,
                    // 0x80000001 splits into 0x8000 and 0x0001.
                    block[0] = (char) (state.left >>> 16);
                    block[1] = (char) state.left;
                    block[2] = (char) (state.right >>> 16);
                    block[3] = (char) state.right;
                    BlockState.reorderKeys(schedule);
                    // Writes at state.index * 2, matching two chars per data int, so the four
                    // chars of the pair at index i land at 2i..2i+3.
                    decoded[state.index * 2] = block[0];
                    decoded[state.index * 2 + 1] = block[1];
                    decoded[state.index * 2 + 2] = block[2];
                    decoded[state.index * 2 + 3] = block[3];
                    try {
                        // The advance method receives the state twice; its effect on state.index
                        // is what moves the loop forward.
                        Object[] advanceArgs = {state, state};
                        Object cached = ClassRegistry.methodCache.get(-310164818);
                        if (cached == null) {
                            Class ownerClass = (Class) ClassRegistry.resolveClass(1337
                                    - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                                    (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                                    AndroidCharacter.getMirror('0') - 12);
                            byte zeroByte = (byte) 0;
                            Object[] nameOut = new Object[1];
                            decodeBytesG((byte) 11, zeroByte, (byte) zeroByte, nameOut);
                            // The advance method's name uses a length base of zero, and it is
                            // resolved with two Object parameters.
                            cached = ownerClass.getMethod((String) nameOut[0], Object.class, Object.class);
                            ClassRegistry.methodCache.put(-310164818, cached);
                        }
                        ((Method) cached).invoke(null, advanceArgs);
                    } catch (Throwable caught) {
                        error = caught;
                        break;
                    }
                    // Steps the cursors again at the end of every block.
                    int endCounter = cursorB + 83;
                    cursorA = endCounter % 128;
                    int endParity = endCounter % 2;
                }
            }
            // Failures from the first transform pass, the rounds or the advance call all arrive
            // here.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Decodes a string by mixing the data characters with the key and seed arrays.
    private static void decodeChars(char[] key, char[] data, int offset, char mask, char[] seed, Object[] out) {
        // Decodes one char per data char. At each position, two reflected methods read the shared
        // CharState and return a seed index and a key index. A mark call then receives the state,
        // a scaled key char and a seed char, and a combine call returns a new seed char. The key
        // slot then takes state.value, and the output is that key char XORed with the data char
        // and the folded mix keys.
        try {
            int zero = 2 % 2;
            CharState state = new CharState();
            // Working copies leave the caller's arrays unchanged. keyCopy needs at least four
            // chars because index % 4 selects from it, and seedCopy needs at least three for the
            // offset below.
            int keyLength = key.length;
            char[] keyCopy = new char[keyLength];
            int seedLength = seed.length;
            char[] seedCopy = new char[seedLength];
            System.arraycopy(key, 0, keyCopy, 0, keyLength);
            System.arraycopy(seed, 0, seedCopy, 0, seedLength);
            // The mask flips bits of the first key char, and the offset is added into the third
            // seed char. The char arithmetic wraps modulo 65536, so an offset of -1 adds 0xFFFF,
            // which subtracts one.
            keyCopy[0] ^= mask;
            seedCopy[2] += (char) offset;
            int dataLength = data.length;
            char[] decoded = new char[dataLength];
            state.index = 0;
            // Steps the cursors once per call, before any character is decoded.
            int counter = cursorA + 103;
            cursorB = counter % 128;
            int parity = counter % 2;
            while (state.index < dataLength) {
                Throwable error;
                fail: {
                    int seedIndex;
                    int keyIndex;
                    try {
                        Object[] seedArgs = {state};
                        Object cached = ClassRegistry.methodCache.get(2078934361);
                        if (cached == null) {
                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                            float pointLength = PointF.length(0.0F, 0.0F);
                            Class ownerClass = (Class) ClassRegistry.resolveClass((currentThreadTimeMillis < -1L ? -1
                                    : currentThreadTimeMillis == -1L ? 0 : 1) + 1743,
                                    (char) (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1),
                                    (ViewConfiguration.getWindowTouchSlop() >> 8) + 22);
                            // This method's name is derived from the length of emptyKeyBytes: the
                            // value base is that length and the length base is four less.
                            byte nameValue = (byte) emptyKeyBytes.length;
                            byte nameLength = (byte) (nameValue - 4);
                            Object[] nameOut = new Object[1];
                            decodeBytesG(nameValue, nameLength, (byte) nameLength, nameOut);
                            cached = ownerClass.getMethod((String) nameOut[0], Object.class);
                            ClassRegistry.methodCache.put(2078934361, cached);
                        }
                        // The seed index is read from the state before the mark call, and it is
                        // reused after that call to pick the seed char for the combine step.
                        seedIndex = (Integer) ((Method) cached).invoke(null, seedArgs);
                        Object[] keyArgs = {state};
                        Object keyMethod = ClassRegistry.methodCache.get(-1645505163);
                        if (keyMethod == null) {
                            keyMethod = ((Class) ClassRegistry.resolveClass(TextUtils.indexOf("", '0', 0) + 119,
                                    (char) (Gravity.getAbsoluteGravity(0, 0) + 1471),
                                    33 - MotionEvent.axisFromString(""))).getMethod("", Object.class);
                            ClassRegistry.methodCache.put(-1645505163, keyMethod);
                        }
                        keyIndex = (Integer) ((Method) keyMethod).invoke(null, keyArgs);
                    } catch (Throwable caught) {
                        error = caught;
                        break fail;
                    }
                    // Key char times 32718 in int arithmetic; for example, a key char of 100 gives
                    // 3271800.
                    int scaled = keyCopy[state.index % 4] * 32718;
                    char seedChar = seedCopy[seedIndex];
                    try {
                        Object[] markArgs = new Object[3];
                        // The mark call is given the state, the scaled key char from slot index %
                        // 4 and the current seed char; its return value is ignored.
                        markArgs[2] = (int) seedChar;
                        markArgs[1] = scaled;
                        markArgs[0] = state;
                        Object cached = ClassRegistry.methodCache.get(-74699720);
                        if (cached == null) {
                            Class ownerClass = (Class) ClassRegistry.resolveClass(491 - TextUtils.indexOf("", "", 0, 0),
                                    (char) (ViewConfiguration.getWindowTouchSlop() >> 8),
                                    TextUtils.getTrimmedLength("") + 27);
                            byte zeroByte = (byte) 0;
                            Object[] nameOut = new Object[1];
                            decodeBytesG((byte) 54, zeroByte, (byte) zeroByte, nameOut);
                            cached = ownerClass.getMethod((String) nameOut[0], Object.class, int.class, int.class);
                            ClassRegistry.methodCache.put(-74699720, cached);
                        }
                        ((Method) cached).invoke(null, markArgs);
                    } catch (Throwable caught) {
                        error = caught;
                        break fail;
                    }
                    // Applies the same scaling to the key slot chosen by keyIndex and pairs it
                    // with the seed char at seedIndex.
                    int scaledAt = keyCopy[keyIndex] * 32718;
                    char currentSeed = seedCopy[seedIndex];
                    char mixedChar;
                    try {
                        Object[] combineArgs = new Object[2];
                        combineArgs[1] = (int) currentSeed;
                        combineArgs[0] = scaledAt;
                        Object cached = ClassRegistry.methodCache.get(102454288);
                        if (cached == null) {
                            int ownerIndex = 331 - TextUtils.lastIndexOf("", '0');
                            float maxVolume = AudioTrack.getMaxVolume();
                            Class ownerClass = (Class) ClassRegistry.resolveClass(ownerIndex,
                                    (char) (18963 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)),
                                    29 - TextUtils.lastIndexOf("", '0', 0));
                            byte zeroByte = (byte) 0;
                            byte zeroLength = (byte) zeroByte;
                            Object[] nameOut = new Object[1];
                            decodeBytesG(zeroByte, zeroLength, (byte) zeroLength, nameOut);
                            cached = ownerClass.getMethod((String) nameOut[0], int.class, int.class);
                            ClassRegistry.methodCache.put(102454288, cached);
                        }
                        // The combine result is cast to Character, so the reflected method must
                        // return a char.
                        mixedChar = (Character) ((Method) cached).invoke(null, combineArgs);
                    } catch (Throwable caught) {
                        error = caught;
                        break fail;
                    }
                    // Values written back at keyIndex are read at later positions, so each output
                    // char depends on all earlier ones and positions must be decoded in order.
                    seedCopy[keyIndex] = mixedChar;
                    // state.value is read after the reflected calls, so it holds whatever those
                    // calls left in the shared state.
                    keyCopy[keyIndex] = state.value;
                    int position = state.index;
                    char dataChar = data[state.index];
                    // The long XOR chain is truncated to its low 16 bits by the char cast, so only
                    // those bits of the three mix keys and the constant affect each character.
                    decoded[position] = (char) (int) (keyCopy[keyIndex] ^ dataChar ^ (mixKeyLong ^ 0x810100452db236d8L)
                            ^ (int) (mixKeyInt ^ 0x810100452db236d8L)
                            ^ (char) (int) (mixKeyChar ^ 0x810100452db236d8L));
                    // The loop advances the index itself, one position per char.
                    state.index++;
                    int endCounter = cursorA + 13;
                    cursorB = endCounter % 128;
                    if (endCounter % 2 == 0) {
                        int two = 4 / 2;
                    }
                    continue;
                }
                // A failure in any reflected call ends the decode. The callee's own error is
                // rethrown when reflection wrapped it.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            // The string has exactly data.length chars; no trimming is applied.
            out[0] = new String(decoded);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Repeats the check at service creation. It chooses between reuse and recompute from the
     * parity of the step counters and the age of the stamp, and it calls super.onCreate only after
     * the pass path has succeeded. The reuse window here is stamp + 1901. Name lengths and offsets
     * come partly from the current application's resources, package name and target SDK.
     */
    @Override
    public void onCreate() {
        try {
            int zero = 2 % 2;
            // Two steps: sequenceB becomes (sequenceA + 77) % 128, then sequenceA becomes
            // (sequenceB + 75) % 128, and branch is the parity of the second sum. For example,
            // sequenceA 0 gives sequenceB 77, a sum of 152, sequenceA 24 and branch 0.
            int counter = sequenceA + 77;
            int nextSequence = sequenceB = counter % 128;
            int parity = counter % 2;
            int secondCounter = nextSequence + 75;
            sequenceA = secondCounter % 128;
            int branch = secondCounter % 2;
            Throwable error;
            fail: {
                byte[] table;
                Object[] result;
                loaded: {
                    // Labelled blocks route control. Leaving reuse runs the reuse code, leaving
                    // recompute runs the compute code, leaving readFailed throws a plain
                    // RuntimeException, and leaving fail runs the unwrap-and-rethrow at the end.
                    recompute: {
                        reuse: {
                            readFailed: {
                                Exception readError;
                                try {
                                    // Only an even branch reads the stamp and can reach the reuse
                                    // or recompute code.
                                    if (branch == 0) {
                                        int stampClassIndex = 491 - Color.alpha(0);
                                        char stampClassKey = (char) View.MeasureSpec.makeMeasureSpec(0, 0);
                                        float scrollFriction = ViewConfiguration.getScrollFriction();
                                        Class stampClass = (Class) ClassRegistry.resolveClass(stampClassIndex, stampClassKey,
                                                28 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1));
                                        table = keyTableA;
                                        byte stampLength = (byte) table[11];
                                        byte stampValue = (byte) (table[65] - 1);
                                        byte stampIndex = (byte) -table[72];
                                        Object[] stampNameOut = new Object[1];
                                        decodeBytesA(stampLength, stampValue, stampIndex, stampNameOut);
                                        // -1 marks an unset stamp, as in attachBaseContext.
                                        long stamp = stampClass.getField((String) stampNameOut[0]).getLong(null);
                                        if (stamp != -1L) {
                                            // The application is obtained from
                                            // ActivityThread.currentApplication through
                                            // reflection. The resource string must hold at least
                                            // 12 chars for substring(0, 12); the prefix length is
                                            // then 12, giving a name length of 22, the same as in
                                            // attachBaseContext.
                                            int currentClassLength = ((android.content.Context) Class.forName("android.app.ActivityThread")
                                                    .getMethod("currentApplication").invoke(null, null))
                                                    .getApplicationContext().getResources().getString(2131952610)
                                                    .substring(0, 12).length() + 10;
                                            int[] currentClassData = {};
                                            Object[] currentClassOut = new Object[1];
                                            decodeBlocks(currentClassLength, currentClassData, currentClassOut);
                                            Class<?> currentClass = Class.forName((String) currentClassOut[0]);
                                            // Reads the ninth code point of the package name, so
                                            // the package name must have at least nine chars, and
                                            // the method name length depends on it.
                                            int currentMethodLength = ((android.content.Context) Class.forName("android.app.ActivityThread")
                                                    .getMethod("currentApplication").invoke(null, null))
                                                    .getApplicationContext().getPackageName().codePointAt(8) - 85;
                                            int[] currentMethodData = {};
                                            Object[] currentMethodOut = new Object[1];
                                            decodeBlocks(currentMethodLength, currentMethodData, currentMethodOut);
                                            // Reuses the stored result when the current reading is
                                            // no later than stamp + 1901; for example, a stamp of
                                            // 5000 allows reuse up to a reading of 6901.
                                            if (stamp + 1901L >= ((Long) currentClass.getDeclaredMethod((String) currentMethodOut[0]).invoke(null))
                                                    .longValue()) {
                                                break reuse;
                                            }
                                        }
                                        // An unset stamp or a passed window falls through to the
                                        // recompute code.
                                        break recompute;
                                    }
                                    // Odd branch: resolves the stamp class and reads the field,
                                    // discarding the value.
                                    Class stampClass = (Class) ClassRegistry.resolveClass(490
                                            - ImageFormat.getBitsPerPixel(0),
                                            (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 1),
                                            TextUtils.indexOf("", '0') + 28);
                                    byte[] stampTable = keyTableA;
                                    byte stampLength = (byte) stampTable[11];
                                    byte stampValue = (byte) (stampTable[65] - 1);
                                    byte stampIndex = (byte) -stampTable[72];
                                    Object[] stampNameOut = new Object[1];
                                    decodeBytesA(stampLength, stampValue, stampIndex, stampNameOut);
                                    stampClass.getField((String) stampNameOut[0]).getLong(null);
                                } catch (Exception caught) {
                                    readError = caught;
                                    break readFailed;
                                }
                                try {
                                    try {
                                        throw null;
                                    } catch (Exception caught) {
                                        readError = caught;
                                    }
                                } catch (Throwable caught) {
                                    throw caught;
                                }
                            }
                            throw new RuntimeException();
                        }
                        // Steps the sequence counters before the reuse lookup.
                        int branchCounter = sequenceA + 83;
                        sequenceB = branchCounter % 128;
                        int branchParity = branchCounter % 2;
                        float maxVolume = AudioTrack.getMaxVolume();
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        Class holderClass = (Class) ClassRegistry.resolveClass((maxVolume > 0.0F ? 1
                                : maxVolume == 0.0F ? 0 : -1) + 490,
                                (char) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) - 1),
                                27 - (KeyEvent.getMaxKeyCode() >> 16));
                        byte holderLength = (byte) (table[6] - 1);
                        byte holderIndex = (byte) table[58];
                        Object[] holderNameOut = new Object[1];
                        decodeBytesA(holderLength, (byte) holderLength, holderIndex, holderNameOut);
                        // Reuse path: rereads the stored result from the holder field and looks it
                        // up with a key seeded by 763551372.
                        Object stored = holderClass.getField((String) holderNameOut[0]).get(null);
                        try {
                            Object[] keyArgs = new Object[2];
                            keyArgs[1] = 0;
                            keyArgs[0] = 763551372;
                            Object cached = ClassRegistry.methodCache.get(1517736333);
                            if (cached == null) {
                                Class ownerClass = (Class) ClassRegistry.resolveClass(491
                                        - TextUtils.indexOf("", "", 0, 0),
                                        (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                                        27 - ExpandableListView.getPackedPositionType(0L));
                                byte keyValue = (byte) (table[13] + 1);
                                byte keyIndex = (byte) (table[83] - 1);
                                Object[] keyNameOut = new Object[1];
                                decodeBytesA((byte) 23, keyValue, keyIndex, keyNameOut);
                                cached = ownerClass.getMethod((String) keyNameOut[0], int.class, int.class);
                                ClassRegistry.methodCache.put(1517736333, cached);
                            }
                            // Same key method and cache entry as attachBaseContext, only with a
                            // different seed.
                            int key = (Integer) ((Method) cached).invoke(null, keyArgs);
                            Object[] lookupArgs = new Object[2];
                            lookupArgs[1] = key;
                            lookupArgs[0] = stored;
                            Object lookup = ClassRegistry.methodCache.get(-320092702);
                            if (lookup == null) {
                                float pointLength = PointF.length(0.0F, 0.0F);
                                lookup = ((Class) ClassRegistry.resolveClass(2017
                                        - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1),
                                        (char) (MotionEvent.axisFromString("") + 1),
                                        35 - Gravity.getAbsoluteGravity(0, 0)))
                                        .getMethod("MediaBrowserCompatCustomActionResultReceiver", Object[].class,
                                        int.class);
                                ClassRegistry.methodCache.put(-320092702, lookup);
                            }
                            result = (Object[]) ((Method) lookup).invoke(null, lookupArgs);
                            // The looked-up array becomes result, and control jumps to the
                            // comparison.
                            break loaded;
                        } catch (Throwable caught) {
                            error = caught;
                            break fail;
                        }
                    }
                    char[] computeKey = {};
                    char[] computeData = {};
                    // The offset is the tenth code point of the package name minus 105.
                    // decodeChars wraps it into a char, so any package name of ten or more chars
                    // gives a usable offset.
                    int computeOffset = ((android.content.Context) Class.forName("android.app.ActivityThread")
                            .getMethod("currentApplication").invoke(null, null)).getApplicationContext()
                            .getPackageName().codePointAt(9) - 105;
                    // getOffsetAfter on an empty string at offset 0 returns 0, so the mask is
                    // 9927, as in attachBaseContext.
                    char computeMask = (char) (9927 - TextUtils.getOffsetAfter("", 0));
                    char[] computeSeed = {};
                    Object[] computeClassOut = new Object[1];
                    decodeChars(computeKey, computeData, computeOffset, computeMask, computeSeed, computeClassOut);
                    Class<?> computeClass = Class.forName((String) computeClassOut[0]);
                    char[] methodKey = {};
                    char[] methodData = {};
                    // The offset is targetSdkVersion minus 34, so it changes with the app's target
                    // SDK level.
                    int methodOffset = ((android.content.Context) Class.forName("android.app.ActivityThread")
                            .getMethod("currentApplication").invoke(null, null)).getApplicationContext()
                            .getApplicationInfo().targetSdkVersion - 34;
                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                    // elapsedRealtimeNanos is positive once the device has been up for any time,
                    // which makes the mask 59031.
                    char methodMask = (char) ((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 59030);
                    char[] methodSeed = {};
                    Object[] methodOut = new Object[1];
                    decodeChars(methodKey, methodData, methodOffset, methodMask, methodSeed, methodOut);
                    // Applies the decoded method to this service, as in attachBaseContext, to get
                    // the hash for the compute call.
                    int hash = ((Integer) computeClass.getMethod((String) methodOut[0], Object.class).invoke(null, this)).intValue();
                    try {
                        Object[] computeArgs = new Object[3];
                        // Seed 763551372 stands in for attachBaseContext's -1697094849. onCreate
                        // uses it for both the key derivation and the compute call.
                        computeArgs[2] = 763551372;
                        computeArgs[1] = 0;
                        computeArgs[0] = hash;
                        Object cached = ClassRegistry.methodCache.get(27057028);
                        if (cached == null) {
                            int ownerIndex = 491 - Gravity.getAbsoluteGravity(0, 0);
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            Class ownerClass = (Class) ClassRegistry.resolveClass(ownerIndex,
                                    (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 1),
                                    27 - View.MeasureSpec.getMode(0));
                            byte nameLength = (byte) 39;
                            byte nameIndex = (byte) (table[6] - 1);
                            Object[] nameOut = new Object[1];
                            decodeBytesA(nameLength, (byte) (nameLength + 3), nameIndex, nameOut);
                            cached = ownerClass.getMethod((String) nameOut[0], int.class, int.class, int.class);
                            ClassRegistry.methodCache.put(27057028, cached);
                        }
                        // A freshly computed array replaces any stored one in the steps that
                        // follow.
                        result = (Object[]) ((Method) cached).invoke(null, computeArgs);
                    } catch (Throwable caught) {
                        error = caught;
                        break fail;
                    }
                    int holderClassIndex = (ViewConfiguration.getWindowTouchSlop() >> 8) + 491;
                    char holderClassKey = (char) (-1 - ExpandableListView.getPackedPositionChild(0L));
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    Class holderClass = (Class) ClassRegistry.resolveClass(holderClassIndex, holderClassKey,
                            28 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1));
                    byte holderLength = (byte) (table[6] - 1);
                    byte holderIndex = (byte) table[58];
                    Object[] holderNameOut = new Object[1];
                    decodeBytesA(holderLength, (byte) holderLength, holderIndex, holderNameOut);
                    // Stores the new result in the holder field before the stamp is updated, just
                    // as attachBaseContext does.
                    holderClass.getField((String) holderNameOut[0]).set(null, result);
                    long current;
                    try {
                        // A six-char prefix plus 16 again gives 22; the resource string must be at
                        // least six chars long.
                        int currentClassLength = ((android.content.Context) Class.forName("android.app.ActivityThread")
                                .getMethod("currentApplication").invoke(null, null)).getApplicationContext()
                                .getResources().getString(2131951766).substring(0, 6).length() + 16;
                        int[] currentClassData = {};
                        Object[] currentClassOut = new Object[1];
                        decodeBlocks(currentClassLength, currentClassData, currentClassOut);
                        Class<?> currentClass = Class.forName((String) currentClassOut[0]);
                        // The method name length is targetSdkVersion minus 19, so it follows the
                        // app's target SDK.
                        int currentMethodLength = ((android.content.Context) Class.forName("android.app.ActivityThread")
                                .getMethod("currentApplication").invoke(null, null)).getApplicationContext()
                                .getApplicationInfo().targetSdkVersion - 19;
                        int[] currentMethodData = {};
                        Object[] currentMethodOut = new Object[1];
                        decodeBlocks(currentMethodLength, currentMethodData, currentMethodOut);
                        current = ((Long) currentClass.getDeclaredMethod((String) currentMethodOut[0]).invoke(null)).longValue();
                    } catch (Exception caught) {
                        // If the clock read fails, the new result stays stored while the stamp
                        // keeps its previous value.
                        throw new RuntimeException();
                    }
                    Long boxedCurrent = current;
                    float complexToFloat = TypedValue.complexToFloat(0);
                    Class stampClass = (Class) ClassRegistry.resolveClass((complexToFloat > 0.0F ? 1
                            : complexToFloat == 0.0F ? 0 : -1) + 491, (char) View.resolveSizeAndState(0, 0, 0),
                            27 - Drawable.resolveOpacity(0, 0));
                    byte stampLength = (byte) table[11];
                    byte stampValue = (byte) (table[65] - 1);
                    byte stampIndex = (byte) -table[72];
                    Object[] stampNameOut = new Object[1];
                    decodeBytesA(stampLength, stampValue, stampIndex, stampNameOut);
                    // Writes the current reading as the new stamp, after the result.
                    stampClass.getField((String) stampNameOut[0]).set(null, boxedCurrent);
                    int exitCounter = sequenceB + 15;
                    sequenceA = exitCounter % 128;
                    int exitParity = exitCounter % 2;
                }
                // Same comparison as in attachBaseContext: slots 0 and 1 each hold a one-element
                // int array.
                int secondValue = ((int[]) result[1])[0];
                int firstValue = ((int[]) result[0])[0];
                // Pass path: three chained lookups, each keyed from the previous array's slot 9,
                // followed by super.onCreate.
                if (firstValue == secondValue) {
                    int nextKey = ((int[]) result[9])[0];
                    Object[] nextResult;
                    try {
                        Object[] keyArgs = new Object[2];
                        keyArgs[1] = 0;
                        keyArgs[0] = nextKey;
                        Object cached = ClassRegistry.methodCache.get(1517736333);
                        if (cached == null) {
                            Class ownerClass = (Class) ClassRegistry.resolveClass(TextUtils.indexOf("", "", 0) + 491,
                                    (char) ExpandableListView.getPackedPositionGroup(0L),
                                    KeyEvent.normalizeMetaState(0) + 27);
                            byte keyValue = (byte) (table[13] + 1);
                            byte keyIndex = (byte) (table[83] - 1);
                            Object[] keyNameOut = new Object[1];
                            decodeBytesA((byte) 23, keyValue, keyIndex, keyNameOut);
                            cached = ownerClass.getMethod((String) keyNameOut[0], int.class, int.class);
                            ClassRegistry.methodCache.put(1517736333, cached);
                        }
                        // The chained keys come from the arrays themselves, not from the onCreate
                        // seed.
                        int key = (Integer) ((Method) cached).invoke(null, keyArgs);
                        Object[] lookupArgs = new Object[2];
                        lookupArgs[1] = key;
                        lookupArgs[0] = result;
                        Object lookup = ClassRegistry.methodCache.get(-320092702);
                        if (lookup == null) {
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            int lookupIndex = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 2017;
                            char lookupKey = (char) (-1 - TextUtils.indexOf("", '0'));
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            lookup = ((Class) ClassRegistry.resolveClass(lookupIndex, lookupKey,
                                    (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 34))
                                    .getMethod("MediaBrowserCompatCustomActionResultReceiver", Object[].class,
                                    int.class);
                            ClassRegistry.methodCache.put(-320092702, lookup);
                        }
                        nextResult = (Object[]) ((Method) lookup).invoke(null, lookupArgs);
                    } catch (Throwable caught) {
                        error = caught;
                        break fail;
                    }
                    int lastKey = ((int[]) nextResult[9])[0];
                    Object[] lastResult;
                    try {
                        Object[] keyArgs = new Object[2];
                        keyArgs[1] = 0;
                        keyArgs[0] = lastKey;
                        Object cached = ClassRegistry.methodCache.get(1517736333);
                        if (cached == null) {
                            int ownerIndex = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 491;
                            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            Class ownerClass = (Class) ClassRegistry.resolveClass(ownerIndex,
                                    (char) (convertQuartSecToDecDegrees > 0.0 ? 1
                                    : convertQuartSecToDecDegrees == 0.0 ? 0 : -1),
                                    27 - (ViewConfiguration.getWindowTouchSlop() >> 8));
                            byte keyValue = (byte) (table[13] + 1);
                            byte keyIndex = (byte) (table[83] - 1);
                            Object[] keyNameOut = new Object[1];
                            decodeBytesA((byte) 23, keyValue, keyIndex, keyNameOut);
                            cached = ownerClass.getMethod((String) keyNameOut[0], int.class, int.class);
                            ClassRegistry.methodCache.put(1517736333, cached);
                        }
                        int key = (Integer) ((Method) cached).invoke(null, keyArgs);
                        Object[] lookupArgs = new Object[2];
                        lookupArgs[1] = key;
                        lookupArgs[0] = nextResult;
                        Object lookup = ClassRegistry.methodCache.get(-320092702);
                        if (lookup == null) {
                            lookup = ((Class) ClassRegistry.resolveClass(TextUtils.indexOf("", "") + 2017,
                                    (char) (KeyEvent.getMaxKeyCode() >> 16),
                                    ExpandableListView.getPackedPositionGroup(0L) + 35))
                                    .getMethod("MediaBrowserCompatCustomActionResultReceiver", Object[].class,
                                    int.class);
                            ClassRegistry.methodCache.put(-320092702, lookup);
                        }
                        lastResult = (Object[]) ((Method) lookup).invoke(null, lookupArgs);
                    } catch (Throwable caught) {
                        error = caught;
                        break fail;
                    }
                    int finalKey = ((int[]) lastResult[9])[0];
                    try {
                        Object[] keyArgs = new Object[2];
                        keyArgs[1] = 0;
                        keyArgs[0] = finalKey;
                        Object cached = ClassRegistry.methodCache.get(1517736333);
                        if (cached == null) {
                            Class ownerClass = (Class) ClassRegistry.resolveClass(491 - TextUtils.getCapsMode("", 0, 0),
                                    (char) (KeyEvent.getMaxKeyCode() >> 16), 26 - ImageFormat.getBitsPerPixel(0));
                            byte keyValue = (byte) (table[13] + 1);
                            byte keyIndex = (byte) (table[83] - 1);
                            Object[] keyNameOut = new Object[1];
                            decodeBytesA((byte) 23, keyValue, keyIndex, keyNameOut);
                            cached = ownerClass.getMethod((String) keyNameOut[0], int.class, int.class);
                            ClassRegistry.methodCache.put(1517736333, cached);
                        }
                        int key = (Integer) ((Method) cached).invoke(null, keyArgs);
                        Object[] lookupArgs = new Object[2];
                        lookupArgs[1] = key;
                        lookupArgs[0] = lastResult;
                        Object lookup = ClassRegistry.methodCache.get(-320092702);
                        if (lookup == null) {
                            int lookupIndex = 2017 - Color.argb(0, 0, 0, 0);
                            char lookupKey = (char) (ViewConfiguration.getTouchSlop() >> 8);
                            float minVolume = AudioTrack.getMinVolume();
                            lookup = ((Class) ClassRegistry.resolveClass(lookupIndex, lookupKey,
                                    (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 35))
                                    .getMethod("MediaBrowserCompatCustomActionResultReceiver", Object[].class,
                                    int.class);
                            ClassRegistry.methodCache.put(-320092702, lookup);
                        }
                        ((Method) lookup).invoke(null, lookupArgs);
                    } catch (Throwable caught) {
                        error = caught;
                        break fail;
                    }
                    // Runs only here, after all three lookups have succeeded; every other path
                    // leaves onCreate by throwing.
                    super.onCreate();
                    return;
                }
                // Mismatch path: slots 2 through 8 go into the list in order, as in
                // attachBaseContext.
                List list = new ArrayList<>();
                list.add((String) result[2]);
                list.add((String) result[3]);
                list.add((String) result[4]);
                list.add((String) result[5]);
                list.add((String) result[6]);
                list.add((String) result[7]);
                list.add((String) result[8]);
                MismatchReport report = new MismatchReport(firstValue, secondValue, 1);
                try {
                    Object[] reportArgs = {report};
                    byte[] reportTable = keyTableD;
                    // The reporter names here are decoded from different keyTableD entries and
                    // value bases than in attachBaseContext.
                    byte reporterValue = (byte) reportTable[69];
                    byte reporterLength = (byte) -reportTable[33];
                    Object[] reporterClassOut = new Object[1];
                    decodeBytesD(reporterValue, (short) (reporterValue | 0x43), reporterLength, reporterClassOut);
                    Class<?> reporterClass = Class.forName((String) reporterClassOut[0]);
                    byte reportMethodValue = (byte) reportTable[35];
                    short reportMethodIndex = (short) reportTable[60];
                    Object[] reportMethodOut = new Object[1];
                    // The short index from entry 60 is passed both as the index base and, narrowed
                    // to a byte, as the length base.
                    decodeBytesD(reportMethodValue, reportMethodIndex, (byte) reportMethodIndex, reportMethodOut);
                    reporterClass.getMethod((String) reportMethodOut[0], Report.class).invoke(null, reportArgs);
                } catch (Throwable caught) {
                    Throwable cause = caught.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw caught;
                }
                // One chain step from result[9][0] before the write, as in attachBaseContext.
                int nextKey = ((int[]) result[9])[0];
                Object[] nextResult;
                long flags;
                Object instance;
                try {
                    Object[] keyArgs = new Object[2];
                    keyArgs[1] = 0;
                    keyArgs[0] = nextKey;
                    Object cached = ClassRegistry.methodCache.get(1517736333);
                    if (cached == null) {
                        int ownerIndex = 491 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                        float complexToFloat = TypedValue.complexToFloat(0);
                        Class ownerClass = (Class) ClassRegistry.resolveClass(ownerIndex,
                                (char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                                TextUtils.indexOf("", '0', 0, 0) + 28);
                        byte keyValue = (byte) (table[13] + 1);
                        byte keyIndex = (byte) (table[83] - 1);
                        Object[] keyNameOut = new Object[1];
                        decodeBytesA((byte) 23, keyValue, keyIndex, keyNameOut);
                        cached = ownerClass.getMethod((String) keyNameOut[0], int.class, int.class);
                        ClassRegistry.methodCache.put(1517736333, cached);
                    }
                    int key = (Integer) ((Method) cached).invoke(null, keyArgs);
                    Object[] lookupArgs = new Object[2];
                    lookupArgs[1] = key;
                    lookupArgs[0] = result;
                    Object lookup = ClassRegistry.methodCache.get(-320092702);
                    if (lookup == null) {
                        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        lookup = ((Class) ClassRegistry.resolveClass((convertQuartSecToDecDegrees > 0.0 ? 1
                                : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 2017,
                                (char) (ViewConfiguration.getDoubleTapTimeout() >> 16),
                                ExpandableListView.getPackedPositionType(0L) + 35))
                                .getMethod("MediaBrowserCompatCustomActionResultReceiver", Object[].class, int.class);
                        ClassRegistry.methodCache.put(-320092702, lookup);
                    }
                    nextResult = (Object[]) ((Method) lookup).invoke(null, lookupArgs);
                    // Same flag word: the unsigned XOR of the two values with bit 32 set.
                    flags = (secondValue ^ firstValue) & 0xffffffffL | 0x100000000L;
                    Object factory = ClassRegistry.methodCache.get(1066749325);
                    if (factory == null) {
                        factory = ((Class) ClassRegistry.resolveClass(2217 - TextUtils.getOffsetBefore("", 0),
                                (char) Drawable.resolveOpacity(0, 0),
                                (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 30))
                                .getMethod("RemoteActionCompatParcelizer", null);
                        ClassRegistry.methodCache.put(1066749325, factory);
                    }
                    instance = ((Method) factory).invoke(null, null);
                } catch (Throwable caught) {
                    error = caught;
                    break fail;
                }
                String label = com.branedex.prism1.phoenix.core.view.activities.BaseActivity.currentLabel();
                try {
                    Object[] writeArgs = new Object[4];
                    writeArgs[3] = label;
                    writeArgs[2] = list;
                    writeArgs[1] = flags;
                    // The write code 1774369384 differs from the one attachBaseContext passes; the
                    // remaining arguments are built the same way.
                    writeArgs[0] = 1774369384;
                    Object writer = ClassRegistry.methodCache.get(-874641368);
                    if (writer == null) {
                        writer = ((Class) ClassRegistry.resolveClass(2179 - TextUtils.indexOf("", ""),
                                (char) TextUtils.indexOf("", "", 0, 0), View.getDefaultSize(0, 0) + 38))
                                .getMethod("write", int.class, long.class, List.class, String.class);
                        ClassRegistry.methodCache.put(-874641368, writer);
                    }
                    ((Method) writer).invoke(instance, writeArgs);
                } catch (Throwable caught) {
                    error = caught;
                    break fail;
                }
                // A final chain step from nextResult[9][0] after the write. Its result is
                // discarded before the exception is thrown.
                int lastKey = ((int[]) nextResult[9])[0];
                try {
                    Object[] keyArgs = new Object[2];
                    keyArgs[1] = 0;
                    keyArgs[0] = lastKey;
                    Object cached = ClassRegistry.methodCache.get(1517736333);
                    if (cached == null) {
                        int ownerIndex = Color.blue(0) + 491;
                        float minVolume = AudioTrack.getMinVolume();
                        Class ownerClass = (Class) ClassRegistry.resolveClass(ownerIndex,
                                (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                View.getDefaultSize(0, 0) + 27);
                        byte keyValue = (byte) (table[13] + 1);
                        byte keyIndex = (byte) (table[83] - 1);
                        Object[] keyNameOut = new Object[1];
                        decodeBytesA((byte) 23, keyValue, keyIndex, keyNameOut);
                        cached = ownerClass.getMethod((String) keyNameOut[0], int.class, int.class);
                        ClassRegistry.methodCache.put(1517736333, cached);
                    }
                    int key = (Integer) ((Method) cached).invoke(null, keyArgs);
                    Object[] lookupArgs = new Object[2];
                    lookupArgs[1] = key;
                    lookupArgs[0] = nextResult;
                    Object lookup = ClassRegistry.methodCache.get(-320092702);
                    if (lookup == null) {
                        lookup = ((Class) ClassRegistry.resolveClass(View.combineMeasuredStates(0, 0) + 2017,
                                (char) KeyEvent.keyCodeFromString(""), KeyEvent.keyCodeFromString("") + 35))
                                .getMethod("MediaBrowserCompatCustomActionResultReceiver", Object[].class, int.class);
                        ClassRegistry.methodCache.put(-320092702, lookup);
                    }
                    ((Method) lookup).invoke(null, lookupArgs);
                } catch (Throwable caught) {
                    error = caught;
                    break fail;
                }
                // As in attachBaseContext, the mismatch path ends by throwing with the first value
                // as the message, and super.onCreate is not called.
                throw new RuntimeException(String.valueOf(firstValue));
            }
            // Unwraps reflection failures so the callee's own throwable is rethrown.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Steps both sequence counters and returns null, so binding to this service yields no
     * interface. For example, sequenceB 1 gives sequenceA 14 and then sequenceB 25.
     */
    @Override
    public final IBinder onBind(Intent intent) {
        int zero = 2 % 2;
        int counter = sequenceB + 13;
        int nextSequence = sequenceA = counter % 128;
        int parity = counter % 2;
        int secondCounter = nextSequence + 11;
        sequenceB = secondCounter % 128;
        int secondParity = secondCounter % 2;
        return null;
    }

    // Decodes a string from keyTableA.
    private static void decodeBytesA(byte lengthBase, short valueBase, byte indexBase, Object[] out) {
        // The first byte is 119 - valueBase, and each later byte is the previous one minus the
        // next table entry, reading from table[54 - indexBase]. The string has lengthBase + 5
        // chars.
        int index = 54 - indexBase;
        // Example: a length base of 0 gives 5 bytes, which take 4 table reads after the first
        // byte.
        int length = lengthBase + 5;
        byte[] table = keyTableA;
        int value = 119 - valueBase;
        byte[] bytes = new byte[length];
        int position;
        if (table == null) {
            value = index + -value;
            index++;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            int next = position + 1;
            // The (byte) cast keeps the low 8 bits, so a running value of 300 stores 44 and -1
            // stores 0xFF.
            bytes[position] = (byte) value;
            if (next == length) {
                // String(byte[], int) builds each char from the high byte 0 and the stored byte
                // taken as unsigned. Bytes therefore map straight to chars 0..255 without any
                // charset decoding.
                out[0] = new String(bytes, 0);
                return;
            }
            // Entries are subtracted, so a negative entry raises the next char.
            value += -table[index];
            index++;
            position = next;
        }
    }

    // Decodes a string from keyTableD.
    private static void decodeBytesD(short valueBase, int indexBase, int lengthBase, Object[] out) {
        // The first byte is 115 - valueBase, and the output holds lengthBase * 2 + 4 bytes. The
        // index advances before each read, so the first entry read is table[147 - indexBase]. Each
        // step subtracts that entry and adds 4.
        int index = 146 - indexBase;
        int doubled = lengthBase * 2;
        int value = 115 - valueBase;
        byte[] table = keyTableD;
        // Example: a length base of 3 gives 10 bytes, a last position of 9 and 9 table reads.
        byte[] bytes = new byte[doubled + 4];
        int last = doubled + 3;
        int position;
        if (table == null) {
            value = value + -last + 4;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            bytes[position] = (byte) value;
            int next = position + 1;
            if (position == last) {
                out[0] = new String(bytes, 0);
                return;
            }
            index++;
            // Example: a previous value of 100 and an entry of 6 give 98.
            value = value + -table[index] + 4;
            position = next;
        }
    }

    // Decodes a string from emptyKeyBytes.
    private static void decodeBytesG(int valueBase, int lengthBase, int indexBase, Object[] out) {
        // Reads from table[indexBase * 4 + 4] onward, and the output size is 1 - lengthBase * 3. A
        // length base of 0 gives one byte, 122 - valueBase, without any table read. A length base
        // of -4 gives 13 bytes.
        int index = indexBase * 4 + 4;
        byte[] table = emptyKeyBytes;
        int scaled = lengthBase * 3;
        int value = 122 - valueBase;
        byte[] bytes = new byte[1 - scaled];
        int last = 0 - scaled;
        int position;
        if (table == null) {
            int previous = index;
            index++;
            value = -value + previous;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            bytes[position] = (byte) value;
            int next = position + 1;
            // Comparing position, not next, against last makes the loop write last + 1 bytes,
            // which fills the array exactly.
            if (position == last) {
                out[0] = new String(bytes, 0);
                return;
            }
            byte current = table[index];
            index++;
            // Subtracts the entry from the running value, the same rule decodeBytesA uses.
            value = -current + value;
            position = next;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at call sites, so checked throwables pass through
        // undeclared. The cast is unchecked and erased to Throwable, so the original object is
        // thrown unchanged and the method never returns normally.
        throw (T) thrown;
    }
}
