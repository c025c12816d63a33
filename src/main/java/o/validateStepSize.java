/*
 * Keeps a queue of topic subscribe and unsubscribe operations and drains it on a scheduled
 * executor, backing off between attempts. drainTasks peeks the task source and, when work exists
 * and the sync flag is false, schedules a run with no delay and sets the flag. runSync, reached
 * through dispatch, peeks the head operation, executes it against the messaging backend and only
 * then removes it and completes the oldest pending callback for its key. A failed operation stops
 * the loop and stays at the head for the next run. The flag is guarded by the instance lock and
 * the pending map by its own monitor.
 */
package o;

import android.content.Context;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.firebase.messaging.FirebaseMessaging;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.ArrayDeque;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * Responsible for managing topic operations.
 */
public final class validateStepSize {

  /**
   * Ceiling for the next backoff delay: eight hours is 28800 seconds.
   */
  private static final long MAX_BACKOFF_DURATION_S = TimeUnit.HOURS.toSeconds(8);

  static {
    // Fills the decode tables before any method can use them; byteTable and the int seeds have no
    // initializers below, so the values set here are not overwritten when the later field
    // declarations run.
    initConstants();
  }

  private final processAttributes store;
  /**
   * Queue of pending operations: IconCompatParcelizer() peeks the head without removing it,
   * read(...) removes a handled entry.
   */
  private final validateConfigurationIfDirty taskSource;
  private final FirebaseMessaging firebaseMessaging;
  /**
   * Builds the backend subscribe and unsubscribe requests, each returned as a Task that
   * awaitResult waits on.
   */
  private final onStartTrackingTouch requestBuilder;
  private final Context context;
  private final ScheduledExecutorService executor;
  /**
   * Maps an operation key to a FIFO of callbacks; removePending completes one callback per
   * successful operation with that key, oldest first. Guarded by locking on the map itself, not on
   * the instance.
   */
  private final Map<String, ArrayDeque<CustomCircularProgressBar<Void>>> pendingOperations =
      new consumeSystemWindowInsets<>();
  /**
   * True once scheduleWithBackoff has queued a run; drainTasks schedules nothing while it stays
   * true. Read and written only under the instance lock.
   */
  private boolean syncEnabled = false;

  private validateStepSize(FirebaseMessaging firebaseMessaging, processAttributes store,
                           validateConfigurationIfDirty taskSource,
                           onStartTrackingTouch requestBuilder,
                           Context context, ScheduledExecutorService executor) {
    this.firebaseMessaging = firebaseMessaging;
    this.store = store;
    this.taskSource = taskSource;
    this.requestBuilder = requestBuilder;
    this.context = context;
    this.executor = executor;
  }

  /**
   * Factory method responsible for creating new instances of {@link validateStepSize} class.
   * Performs initialization on the given executor.
   */
  public static com.google.android.gms.tasks.Task<validateStepSize> create(
      FirebaseMessaging firebaseMessaging, processAttributes store, final onStartTrackingTouch requestBuilder,
      Context context, ScheduledExecutorService executor) {
    // The helper receives the executor and a factory lambda; the task source is built from the
    // context and executor inside that lambda, not on the calling thread.
    com.google.android.gms.tasks.Task<validateStepSize> requestQueueStatusFilterButton = setCallBackListener.RemoteActionCompatParcelizer(
        executor, () -> new validateStepSize(firebaseMessaging, store, validateConfigurationIfDirty
            .RemoteActionCompatParcelizer(context, executor),
            requestBuilder,
            context, executor));
    return requestQueueStatusFilterButton;
  }

  private boolean hasPendingTask() {
    // Only peeks, so checking for work never consumes an operation.
    return taskSource.IconCompatParcelizer() != null;
  }

  final void drainTasks() {
    if (hasPendingTask()) {
      startSyncIfEnabled();
    }
  }

