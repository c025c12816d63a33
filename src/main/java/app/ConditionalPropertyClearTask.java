/*
 * Runnable that clears a conditional user property described by a Bundle, on behalf of a
 * QuestionMultiSelectFragment. run checks the fragment's state and validates the bundle first. It
 * then reads a bundle string under a key rebuilt by decodeString and normalizes it. If measurement
 * is disabled, it logs and returns. Otherwise it builds an expired event from the bundle, wraps it
 * with that string in a ConditionalPropertyRecord, and passes the record to the fragment's
 * property store. decodeString and decodeBytes rebuild strings at run time through reflective
 * methods cached in ReflectionCache.
 */
package app;

import o.ReflectionCache;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

final class ConditionalPropertyClearTask implements Runnable {
    /**
     * Byte table read by decodeBytes; the calls in this class request a single byte, so the table
     * is never indexed.
     */
    private static final byte[] encodedBytes = {};
    private static final int xorKey = 70;
    /**
     * Static counters rewritten modulo 128 during run and decodeString; they are shared by all
     * instances and all threads.
     */
    private static int stateA = 0;
    private static int stateB = 1;
    private static int indexA = 0;
    private static int indexB = 1;
    private static char charA = '\u9a64';
    private static char charB = '\ude0e';
    private static char charC = '\ud7a2';
    private static char charD = '\ucbbd';

    /**
     * Supplies every value used by run: the decoded key, app_id, expired event fields, trigger
     * fields and timing fields.
     */
    private final Bundle bundle;

    private final QuestionMultiSelectFragment fragment;

    ConditionalPropertyClearTask(
            final QuestionMultiSelectFragment fragment, 
            final Bundle clearConditionalUserPropertyAtEventTime) {
        this.bundle = clearConditionalUserPropertyAtEventTime;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        final int n = 2 % 2;
        // indexB becomes (indexA + 39) mod 128, for example 39 when indexA is 0.
        final int n2 = indexA + 39;
        indexB = n2 % 128;
        final int n3 = n2 % 2;

        final QuestionMultiSelectFragment thisField = this.fragment;
        final Bundle bundle = this.bundle;
        // The fragment checks run before the bundle is read, so no value is taken from it until
        // they have passed.
        thisField.checkInitialized();
        thisField.checkThread();
        BundleChecks.validate(bundle);
        // The sign of the uptime gives -1, 0 or 1, so the requested length is 2, 3 or 4, and 4 for
        // any positive uptime.
        final long uptimeMillis = SystemClock.uptimeMillis();
        final char[] array = {};
        final Object[] array2 = new Object[1];
        decodeString(
                (uptimeMillis > 0L ? 1 : (uptimeMillis == 0L ? 0 : -1)) + 3,
                array,
                array2);

        // intern returns the canonical instance of the decoded key, and the value read under it
        // goes through BundleChecks.normalize before use.
        final String read = BundleChecks.normalize(
            bundle.getString(
                ((String) array2[0])
                    .intern()));
        
        // When measurement is disabled, both branches below log the same message and nothing
        // reaches the property store.
        if (!thisField.measurement.isEnabled()) {
            // indexA becomes (indexB + 85) mod 128, and the parity of the unreduced sum selects
            // the branch.
            final int n4 = indexB + 85;
            indexA = n4 % 128;

            if (n4 % 2 != 0) {
                // The log source is assigned to array3[0] inside the argument list, so the array
                // already holds it when dispatch receives it along with its identity hash.
                Object[] array3 = new Object[1];
                ((LogChannel) CallDispatcher.dispatch(
                    array3, 
                    -1046283250, 
                    1046283250, 
                    System.identityHashCode((array3[0] = thisField.getLogSource()))))
                        .log(
                            "Conditional property not cleared since app measurement is disabled");
                throw null;
            }

            Object[] array3 = new Object[1];
            ((LogChannel) CallDispatcher.
                dispatch(
                    array3, 
                    -1046283250, 
                    1046283250, 
                    System.identityHashCode((array3[0] = thisField.getLogSource()
                        )))).log(
                            "Conditional property not cleared since app measurement is disabled");
            // Ends run early, so no event or record is built.
            return;
        }
        final long n5 = 0L;
        // Pairs the normalized string with a zero long, a null and an empty string; this object is
        // the property value handed to the record.
        final FloorsFragment monetize = new FloorsFragment(
                read, 
                n5, 
                null, 
                "");
                
        EventRecord region;
        // The loop body runs at most once: a built event breaks out, and an
        // IllegalArgumentException from createEvent ends run with nothing cleared.
        while (true) {
            try {
                // The expired event takes the app id, the event name, the params bundle and
                // creation_timestamp, plus two true flags.
                region = thisField.
                    getEventFactory()
                        .createEvent(bundle.getString("app_id"), 
                            bundle.getString("expired_event_name"), 
                            bundle.getBundle(
                                "expired_event_params"), 
                            "", 
                            bundle.getLong("creation_timestamp"), 
                            true, 
                            true);
                break;
            }
            catch (IllegalArgumentException ex) {
                return;
            }
        }
        // Missing keys fall back to the Bundle defaults: null for strings, 0 for longs and false
        // for active.
        final ConditionalPropertyRecord workOrderLocation =
                new ConditionalPropertyRecord(
                    bundle.getString("app_id"), 
                    "", 
                    monetize, 
                    bundle.getLong("creation_timestamp"), 
                    bundle.getBoolean("active"), 
                    bundle.getString("trigger_event_name"), 
                    null, 
                    bundle.getLong("trigger_timeout"), 
                    null, 
                    bundle.getLong("time_to_live"), 
                    region);

        // Reached only when measurement is enabled and the expired event was built.
        thisField.getPropertyStore().
            clearConditionalProperty(
                workOrderLocation);
        // indexA becomes (indexB + 5) mod 128, for example 44 when indexB is 39.
        final int n6 = indexB + 5;
        indexA = n6 % 128;
        if (n6 % 2 != 0) {
            final int n7 = 5 / 2;
        }
    }

