/*
 * Reads a conditional user property and its three attached events out of a Bundle and hands them
 * to the fragment's storage. run first checks the fragment and the bundle, then reads the property
 * name under a key produced by decode. When the fragment's measurement status is off, run logs a
 * message and stops. Otherwise it builds a FloorsFragment property and three events through the
 * fragment's event factory, wraps them in a workOrderLocation and saves it. decode turns an
 * encoded char array into a String two chars at a time, running 16 rounds per pair; each half-step
 * is done by a method fetched by reflection and cached in setPmTaskSteps.methodCache, whose name
 * decodeName builds from NAME_DATA. The static counters and keys are shared by every call and
 * every instance.
 */
package o;

import android.graphics.Color;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

/**
 * Each instance carries one fragment and bundle pair, both final, so run always works on the
 * values given to the constructor.
 */
final class DrawableImageView implements Runnable {
    private static final byte[] NAME_DATA = {};
    private static final int NAME_SEED;
    /**
     * decodeCounter and decodeSeed are written only inside decode, while flowCounter and flowSeed
     * are written only inside run.
     */
    private static int decodeCounter;
    private static int decodeSeed;
    private static int flowCounter;
    private static int flowSeed;
    /**
     * Round keys for decode: key2 and key3 feed the first half-step of each round, and key0 and
     * key1 feed the second.
     */
    private static char key0;
    private static char key1;
    private static char key2;
    private static char key3;
    private final Bundle bundle;
    private final QuestionMultiSelectFragment fragment;

    static {
        NAME_SEED = 241;
        decodeCounter = 0;
        decodeSeed = 1;
        flowCounter = 0;
        flowSeed = 1;
        key0 = '\uc64f';
        key1 = '\ub750';
        key2 = '\ued7c';
        key3 = '\u528d';
    }

    DrawableImageView(QuestionMultiSelectFragment fragment, Bundle bundle) {
        this.bundle = bundle;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        int zero = 2 % 2;
        QuestionMultiSelectFragment fragment = this.fragment;
        Bundle bundle = this.bundle;
        // Both fragment calls happen before the bundle is touched, so a failure in either stops
        // run before anything is parsed or stored.
        fragment.prepare();
        fragment.verifyState();
        getBuildingScopeArguments.checkNotNull(bundle);
        int nameLength = TextUtils.getOffsetBefore("", 0) + 4;
        char[] encodedName = {};
        Object[] decoded = new Object[1];
        // decode writes its result into decoded[0]. The result is interned before it is used as
        // the Bundle key for the property name.
        decode(nameLength, encodedName, decoded);
        String name = bundle.getString(((String) decoded[0]).intern());
        String origin = bundle.getString("origin");
        // These checks on name, origin and value run even when measurement is disabled, so bad
        // input can still fail here before the status test.
        getBuildingScopeArguments.read(name);
        getBuildingScopeArguments.read(origin);
        getBuildingScopeArguments.checkNotNull(bundle.get("value"));
        // With measurement off, only a log message is sent and run returns. No property or events
        // are built and nothing is saved.
        if (!fragment.measurementStatus.write()) {
            // The dispatch receives the fragment's owner in dispatchArgs[0]. Its result is cast to
            // infoDescription, which receives the message text.
            Object[] dispatchArgs = new Object[1];
            ((infoDescription) emptyTitleErrorMessage.dispatch(dispatchArgs, -1046283250, 1046283250,
                    System.identityHashCode(dispatchArgs[0] = fragment.getOwner())))
                    .read("Conditional property not set since app measurement is disabled");
            int next = flowSeed + 119;
            flowCounter = next % 128;
            if (next % 2 != 0) {
                int trap = 72 / 0;
            }
            return;
        }
        // Bundle.getLong returns 0 for a missing key, so an absent triggered_timestamp becomes 0
        // rather than an error.
        long triggeredTimestamp = bundle.getLong("triggered_timestamp");
        // The property joins the name looked up above, the timestamp, the raw value object and the
        // origin.
        FloorsFragment property = new FloorsFragment(name, triggeredTimestamp, bundle.get("value"), origin);
        getRegion triggeredEvent;
        getRegion timedOutEvent;
        getRegion expiredEvent;
        // All three events share the same app_id and origin, a 0L timestamp and two true flags.
        // They differ only in their name and params keys.
        try {
            triggeredEvent = fragment.getEventFactory()
                    .createEvent(bundle.getString("app_id"), bundle.getString("triggered_event_name"),
                    bundle.getBundle("triggered_event_params"), origin, 0L, true, true);
            timedOutEvent = fragment.getEventFactory()
                    .createEvent(bundle.getString("app_id"), bundle.getString("timed_out_event_name"),
                    bundle.getBundle("timed_out_event_params"), origin, 0L, true, true);
            expiredEvent = fragment.getEventFactory()
                    .createEvent(bundle.getString("app_id"), bundle.getString("expired_event_name"),
                    bundle.getBundle("expired_event_params"), origin, 0L, true, true);
        } catch (IllegalArgumentException e) {
            // If any of the three createEvent calls throws IllegalArgumentException, run ends
            // here. Events already built are dropped and nothing is saved.
            int next = flowCounter + 5;
            flowSeed = next % 128;
            int parity = next % 2;
            return;
        }
        // Missing long keys read as 0 and missing strings read as null. No default is applied
        // before they reach workOrderLocation.
        String appId = bundle.getString("app_id");
        long creationTimestamp = bundle.getLong("creation_timestamp");
        String triggerEventName = bundle.getString("trigger_event_name");
        long triggerTimeout = bundle.getLong("trigger_timeout");
        // The argument order mixes the events: the timed-out event comes before triggerTimeout,
        // the triggered event after it, and the expired event last. The false flag is fixed for
        // every location built here.
        workOrderLocation location = new workOrderLocation(appId, origin, property, creationTimestamp, false,
                triggerEventName, timedOutEvent, triggerTimeout, triggeredEvent, bundle.getLong("time_to_live"),
                expiredEvent);
        // Saving is the only effect of a successful run; the other side effect, logging, happens
        // only on the disabled path.
        fragment.getStorage().save(location);
        int next = flowCounter + 5;
        flowSeed = next % 128;
        int parity = next % 2;
    }

