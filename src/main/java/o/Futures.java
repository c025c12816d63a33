/*
 * Static helpers that create, chain and combine ListenableFutures and hand their outcomes to
 * callbacks or completers. transform lifts a plain function into an AsyncFunction and defers to
 * transformAsync, which registers a ChainingFuture as a listener on the input. propagate,
 * propagateTransform and nonCancellationPropagating all go through transformAndPropagate, which
 * adds a FutureCallback that sets or fails a Completer and can also link the completer's future
 * back to cancel the input. addCallback wraps the callback in a CallbackListener, which reads the
 * finished outcome through getDone and getUninterruptibly. CallbackListener also keeps static
 * counters that run and toString update on each call.
 */
package o;

import android.graphics.Color;
import android.media.AudioTrack;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledFuture;

/**
 * Static utility methods pertaining to the {@link Future} interface.
 */
public final class Futures {

  /**
   * Returns a future that already holds the given value. A {@code null} value yields the shared
   * null future.
   */
  public static <V> ListenableFuture<V> immediateFuture(V value) {
    // A null value returns one shared instance from ImmediateFutures.nullFuture() instead of a new
    // wrapper on each call, while each non-null value gets its own ImmediateSuccessfulFuture.
    if (value == null) {
      // This cast is safe because null is assignable to V for all V
      @SuppressWarnings("unchecked")
      ListenableFuture<V> typedNull = (ListenableFuture<V>) ImmediateFutures.nullFuture();
      return typedNull;
    }
    return new ImmediateFutures.ImmediateSuccessfulFuture<V>(value);
  }

  /**
   * Returns a future that has already failed with the given throwable.
   */
  public static <V> ListenableFuture<V> immediateFailedFuture(Throwable throwable) {
    return new ImmediateFutures.ImmediateFailedFuture<V>(throwable);
  }

  /**
   * Returns a {@code ScheduledFuture} that has already failed with the given throwable.
   */
  public static <V> ScheduledFuture<V> immediateFailedScheduledFuture(Throwable throwable) {
    return new ImmediateFutures.ImmediateFailedScheduledFuture<V>(throwable);
  }

  /**
   * Returns a future whose result comes from applying the given async function to the result of
   * the given future. The function is run on {@code executor} once {@code future} is done.
   */
  public static <I, O> ListenableFuture<O> transformAsync(
      ListenableFuture<I> future,
      AsyncFunction<? super I, ? extends O> afterDone,
      Executor executor) {
    // The returned ChainingFuture is also the Runnable given to addListener, so it is run on
    // executor once the input is done, and that run is what applies afterDone to the input's
    // result.
    ChainingFuture<I, O> output = new ChainingFuture<I, O>(afterDone, future);
    future.addListener(output, executor);
    return output;
  }

  /**
   * Returns a future whose result comes from applying the given function to the result of the
   * given future. The function is run on {@code executor}.
   */
  public static <I, O> ListenableFuture<O> transform(ListenableFuture<I> future,
      final Function<? super I, ? extends O> afterDone, Executor executor) {
    // Wrapping the synchronous function as an AsyncFunction lets transform reuse the
    // transformAsync path, and its return value goes through immediateFuture, so a null result
    // maps to the shared null future.
    AsyncFunction<I, O> function = new AsyncFunction<I, O>() {
      @Override public ListenableFuture<O> apply(I input) {
        return immediateFuture(afterDone.apply(input));
      }
    };
    return transformAsync(future, function, executor);
  }

  /**
   * Completes the given completer with the outcome of the given future, unchanged.
   */
  public static <V> void propagate(
      ListenableFuture<V> future, final Completers.Completer<V> completer) {
    // The unchecked cast lets the single IDENTITY_FUNCTION instance serve every V, and going
    // through propagateTransform means completion of the completer's future also calls cancel on
    // the input.
    propagateTransform(future, (Function<? super V, ? extends V>) IDENTITY_FUNCTION, completer,
        MoreExecutors.directExecutor());
  }