  private void startSyncIfEnabled() {
    // Schedules only while the flag is false, so a second drainTasks call does not queue a
    // duplicate run.
    if (!isSyncEnabled()) {
      scheduleWithBackoff(0);
    }
  }

  private boolean isSyncEnabled() {
    synchronized (this) {
      return syncEnabled;
    }
  }

  final void setSyncEnabled(boolean syncEnabled) {
    // dispatch's selector equals key plus salt, so this pair gives 0 and reaches setSyncEnabledOp,
    // which writes the flag under the instance lock.
    dispatch(new Object[]{this, Boolean.valueOf(syncEnabled)}, -1741329662, 1741329662,
        System.identityHashCode(this));
  }

  /**
   * Schedules a sync after {@code delayInSeconds} seconds and marks syncing as started. The next
   * delay is twice as long, at least 30 seconds and at most eight hours.
   */
  final void scheduleWithBackoff(long delayInSeconds) {
    // Doubles the delay, with a floor of 30 and the eight-hour ceiling: 0 gives 30, 100 gives 200,
    // 20000 gives 40000, capped to 28800.
    long nextDelaySecond = Math.min(Math.max(30, 2 * delayInSeconds), MAX_BACKOFF_DURATION_S);
    // The runnable is given the already doubled delay, while the current delay sets when it runs.
    scheduleTask(new valueLandsOnTick(this, context, store, nextDelaySecond),
        delayInSeconds);
    // Set after scheduling, so the flag is raised only once a run is actually queued.
    setSyncEnabled(true);
  }

  /**
   * Enqueues {@code task} to run after {@code delayInSeconds} seconds.
   */
  final void scheduleTask(Runnable task, long delayInSeconds) {
    executor.schedule(task, delayInSeconds, TimeUnit.SECONDS);
  }

  final boolean syncTopics() {
    // Key plus salt is 2, so dispatch runs runSync; true means the queue emptied, false means an
    // operation must be retried later.
    return (Boolean) dispatch(new Object[]{this}, 1814817170, -1814817168,
        System.identityHashCode(this));
  }

  private static Object setSyncEnabledOp(Object[] objArr) {
    validateStepSize obj = (validateStepSize) objArr[0];
    boolean z = (Boolean) objArr[1];
    synchronized (obj) {
      obj.syncEnabled = z;
    }
    return null;
  }

  private static Object runSync(Object[] objArr) {
    validateStepSize obj = (validateStepSize) objArr[0];
    while (true) {
      validateValueFrom validateValueFrom;
      // The lock covers only the peek; executeOperation runs outside it, so isSyncEnabled and
      // setSyncEnabled are not blocked during a backend wait of up to 30 seconds.
      synchronized (obj) {
        // Get the first task from the queue, do not remove it yet.
        validateValueFrom = obj.taskSource.IconCompatParcelizer();
        if (validateValueFrom == null) {
          if (isDebugLoggable()) {
            Log.d("FirebaseMessaging", "topic sync succeeded");
          }
          return true;
        }
      }
      // Returning here leaves the failed operation at the head, so the next run retries that same
      // operation first.
      if (!obj.executeOperation(validateValueFrom)) {
        return false;
      }
      // The task was handled successfully so remove it from queue.
      obj.taskSource.read(validateValueFrom);
      // Successfully handled task, so we remove the callback registered from a pending operation.
      obj.removePending(validateValueFrom);
    }
  }

  private void removePending(validateValueFrom validateValueFrom) {
    synchronized (pendingOperations) {
      String str = validateValueFrom.read;
      // A key with no registered callbacks is skipped; the operation still counts as done.
      if (pendingOperations.containsKey(str)) {
        ArrayDeque<CustomCircularProgressBar<Void>> operationsInQueue =
            pendingOperations.get(str);
        CustomCircularProgressBar pendingOperationPoll = operationsInQueue.poll();
        if (pendingOperationPoll != null) {
          // Null is passed to the polled callback's IconCompatParcelizer member, signalling
          // completion with no value.
          pendingOperationPoll.IconCompatParcelizer.IconCompatParcelizer((Object) null);
        }
        // Empty deques are removed so containsKey reflects only keys with callbacks still waiting.
        if (operationsInQueue.isEmpty()) {
          pendingOperations.remove(str);
        }
      }
    }
  }

