/*
 * Wraps a ChannelHandle and pairs each wrapper with a LeakReference, a weak reference registered
 * in a static map and tied to a static queue. When a wrapper becomes unreachable while its
 * reference's shutdown flag is still unset, the garbage collector enqueues the reference. A later
 * drain then logs a SEVERE record naming the channel, with the allocation stack attached when
 * tracking is enabled. Draining happens lazily, whenever another reference is constructed or
 * cleared, so a leak is reported only after some later channel activity. The reference carries the
 * name and site itself because the channel object is gone by then.
 */
package app;

import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.lang.ref.SoftReference;
import java.lang.ref.WeakReference;
import java.lang.reflect.Method;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

/**
 * Channel wrapper that logs a warning when it is garbage collected without having been shut down.
 */
final class LeakTrackedChannel extends ChannelHandleWrapper {
  /**
   * The garbage collector adds a LeakReference here once its wrapper is only weakly reachable;
   * nothing blocks on it, and drainQueue only polls.
   */
  private static final ReferenceQueue<LeakTrackedChannel> referenceQueue =
      new ReferenceQueue<LeakTrackedChannel>();
  // Keeps each reference reachable until it is drained from the queue.
  private static final ConcurrentMap<LeakReference, LeakReference> registry =
      new ConcurrentHashMap<LeakReference, LeakReference>();
  private static final Logger logger = Logger.getLogger(LeakTrackedChannel.class.getName());
  private final LeakReference leakReference;

  LeakTrackedChannel(ChannelHandle address) {
    // Shares the one static queue and registry across all wrappers, so any construction can drain
    // leaks left by earlier channels.
    this(address, referenceQueue, registry);
  }

  private LeakTrackedChannel(ChannelHandle address,
      ReferenceQueue<LeakTrackedChannel> referenceQueue,
      ConcurrentMap<LeakReference, LeakReference> registry) {
    super(address);
    // Passing this makes the wrapper the weak referent; the registry entry, not this field, keeps
    // the reference alive after the wrapper is collected, so it can still be enqueued.
    this.leakReference = new LeakReference(this, address, referenceQueue, registry);
  }

  /**
   * Extends WeakReference so its own fields survive the referent's collection; drainQueue reads
   * them to report a leak after the channel object is gone.
   */
  static final class LeakReference extends WeakReference<LeakTrackedChannel> {
    /**
     * XOR key used by decodeString; it is set by initMask in the static initializer, which must
     * run before decodeString.
     */
    private static long mask;
    private static final byte[] encodedBytes = {};
    private static final int encodedLength;
    // Counters driving the opaque branch conditions.
    private static int slotHigh;
    private static int slotLow;
    private static int seqHigh;
    private static int seqLow;
    private static final boolean allocationTracking;
    // Shared placeholder used when allocation tracking is disabled.
    private static final RuntimeException unrecordedSite;
    /**
     * Read by drainQueue; while it is false, a collected channel counts as leaked.
     */
    private final AtomicBoolean shutdownFlag = new AtomicBoolean();
    /**
     * Held softly so the stack can be reclaimed under memory pressure; if it has been, get()
     * returns null and the log record carries no throwable.
     */
    private final Reference<RuntimeException> allocationSite;
    /**
     * Captured as text at construction because the channel itself is unreachable by the time the
     * leak is logged.
     */
    private final String channelName;
    private final ReferenceQueue<LeakTrackedChannel> queue;
    private final ConcurrentMap<LeakReference, LeakReference> registry;

    static {
      encodedLength = 176;
      slotHigh = 0;
      slotLow = 1;
      seqHigh = 0;
      seqLow = 1;
      // Must come before decodeString, which folds mask into every decoded value.
      initMask();
      long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
      // The clock reading is reduced to its sign, so the key is 13091, 13092 or 13093; a positive
      // reading gives 13093.
      int key = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 13092;
      char[] encoded = {};
      Object[] decoded = new Object[1];
      decodeString(key, encoded, decoded);
      // Tracking is on only when the system property equals true, ignoring case; without the
      // property, the string produced by decodeString is parsed instead.
      allocationTracking =
          Boolean.parseBoolean(
              System.getProperty("io.grpc.ManagedChannel.enableAllocationTracking",
                  ((String) decoded[0]).intern()));
      // One stackless placeholder is built here and shared by every reference created while
      // tracking is off.
      unrecordedSite = newUnrecordedSite();
      int counter = seqLow + 83;
      seqHigh = counter % 128;
      int parity = counter % 2;
    }