    // Decodes char pairs through 16 reflective rounds and stores a string of the given length in out[0].
    private static void decodeString(int size, final char[] dataChars, final Object[] out) {
        try {
            final int n = 2 % 2;
            final DecodeState obj = new DecodeState();
            // Output has the input's length, and each pair is written back at the positions it was
            // read from.
            final char[] array = new char[dataChars.length];
            obj.position = 0;
            final char[] array2 = new char[2];

            // Input is consumed two chars at a time, so an even length is expected: each step
            // reads position and position + 1.
            while (obj.position < dataChars.length) {
                final int n2 = stateA + 81;
                stateB = n2 % 128;
                final int n3 = n2 % 2;
                array2[0] = dataChars[obj.position];
                array2[1] = dataChars[obj.position + 1];
                final int n4 = stateA + 87;
                stateB = n4 % 128;
                final int n5 = n4 % 2;
                // The round value starts at 58224 and drops by 40503 per round, giving 17721 after
                // one round and -22782 after two.
                int n6 = 58224;
                for (int i = 0; i < 16; ++i) {
                    final int n7 = stateA + 63;
                    stateB = n7 % 128;
                    final int n8 = n7 % 2;
                    final char c = array2[1];
                    final char c2 = array2[0];
                    // Mixes the first char with the round value and a left-shifted copy; the
                    // result goes in as the second of four int arguments.
                    final int n9 = c2 + n6 ^ (c2 << 4) + (char) (int) (charC ^ 0x73ac6b77465b6e85L);
                    final int n10 = c2 >>> 5;
                    final char charD = ConditionalPropertyClearTask.charD;

                    final char charValue;
                    try {
                        final Object[] array3 = new Object[4];
                        array3[3] = (int) charD;
                        array3[2] = n10;
                        array3[1] = n9;
                        array3[0] = (int) c;
                        Object invoke;
                        // The reflective method is resolved once under this cache key and then
                        // reused for every round and every pair.
                        if ((invoke = ReflectionCache.methodCache.get(-1630887013)) == null) {
                            final Class cls = (Class) ReflectionCache.loadClass(
                                    1702 - ExpandableListView.getPackedPositionType(0L), 
                                    (char) (View.resolveSizeAndState(0, 0, 0) + 20182), 
                                    21 - ExpandableListView.getPackedPositionChild(0L));
                            final Object[] name = new Object[1];
                            // The method name comes from decodeBytes and is matched against a
                            // signature of four int parameters.
                            decodeBytes(0, 1, (byte) 0, name);
                            invoke = cls.getMethod((String) name[0], int.class, int.class, int.class, int.class);
                            
                            ReflectionCache.methodCache.put(
                                -1630887013, invoke);
                        }
                        charValue = (Character) ((Method) invoke).invoke(null, array3);
                    } catch (Throwable throwable) {
                        // Reflection wraps a target's exception in InvocationTargetException;
                        // rethrowing its cause surfaces the original exception, while a throwable
                        // with no cause is rethrown as is.
                        final Throwable cause = throwable.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw throwable;
                    }

                    // The updated second char feeds the next half-round, so the two half-rounds
                    // must run in this order.
                    array2[1] = charValue;
                    final char c3 = array2[0];

                    final int n11 = charValue + n6 ^ (charValue << 4) + (char) (int) (charA ^ 0x73ac6b77465b6e85L);
                    final int n12 = charValue >>> 5;
                    final char charB = ConditionalPropertyClearTask.charB;

                    final char charValue2;
                    try {
                        final Object[] array4 = new Object[4];
                        array4[3] = (int) charB;
                        array4[2] = n12;
                        array4[1] = n11;
                        array4[0] = (int) c3;
                        Object invoke2;
                        // Uses the same cache key as the first lookup, so once the first
                        // half-round has stored the method, this branch is skipped.
                        if ((invoke2 = ReflectionCache.methodCache.get(-1630887013)) == null) {
                            final int classIndex = View.getDefaultSize(0, 0) + 1702;
                            final char classKey = (char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 20182);
                            final float maxVolume = AudioTrack.getMaxVolume();
                            final Class cls = (Class) ReflectionCache.loadClass(
                                classIndex, 
                                classKey, 
                                (maxVolume > 0.0F ? 1 : (maxVolume == 0.0F ? 0 : -1)) + 21);
                            final Object[] name = new Object[1];
                            decodeBytes(0, 1, (byte) 0, name);
                            invoke2 = cls.getMethod((String) name[0], int.class, int.class, int.class, int.class);
                                            
                            ReflectionCache.methodCache.put(-1630887013, invoke2);
                        }
                        charValue2 = (Character) ((Method) invoke2).invoke(null, array4);
                    } catch (Throwable throwable) {
                        final Throwable cause = throwable.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw throwable;
                    }
                    array2[0] = charValue2;
                    n6 -= 40503;
                }
                // The pair is stored only after all 16 rounds have transformed it.
                array[obj.position] = array2[0];
                array[obj.position + 1] = array2[1];

                try {
                    // Nothing in this loop body changes obj.position, so this reflective call,
                    // which receives obj twice, is what must advance it for the loop to end.
                    final Object[] array5 = {obj, obj};
                    Object invoke3;
                    if ((invoke3 = ReflectionCache.methodCache.get(610448189)) == null) {
                        final Class cls = (Class) ReflectionCache.loadClass(
                                (ViewConfiguration.getScrollBarSize() >> 8) + 626, 
                                ((char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)), 
                                23 - Color.blue(0));
                        final Object[] name = new Object[1];
                        decodeBytes(0, 0, (byte) 0, name);
                        invoke3 = cls.getMethod((String) name[0], Object.class, Object.class);

                        ReflectionCache.methodCache.put(610448189, invoke3);
                    }
                    ((Method) invoke3).invoke(null, array5);
                } catch (Throwable throwable) {
                    final Throwable cause = throwable.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw throwable;
                }
            }

            // Only the first size chars of the decoded array go into the result.
            out[0] = new String(array, 0, size);
        } catch (Throwable throwable) {
            // rethrow never returns normally; the throw keyword only marks this path as ending.
            throw rethrow(throwable);
        }
    }