  /**
   * Completes the given completer with the transformed result of the given future, or
   * exceptionally if the future fails or the function throws.
   *
   * <p>Cancelling the completer's future cancels the supplied {@code future}.
   */
  public static <I, O> void propagateTransform(
      ListenableFuture<I> future, Function<? super I, ? extends O> afterDone, Completers.Completer<O> completer, Executor executor) {
    // Passing true installs the back link from the completer's future to the input, which
    // nonCancellationPropagating omits by passing false.
    transformAndPropagate(true, future, afterDone, completer, executor);
  }

  private static <I, O> void transformAndPropagate(
      final boolean propagateCancel,
      final ListenableFuture<I> future,
      final Function<? super I, ? extends O> afterDone,
      final Completers.Completer<O> completer,
      Executor executor) {
    // The callback completes the completer exactly once per outcome: success feeds the result
    // through afterDone, failure forwards the throwable unchanged.
    FutureCallback<I> callback =
        new FutureCallback<I>() {
          @Override
          public void onSuccess(I result) {
            // Catching Throwable, errors included, ensures a failing afterDone still completes the
            // completer, with that throwable, rather than leaving it pending.
            try {
              completer.set(afterDone.apply(result));
            } catch (Throwable t) {
              completer.setException(t);
            }
          }

          @Override
          public void onFailure(Throwable t) {
            completer.setException(t);
          }
        };
    addCallback(future, callback, executor);
    if (propagateCancel) {
      Runnable propagateCancelToFuture =
          new Runnable() {
            @Override
            public void run() {
              // The listener runs on any completion of the completer's future, not only on
              // cancellation; under the Future contract, cancel on an input that is already done
              // has no effect, so the normal success path leaves the input as it was.
              future.cancel(/* mayInterruptIfRunning = */ true);
            }
          };
      Executor cancelExecutor = MoreExecutors.directExecutor();
      ListenableFuture<?> completerFuture = completer.future;
      // When completer.future is null no back link is installed, so only the forward direction,
      // from the input to the completer, is wired.
      if (completerFuture != null) {
        completerFuture.addListener(propagateCancelToFuture, cancelExecutor);
      }
    }
  }

  /**
   * Returns a future that completes with the outcome of the given future, but whose cancellation
   * does not cancel the given future. A future that is already done is returned as it is.
   */
  public static <V> ListenableFuture<V> nonCancellationPropagating(
      ListenableFuture<V> future) {
    // A done future can no longer be cancelled, so it is returned without a wrapper.
    if (future.isDone()) {
      return future;
    } else {
       // Completers.create hands the lambda a completer, the lambda wires the input to it without
       // the cancel link, and the returned string names the input by its toString.
       return Completers.create(
          delegate -> {
            transformAndPropagate(
                /* propagateCancel = */ false,
                future,
                (Function<? super V, ? extends V>) IDENTITY_FUNCTION,
                delegate,
                MoreExecutors.directExecutor());
            return "nonCancellationPropagating[" + future + "]";
          });
    }
  }

  /**
   * Combines the given futures into one future of the list of their values, without requiring
   * every input to succeed.
   */
  public static <V> ListenableFuture<List<V>> successfulAsList(
      Collection<? extends ListenableFuture<? extends V>> futures) {
    // Copying into a new ArrayList keeps later changes to the caller's collection from reaching
    // the combined future; the false flag is the only difference from allAsList, which passes
    // true.
    List<ListenableFuture<? extends V>> match =
      new ArrayList<ListenableFuture<? extends V>>(futures);
    return new CombinedListFuture<>(match,
        false,
        MoreExecutors.directExecutor());
  }

  /**
   * Combines the given futures into one future of the list of their values, requiring every
   * input to succeed.
   */
  public static <V> ListenableFuture<List<V>> allAsList(
      Collection<? extends ListenableFuture<? extends V>> futures) {
    return new CombinedListFuture<>(
        new ArrayList<ListenableFuture<? extends V>>(futures),
        true,
        MoreExecutors.directExecutor());
  }

