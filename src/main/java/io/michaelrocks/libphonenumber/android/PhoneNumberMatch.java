/*
 * Holds one phone number found in a text: the start index, the matched raw text and the parsed
 * number, all set once in the constructor. The exclusive end is not stored; end() and toString()
 * reach computeEnd through dispatch, which adds the text length to the start. All instances share
 * static counters, and most methods step them modulo 128 as they run. toString also builds part of
 * its output with decodeString, which uses methods found by reflection and cached in
 * ReflectionCache.methods under integer ids, with names built by decodeMethodName.
 */
package io.michaelrocks.libphonenumber.android;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import java.util.Arrays;

import cipher.CipherState;
import o.ReflectionCache;

/**
 * Immutable result of a phone number found in a text.
 */
public final class PhoneNumberMatch {
  // The phone number as found in the input text.
  private final String text;
  // The inclusive index of where in the text the phone number is found.
  private final int start;
  // The parsed phone number.
  private final Phonenumber.PhoneNumber phoneNumber;
  /**
   * Base for the offsets passed to decodeMethodName: 0x1f & 2 gives 2, and 0x1f - 4 gives 27.
   */
  private static final int keyOffset = 0x1f;
  /**
   * Shared by all instances and all threads; each update stores a sum modulo 128, so the value
   * stays in 0..127.
   */
  private static int scratchIndexA;
  private static int scratchIndexB;
  private static int counterA;
  private static int counterB;
  /**
   * Masks combined by XOR into every character that decodeString produces.
   */
  private static long keyLong = -9151032670720739624L;
  private static int keyInt = 766654168;
  private static char keyChar = '\u4253';
  /**
   * Read by decodeMethodName only after it writes the first byte; with the lengths passed here it
   * is never indexed.
   */
  private static final byte[] decodeTable = {};

  static {
    scratchIndexA = 0;
    scratchIndexB = 1;
    counterA = 0;
    counterB = 1;
  }

  /**
   * Entry point of the indirect call that computes the exclusive end index.
   */
  public static Object dispatch(Object[] args, int selector, int inverseSelector, int identityHash) {
    // The three extra arguments are ignored, and args[0] must be a PhoneNumberMatch or the cast in
    // computeEnd fails.
    return computeEnd(args);
  }

  PhoneNumberMatch(int start, String rawString, Phonenumber.PhoneNumber number) {
    // A negative start is rejected before anything else is checked, so it fails with
    // IllegalArgumentException even when the other arguments are null.
    if (start < 0) {
      throw new IllegalArgumentException("Start index must be >= 0.");
    }
    if (rawString != null) {
      int step = counterA + 17;
      int next = step % 128;
      counterB = next;
      if (step % 2 == 0) {
        ((Object) null).hashCode();
        throw null;
      }
      if (number != null) {
        next += 37;
        counterA = next % 128;
        if (next % 2 != 0) {
          this.start = start;
          this.text = rawString;
          this.phoneNumber = number;
          int trap = 45 / 0;
        } else {
          this.start = start;
          this.text = rawString;
          this.phoneNumber = number;
        }
        return;
      }
    }
    // A null rawString or a null number reaches this line, and throw null raises a
    // NullPointerException.
    throw null;
  }

  private int getStart() {
    int parity = 2 % 2;
    int step = counterB + 65;
    int next = counterA = step % 128;
    int stepParity = step % 2;
    // The counter arithmetic around this read changes only the shared counters, never the returned
    // start.
    int value = start;
    int after = next + 21;
    counterB = after % 128;
    int afterParity = after % 2;
    return value;
  }

  private static Object computeEnd(Object[] args) {
    PhoneNumberMatch match = (PhoneNumberMatch) args[0];
    int parity = 2 % 2;
    int step = counterA + 81;
    counterB = step % 128;
    int stepParity = step % 2;
    // The end is exclusive: for start 5 and text "555-1234" (8 chars) it gives 13, so text
    // occupies indices 5 to 12.
    int end = match.start + match.text.length();
    int after = counterB + 35;
    counterA = after % 128;
    if (after % 2 != 0) {
      throw null;
    }
    return end;
  }

