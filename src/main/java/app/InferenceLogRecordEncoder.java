/*
 * Encodes InferenceLogRecord through a single shared instance that carries two protobuf field
 * descriptors, tag 1 and tag 2, built in the static initializer. The tag 2 name is written
 * plainly, while the tag 1 name comes from decode, which draws characters from the chars table
 * filled by initChars, so initChars must run first. decode maps the table through static methods
 * found by reflection and cached in ReflectionCache.METHODS, then applies pattern mixing,
 * rotation, reversal and shift in that fixed order. decodeString produces the method names those
 * lookups need, and sneakyThrow lets every failure escape unchecked.
 */
package app;

import com.google.firebase.encoders.proto.AtProtobuf;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import o.ReflectionCache;

import android.graphics.PointF;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

final class InferenceLogRecordEncoder implements ObjectEncoder {

  /**
   * Key bytes read by decodeString; each byte after the first in a built string is the previous
   * byte minus the next key byte.
   */
  private static  final byte[] keyBytes = {};

  /**
   * Only its low bits are used, masked with 7 or 0x2e, to seed decodeString.
   */
  private static  final int keyOffset = 89;
  /**
   * Source table for decode, assigned by initChars and read once per decode into a local copy.
   */
  private static char[] chars;
  private static  final FieldDescriptor handleA;
  private static int rotationA = 0;

  private static  final FieldDescriptor handleB;
  private static int rotationB = 1;
  /**
   * counterA is only read here; each update writes counterB as (counterA + constant) % 128, and
   * the rotation counters are updated the same way, so written values stay between 0 and 127.
   */
  private static int counterA = 0;
  private static int counterB = 1;
  /**
   * Created during class initialization before the static block assigns the descriptors; the
   * constructor does nothing, so the early instance is unaffected.
   */
  static final  InferenceLogRecordEncoder INSTANCE = new InferenceLogRecordEncoder();

  static {
    // Must precede decode, which copies from chars.
    initChars();
    {
      byte[] pattern = {0, 1, 1, 1, 0, 0, 0, 0};
      int[] params = {};
      Object[] decoded = new Object[1];
      decode(pattern, false, params, decoded);
      // The decoded name is interned, so the descriptor holds the canonical String instance.
      FieldDescriptor.Builder builder = FieldDescriptor.builder(((String) decoded[0]).intern());
      AtProtobuf tag = new AtProtobuf();
      tag.tag(1);
      handleA = builder.withProperty(tag.build()).build();
    }
    {
      FieldDescriptor.Builder builder = FieldDescriptor.builder("inferenceCommonLogEvent");
      AtProtobuf tag = new AtProtobuf();
      tag.tag(2);
      handleB = builder.withProperty(tag.build()).build();
    }
    int index = counterA + 101;
    counterB = index % 128;
    int parity = index % 2;
  }

  private InferenceLogRecordEncoder() {}

  @Override
  public final void encode(Object target, Object content) {
    int unused = 2 % 2;
    // counterB receives (counterA + 53) % 128 before the casts, on every call.
    int index = counterA + 53;
    counterB = index % 128;
    if (index % 2 == 0) {
      InferenceLogRecord record = (InferenceLogRecord) target;
      ObjectEncoderContext context = (ObjectEncoderContext) content;
      int trap = 88 / 0;
      throw null;
    }
    InferenceLogRecord record = (InferenceLogRecord) target;
    ObjectEncoderContext context = (ObjectEncoderContext) content;
    throw null;
  }

  static void initChars() {
    chars = new char[]{};
  }

