/*
 * Firebase ObjectEncoder singleton for LibraryInfo. Its static initializer builds protobuf field
 * descriptors tagged 1 through 7 for pipeline namespace, client library name and versions, and
 * source product. The name for tag 2 is not a literal. It is built at class load by decodeString,
 * which reads characters from charTable and passes each through static methods found by
 * reflection. Those methods are cached in ReflectionCache.methods under fixed int keys, and
 * decodeBytes builds the method names used to look them up. The counters stateA, stateB,
 * branchState and branchCounter are updated modulo 128 as these methods run.
 */
package app;

import com.google.firebase.encoders.proto.AtProtobuf;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import o.ReflectionCache;

import android.graphics.Color;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

final class StringDecoder implements ObjectEncoder {
   /**
    * Passed as the third argument of the per-character method in decodeString; set by
    * initDecodeTables.
    */
   private static long keyLong;
   /**
    * Source characters for decodeString, indexed from the caller's offset.
    */
   private static char[] charTable;
   /**
    * Bytes decodeBytes subtracts step by step when a name is longer than one byte.
    */
   private static final byte[] encodedBytes;
   private static final int seed;
   /**
    * Read by decodeString at each step to set stateB to (stateA + constant) % 128, for example 0 +
    * 119 gives 119.
    */
   private static int stateA;
   private static int stateB;
   /**
    * Set by the static initializer and by encode, each time from the other counter plus a
    * constant, modulo 128.
    */
   private static int branchState;
   private static int branchCounter;
   /**
    * Initialised before the static block below runs, since static initializers run in text order.
    */
   static final StringDecoder INSTANCE = new StringDecoder();
   private static final FieldDescriptor pipelineNamespaceField;
   private static final FieldDescriptor encodedNameField;
   private static final FieldDescriptor clientLibraryNameField;
   private static final FieldDescriptor clientLibraryVersionField;
   private static final FieldDescriptor minClientLibraryVersionField;
   private static final FieldDescriptor maxClientLibraryVersionField;
   private static final FieldDescriptor sourceProductField;

   static {
      seed = 147;
      stateA = 0;
      stateB = 1;
      branchState = 0;
      branchCounter = 1;
      // Has to run before decodeString below, which reads charTable and keyLong.
      initDecodeTables();
      encodedBytes = new byte[]{};
      FieldDescriptor.Builder pipelineNamespaceBuilder = FieldDescriptor.builder("pipelineNamespace");
      AtProtobuf pipelineNamespaceTag = new AtProtobuf();
      pipelineNamespaceTag.tag(1);
      // Each descriptor pairs a field name with an AtProtobuf tag, which the encoder uses as the
      // protobuf field number.
      pipelineNamespaceField = pipelineNamespaceBuilder.withProperty(pipelineNamespaceTag.build()).build();
      double sign = CdmaCellLocation.convertQuartSecToDecDegrees(0);
      // key is the sign (-1, 0 or 1) of the converted value, cast to char.
      char key = (char)(sign > 0.0 ? 1 : sign == 0.0 ? 0 : -1);
      // length is 3 minus the index TextUtils.indexOf reports for the empty string.
      int length = 3 - TextUtils.indexOf("", '0', 0);
      int offset = TextUtils.getOffsetAfter("", 0);
      Object[] decoded = new Object[1];
      decodeString(key, length, offset, decoded);
      // The result comes back through the one-element array; intern makes the name the canonical
      // String instance.
      FieldDescriptor.Builder encodedNameBuilder = FieldDescriptor.builder(((String) decoded[0]).intern());
      AtProtobuf encodedNameTag = new AtProtobuf();
      encodedNameTag.tag(2);
      encodedNameField = encodedNameBuilder.withProperty(encodedNameTag.build()).build();
      FieldDescriptor.Builder clientLibraryNameBuilder = FieldDescriptor.builder("clientLibraryName");
      AtProtobuf clientLibraryNameTag = new AtProtobuf();
      clientLibraryNameTag.tag(3);
      clientLibraryNameField = clientLibraryNameBuilder.withProperty(clientLibraryNameTag.build()).build();
      FieldDescriptor.Builder clientLibraryVersionBuilder = FieldDescriptor.builder("clientLibraryVersion");
      AtProtobuf clientLibraryVersionTag = new AtProtobuf();
      clientLibraryVersionTag.tag(4);
      clientLibraryVersionField = clientLibraryVersionBuilder.withProperty(clientLibraryVersionTag.build()).build();
      FieldDescriptor.Builder minClientLibraryVersionBuilder = FieldDescriptor.builder("minClientLibraryVersion");
      AtProtobuf minClientLibraryVersionTag = new AtProtobuf();
      minClientLibraryVersionTag.tag(5);
      minClientLibraryVersionField = minClientLibraryVersionBuilder.withProperty(minClientLibraryVersionTag.build()).build();
      FieldDescriptor.Builder maxClientLibraryVersionBuilder = FieldDescriptor.builder("maxClientLibraryVersion");
      AtProtobuf maxClientLibraryVersionTag = new AtProtobuf();
      maxClientLibraryVersionTag.tag(6);
      maxClientLibraryVersionField = maxClientLibraryVersionBuilder.withProperty(maxClientLibraryVersionTag.build()).build();
      FieldDescriptor.Builder sourceProductBuilder = FieldDescriptor.builder("sourceProduct");
      AtProtobuf sourceProductTag = new AtProtobuf();
      sourceProductTag.tag(7);
      sourceProductField = sourceProductBuilder.withProperty(sourceProductTag.build()).build();
      int step = branchCounter + 75;
      branchState = step % 128;
      if (step % 2 != 0) {
         throw null;
      }
   }

