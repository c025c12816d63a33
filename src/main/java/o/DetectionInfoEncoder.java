/*
 * Serializes DetectionInfo values through the Firebase encoders API and declares four protobuf
 * fields tagged 1 to 4: one whose name is built at class load, plus classificationConfidence,
 * trackingId and labelCount. The static initializer depends on order: writeln sets the character
 * source and key before decodeString reads them, and the first field's name is taken from
 * decodeString's output slot. decodeString turns each source character into a long through methods
 * looked up by reflection and cached in ReflectionCache.METHODS, then narrows those longs to
 * chars. decodeBytes builds the method names for those lookups from the byte table.
 */
package o;

import app.DecodeState;

import com.google.firebase.encoders.proto.AtProtobuf;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

final class DetectionInfoEncoder implements ObjectEncoder {
   /**
    * Character source that decodeString reads, starting at its keyMultiplier argument; writeln
    * assigns it.
    */
   private static char[] sourceChars;
   /**
    * Long key passed as the third argument to the per-character combining method in decodeString.
    */
   private static long sourceKey;
   private static final byte[] DECODE_TABLE = {};
   private static final int DECODE_BASE;
   /**
    * Every update takes a sum modulo 128, so the value stays in 0 to 127; decodeString writes
    * decodeCounter and decodeSeed in alternation.
    */
   private static int decodeCounter;
   private static int decodeSeed;
   /**
    * The same modulo-128 scheme, advanced by the static initializer and by encode.
    */
   private static int branchCounter;
   private static int branchSeed;
   /**
    * The single shared encoder; the private constructor prevents any other instance.
    */
   static final DetectionInfoEncoder INSTANCE;
   /**
    * Protobuf tag 1; its name is the interned string that decodeString produces at class load.
    */
   private static final FieldDescriptor firstField;
   private static final FieldDescriptor confidenceField;
   private static final FieldDescriptor trackingIdField;
   private static final FieldDescriptor labelCountField;

