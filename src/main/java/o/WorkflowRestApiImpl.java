/*
 * Provides a singleton Firebase ObjectEncoder whose three field descriptors carry protobuf tags 1,
 * 2 and 3; two have literal names and the name for tag 1 comes from decodeString while the class
 * loads. decodeString builds text from the static char table in a fixed order: map every table
 * char, take a slice, apply a flag-driven transform, rotate, reverse, then subtract a shift. The
 * per-character work goes through static methods found by reflection and cached in
 * ReflectionCache.methodCache, and decodeName supplies those method names. The static counters
 * seqA, seqB, tempA and tempB are shared across all calls and kept modulo 128.
 */
package o;

import app.DecodeState;

import com.google.firebase.encoders.proto.AtProtobuf;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import android.graphics.PointF;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

/**
 * The private constructor means INSTANCE is the only instance this class creates.
 */
final class WorkflowRestApiImpl implements ObjectEncoder {
   /**
    * The three descriptors are built once in the static block, and each pairs a field name with
    * its own protobuf tag.
    */
   private static final FieldDescriptor runBenchRef;
   private static final FieldDescriptor stagesRef;
   private static final FieldDescriptor writeRef;
   static final WorkflowRestApiImpl INSTANCE;
   /**
    * decodeString slices this table, so initChars must assign it before any decode runs.
    */
   private static char[] encodedChars;
   private static final int keySeed;
   private static final byte[] keyBytes = {};
   /**
    * Each update sets seqA or seqB to the other counter plus a constant, taken modulo 128, so
    * after the first write each stays in 0..127.
    */
   private static int seqA;
   private static int seqB;
   private static int tempA;
   private static int tempB;

   static {
      keySeed = 166;
      seqA = 0;
      seqB = 1;
      tempA = 0;
      tempB = 1;
      // This has to run before decodeString is called below, because the decoder reads
      // encodedChars.
      initChars();
      INSTANCE = new WorkflowRestApiImpl();
      byte[] flags = {};
      int[] params = {};
      // decodeString hands back its result in the single slot of this array instead of returning
      // it.
      Object[] decodedName = new Object[1];
      decodeString(flags, true, params, decodedName);
      // Interning the decoded name means equal names share one String instance.
      FieldDescriptor.Builder builder = FieldDescriptor.builder(((String) decodedName[0]).intern());
      // Each tag gets a new AtProtobuf, so tags 1, 2 and 3 do not share annotation state, while
      // the builder variable is simply reassigned.
      AtProtobuf tag = new AtProtobuf();
      tag.tag(1);
      writeRef = builder.withProperty(tag.build()).build();
      builder = FieldDescriptor.builder("stages");
      tag = new AtProtobuf();
      tag.tag(2);
      stagesRef = builder.withProperty(tag.build()).build();
      builder = FieldDescriptor.builder("runMiniBenchmark");
      tag = new AtProtobuf();
      tag.tag(3);
      runBenchRef = builder.withProperty(tag.build()).build();
      int step = tempA + 3;
      tempB = step % 128;
      if (step % 2 == 0) {
         int unused = 12 / 0;
      }

   }

   @Override
   public final void encode(Object value, Object context) {
      int unused = 2 % 2;
      // Updates tempA from tempB modulo 128, and the parity of step chooses the branch.
      int step = tempB + 59;
      tempA = step % 128;
      if (step % 2 != 0) {
         IdUtils utils = (IdUtils)value;
         ObjectEncoderContext encodingContext = (ObjectEncoderContext)context;
         int zero = 67 / 0;
         throw null;
      } else {
         IdUtils utils = (IdUtils)value;
         ObjectEncoderContext encodingContext = (ObjectEncoderContext)context;
         throw null;
      }
   }