  /**
   * Registers a callback that receives the outcome of the future once it is done. The callback
   * is run on {@code executor}.
   */
  public static <V> void addCallback(final ListenableFuture<V> future,
      final FutureCallback<? super V> callback, Executor executor) {
    // The listener is a Runnable that runs on executor after the future is done, at which point it
    // reads the outcome and calls the callback.
    future.addListener(new CallbackListener<>(future, callback), executor);
  }

  /**
   * Returns the result of a future that must already be done.
   *
   * @throws IllegalStateException if the future is not done
   */
  public static <V> V getDone(Future<V> future) throws ExecutionException {
    // The message is built before the check, so the future's toString runs even when the future is
    // done and no exception is thrown.
    boolean done = future.isDone();
    String message = "Future was expected to be done, " + future;
    if (!done) {
      throw new IllegalStateException(message);
    }
    // Because the future is done, get returns at once under the Future contract; going through
    // getUninterruptibly keeps a pending interrupt from surfacing as InterruptedException here.
    return getUninterruptibly(future);
  }

  /**
   * Waits for the result of the future, retrying when interrupted. If an interruption happened,
   * the thread's interrupt flag is set again before this method returns or throws.
   */
  public static <V> V getUninterruptibly(
      Future<V> future) throws ExecutionException {
    boolean interrupted = false;
    try {
      // Each InterruptedException is caught and get retried, so the loop ends only by returning
      // the value or by get throwing, for example ExecutionException or CancellationException.
      while (true) {
        try {
          return future.get();
        } catch (InterruptedException e) {
          interrupted = true;
        }
      }
    } finally {
      // The flag is restored only in finally, after the loop, because setting it inside the loop
      // would make the next get throw InterruptedException at once and the loop would never
      // finish; finally covers both the return and the throw paths.
      if (interrupted) {
        Thread.currentThread().interrupt();
      }
    }
  }

  /**
   * Delivers the outcome of a done future to a callback.
   */
  static final class CallbackListener<V> implements Runnable {
    private static final byte[] decodeTable = {};
    private static final int decodeSeed;
    private static int flowSeed;
    private static int flowStep;
    private static int runSeed;
    private static int runStep;
    private static char[] cipherAlphabet;
    private static char cipherWidthKey;
    /**
     * Read in run through getDone once this listener fires; each run passes the outcome to
     * callback through one onSuccess or onFailure call.
     */
    final Future<V> future;
    final FutureCallback<? super V> callback;

    static {
      decodeSeed = 217;
      flowSeed = 0;
      flowStep = 1;
      runSeed = 0;
      runStep = 1;
      cipherAlphabet = new char[]{'\u5bb7'};
      cipherWidthKey = '\u6e00';
    }