  /**
   * Decodes the encoded chars with the given key and seed; the result is stored in out[0].
   */
  private static void decodeString(char[] key, char keyMask, char[] seed, int seedShift,
                            char[] encoded, Object[] out) {
    try {
      int parity = 2 % 2;
      CipherState state = new CipherState();
      // The key and seed are copied, so the masking below and the writes in the loop never change
      // the caller's arrays.
      int keyLength = key.length;
      char[] keyCopy = new char[keyLength];
      int seedLength = seed.length;
      char[] seedCopy = new char[seedLength];
      System.arraycopy(key, 0, keyCopy, 0, keyLength);
      System.arraycopy(seed, 0, seedCopy, 0, seedLength);
      // Only the first key char is masked and only the seed's third char is shifted, so key needs
      // at least one element and seed at least three.
      keyCopy[0] ^= keyMask;
      seedCopy[2] += (char) seedShift;
      int length = encoded.length;
      char[] dest = new char[length];
      state.index = 0;
      // Produces one output char per encoded char, and state.index is both the loop counter and
      // the output position.
      while (state.index < length) {
        int step = scratchIndexB + 57;
        scratchIndexA = step % 128;
        int stepParity = step % 2;
        Throwable failure;
        invocation: {
          int seedIndex;
          int keyIndex;
          try {
            Object[] stateArgs = {state};
            // Each reflective method is looked up once, then reused from the cache on later chars
            // and later calls.
            Object method = ReflectionCache.methods.get(2078934361);
            if (method == null) {
              Class owner = (Class) ReflectionCache.loadClass(View.MeasureSpec.makeMeasureSpec(0,
                  0) + 1744, (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                  View.combineMeasuredStates(0, 0) + 22);
              byte nameOffset = (byte) (keyOffset & 2);
              byte nameLength = (byte) (nameOffset - 2);
              Object[] name = new Object[1];
              decodeMethodName(nameOffset, nameLength, (byte) nameLength, name);
              method = owner.getMethod((String) name[0], Object.class);
              ReflectionCache.methods.put(2078934361, method);
            }
            // Both indexes come from reflective calls on state: seedIndex picks the seed char, and
            // keyIndex picks the key slot read and rewritten below.
            seedIndex = (Integer) ((Method) method).invoke(null, stateArgs);
            Object[] nextArgs = {state};
            Object nextMethod = ReflectionCache.methods.get(-1645505163);
            if (nextMethod == null) {
              nextMethod = ((Class) ReflectionCache.loadClass(117 - MotionEvent.axisFromString(""),
                  (char) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 1471),
                  34 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)))
                  .getMethod("", Object.class);
              ReflectionCache.methods.put(-1645505163, nextMethod);
            }
            keyIndex = (Integer) ((Method) nextMethod).invoke(null, nextArgs);
          } catch (Throwable e) {
            failure = e;
            break invocation;
          }
          // state.index % 4 means the key is read at positions 0 to 3 in turn, so the key must
          // hold at least four chars once the text is that long.
          int scaledKey = keyCopy[state.index % 4] * 32718;
          char seedChar = seedCopy[seedIndex];
          try {
            Object[] updateArgs = new Object[3];
            updateArgs[2] = (int) seedChar;
            updateArgs[1] = scaledKey;
            updateArgs[0] = state;
            Object method = ReflectionCache.methods.get(-74699720);
            if (method == null) {
              long elapsedRealtime = SystemClock.elapsedRealtime();
              Class owner = (Class) ReflectionCache.loadClass((elapsedRealtime < 0L ? -1
                  : elapsedRealtime == 0L ? 0 : 1) + 490,
                  (char) (TextUtils.indexOf("", '0', 0, 0) + 1),
                  27 - (ViewConfiguration.getTouchSlop() >> 8));
              byte nameOffset = (byte) (keyOffset - 4);
              byte nameLength = (byte) 0;
              Object[] name = new Object[1];
              decodeMethodName(nameOffset, nameLength, (byte) nameLength, name);
              method = owner.getMethod((String) name[0], Object.class, int.class, int.class);
              ReflectionCache.methods.put(-74699720, method);
            }
            ((Method) method).invoke(null, updateArgs);
          } catch (Throwable e) {
            failure = e;
            break invocation;
          }
          int scaledChar = keyCopy[keyIndex] * 32718;
          char mixSeed = seedCopy[seedIndex];
          char mixed;
          try {
            Object[] mixArgs = new Object[2];
            mixArgs[1] = (int) mixSeed;
            mixArgs[0] = scaledChar;
            Object method = ReflectionCache.methods.get(102454288);
            if (method == null) {
              int classId = View.combineMeasuredStates(0, 0) + 332;
              char classKey = (char) (-16758254 - Color.rgb(0, 0, 0));
              float scrollFriction = ViewConfiguration.getScrollFriction();
              Class owner = (Class) ReflectionCache.loadClass(classId, classKey,
                  31 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1));
              byte nameOffset = (byte) 0;
              byte nameLength = (byte) nameOffset;
              Object[] name = new Object[1];
              decodeMethodName(nameOffset, nameLength, (byte) nameLength, name);
              method = owner.getMethod((String) name[0], int.class, int.class);
              ReflectionCache.methods.put(102454288, method);
            }
            mixed = (Character) ((Method) method).invoke(null, mixArgs);
          } catch (Throwable e) {
            failure = e;
            break invocation;
          }
          // Writing the mixed char back to the seed and state.current to the key makes each later
          // char depend on all earlier ones, so the loop order cannot change.
          seedCopy[keyIndex] = mixed;
          keyCopy[keyIndex] = state.current;
          int position = state.index;
          char encodedChar = encoded[state.index];
          // The output char is the rewritten key char XOR the encoded char XOR the three masked
          // static keys, cut down to 16 bits by the char cast.
          dest[position] = (char) (int) (keyCopy[keyIndex] ^ encodedChar ^ (keyLong ^ 0x810100452db236d8L)
              ^ (int) (keyInt ^ 0x810100452db236d8L)
              ^ (char) (int) (keyChar ^ 0x810100452db236d8L));
          state.index++;
          continue;
        }
        // Method.invoke wraps an exception thrown inside the target in InvocationTargetException,
        // so the cause is rethrown when present; otherwise the lookup or invoke failure itself is
        // rethrown.
        Throwable cause = failure.getCause();
        if (cause != null) {
          throw cause;
        }
        throw failure;
      }
      String decoded = new String(dest);
      int step = scratchIndexA + 121;
      scratchIndexB = step % 128;
      int stepParity = step % 2;
      out[0] = decoded;
    } catch (Throwable thrown) {
      // Lets checked throwables leave this method unchanged, with no throws clause.
      throw sneakyThrow(thrown);
    }
  }

  /**
   * Returns a hash code for this object.
   */
  @Override
  public final int hashCode() {
    int parity = 2 % 2;
    int step = counterB + 103;
    counterA = step % 128;
    int hashCode;
    if (step % 2 != 0) {
      Object[] fields = new Object[4];
      fields[1] = start;
      fields[0] = text;
      fields[2] = phoneNumber;
      hashCode = Arrays.hashCode(fields);
    } else {
      // Arrays.hashCode combines the elements in order, so equal start, text and number give equal
      // results on this path.
      hashCode = Arrays.hashCode(new Object[]{Integer.valueOf(start), text, phoneNumber});
    }
    int after = counterA + 121;
    counterB = after % 128;
    int afterParity = after % 2;
    return hashCode;
  }

  /**
   * Indicates whether some other object is "equal to" this one.
   *
   * @param arg the reference object with which to compare.
   * @return {@code true} if equal, otherwise {@code false}.
   */
  @Override
  public final boolean equals(Object arg) {
    int parity = 2 % 2;
    boolean result = true;
    // Being the same reference is enough; none of the field checks run.
    if (this == arg) {
      return true;
    }
    if (!(arg instanceof PhoneNumberMatch)) {
      int step = counterA + 123;
      counterB = step % 128;
      int stepParity = step % 2;
      return false;
    }
    PhoneNumberMatch t = (PhoneNumberMatch) arg;
    if (text.equals(t.text)) {
      int step = counterA + 83;
      counterB = step % 128;
      int stepParity = step % 2;
      // Fields are compared as text, then start, then number; phoneNumber is never null after
      // construction, so its equals call cannot fail on this side.
      if (start == t.start && phoneNumber.equals(t.phoneNumber)) {
        int matched = counterA + 51;
        counterB = matched % 128;
        int matchedParity = matched % 2;
        return result;
      }
    }
    int step = counterB + 19;
    counterA = step % 128;
    int stepParity = step % 2;
    // Every path that gets here has failed a field check, so the counter updates around it do not
    // change the false result.
    result = false;
    int after = counterA + 51;
    counterB = after % 128;
    int afterParity = after % 2;
    return result;
  }

  /**
   * Returns a string representation of this match.
   */
  @Override
  public final String toString() {
    int parity = 2 % 2;
    StringBuilder result = new StringBuilder();

    // Output has the form "PhoneNumberMatch [", start, a decoded separator, the end index, ") "
    // and then the raw text.
    result.append("PhoneNumberMatch [");
    result.append(this.getStart());
    Object[] decoded;
    // A single encoded char is passed, so decodeString yields a one-char string, which is interned
    // before it is appended.
    decodeString(new char[] {}, (char)(29399 -
        TextUtils.indexOf("", "", 0, 0)), new char[] {},
        View.MeasureSpec.getMode(0) - 1068344038,
        new char[] {'\u6d96'}, decoded = new Object[1]);
    result.append(((String)decoded[0]).intern());
    // Uses the same dispatch path as end(), so the printed end always equals end().
    result.append(((Integer)PhoneNumberMatch.dispatch(new Object[]{this},
        1347676827, -1347676827, System.identityHashCode(this))).intValue());
    result.append(") ");
    result.append(text);
    String value = result.toString();
    int step = counterA + 43;
    counterB = step % 128;
    int stepParity = step % 2;
    return value;
  }

  /**
   * @return the <b>exclusive</b> match end index
   */
  public final int end() {
    // Recomputed from start and text on each call rather than stored.
    return ((Integer) dispatch(new Object[]{this}, 1347676827, -1347676827,
      System.identityHashCode(this))).intValue();
  }

  /**
   * Builds a method name from the decode table; the result is stored in out[0].
   */
  private static void decodeMethodName(byte offset, byte length, int index, Object[] out) {
    byte[] table = decodeTable;
    // The first byte is 122 minus twice the offset, and each later byte subtracts one table entry
    // from the one before.
    int value = 122 - offset * 2;
    int twiceLength = length * 2;
    int position = index * 2 + 4;
    // The result has 1 - 2*length bytes; every call here passes length 0, so it is one byte long.
    byte[] result = new byte[1 - twiceLength];
    int last = 0 - twiceLength;
    int cursor;
    if (table == null) {
      cursor = 0;
      position++;
      value += -last;
    } else {
      cursor = 0;
    }
    while (true) {
      result[cursor] = (byte) value;
      // With length 0, last is 0, so the loop writes one byte and returns on its first pass
      // without reading the table.
      if (cursor == last) {
        // The String(byte[], int) constructor turns each byte into one char, with the given value
        // as the high byte.
        out[0] = new String(result, 0);
        return;
      }
      cursor++;
      byte delta = table[position];
      position++;
      value += -delta;
    }
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to the erased type parameter is not checked at run time, so the original throwable
    // is thrown; the declared return type lets callers write throw sneakyThrow(...).
    throw (T) thrown;
  }

}