  // Decodes a string from the character table: maps the table through reflective helpers,
  // then applies the optional pattern mixing, rotation, reversal and shift.
  private static void decode(byte[] pattern, boolean reversed, int[] params, Object[] out) {
    try {
      int unused = 2 % 2;
      DecodeState cursor = new DecodeState();
      // params layout: [0] start index into the table, [1] output length, [2] amount subtracted in
      // the shift step and its on/off gate, [3] left rotation count, [4] right-shift amount.
      int start = params[0];
      int length = params[1];
      int shift = params[2];
      int rotation = params[3];
      char[] table = chars;
      if (table != null) {
        char[] mapped = new char[table.length];
        for (int i = 0; i < table.length; i++) {
          char c = table[i];
          try {
            Object[] args = {(int) c};
            // The Method is looked up once under a fixed integer key and reused, so later calls
            // skip class resolution and name decoding.
            Object method = ReflectionCache.METHODS.get(-480715033);
            if (method == null) {
              Class cls = (Class) ReflectionCache.resolveClass(AndroidCharacter.getMirror('0') + 578,
                  (char) TextUtils.getTrimmedLength(""), ExpandableListView.getPackedPositionGroup(0L) + 23);
              byte seed = (byte) 0;
              byte offset = (byte) (seed - 1);
              Object[] name = new Object[1];
              decodeString(seed, offset, (byte) (offset + 1), name);
              // Looked up as a static method taking one int; invoke passes null as receiver and
              // the char widened to int, and the result is unboxed as a Character.
              method = cls.getMethod((String) name[0], int.class);
              ReflectionCache.METHODS.put(-480715033, method);
            }
            mapped[i] = (Character) ((Method) method).invoke(null, args);
          } catch (Throwable th) {
            // Reflection wraps the invoked method's exception in InvocationTargetException;
            // rethrowing its cause surfaces the original error, and a Throwable without a cause is
            // rethrown as is.
            Throwable cause = th.getCause();
            if (cause == null) throw th;
            throw cause;
          }
        }
        table = mapped;
      }
      char[] result = new char[length];
      // Copies length characters from start; start + length beyond the table throws
      // IndexOutOfBoundsException, which the outer catch passes to sneakyThrow.
      System.arraycopy(table, start, result, 0, length);
      if (pattern != null) {
        char[] mixed = new char[length];
        cursor.index = 0;
        // Each mixed character is computed from the previous mixed one, starting at '\0', so the
        // result depends on the order of positions.
        char previous = '\0';

        while (cursor.index < length) {
          int index = rotationB + 35;
          rotationA = index % 128;
          // The parity of rotationB + 35 decides the meaning of the pattern byte: when odd, byte 0
          // picks the first cached two-int method; when even, byte 1 does.
          if (index % 2 != 0 ? pattern[cursor.index] == 0 : pattern[cursor.index] == 1) {
            char current = result[cursor.index];
            try {
              Object[] args = new Object[2];
              args[1] = (int) previous;
              args[0] = (int) current;
              Object method = ReflectionCache.METHODS.get(127792138);
              if (method == null) {
                float distance = PointF.length(0.0F, 0.0F);
                Class cls = (Class) ReflectionCache.resolveClass(
                    (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 1160,
                    (char) (ExpandableListView.getPackedPositionType(0L) + 63950),
                    (distance > 0.0F ? 1 : distance == 0.0F ? 0 : -1) + 20);
                byte seed = (byte) (keyOffset & 7);
                byte offset = (byte) -seed;
                Object[] name = new Object[1];
                decodeString(seed, offset, (byte) (offset + 1), name);
                method = cls.getMethod((String) name[0], int.class, int.class);
                ReflectionCache.METHODS.put(127792138, method);
              }
              mixed[cursor.index] = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable th) {
              Throwable cause = th.getCause();
              if (cause == null) throw th;
              throw cause;
            }
          } else {
            char current = result[cursor.index];
            try {
              Object[] args = new Object[2];
              args[1] = (int) previous;
              args[0] = (int) current;
              Object method = ReflectionCache.METHODS.get(1678834727);
              if (method == null) {
                float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                float distance = PointF.length(0.0F, 0.0F);
                Class cls = (Class) ReflectionCache.resolveClass(
                    1468 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1),
                    (char) ((distance > 0.0F ? 1 : distance == 0.0F ? 0 : -1) + 38449),
                    (ViewConfiguration.getPressedStateDuration() >> 16) + 47);
                byte offset = (byte) -1;
                Object[] name = new Object[1];
                decodeString((byte) 6, offset, (byte) (offset + 1), name);
                method = cls.getMethod((String) name[0], int.class, int.class);
                ReflectionCache.METHODS.put(1678834727, method);
              }
              mixed[cursor.index] = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable th) {
              Throwable cause = th.getCause();
              if (cause == null) throw th;
              throw cause;
            }
            int index2 = rotationB + 15;
            rotationA = index2 % 128;
            int parity = index2 % 2;
          }
          previous = mixed[cursor.index];
          try {
            // The loop has no increment of its own; cursor.index advances only through this call,
            // which receives the cursor as both arguments.
            Object[] args = {cursor, cursor};
            Object method = ReflectionCache.METHODS.get(-649221221);
            if (method == null) {
              Class cls = (Class) ReflectionCache.resolveClass(android.os.Process.getGidForName("") + 453,
                  (char) (ViewConfiguration.getLongPressTimeout() >> 16),
                  View.MeasureSpec.makeMeasureSpec(0, 0) + 20);
              byte seed = (byte) (keyOffset & 0x2e);
              byte offset = (byte) -1;
              Object[] name = new Object[1];
              decodeString(seed, offset, (byte) (offset + 1), name);
              method = cls.getMethod((String) name[0], Object.class, Object.class);
              ReflectionCache.METHODS.put(-649221221, method);
            }
            ((Method) method).invoke(null, args);
          } catch (Throwable th) {
            Throwable cause = th.getCause();
            if (cause == null) throw th;
            throw cause;
          }
        }
        int index = rotationB + 59;
        rotationA = index % 128;
        int parity = index % 2;
        result = mixed;
      }
      if (rotation > 0) {
        char[] copy = new char[length];
        System.arraycopy(result, 0, copy, 0, length);
        // Rotates left by rotation: with length 5 and rotation 2, split is 3 and abcde becomes
        // cdeab; a rotation above length makes split negative and arraycopy throws.
        int split = length - rotation;
        System.arraycopy(copy, 0, result, split, rotation);
        System.arraycopy(copy, rotation, result, 0, split);
      }
      if (reversed) {
        char[] flipped = new char[length];
        cursor.index = 0;

        while (cursor.index < length) {
          int index = rotationA + 73;
          rotationB = index % 128;
          int parity = index % 2;
          // Mirrors positions, so cdeab becomes baedc.
          flipped[cursor.index] = result[length - cursor.index - 1];
          cursor.index++;
        }
        result = flipped;
      }
      if (shift > 0) {
        int index = rotationA + 45;
        rotationB = index % 128;
        int parity = index % 2;
        cursor.index = 0;

        while (cursor.index < length) {
          int step = rotationB + 121;
          rotationA = step % 128;
          // Only the subtracting branch advances cursor.index; the shift by params[4] rewrites the
          // same position and the condition is tested again.
          if (step % 2 != 0) {
            result[cursor.index] = (char) (result[cursor.index] >> params[4]);
            continue;
          }
          result[cursor.index] = (char) (result[cursor.index] - params[2]);
          cursor.index++;
        }
      }
      out[0] = new String(result);
    } catch (Throwable thrown) {
      // Checked and unchecked failures alike leave through sneakyThrow without wrapping.
      throw sneakyThrow(thrown);
    }
  }

  // Builds a string byte by byte, stepping through the key bytes from the given offset.
  private static void decodeString(byte seed, byte offset, int count, Object[] out) {
    // Output length is 1 - 4 * count: count 0 gives one byte, seed + 98, returned before any key
    // byte is read, while count -1 gives five bytes; keyIndex is incremented before each read, so
    // the first key byte used is key[offset + 5].
    int value = seed + 98;
    int length = 1 - count * 4;
    byte[] key = keyBytes;
    int keyIndex = offset + 4;
    byte[] result = new byte[length];
    int position = 0;
    if (key == null) {
      value = length + -keyIndex;
    }
    while (true) {
      int next = position + 1;
      keyIndex++;
      result[position] = (byte) value;
      if (next == length) {
        // The String(byte[], int) constructor uses 0 as the high byte, so each byte becomes one
        // char holding its low eight bits.
        out[0] = new String(result, 0);
        return;
      }
      value += -key[keyIndex];
      position = next;
    }
  }

  /**
   * Erasure makes the cast to T unchecked at run time, so any Throwable is rethrown without a
   * throws clause; the RuntimeException return type only lets callers write throw
   * sneakyThrow(...).
   */
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }

}