   // Decodes a slice of the character table; params holds offset, length, shift and rotation.
   private static void decodeString(byte[] flags, boolean reverse, int[] params, Object[] out) {
      try {
         int unused = 2 % 2;
         DecodeState holder = new DecodeState();
         int offset = params[0];
         int length = params[1];
         int shift = params[2];
         int rotation = params[3];
         char[] source = encodedChars;
         // When a table is present, every char is first passed through a one-argument static
         // method found by reflection. The slice taken below therefore reads the mapped chars, not
         // the raw ones.
         if (source != null) {
            int step = seqB + 91;
            seqA = step % 128;
            int sourceLength;
            char[] converted;
            if (step % 2 != 0) {
               sourceLength = source.length;
               converted = new char[sourceLength];
            } else {
               sourceLength = source.length;
               converted = new char[sourceLength];
            }

            int position = 0;
            while (position < sourceLength) {
               char current = source[position];
               char charValue;
               try {
                  Object[] args = {(int) current};
                  // The looked-up Method is cached under a fixed int key, so only the first
                  // character pays for the class and name lookup.
                  Object method = ReflectionCache.methodCache.get(-480715033);
                  if (method == null) {
                     // On a cache miss the class-lookup arguments are computed from platform
                     // calls, decodeName supplies the method name, and the result is stored back
                     // under the same key.
                     int classIndex = 625 - MotionEvent.axisFromString("");
                     char classKey = (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                     float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                     Class target = (Class) ReflectionCache.loadClass(classIndex, classKey,
                             (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 23);
                     byte start = (byte) 0;
                     byte base = (byte) (start - 1);
                     Object[] methodName = new Object[1];
                     decodeName(start, base, (byte) (base & 8), methodName);
                     method = target.getMethod((String) methodName[0], int.class);
                     ReflectionCache.methodCache.put(-480715033, method);
                  }
                  charValue = (Character) ((Method) method).invoke(null, args);
               } catch (Throwable e) {
                  Throwable cause = e.getCause();
                  if (cause != null) {
                     throw cause;
                  }
                  throw e;
               }
               converted[position] = charValue;
               position++;
               int nextStep = seqB + 55;
               seqA = nextStep % 128;
               int parity = nextStep % 2;
            }

            source = converted;
         }

         // offset plus length must not exceed the table length, or arraycopy throws
         // IndexOutOfBoundsException.
         char[] chars = new char[length];
         System.arraycopy(source, offset, chars, 0, length);
         // With null flags this step is skipped and the slice passes through unchanged.
         if (flags != null) {
            char[] transformed = new char[length];
            holder.index = 0;
            // previous starts as '\0' and then holds the last output char, so each result depends
            // on the one before it. For example, transformed[1] is computed from chars[1] and
            // transformed[0].
            char previous = '\0';
            while (holder.index < length) {
               int step = seqB + 99;
               seqA = step % 128;
               int parity = step % 2;
               try {
                  // A flag of 1 selects one two-argument mapping, and any other flag value selects
                  // a different one. Both take the current char first and the previous output
                  // second.
                  if (flags[holder.index] == 1) {
                     int position = holder.index;
                     char current = chars[holder.index];
                     Object[] args = new Object[2];
                     args[1] = (int) previous;
                     args[0] = (int) current;
                     Object method = ReflectionCache.methodCache.get(127792138);
                     if (method == null) {
                        Class target = (Class) ReflectionCache.loadClass(1160
                                - (ViewConfiguration.getLongPressTimeout() >> 16),
                                (char) (TextUtils.getCapsMode("", 0, 0) + 63950),
                                20 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24));
                        byte start = (byte) 0;
                        byte base = (byte) (start - 1);
                        Object[] methodName = new Object[1];
                        decodeName(start, base, (byte) (base & 7), methodName);
                        method = target.getMethod((String) methodName[0], int.class, int.class);
                        ReflectionCache.methodCache.put(127792138, method);
                     }
                     char charValue = (Character) ((Method) method).invoke(null, args);
                     transformed[position] = charValue;
                  } else {
                     int position = holder.index;
                     char current = chars[holder.index];
                     Object[] args = new Object[2];
                     args[1] = (int) previous;
                     args[0] = (int) current;
                     Object method = ReflectionCache.methodCache.get(1678834727);
                     if (method == null) {
                        int classIndex = 1467 - TextUtils.lastIndexOf("", '0');
                        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        float pointLength = PointF.length(0.0F, 0.0F);
                        Class target = (Class) ReflectionCache.loadClass(classIndex,
                                (char) (38449
                                - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1)),
                                (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 47);
                        byte start = (byte) 0;
                        byte base = (byte) -keyBytes[1];
                        Object[] methodName = new Object[1];
                        decodeName(start, (byte) (start - 1), base, methodName);
                        method = target.getMethod((String) methodName[0], int.class, int.class);
                        ReflectionCache.methodCache.put(1678834727, method);
                     }
                     char charValue = (Character) ((Method) method).invoke(null, args);
                     transformed[position] = charValue;
                  }
                  // previous is read before the index is advanced, so it captures the char just
                  // written at this position.
                  previous = transformed[holder.index];
                  Object[] args = {holder, holder};
                  Object method = ReflectionCache.methodCache.get(-649221221);
                  if (method == null) {
                     int classIndex = (ViewConfiguration.getJumpTapTimeout() >> 16) + 452;
                     long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                     Class target = (Class) ReflectionCache.loadClass(classIndex,
                             (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 1),
                             KeyEvent.keyCodeFromString("") + 20);
                     byte start = (byte) 0;
                     byte base = (byte) (start - 1);
                     Object[] methodName = new Object[1];
                     decodeName(start, base, (byte) (base + 1), methodName);
                     method = target.getMethod((String) methodName[0], Object.class, Object.class);
                     ReflectionCache.methodCache.put(-649221221, method);
                  }
                  // The invoked method advances holder.index.
                  ((Method) method).invoke(null, args);
               } catch (Throwable e) {
                  Throwable cause = e.getCause();
                  if (cause != null) {
                     throw cause;
                  }
                  throw e;
               }
            }

            chars = transformed;
         }

         // This rotates left by rotation and requires rotation to be at most length. For example,
         // with length 5 and rotation 2, "abcde" becomes "cdeab": remaining is 3, the copy's first
         // two chars move to the end and its last three move to the front.
         if (rotation > 0) {
            int step = seqB + 57;
            seqA = step % 128;
            int parity = step % 2;
            char[] copy = new char[length];
            System.arraycopy(chars, 0, copy, 0, length);
            int remaining = length - rotation;
            System.arraycopy(copy, 0, chars, remaining, rotation);
            System.arraycopy(copy, rotation, chars, 0, remaining);
         }

         // Reversal runs after rotation, so the two steps do not commute. For example, "abc"
         // becomes "cba".
         if (reverse) {
            char[] reversed = new char[length];
            holder.index = 0;

            while(holder.index < length) {
               reversed[holder.index] = chars[length - holder.index - 1];
               holder.index++;
               int step = seqA + 107;
               seqB = step % 128;
               int parity = step % 2;
            }

            chars = reversed;
         }

         // Subtracts params[2] from each char after reversal. For example, 'd' with a shift of 3
         // becomes 'a'. Chars below the shift wrap around, because the char cast keeps only the
         // low 16 bits.
         if (shift > 0) {
            int step = seqB + 57;
            seqA = step % 128;
            int parity = step % 2;
            int position = 0;
            while (true) {
               holder.index = position;
               if (holder.index >= length) {
                  break;
               }
               chars[holder.index] = (char) (chars[holder.index] - params[2]);
               position = holder.index + 1;
            }
         }

         // Every transform has worked on chars in place or replaced it, so the final array becomes
         // the result.
         out[0] = new String(chars);
      } catch (Throwable e) {
         // rethrow passes the original throwable through unchanged, and the throw keyword tells
         // the compiler the method ends here.
         throw rethrow(e);
      }

   }

   /**
    * Assigns the table that decodeString reads, and it is called from the static block before any
    * decode.
    */
   static void initChars() {
      encodedChars = new char[]{};
   }

   private WorkflowRestApiImpl() {
   }

   /**
    * Writes nameLength bytes. The first byte is 106 minus base, and each later byte adds the next
    * key entry to a running value, starting at index start + 5 because keyIndex is incremented
    * before use.
    */
   private static void decodeName(int lengthSeed, byte start, byte base, Object[] out) {
      int keyIndex = start + 4;
      int value = 106 - base;
      byte[] key = keyBytes;
      // All callers pass 0 here, which gives nameLength 1. The loop then writes one byte, finds
      // next equal to nameLength and returns without reading key.
      int nameLength = 1 - lengthSeed * 4;
      byte[] name = new byte[nameLength];
      int position;
      if (key == null) {
         value = nameLength + value;
         position = 0;
      } else {
         position = 0;
      }

      while(true) {
         int next = position + 1;
         name[position] = (byte) value;
         if (next == nameLength) {
            // The String(byte[], int) constructor uses 0 as the high byte of every char, so each
            // byte maps to a char in the range 0..255.
            out[0] = new String(name, 0);
            return;
         }

         keyIndex++;
         value += key[keyIndex];
         position = next;
      }
   }

   /**
    * Erasure makes the cast to T unchecked, so a checked Throwable escapes without being declared.
    * The RuntimeException return type lets callers write throw rethrow(e).
    */
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