    /**
     * Decodes {@code input} with a pair cipher over {@link #cipherAlphabet} and stores the text
     * in {@code out[0]}.
     */
    private static void decode(int length, byte shift, char[] input, Object[] out) {
      // Any throwable raised in the body, checked ones included, is rethrown through sneakyThrow,
      // which is why decode declares no exceptions.
      try {
        int zero = 2 % 2;
        CipherState state = new CipherState();
        char[] alphabet = cipherAlphabet;
        Throwable failure;
        decoding: {
          // Each alphabet char goes through a reflectively found int-to-Character method; the
          // Method is kept in RuntimeClasses.methodCache under a fixed key, so the class load and
          // lookup happen only when the cache misses.
          if (alphabet != null) {
            int alphabetLength = alphabet.length;
            char[] mapped = new char[alphabetLength];
            for (int index = 0; index < alphabetLength; index++) {
              int step = flowStep + 55;
              flowSeed = step % 128;
              int stepParity = step % 2;
              char source = alphabet[index];
              char converted;
              try {
                Object[] args = {(int) source};
                Object method = RuntimeClasses.methodCache.get(1349265985);
                if (method == null) {
                  int classId = (KeyEvent.getMaxKeyCode() >> 16) + 173;
                  char classKey = (char) (TextUtils.indexOf("", '0', 0) + 1);
                  double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                  method = ((Class) RuntimeClasses.loadClass(classId, classKey,
                      (degrees > 0.0 ? 1
                      : degrees == 0.0 ? 0 : -1) + 29))
                      .getMethod("", int.class);
                  RuntimeClasses.methodCache.put(1349265985, method);
                }
                converted = (Character) ((Method) method).invoke(null, args);
              } catch (Throwable e) {
                failure = e;
                break decoding;
              }
              mapped[index] = converted;
            }
            alphabet = mapped;
          }
          // The width comes from the same cached method applied to cipherWidthKey, and it is the
          // row length used below to turn a row and column into an alphabet index.
          char widthKey = cipherWidthKey;
          char width;
          try {
            Object[] args = {(int) widthKey};
            Object method = RuntimeClasses.methodCache.get(1349265985);
            if (method == null) {
              int classId = Color.green(0) + 173;
              float scrollFriction = ViewConfiguration.getScrollFriction();
              method = ((Class) RuntimeClasses.loadClass(classId,
                  (char) (1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)),
                  (byte) KeyEvent.getModifierMetaStateMask() + 30)).getMethod("", int.class);
              RuntimeClasses.methodCache.put(1349265985, method);
            }
            width = (Character) ((Method) method).invoke(null, args);
          } catch (Throwable e) {
            failure = e;
            break decoding;
          }
          char[] output = new char[length];
          int pairLength;
          // With an odd length, the branch where step is odd transforms the last char on its own
          // and sets pairLength to length minus 1, leaving an even count for the pair loop; length
          // 5 gives pairLength 4.
          if (length % 2 != 0) {
            int step = flowSeed + 107;
            flowStep = step % 128;
            if (step % 2 == 0) {
              pairLength = length + 73;
              output[pairLength] = (char) (input[pairLength] >>> shift);
            } else {
              pairLength = length - 1;
              output[pairLength] = (char) (input[pairLength] - shift);
            }
          } else {
            pairLength = length;
          }
          if (pairLength > 1) {
            state.index = 0;
            // The loop walks input two chars at a time through state.index, and because state is
            // passed whole to the reflective helpers, they see the current position and pair.
            while (state.index < pairLength) {
              int step = flowStep + 123;
              flowSeed = step % 128;
              int stepParity = step % 2;
              state.first = input[state.index];
              state.second = input[state.index + 1];
              // A pair of equal chars needs no alphabet lookup: both are just lowered by shift.
              if (state.first == state.second) {
                output[state.index] = (char) (state.first - shift);
                output[state.index + 1] = (char) (state.second - shift);
              } else {
                int computedColumn;
                try {
                  Object[] args = new Object[13];
                  args[12] = state;
                  args[11] = (int) width;
                  args[10] = state;
                  args[9] = state;
                  args[8] = (int) width;
                  args[7] = state;
                  args[6] = state;
                  args[5] = (int) width;
                  args[4] = state;
                  args[3] = state;
                  args[2] = (int) width;
                  args[1] = state;
                  args[0] = state;
                  Object method = RuntimeClasses.methodCache.get(-743926803);
                  if (method == null) {
                    Class owner = (Class) RuntimeClasses.loadClass(1039
                        - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                        (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                        TextUtils.indexOf("", "", 0) + 19);
                    byte nameSeed = (byte) (decodeSeed & 7);
                    byte nameOffset = (byte) -nameSeed;
                    Object[] name = new Object[1];
                    decodeName(nameSeed, nameOffset, (byte) (nameOffset + 1), name);
                    method = owner.getMethod((String) name[0], Object.class, Object.class, int.class,
                        Object.class, Object.class, int.class, Object.class, Object.class,
                        int.class, Object.class, Object.class, int.class, Object.class);
                    RuntimeClasses.methodCache.put(-743926803, method);
                  }
                  // The helper's Integer result picks the branch below, and state.firstRow,
                  // secondRow, firstColumn and secondColumn are read only after state has been
                  // passed to the helpers, since this method never assigns them.
                  computedColumn = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                  failure = e;
                  break decoding;
                }
                // When the computed value matches the second char's column, a second reflective
                // helper gives the first output index and the second index is taken directly from
                // the second char's row and column.
                if (computedColumn == state.secondColumn) {
                  int firstIndex;
                  try {
                    Object[] args = new Object[11];
                    args[10] = state;
                    args[9] = (int) width;
                    args[8] = state;
                    args[7] = (int) width;
                    args[6] = (int) width;
                    args[5] = state;
                    args[4] = state;
                    args[3] = (int) width;
                    args[2] = (int) width;
                    args[1] = state;
                    args[0] = state;
                    Object method = RuntimeClasses.methodCache.get(-1282828918);
                    if (method == null) {
                      int classId = (KeyEvent.getMaxKeyCode() >> 16) + 741;
                      char classKey = (char) (ViewConfiguration.getJumpTapTimeout() >> 16);
                      float maxVolume = AudioTrack.getMaxVolume();
                      Class owner = (Class) RuntimeClasses.loadClass(classId, classKey,
                          (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 25);
                      byte nameSeed = (byte) 0;
                      byte nameOffset = (byte) (nameSeed - 1);
                      Object[] name = new Object[1];
                      decodeName(nameSeed, nameOffset, (byte) (nameOffset + 1), name);
                      method = owner.getMethod((String) name[0], Object.class, Object.class, int.class,
                          int.class, Object.class, Object.class, int.class, int.class,
                          Object.class, int.class, Object.class);
                      RuntimeClasses.methodCache.put(-1282828918, method);
                    }
                    firstIndex = (Integer) ((Method) method).invoke(null, args);
                  } catch (Throwable e) {
                    failure = e;
                    break decoding;
                  }
                  // The grid index is row times width plus column; with width 5, row 2 and column
                  // 3, the index is 13.
                  int secondIndex = state.secondRow * width
                      + state.secondColumn;
                  output[state.index] = alphabet[firstIndex];
                  output[state.index + 1] = alphabet[secondIndex];
                } else if (state.firstRow == state.secondRow) {
                  int rowStep = flowStep + 119;
                  flowSeed = rowStep % 128;
                  int rowParity = rowStep % 2;
                  state.firstColumn = (state.firstColumn
                      + width - 1) % width;
                  state.secondColumn = (state.secondColumn + width - 1) % width;
                  int firstIndex = state.firstRow * width + state.firstColumn;
                  int secondIndex = state.secondRow * width
                      + state.secondColumn;
                  output[state.index] = alphabet[firstIndex];
                  output[state.index + 1] = alphabet[secondIndex];
                } else {
                  // In the remaining case the columns are swapped: each output char keeps its own
                  // row and takes the other char's column.
                  int firstIndex = state.firstRow * width + state.secondColumn;
                  int secondIndex = state.secondRow * width
                      + state.firstColumn;
                  output[state.index] = alphabet[firstIndex];
                  output[state.index + 1] = alphabet[secondIndex];
                }
              }
              state.index += 2;
            }
          }
          // After the pair step every output char, including one handled alone above, is XORed
          // with the same fixed mask before the String is built.
          for (int index = 0; index < length; index++) {
            int step = flowSeed + 47;
            flowStep = step % 128;
            int stepParity = step % 2;
            output[index] ^= 0x359a;
          }
          out[0] = new String(output);
          return;
        }
        // Reflective calls wrap the thrown exception in an InvocationTargetException, so the cause
        // is thrown when present and the outer failure only when it has none.
        Throwable cause = failure.getCause();
        if (cause != null) {
          throw cause;
        }
        throw failure;
      } catch (Throwable undeclared) {
        throw sneakyThrow(undeclared);
      }
    }

    CallbackListener(Future<V> future, FutureCallback<? super V> callback) {
      this.future = future;
      this.callback = callback;
    }

    @Override
    public void run() {
      int zero = 2 % 2;
      int step = runSeed + 111;
      runStep = step % 128;
      int stepParity = step % 2;
      final V value;
      // run is only called as a listener after the future is done, so getDone's
      // IllegalStateException should not arise; if it did, the RuntimeException catch below would
      // pass it to onFailure.
      try {
        value = getDone(future);
      } catch (ExecutionException e) {
        // Unwrapping passes the callback the original failure; an ExecutionException with no cause
        // is passed as it is, so onFailure never receives null.
        Throwable cause = e.getCause();
        if (cause == null) {
          callback.onFailure(e);
          int failureStep = runStep + 7;
          runSeed = failureStep % 128;
          if (failureStep % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
          }
          return;
        }
        callback.onFailure(cause);
        return;
      } catch (RuntimeException e) {
        callback.onFailure(e);
        return;
      } catch (Error e) {
        callback.onFailure(e);
        return;
      }
      // onSuccess is called outside the try, so an exception thrown by the callback itself is not
      // routed back into onFailure.
      callback.onSuccess(value);
      int successStep = runStep + 17;
      runSeed = successStep % 128;
      if (successStep % 2 != 0) {
        int unreachable = 97 / 0;
      }
    }

    @Override
    public String toString() {
      int zero = 2 % 2;
      // The text is the simple class name, followed by a label that decode produces from a
      // one-char array, followed by the callback's toString.
      StringBuilder builder = new StringBuilder().append(getClass().getSimpleName());
      int length = -ExpandableListView.getPackedPositionChild(0L);
      byte shift = (byte) ((ViewConfiguration.getTouchSlop() >> 8) + 124);
      char[] encoded = {'\u3632'};
      Object[] decoded = new Object[1];
      decode(length, shift, encoded, decoded);
      // intern returns the pooled String instance for the decoded label, so repeated toString
      // calls share that instance rather than each keeping its own copy.
      String text = builder.append(((String) decoded[0]).intern()).append(callback).toString();
      int step = runSeed + 35;
      runStep = step % 128;
      int stepParity = step % 2;
      return text;
    }

    /** Builds a method name from {@link #decodeTable} and stores it in {@code out[0]}. */
    private static void decodeName(byte seed, short offset, byte halfLength, Object[] out) {
      // The output has halfLength * 2 + 1 bytes; the first is seed * 2 + 114 and each later byte
      // subtracts the next table entry, with position pre-incremented from offset + 4 before each
      // read.
      int position = offset + 4;
      int lastIndex = halfLength * 2;
      int value = seed * 2 + 114;
      byte[] table = decodeTable;
      byte[] bytes = new byte[lastIndex + 1];
      int index;
      if (table == null) {
        value += -position;
        index = 0;
      } else {
        index = 0;
      }
      while (true) {
        position++;
        bytes[index] = (byte) value;
        int next = index + 1;
        // The index check comes before any table read, so a halfLength of 0 yields a single byte
        // without touching decodeTable.
        if (index == lastIndex) {
          // The two-argument String constructor takes 0 as the high byte, so each char is simply
          // its byte read as an unsigned value from 0 to 255.
          out[0] = new String(bytes, 0);
          return;
        }
        value += -table[position];
        index = next;
      }
    }

    /**
     * The cast to T is erased at runtime, so any Throwable, checked or not, leaves without a
     * throws clause, and the RuntimeException return type lets callers write throw sneakyThrow(e)
     * so the compiler sees that path end.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
    }
  }

  /** Identity function used to pass a future's value on unchanged. */
  private static final Function<?, ?> IDENTITY_FUNCTION =
      new Function<Object, Object>() {
        @Override
        public Object apply(Object input) {
          return input;
        }
      };
}