   static {
      DECODE_BASE = 114;
      decodeCounter = 0;
      decodeSeed = 1;
      branchCounter = 0;
      branchSeed = 1;
      // Must run before decodeString below, which reads sourceChars and sourceKey.
      writeln();
      INSTANCE = new DetectionInfoEncoder();
      long threadTime = SystemClock.currentThreadTimeMillis();
      // The key is 1858 minus the sign of the thread CPU time: 1857 once the thread has run for
      // any time, and 1858 at exactly zero.
      char key = (char) (1858 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1));
      // resolveSizeAndState with size 0 and an UNSPECIFIED spec returns 0, so eight characters are
      // built.
      int length = 8 - View.resolveSizeAndState(0, 0, 0);
      // Shifting the pressed-state duration right by 16 gives 0 for any duration under 65536 ms,
      // so reading starts at the first source character.
      int offset = ViewConfiguration.getPressedStateDuration() >> 16;
      Object[] decoded = new Object[1];
      // The result comes back through the one-element array because the method returns nothing.
      decodeString(key, length, offset, decoded);
      FieldDescriptor.Builder firstBuilder = FieldDescriptor.builder(((String) decoded[0]).intern());
      AtProtobuf firstTag = new AtProtobuf();
      firstTag.tag(1);
      firstField = firstBuilder.withProperty(firstTag.build()).build();
      FieldDescriptor.Builder confidenceBuilder = FieldDescriptor.builder("classificationConfidence");
      AtProtobuf confidenceTag = new AtProtobuf();
      confidenceTag.tag(2);
      confidenceField = confidenceBuilder.withProperty(confidenceTag.build()).build();
      FieldDescriptor.Builder trackingIdBuilder = FieldDescriptor.builder("trackingId");
      AtProtobuf trackingIdTag = new AtProtobuf();
      trackingIdTag.tag(3);
      trackingIdField = trackingIdBuilder.withProperty(trackingIdTag.build()).build();
      FieldDescriptor.Builder labelCountBuilder = FieldDescriptor.builder("labelCount");
      AtProtobuf labelCountTag = new AtProtobuf();
      labelCountTag.tag(4);
      labelCountField = labelCountBuilder.withProperty(labelCountTag.build()).build();
      // Advances the branch counter modulo 128; with the initial seed of 1 it becomes 66.
      int next = branchSeed + 65;
      branchCounter = next % 128;
      int parity = next % 2;
   }

    private DetectionInfoEncoder() {
   }

    @Override
    public final void encode(Object value, Object target) {
      int zero = 2 % 2;
      // Each call sets branchSeed to branchCounter plus 67, modulo 128; after class load that is
      // 66 + 67 = 133, which gives 5.
      int next = branchCounter + 67;
      branchSeed = next % 128;
      if (next % 2 == 0) {
         DetectionInfo info = (DetectionInfo) value;
         ObjectEncoderContext context = (ObjectEncoderContext) target;
         int quotient = 89 / 0;
         throw null;
      }
      DetectionInfo info = (DetectionInfo) value;
      ObjectEncoderContext context = (ObjectEncoderContext) target;
      throw null;
   }

    // Builds a string from the character table through reflectively loaded transforms.
    private static void decodeString(char key, int count, int keyMultiplier, Object[] targetData) {
      try {
         int zero = 2 % 2;
         // DecodeState holds the loop index so that the reflective step method can advance it in
         // place; both loops read position.index rather than a local counter.
         DecodeState position = new DecodeState();
         // One long per output character; count is the length of the resulting string.
         long[] values = new long[count];
         position.index = 0;
         int step = decodeSeed + 119;
         decodeCounter = step % 128;
         while (true) {
            int parity = step % 2;
            Throwable failure;
            failed: {
               // First pass: for each index, transform the source character, combine the result
               // with the index, sourceKey and key, and store it in values.
               if (position.index < count) {
                  int innerStep = decodeCounter + 15;
                  decodeSeed = innerStep % 128;
                  int innerParity = innerStep % 2;
                  int slot = position.index;
                  // Reads from keyMultiplier onward, so the source must hold at least
                  // keyMultiplier + count characters, or an ArrayIndexOutOfBoundsException ends
                  // the call through the outer handler.
                  char source = sourceChars[keyMultiplier + position.index];
                  long transformed;
                  try {
                     // The char is boxed as an Integer so it fits the int parameter of the method
                     // looked up below.
                     Object[] args = {(int) source};
                     // Each reflective method is resolved once: the first call loads its class and
                     // builds its name, and later calls take it from the cache under the same int
                     // key.
                     Object method = ReflectionCache.METHODS.get(-222273921);
                     if (method == null) {
                        Class targetClass = (Class) ReflectionCache.loadClass((ViewConfiguration.getMaximumDrawingCacheSize()
                                >> 24) + 1373, (char) KeyEvent.getDeadChar(0, 0),
                                20 - android.os.Process.getGidForName(""));
                        // Each method name comes from decodeBytes, seeded from the same table
                        // entry but with a different start and offset per lookup.
                        byte tableByte = (byte) DECODE_TABLE[1];
                        byte nextByte = (byte) (tableByte + 3);
                        Object[] nameHolder = new Object[1];
                        decodeBytes(tableByte, nextByte, (byte) (nextByte - 4), nameHolder);
                        // getMethod finds only public methods, and the int.class parameter must
                        // match the target's signature exactly.
                        method = targetClass.getMethod((String) nameHolder[0], int.class);
                        ReflectionCache.METHODS.put(-222273921, method);
                     }
                     // The method is invoked as static; the boxed Long result is unboxed, so a
                     // null return would throw and land in the failure path.
                     transformed = (Long) ((Method) method).invoke(null, args);
                  } catch (Throwable error) {
                     failure = error;
                     break failed;
                  }
                  long positionValue = position.index;
                  long keyValue = sourceKey;
                  long decodedValue;
                  try {
                     // The argument order is transformed value, index, sourceKey, key, which
                     // matches the long, long, long, int signature looked up below.
                     Object[] args = new Object[4];
                     args[3] = (int) key;
                     args[2] = keyValue;
                     args[1] = positionValue;
                     args[0] = transformed;
                     Object method = ReflectionCache.METHODS.get(2064621990);
                     if (method == null) {
                        int classId = (ViewConfiguration.getWindowTouchSlop() >> 8) + 1002;
                        char classKey = (char) (278 - ExpandableListView.getPackedPositionChild(0L));
                        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        Class targetClass = (Class) ReflectionCache.loadClass(classId, classKey,
                                22 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1));
                        byte tableByte = (byte) DECODE_TABLE[1];
                        byte nextByte = (byte) (tableByte + 1);
                        Object[] nameHolder = new Object[1];
                        decodeBytes(tableByte, nextByte, (byte) -nextByte, nameHolder);
                        method = targetClass.getMethod((String) nameHolder[0], long.class, long.class, long.class, int.class);
                        ReflectionCache.METHODS.put(2064621990, method);
                     }
                     decodedValue = (Long) ((Method) method).invoke(null, args);
                  } catch (Throwable error) {
                     failure = error;
                     break failed;
                  }
                  values[slot] = decodedValue;
                  try {
                     // Passes the state object twice; the loop relies on this call to advance
                     // position.index, because nothing else in the loop changes it.
                     Object[] args = {position, position};
                     Object method = ReflectionCache.METHODS.get(1487226411);
                     if (method == null) {
                        Class targetClass = (Class) ReflectionCache.loadClass(1180
                                - View.MeasureSpec.getSize(0), (char) Color.argb(0, 0, 0, 0),
                                22 - (ViewConfiguration.getScrollBarSize() >> 8));
                        byte tableByte = (byte) DECODE_TABLE[1];
                        byte nextByte = (byte) tableByte;
                        Object[] nameHolder = new Object[1];
                        decodeBytes(tableByte, nextByte, (byte) (nextByte - 1), nameHolder);
                        method = targetClass.getMethod((String) nameHolder[0], Object.class, Object.class);
                        ReflectionCache.METHODS.put(1487226411, method);
                     }
                     ((Method) method).invoke(null, args);
                  } catch (Throwable error) {
                     failure = error;
                     break failed;
                  }
                  // The continue then re-tests position.index against count.
                  step = decodeCounter + 13;
                  decodeSeed = step % 128;
                  continue;
               }
               // Second pass: narrow each long to a char, advancing the index with the same
               // reflective step.
               char[] chars = new char[count];
               position.index = 0;
               while (true) {
                  if (position.index >= count) {
                     // Once every slot is filled, the string is returned in targetData[0].
                     targetData[0] = new String(chars);
                     return;
                  }
                  int innerStep = decodeSeed + 45;
                  decodeCounter = innerStep % 128;
                  if (innerStep % 2 != 0) {
                     chars[position.index] = (char) (int) values[position.index];
                     try {
                        Object[] args = {position, position};
                        Object method = ReflectionCache.METHODS.get(1487226411);
                        if (method == null) {
                           Class targetClass = (Class) ReflectionCache.loadClass(1180
                                   - (ViewConfiguration.getWindowTouchSlop() >> 8),
                                   (char) (ViewConfiguration.getLongPressTimeout() >> 16),
                                   View.MeasureSpec.getSize(0) + 22);
                           byte tableByte = (byte) DECODE_TABLE[1];
                           byte nextByte = (byte) tableByte;
                           Object[] nameHolder = new Object[1];
                           decodeBytes(tableByte, nextByte, (byte) (nextByte - 1), nameHolder);
                           method = targetClass.getMethod((String) nameHolder[0], Object.class, Object.class);
                           ReflectionCache.METHODS.put(1487226411, method);
                        }
                        ((Method) method).invoke(null, args);
                     } catch (Throwable error) {
                        Throwable cause = error.getCause();
                        if (cause != null) {
                           throw cause;
                        }
                        throw error;
                     }
                     ((Object) null).hashCode();
                     throw null;
                  }
                  chars[position.index] = (char) (int) values[position.index];
                  try {
                     Object[] args = {position, position};
                     Object method = ReflectionCache.METHODS.get(1487226411);
                     if (method == null) {
                        Class targetClass = (Class) ReflectionCache.loadClass(1180
                                - (android.os.Process.getThreadPriority(0) + 20 >> 6),
                                (char) TextUtils.indexOf("", "", 0),
                                (ViewConfiguration.getPressedStateDuration() >> 16) + 22);
                        byte tableByte = (byte) DECODE_TABLE[1];
                        byte nextByte = (byte) tableByte;
                        Object[] nameHolder = new Object[1];
                        decodeBytes(tableByte, nextByte, (byte) (nextByte - 1), nameHolder);
                        method = targetClass.getMethod((String) nameHolder[0], Object.class, Object.class);
                        ReflectionCache.METHODS.put(1487226411, method);
                     }
                     ((Method) method).invoke(null, args);
                  } catch (Throwable error) {
                     failure = error;
                     break;
                  }
               }
            }
            // Every failure from the reflective calls lands here; when Method.invoke wrapped the
            // real exception, that cause is rethrown in place of the wrapper.
            Throwable cause = failure.getCause();
            if (cause != null) {
               throw cause;
            }
            throw failure;
         }
      } catch (Throwable thrown) {
         // Passes any throwable, checked or not, out unchanged through sneakyThrow.
         throw sneakyThrow(thrown);
      }
    }

    /**
     * Assigns the character source and key that decodeString reads; the static initializer calls
     * it before the first decode.
     */
    static void writeln() {
        sourceChars = new char[]{};
        sourceKey = -6464239229426554646L;
    }

    // Derives a method name from the byte table.
    private static void decodeBytes(byte lengthSeed, int start, int offset, Object[] out) {
        // The first output byte is start plus 102; each later byte is the running value minus the
        // next table entry.
        int value = start + 102;
        // Output length is lengthSeed * 4 + 1, so a seed of 2 gives 9 bytes; a negative seed makes
        // the array allocation throw.
        int length = lengthSeed * 4 + 1;
        byte[] table = DECODE_TABLE;
        // Table reading begins at offset + 5, because index is incremented before its first use.
        int index = offset + 4;
        byte[] result = new byte[length];
        int pos;
        if (table == null) {
            value = -value + length;
            pos = 0;
        } else {
            pos = 0;
        }

        while (true) {
            int next = pos + 1;
            result[pos] = (byte) value;
            index++;
            if (next == length) {
                // String(byte[], int hibyte) with hibyte 0 widens each byte to a char whose high
                // byte is zero.
                out[0] = new String(result, 0);
                return;
            }

            // For example, a running value of 110 and a table entry of 3 give 107 as the next
            // byte; only the low 8 bits are kept when it is stored.
            value = -table[index] + value;
            pos = next;
        }
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the throwable leaves unchanged and the
        // declared return is never reached; callers write throw sneakyThrow(...) so the compiler
        // sees that the path ends.
        throw (T) thrown;
    }
}