    // Decodes an obfuscated string of the given length into out[0], two chars per block.
    private static void decode(int length, char[] input, Object[] out) {
        // Every failure, including checked reflection exceptions, ends in sneakyThrow, so the
        // method declares no throws clause.
        try {
            int zero = 2 % 2;
            // cursor.index is never incremented in this method. The loop moves to the next block
            // only through the reflective call made after each block, which receives cursor.
            setBoxCollapsedPaddingTop cursor = new setBoxCollapsedPaddingTop();
            // output has the same length as input, and the result keeps only its first length
            // chars. A length larger than input.length makes the String constructor throw.
            char[] output = new char[input.length];
            cursor.index = 0;
            char[] pair = new char[2];
            // Blocks are two chars wide. With an odd-length input, reading input[cursor.index + 1]
            // throws on the last block.
            while (cursor.index < input.length) {
                int pass = decodeSeed + 63;
                decodeCounter = pass % 128;
                int passParity = pass % 2;
                // sum starts at 58224 for each block and drops by 40503 after every round. So
                // round 0 uses 58224, round 1 uses 17721 and round 2 uses -22782, with int
                // wraparound allowed.
                int sum = 58224;
                int round;
                if (passParity != 0) {
                    pair[0] = input[cursor.index];
                    pair[1] = input[cursor.index / 0];
                    round = 1;
                } else {
                    // Loads the current block and starts from round 0.
                    pair[0] = input[cursor.index];
                    pair[1] = input[cursor.index + 1];
                    round = 0;
                }
                while (true) {
                    Throwable failure;
                    roundStep: {
                        // Sixteen rounds per block. Each round first rewrites pair[1] from
                        // pair[0], then rewrites pair[0] from the new pair[1].
                        if (round < 16) {
                            char right = pair[1];
                            char left = pair[0];
                            // Since + binds tighter than ^, this is (left + sum) ^ ((left << 4) +
                            // k). The int and char casts cut the long XOR down to its low 16 bits.
                            int mixed = left + sum ^ (left << 4) + (char) (int) (key2 ^ 0x73ac6b77465b6e85L);
                            int shifted = left >>> 5;
                            char key = key3;
                            char result;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) key;
                                args[2] = shifted;
                                args[1] = mixed;
                                args[0] = (int) right;
                                // The method is looked up by a fixed id. On a miss, it is resolved
                                // once through loadClass and decodeName and then cached, so later
                                // rounds and later calls skip the lookup.
                                Object method = setPmTaskSteps.methodCache.get(-1630887013);
                                if (method == null) {
                                    Class owner = (Class) setPmTaskSteps.loadClass(View.getDefaultSize(0, 0)
                                            + 1702, (char) (20182 - Gravity.getAbsoluteGravity(0, 0)),
                                            (ViewConfiguration.getFadingEdgeLength() >> 16) + 22);
                                    byte low = (byte) 0;
                                    byte high = (byte) (low + 1);
                                    Object[] nameOut = new Object[1];
                                    decodeName(low, high, (byte) (high - 1), nameOut);
                                    method = owner.getMethod((String) nameOut[0], int.class, int.class, int.class,
                                            int.class);
                                    setPmTaskSteps.methodCache.put(-1630887013, method);
                                }
                                // Arguments are passed as (right, mixed, shifted, key), and the
                                // result is unboxed to the new right-hand char.
                                result = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break roundStep;
                            }
                            // pair[1] is updated before the second half-step, which mixes the new
                            // value rather than the old one.
                            pair[1] = result;
                            char nextLeft = pair[0];
                            int nextMixed = result + sum
                                    ^ (result << 4) + (char) (int) (key0 ^ 0x73ac6b77465b6e85L);
                            int nextShifted = result >>> 5;
                            char nextKey = key1;
                            char nextResult;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) nextKey;
                                args[2] = nextShifted;
                                args[1] = nextMixed;
                                args[0] = (int) nextLeft;
                                // This uses the same cache id as the first half-step, so whichever
                                // half-step misses first fills the entry for both.
                                Object method = setPmTaskSteps.methodCache.get(-1630887013);
                                if (method == null) {
                                    int classId = Color.green(0) + 1702;
                                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                    Class owner = (Class) setPmTaskSteps.loadClass(classId,
                                            (char) (20183
                                            - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)),
                                            View.combineMeasuredStates(0, 0) + 22);
                                    byte low = (byte) 0;
                                    byte high = (byte) (low + 1);
                                    Object[] nameOut = new Object[1];
                                    decodeName(low, high, (byte) (high - 1), nameOut);
                                    method = owner.getMethod((String) nameOut[0], int.class, int.class, int.class,
                                            int.class);
                                    setPmTaskSteps.methodCache.put(-1630887013, method);
                                }
                                nextResult = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break roundStep;
                            }
                            pair[0] = nextResult;
                            // Changing sum after both half-steps keeps every round's two calls on
                            // the same sum.
                            sum -= 40503;
                            round++;
                            int tick = decodeSeed + 85;
                            decodeCounter = tick % 128;
                            int tickParity = tick % 2;
                            continue;
                        }
                        // After round 16, the block is written back at the position it was read
                        // from.
                        output[cursor.index] = pair[0];
                        output[cursor.index + 1] = pair[1];
                        try {
                            Object[] args = {cursor, cursor};
                            // A second cached method, keyed 610448189 and taking two Object
                            // arguments, is invoked with cursor twice once each block is done.
                            Object method = setPmTaskSteps.methodCache.get(610448189);
                            if (method == null) {
                                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                int classId = (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)
                                        + 625;
                                char classKey = (char) (KeyEvent.getMaxKeyCode() >> 16);
                                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                Class owner = (Class) setPmTaskSteps.loadClass(classId, classKey,
                                        (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 22);
                                byte low = (byte) 0;
                                byte high = (byte) low;
                                Object[] nameOut = new Object[1];
                                decodeName(low, high, (byte) high, nameOut);
                                method = owner.getMethod((String) nameOut[0], Object.class, Object.class);
                                setPmTaskSteps.methodCache.put(610448189, method);
                            }
                            ((Method) method).invoke(null, args);
                            // Leaves the round loop only on success. Any failure above reaches the
                            // code after the loop through a break on roundStep or through the
                            // catch.
                            break;
                        } catch (Throwable thrown) {
                            failure = thrown;
                        }
                    }
                    // Reflection wraps exceptions thrown by the invoked method, with the real
                    // exception as the cause. That cause is thrown when present, and otherwise the
                    // throwable itself.
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                }
            }
            // Only reached after every block has been processed.
            out[0] = new String(output, 0, length);
        } catch (Throwable thrown) {
            // The return type lets this read as a throw statement; sneakyThrow itself never
            // returns.
            throw sneakyThrow(thrown);
        }
    }

    // Builds a reflective method name from NAME_DATA into out[0].
    private static void decodeName(byte first, byte second, short third, Object[] out) {
        // value starts at second * 2 + 65, and each later byte adds the next NAME_DATA entry to
        // it. With first 0, the buffer holds one byte, so the loop stores value once and returns
        // without reading NAME_DATA.
        int value = second * 2 + 65;
        int offset = first * 2;
        int position = 4 - third * 4;
        byte[] data = NAME_DATA;
        // The buffer size is 1 - 2 * first, and the loop stops when index reaches last, which is
        // -2 * first.
        byte[] bytes = new byte[1 - offset];
        int last = 0 - offset;
        int index = -1;
        if (data == null) {
            int nextPosition = position;
            nextPosition++;
            value = position + last;
            position = nextPosition;
        }
        while (true) {
            index++;
            bytes[index] = (byte) value;
            if (index == last) {
                // This is the hibyte String constructor: every char gets 0 as its high byte and
                // the stored byte as its low byte.
                out[0] = new String(bytes, 0);
                return;
            }
            byte delta = data[position];
            position++;
            value += delta;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so a checked throwable passes out of callers that do
        // not declare it.
        throw (T) thrown;
    }
}