  private boolean executeOperation(validateValueFrom validateValueFrom) {
    try {
      String operationType = validateValueFrom.MediaBrowserCompatCustomActionResultReceiver;
      // The type is matched by hash code first and then by equals; an unmatched type keeps -1 and
      // reaches the default branch.
      int hashCode = operationType.hashCode();
      int type = -1;
      if (hashCode == 83) {
        if (operationType.equals("")) {
          type = 0;
        }
      } else if (hashCode == 85) {
        if (operationType.equals("")) {
          type = 1;
        }
      }
      switch (type) {
        case 0:
          submitTopic(validateValueFrom.write);
          if (isDebugLoggable()) {
            Log.d("FirebaseMessaging",
                "Subscribe to topic: " + validateValueFrom.write
                    + " succeeded.");
          }
          break;
        case 1:
          // Key plus salt is 1, so dispatch runs unsubscribeOp; an IOException thrown there
          // propagates unchecked and is still caught by the IOException handler below.
          dispatch(new Object[]{this, validateValueFrom.write},
              4476970, -4476969,
              System.identityHashCode(this));
          if (isDebugLoggable()) {
            Log.d("FirebaseMessaging",
                "Unsubscribe from topic: " + validateValueFrom.write
                    + " succeeded.");
          }
          break;
        // An unrecognised operation is only logged and still returns true, so runSync removes it
        // instead of retrying it forever.
        default:
          if (isDebugLoggable()) {
            StringBuilder message = new StringBuilder("Unknown topic operation").append(validateValueFrom);
            long uptimeMillis = SystemClock.uptimeMillis();
            Object[] suffix = new Object[1];
            // The message suffix comes from decodeString; its arguments are derived at run time
            // from ViewConfiguration values and the uptime sign.
            decodeString((ViewConfiguration.getEdgeSlop() >> 16) - 124,
                (short) (ViewConfiguration.getWindowTouchSlop() >> 8),
                -378485744 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                (byte) (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                (ViewConfiguration.getTapTimeout() >> 16) + 1896766258, suffix);
            Log.d("FirebaseMessaging", message.append(((String) suffix[0]).intern()).toString());
          }
          break;
      }
      return true;
    } catch (IOException e) {
      // awaitResult turns interrupts and timeouts into SERVICE_NOT_AVAILABLE, so those cases also
      // log here and fall through to return false, which schedules a retry.
      if ("SERVICE_NOT_AVAILABLE".equals(e.getMessage())
          || "INTERNAL_SERVER_ERROR".equals(e.getMessage())) {
        String message = e.getMessage();
        Log.e("FirebaseMessaging", "Topic operation failed: " + message + ". Will retry Topic operation.");
      } else if (e.getMessage() != null) {
        // Any other message is rethrown unchecked and escapes runSync; the throw keyword only ends
        // the branch under Java's flow rules.
        throw rethrow(e);
      } else {
        Log.e("FirebaseMessaging", "Topic operation failed without exception message. Will retry Topic operation.");
        return false;
      }
    }
    return false;
  }

  private void submitTopic(String topic) throws IOException {
    // Blocks the sync thread for up to 30 seconds while awaitResult waits for the backend reply.
    awaitResult(requestBuilder.MediaBrowserCompatCustomActionResultReceiver(
        this.firebaseMessaging.IconCompatParcelizer(), topic));
  }

  private void deleteTopic(String topic) {
    // Routes to unsubscribeOp through dispatch, selector 1, as executeOperation's unsubscribe case
    // does.
    dispatch(new Object[]{this, topic}, 4476970,
        -4476969, System.identityHashCode(this));
  }

  private static Object unsubscribeOp(Object[] objArr) {
    validateStepSize obj = (validateStepSize) objArr[0];
    String topic = (String) objArr[1];
    try {
      awaitResult(obj.requestBuilder.read(
          obj.firebaseMessaging.IconCompatParcelizer(), topic));
    } catch (IOException e) {
      // rethrow keeps the IOException object itself, so callers can still catch it as an
      // IOException although this method declares none.
      throw rethrow(e);
    }
    return null;
  }

  private static <T> void awaitResult(com.google.android.gms.tasks.Task<T> task) throws IOException {
    try {
      // ExecutionException carries the task's own failure; interrupts and timeouts are reported as
      // SERVICE_NOT_AVAILABLE so they stay retryable.
      setCallBackListener.RemoteActionCompatParcelizer(task, 30, TimeUnit.SECONDS);
    } catch (ExecutionException e) {
      Throwable cause = e.getCause();
      if (cause instanceof IOException) {
        throw (IOException) cause;
      } else if (cause instanceof RuntimeException) {
        throw (RuntimeException) cause;
      }
      // Any other cause, such as an Error, is wrapped with a non-null message, so executeOperation
      // rethrows it instead of retrying.
      throw new IOException(e);
    } catch (InterruptedException | TimeoutException e) {
      throw new IOException("SERVICE_NOT_AVAILABLE", e);
    }
  }

  private static boolean isDebugLoggable() {
    return Log.isLoggable("FirebaseMessaging", Log.DEBUG);
  }

  /**
   * Runs the operation selected by the combination of {@code key}, {@code salt} and {@code hash}.
   */
  public static Object dispatch(Object[] args, int key, int salt, int hash) {
    // Each bit of the selector works out to the key bit plus the salt bit whatever the hash bit
    // is, so the selector equals key + salt. For example -1741329662 + 1741329662 gives 0, which
    // reaches the default case.
    int notHash = ~hash;
    int notKey = ~key;
    int selector = key * 522 + salt * -520 + (~(notHash | salt) | key) * -1042 + (salt | hash) * 521
        + (~(key | notHash | salt) | (~(hash | notKey) | ~(~salt | notKey))) * 521;
    switch (selector) {
      case 1:
        return unsubscribeOp(args);
      case 2:
        return runSync(args);
      default:
        return setSyncEnabledOp(args);
    }
  }

  /**
   * Builds a reflective method name from {@link #encodedNameBytes} into {@code result[0]}.
   */
  private static void decodeName(int seed, byte size, int offset, Object[] result) {
    // Output length is 2*size+1: a size of 2 yields 5 bytes, the first being 101 - 4*seed and each
    // next one the previous minus a delta read from source, starting at index 2*offset+4.
    int index = offset * 2 + 4;
    int length = size * 2 + 1;
    byte[] source = encodedNameBytes;
    int value = 101 - seed * 4;
    byte[] out = new byte[length];
    int written = 0;
    decode:
    {
      int delta;
      if (source == null) {
        // With no source table every step subtracts the output length itself.
        delta = length;
      } else {
        out[written++] = (byte) value;
        if (written == length) {
          break decode;
        }
        delta = source[index];
      }
      while (true) {
        index++;
        value -= delta;
        out[written++] = (byte) value;
        if (written == length) {
          break;
        }
        delta = source[index];
      }
    }
    // The high-byte constructor with 0 turns each byte into a char with a zero upper byte.
    result[0] = new String(out, 0);
  }

  /**
   * Decodes an obfuscated string from the static tables into {@code result[0]}.
   */
  private static void decodeString(int lengthKey, short shift, int extra,
      byte mask, int offset, Object[] result) {
    try {
      setBoxCornerRadiiResources obj = new setBoxCornerRadiiResources();
      StringBuilder sb = new StringBuilder();
      int length;
      try {
        // Reflective lookups are cached in a shared map under an integer id, so each target method
        // is looked up only once.
        Object method = setPmTaskSteps.r8lambdaO2bz0ZEuUtwXm7DlWI3o8br_Srs.get(1093652749);
        if (method == null) {
          long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
          Class<?> owner = (Class<?>) setPmTaskSteps.IconCompatParcelizer(View.combineMeasuredStates(0, 0) + 295,
              (char) Color.argb(0, 0, 0, 0),
              (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 16);
          byte first = (byte) (keyMask & 3);
          byte second = (byte) (first - 1);
          Object[] name = new Object[1];
          decodeName(first, second, second, name);
          method = owner.getMethod((String) name[0], int.class, int.class);
          setPmTaskSteps.r8lambdaO2bz0ZEuUtwXm7DlWI3o8br_Srs.put(1093652749, method);
        }
        length = (Integer) ((Method) method).invoke(null, lengthKey, queueSeed);
      } catch (Throwable e) {
        // Reflection failures are unwrapped so the invoked method's own exception propagates,
        // rethrown unchecked at the end.
        Throwable cause = e.getCause();
        if (cause != null) {
          throw cause;
        }
        throw e;
      }
      // A length of -1 means the real length is read from the tables below.
      boolean fromTable = length == -1;
      if (fromTable) {
        byte[] table = byteTable;
        if (table != null) {
          int size = table.length;
          byte[] converted = new byte[size];
          for (int index = 0; index < size; index++) {
            byte value = table[index];
            byte convertedValue;
            try {
              Object method = setPmTaskSteps.r8lambdaO2bz0ZEuUtwXm7DlWI3o8br_Srs.get(360733321);
              if (method == null) {
                float maxVolume = AudioTrack.getMaxVolume();
                method = ((Class<?>) setPmTaskSteps.IconCompatParcelizer(
                    (ViewConfiguration.getLongPressTimeout() >> 16) + 1892,
                    (char) Color.argb(0, 0, 0, 0),
                    23 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)))
                    .getMethod("", int.class);
                setPmTaskSteps.r8lambdaO2bz0ZEuUtwXm7DlWI3o8br_Srs.put(360733321, method);
              }
              convertedValue = (Byte) ((Method) method).invoke(null, (int) value);
            } catch (Throwable e) {
              Throwable cause = e.getCause();
              if (cause != null) {
                throw cause;
              }
              throw e;
            }
            converted[index] = convertedValue;
          }
          table = converted;
        }
        if (table != null) {
          byte[] original = byteTable;
          int tableIndex;
          try {
            Object method = setPmTaskSteps.r8lambdaO2bz0ZEuUtwXm7DlWI3o8br_Srs.get(1093652749);
            if (method == null) {
              long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
              Class<?> owner = (Class<?>) setPmTaskSteps.IconCompatParcelizer(295 - Color.argb(0, 0, 0, 0),
                  (char) Color.green(0),
                  (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 16);
              byte first = (byte) (keyMask & 3);
              byte second = (byte) (first - 1);
              Object[] name = new Object[1];
              decodeName(first, second, second, name);
              method = owner.getMethod((String) name[0], int.class, int.class);
              setPmTaskSteps.r8lambdaO2bz0ZEuUtwXm7DlWI3o8br_Srs.put(1093652749, method);
            }
            tableIndex = (Integer) ((Method) method).invoke(null, offset, mediaItemKey);
          } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
          // The byte table path takes its entry at an index returned by a reflective call; the
          // short table is used only when no byte table exists.
          length = (byte) ((byte) (int) (original[tableIndex] ^ 0x69a3025d3bd0b23dL)
              + (int) (queueSeed ^ 0x69a3025d3bd0b23dL));
        } else {
          length = (short) ((short) (int) (shortTable[offset + (int) (mediaItemKey ^ 0x69a3025d3bd0b23dL)]
              ^ 0x69a3025d3bd0b23dL) + (int) (queueSeed ^ 0x69a3025d3bd0b23dL));
        }
      }
      // A non-positive length yields an empty result.
      if (length > 0) {
        int start = offset + length - 2 + (int) (mediaItemKey ^ 0x69a3025d3bd0b23dL);
        // The read position starts near the end of the span and is decremented per character, so
        // the table is walked backwards.
        obj.RemoteActionCompatParcelizer = start + (fromTable ? 1 : 0);
        Object target;
        try {
          Object method = setPmTaskSteps.r8lambdaO2bz0ZEuUtwXm7DlWI3o8br_Srs.get(451210786);
          if (method == null) {
            Class<?> owner = (Class<?>) setPmTaskSteps.IconCompatParcelizer(1373 - Color.blue(0),
                (char) (ViewConfiguration.getTapTimeout() >> 16),
                KeyEvent.keyCodeFromString("") + 21);
            byte first = (byte) 0;
            Object[] name = new Object[1];
            decodeName(first, first, first, name);
            method = owner.getMethod((String) name[0], Object.class, int.class, int.class, Object.class);
            setPmTaskSteps.r8lambdaO2bz0ZEuUtwXm7DlWI3o8br_Srs.put(451210786, method);
          }
          // The reflective call returns the builder after preparing the first character, which is
          // appended next.
          target = ((Method) method).invoke(null, obj, extra, ratingSeed, sb);
        } catch (Throwable e) {
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
        ((StringBuilder) target).append(obj.MediaBrowserCompatCustomActionResultReceiver);
        obj.write = obj.MediaBrowserCompatCustomActionResultReceiver;
        byte[] bArr = byteTable;
        if (bArr != null) {
          int size = bArr.length;
          byte[] bArr2 = new byte[size];
          for (int i7 = 0; i7 < size; i7++) {
            bArr2[i7] = (byte) (int) (bArr[i7] ^ 0x69a3025d3bd0b23dL);
          }
          bArr = bArr2;
        }
        boolean z = bArr != null;
        obj.IconCompatParcelizer = 1;
        // The counter starts at 1 because one character is already appended, so the loop adds
        // length-1 more. Each character equals the previous one plus the table entry shifted and
        // masked.
        while (obj.IconCompatParcelizer < length) {
          if (z) {
            byte value = (byte) (int) (byteTable[obj.RemoteActionCompatParcelizer--] ^ 0x69a3025d3bd0b23dL);
            obj.MediaBrowserCompatCustomActionResultReceiver = (char) (obj.write
                + ((byte) (value + shift) ^ mask));
          } else {
            short value = (short) (int) (shortTable[obj.RemoteActionCompatParcelizer--] ^ 0x69a3025d3bd0b23dL);
            obj.MediaBrowserCompatCustomActionResultReceiver = (char) (obj.write
                + ((short) (value + shift) ^ mask));
          }
          sb.append(obj.MediaBrowserCompatCustomActionResultReceiver);
          obj.write = obj.MediaBrowserCompatCustomActionResultReceiver;
          obj.IconCompatParcelizer++;
        }
      }
      result[0] = sb.toString();
    } catch (Throwable e) {
      throw rethrow(e);
    }
  }

  /**
   * Called from the static initializer; calling it again resets the tables and seeds to these
   * values.
   */
  static void initConstants() {
    mediaItemKey = -1256122637;
    queueSeed = 1003532864;
    ratingSeed = 761237026;
    byteTable = new byte[]{61};
  }

  /** Throws {@code thrown} without declaring its checked type. */
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The cast to T is erased at run time, so a checked exception is thrown without being
    // declared; the RuntimeException return type lets callers write throw rethrow(e).
    throw (T) thrown;
  }

  private static byte[] byteTable;
  private static short[] shortTable;
  private static int mediaItemKey;
  private static int queueSeed;
  private static int ratingSeed;
  private static final byte[] encodedNameBytes = new byte[]{};
  private static final int keyMask = 205;
}