    // Builds a reflective method name from encodedBytes and stores it in out[0].
    private static void decodeBytes(
            final int n, 
            final int n2, 
            final byte b, 
            final Object[] out) {
        // The first output byte is derived from n2, and the table index starts from a value
        // derived from n.
        int n3 = n2 * 2 + 65;
        int n4 = 3 - n * 4;
        final byte[] encodedBytes = ConditionalPropertyClearTask.encodedBytes;
        // Every call here passes b = 0, giving a one-byte output. The loop therefore stores the
        // first byte and returns on its first pass, before any table entry is read.
        final int n5 = b * 3;
        final byte[] array2 = new byte[n5 + 1];
        int n6;
        // A null table shifts the start index by the negative of the first byte value.
        if (encodedBytes == null) {
            n6 = 0;
            n4 = n4 + -n3;
        }
        else {
            n6 = 0;
        }
        while (true) {
            ++n4;
            array2[n6] = (byte) n3;
            if (n6 == n5) {
                // The String(byte[], int) constructor uses 0 as the high byte of every char.
                out[0] = new String(array2, 0);
                return;
            }
            ++n6;
            // Each later byte is the running value minus the next table entry.
            n3 += -encodedBytes[n4];
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(final Throwable cause) throws T {
        // The unchecked cast to T lets a checked throwable escape without a throws clause, and the
        // RuntimeException return type lets callers write throw rethrow(...).
        throw (T) cause;
    }
}