    // Decodes an encrypted string through reflectively loaded helper methods.
    private static void decodeString(int key, char[] encoded, Object[] result) {
      try {
        int unused = 2 % 2;
        // Carries the key and the shared index into the reflective helpers; neither loop changes
        // state.index itself, so progress depends on the helper calls that receive state.
        DecodeState state = new DecodeState();
        state.key = key;
        int length = encoded.length;
        long[] decoded = new long[length];
        state.index = 0;
        while (state.index < encoded.length) {
          int counter = slotHigh + 33;
          slotLow = counter % 128;
          int parity = counter % 2;
          int index = state.index;
          char current = encoded[state.index];
          Throwable failure;
          step: {
            long longValue;
            try {
              Object[] args = new Object[3];
              args[2] = state;
              args[1] = state;
              args[0] = (int) current;
              // Resolved methods are cached under fixed integer keys, so class loading and
              // getMethod run only on a cache miss; later calls go straight to invoke.
              Object method = MethodCache.methods.get(421346221);
              if (method == null) {
                int classId = ImageFormat.getBitsPerPixel(0) + 519;
                char classKey = (char) ExpandableListView.getPackedPositionGroup(0L);
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                Class owner = (Class) MethodCache.loadClass(classId, classKey,
                    (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 15);
                byte first = (byte) encodedBytes[1];
                byte second = (byte) first;
                Object[] name = new Object[1];
                decodeBytes(first, second, (byte) second, name);
                method = owner.getMethod((String) name[0], int.class, Object.class, Object.class);
                MethodCache.methods.put(421346221, method);
              }
              longValue = (Long) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
              failure = e;
              break step;
            }
            // Each helper result is XORed with mask and a fixed constant before it is stored.
            decoded[index] = longValue ^ (mask ^ 0xbfda57f399f50042L);
            try {
              Object[] args = {state, state};
              Object method = MethodCache.methods.get(1868794589);
              if (method == null) {
                method = ((Class) MethodCache.loadClass(ImageFormat.getBitsPerPixel(0) + 1893,
                    (char) TextUtils.getTrimmedLength(""), 22 - TextUtils.getOffsetBefore("", 0)))
                    .getMethod("", Object.class, Object.class);
                MethodCache.methods.put(1868794589, method);
              }
              ((Method) method).invoke(null, args);
            } catch (Throwable e) {
              failure = e;
              break step;
            }
            int next = slotLow + 79;
            slotHigh = next % 128;
            int nextParity = next % 2;
            continue;
          }
          // Method.invoke wraps a helper's exception in InvocationTargetException; rethrowing the
          // cause surfaces the helper's own exception instead.
          Throwable cause = failure.getCause();
          if (cause != null) {
            throw cause;
          }
          throw failure;
        }
        // The second pass narrows each stored long to a char, keeping only its low 16 bits, and
        // the chars form the result string.
        char[] chars = new char[length];
        state.index = 0;
        while (state.index < encoded.length) {
          chars[state.index] = (char) (int) decoded[state.index];
          try {
            Object[] args = {state, state};
            Object method = MethodCache.methods.get(1868794589);
            if (method == null) {
              method = ((Class) MethodCache.loadClass((ViewConfiguration.getScrollBarSize() >> 8)
                  + 1892, (char) KeyEvent.normalizeMetaState(0),
                  (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 22))
                  .getMethod("", Object.class, Object.class);
              MethodCache.methods.put(1868794589, method);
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
        result[0] = new String(chars);
      } catch (Throwable undeclared) {
        // rethrow lets any Throwable, checked or not, leave this method without a throws clause.
        throw rethrow(undeclared);
      }
    }

    LeakReference(LeakTrackedChannel chctx,
        ChannelHandle address,
        ReferenceQueue<LeakTrackedChannel> referenceQueue,
        ConcurrentMap<LeakReference, LeakReference> registry) {
      super(chctx, referenceQueue);

      RuntimeException allocationSite;
      // With tracking on, a fresh exception records the stack of the thread constructing this
      // channel; otherwise the shared placeholder avoids that cost.
      if (allocationTracking) {
        allocationSite = new RuntimeException("ManagedChannel allocation site");
      } else {
        allocationSite = unrecordedSite;
        int counter = seqHigh + 35;
        seqLow = counter % 128;
        int parity = counter % 2;
        int unused = 2 % 2;
      }
      this.allocationSite = new SoftReference<RuntimeException>(allocationSite);
      this.channelName = address.toString();
      this.queue = referenceQueue;
      this.registry = registry;
      // The map holds the reference strongly; without this entry the reference could be collected
      // along with its referent and would never reach the queue.
      registry.put(this, this);
      // Each new channel reports leaks left by earlier ones, so no background thread is needed.
      drainQueue(referenceQueue);
      int counter = seqLow + 83;
      seqHigh = counter % 128;
      int parity = counter % 2;
    }

    /**
     * Explicit clearing goes through clearReference, so the registry entry and the recorded site
     * are dropped too; pending leaks are then drained.
     */
    @Override
    public final void clear() {
      int unused = 2 % 2;
      int counter = seqLow + 67;
      seqHigh = counter % 128;
      int parity = counter % 2;
      clearReference();
      drainQueue(queue);
      int next = seqLow + 109;
      seqHigh = next % 128;
      if (next % 2 != 0) {
        throw null;
      }
    }

    /**
     * Clears the referent, removes the registry entry so the map stops holding this reference, and
     * clears the soft site; drainQueue calls it on each polled reference.
     */
    private void clearReference() {
      int unused = 2 % 2;
      int counter = seqLow + 45;
      seqHigh = counter % 128;
      if (counter % 2 == 0) {
        super.clear();
        registry.remove(this);
        allocationSite.clear();
        return;
      }
      super.clear();
      registry.remove(this);
      allocationSite.clear();
      ((Object) null).hashCode();
      throw null;
    }

    /**
     * Creates the placeholder allocation site used when allocation tracking is disabled.
     */
    private static RuntimeException newUnrecordedSite() {
      int unused = 2 % 2;
      // An empty stack trace means a logged leak shows only this message, not the stack of the
      // static initializer.
      RuntimeException e = new RuntimeException("ManagedChannel allocation site not recorded.  "
          + "Set -Dio.grpc.ManagedChannel.enableAllocationTracking=true to enable it");
      e.setStackTrace(new StackTraceElement[0]);
      int counter = seqHigh + 119;
      seqLow = counter % 128;
      if (counter % 2 == 0) {
        int never = 35 / 0;
      }
      return e;
    }

    /**
     * Drains the queue and logs errors for channels which were not shut down properly.
     *
     * @return how many channels leaked
     */
    private static int drainQueue(ReferenceQueue<LeakTrackedChannel> referenceQueue) {
      int unused = 2 % 2;
      int counter = seqLow + 29;
      seqHigh = counter % 128;
      int parity = counter % 2;
      // Polls without blocking and stops at the first null, so a call with nothing queued returns
      // 0 at once.
      int leaked = 0;
      while (true) {
        LeakReference reference = (LeakReference) referenceQueue.poll();
        if (reference == null) {
          return leaked;
        }
        int step = seqLow + 57;
        seqHigh = step % 128;
        int stepParity = step % 2;

        // Read before clearReference, which clears this soft reference and would leave get()
        // returning null.
        RuntimeException runtimeException = reference.allocationSite.get();
        reference.clearReference();
        // References whose flag was set were shut down and are only cleaned up, not counted.
        if (!reference.shutdownFlag.get()) {
          leaked++;
          Level level = Level.SEVERE;
          // The leak is counted even when SEVERE is filtered out; only building the record is
          // skipped.
          if (logger.isLoggable(level)) {
            LogRecord record = new LogRecord(level, "*~*~*~ Previous channel {0} was not shutdown properly!!! ~*~*~*"
                + System.getProperty("line.separator")
                + "    Make sure to call shutdown()/shutdownNow() and wait until "
                + "awaitTermination() returns true.");
            // A record passed straight to log(LogRecord) keeps whatever logger name it was given,
            // so it is set here.
            record.setLoggerName(logger.getName());
            // Fills the {0} placeholder with the channel name when the message is formatted.
            record.setParameters(new Object[]{reference.channelName});
            record.setThrown(runtimeException);
            logger.log(record);
          }
        }
      }
    }

    static void initMask() {
      mask = -6074500637914862101L;
    }

    // Decodes a reflective method name from encodedBytes.
    private static void decodeBytes(int seed, byte valueByte, byte lengthByte, Object[] result) {
      // Output length is 1 - 4 * lengthByte, so lengthByte must be zero or negative; each further
      // byte is the previous one plus the next source byte.
      int position = 3 - seed * 4;
      byte[] source = encodedBytes;
      int lengthOffset = lengthByte * 4;
      int value = 66 - valueByte * 4;
      byte[] output = new byte[1 - lengthOffset];
      int last = 0 - lengthOffset;
      int index;
      if (source == null) {
        index = 0;
        value = position + last;
      } else {
        index = 0;
      }
      while (true) {
        output[index] = (byte) value;
        if (index == last) {
          // The high-byte String constructor maps each byte to a char whose high byte is zero.
          result[0] = new String(output, 0);
          return;
        }
        position++;
        index++;
        value += source[position];
      }
    }

    /**
     * The unchecked cast to T, inferred as RuntimeException at the call site, lets a checked
     * Throwable be thrown without being declared. The RuntimeException return type lets callers
     * write throw rethrow(e), so the compiler sees that path end.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
    }

  }

}