   /**
    * Private, so INSTANCE is the only instance.
    */
   private StringDecoder() {
   }

   // Both paths check the argument types and then throw.
   @Override
   public final void encode(Object value, Object context) {
      int unused = 2 % 2;
      int step = branchState + 33;
      branchCounter = step % 128;
      if (step % 2 == 0) {
         LibraryInfo info = (LibraryInfo) value;
         ObjectEncoderContext encodingContext = (ObjectEncoderContext) context;
         throw null;
      }
      LibraryInfo info = (LibraryInfo) value;
      ObjectEncoderContext encodingContext = (ObjectEncoderContext) context;
      throw null;
   }

   // Builds a string from charTable, mixing each char through reflectively loaded helpers.
   private static void decodeString(char key, int length, int offset, Object[] out) {
      try {
         int unused = 2 % 2;
         // state.index is never incremented in this method; the loops move on only through what
         // the reflective calls do with state.
         DecodeState state = new DecodeState();
         long[] values = new long[length];
         state.index = 0;
         Throwable failure;
         decodeLoop:
         while (true) {
            // Second pass, once every slot of values is filled: each long is narrowed to a char
            // and the chars are joined into the result.
            if (state.index >= length) {
               char[] chars = new char[length];
               state.index = 0;
               while (state.index < length) {
                  // The (char)(int) casts keep only the low 16 bits of each computed long.
                  chars[state.index] = (char) (int) values[state.index];
                  try {
                     Object[] args = {state, state};
                     // A method is looked up once and cached under its key; a cache hit skips
                     // loadClass and decodeBytes.
                     Object method = ReflectionCache.methods.get(1487226411);
                     if (method == null) {
                        Class owner = (Class) ReflectionCache.loadClass(1180 - Color.alpha(0),
                              (char) (ViewConfiguration.getWindowTouchSlop() >> 8),
                              21 - TextUtils.lastIndexOf("", '0', 0, 0));
                        byte zero = (byte) 0;
                        byte minusOne = (byte) (zero - 1);
                        Object[] name = new Object[1];
                        decodeBytes(zero, minusOne, (byte) (minusOne + 4), name);
                        method = owner.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.methods.put(1487226411, method);
                     }
                     ((Method) method).invoke(null, args);
                  } catch (Throwable t) {
                     failure = t;
                     break decodeLoop;
                  }
                  int step = stateA + 109;
                  stateB = step % 128;
                  int parity = step % 2;
               }
               out[0] = new String(chars);
               return;
            }
            int step = stateA + 119;
            stateB = step % 128;
            int parity = step % 2;
            int position = state.index;
            // offset + state.index must stay inside charTable; otherwise the
            // ArrayIndexOutOfBoundsException leaves through the outer catch.
            char encoded = charTable[offset + state.index];
            long mixed;
            try {
               Object[] args = {(int) encoded};
               Object method = ReflectionCache.methods.get(-222273921);
               if (method == null) {
                  int classId = 1373 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                  char classKey = (char) View.getDefaultSize(0, 0);
                  long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                  Class owner = (Class) ReflectionCache.loadClass(classId, classKey,
                        22 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1));
                  byte zero = (byte) 0;
                  byte minusOne = (byte) (zero - 1);
                  Object[] name = new Object[1];
                  decodeBytes(zero, minusOne, (byte) (minusOne + 1), name);
                  method = owner.getMethod((String) name[0], int.class);
                  ReflectionCache.methods.put(-222273921, method);
               }
               // The result is unboxed from Long; any other return type raises ClassCastException,
               // which the catch below records as the failure.
               mixed = (Long) ((Method) method).invoke(null, args);
            } catch (Throwable t) {
               failure = t;
               break;
            }
            long index = state.index;
            long keyValue = keyLong;
            long value;
            try {
               // Filled in reverse, but the final order is transformed char, index, keyLong, key.
               Object[] args = new Object[4];
               args[3] = (int) key;
               args[2] = keyValue;
               args[1] = index;
               args[0] = mixed;
               Object method = ReflectionCache.methods.get(2064621990);
               if (method == null) {
                  Class owner = (Class) ReflectionCache.loadClass(1002
                        - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                        (char) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 279),
                        22 - (ViewConfiguration.getJumpTapTimeout() >> 16));
                  byte zero = (byte) 0;
                  byte minusOne = (byte) (zero - 1);
                  Object[] name = new Object[1];
                  decodeBytes(zero, minusOne, (byte) (minusOne + 3), name);
                  method = owner.getMethod((String) name[0], long.class, long.class, long.class, int.class);
                  ReflectionCache.methods.put(2064621990, method);
               }
               value = (Long) ((Method) method).invoke(null, args);
            } catch (Throwable t) {
               failure = t;
               break;
            }
            // position was captured before the reflective calls, so the value goes to the slot of
            // the character it came from even if a call changes state.index.
            values[position] = value;
            try {
               Object[] args = {state, state};
               Object method = ReflectionCache.methods.get(1487226411);
               if (method == null) {
                  float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                  Class owner = (Class) ReflectionCache.loadClass((complexToFraction > 0.0F ? 1
                        : complexToFraction == 0.0F ? 0 : -1) + 1180, (char) TextUtils.getTrimmedLength(""),
                        (ViewConfiguration.getJumpTapTimeout() >> 16) + 22);
                  byte zero = (byte) 0;
                  byte minusOne = (byte) (zero - 1);
                  Object[] name = new Object[1];
                  decodeBytes(zero, minusOne, (byte) (minusOne + 4), name);
                  method = owner.getMethod((String) name[0], Object.class, Object.class);
                  ReflectionCache.methods.put(1487226411, method);
               }
               ((Method) method).invoke(null, args);
               continue;
            } catch (Throwable t) {
               failure = t;
            }
            break;
         }
         // Any failure stops decoding; if the failure wraps a cause, as InvocationTargetException
         // does for an exception thrown inside an invoked method, the cause is thrown instead.
         Throwable cause = failure.getCause();
         if (cause != null) {
            throw cause;
         }
         throw failure;
      } catch (Throwable thrown) {
         // rethrow lets checked throwables leave without a throws clause.
         throw rethrow(thrown);
      }
   }

   /**
    * Sets the source table and key used by decodeString; the static initializer calls it first.
    */
   static void initDecodeTables() {
      charTable = new char[]{};
      keyLong = 3473132218003167368L;
   }

   /**
    * Builds a string of 1 - start * 4 bytes: the first byte is 105 - base, and each later byte is
    * the previous one minus the next encodedBytes entry, starting at index offset + 5. Every call
    * here passes start 0, so the result has one byte and encodedBytes is never read.
    */
   private static void decodeBytes(short start, short offset, int base, Object[] out) {
      int position = offset + 4;
      byte[] source = encodedBytes;
      int length = 1 - start * 4;
      int current = 105 - base;
      byte[] result = new byte[length];
      int index;
      if (source == null) {
         index = 0;
         // When there is no source array, the starting byte is first lowered by position.
         current = -position + current;
      } else {
         index = 0;
      }
      while (true) {
         position++;
         result[index] = (byte) current;
         if (++index == length) {
            // The hibyte constructor sets each char's high byte to 0, so each byte maps to one
            // char in the range 0 to 255.
            out[0] = new String(result, 0);
            return;
         }
         current = -source[position] + current;
      }
   }

   // Throws the given throwable without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The unchecked cast lets the throwable pass out unchanged; the RuntimeException return type
      // only lets callers write throw rethrow(...).
      throw (T) thrown;
   }
}
