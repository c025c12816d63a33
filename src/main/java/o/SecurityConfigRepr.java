/*
 * Builds two FieldKey constants when the class loads and exposes one shared INSTANCE as a
 * ResultCallback. One key is named "errorCode"; the other is named by a string that decString
 * rebuilds at runtime. The static initializer must call initKeys before decString, because
 * decString reads keyA, keyB, keyC and payload. decString gets its helper methods reflectively,
 * caches them in ReflectionCache.methods under integer ids, and gets their names from
 * decMethodName. Failures inside decString escape through rethrow without being declared. The
 * counter pairs branchCounter/branchState and place_name/repeat_name are static state that many
 * steps advance and test for parity.
 */
package o;

import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

/**
 * Holds no instance state; every field is static, and the private constructor means INSTANCE is
 * the only object.
 */
final class SecurityConfigRepr implements ResultCallback {
   private static int keyA;
   private static byte[] payload;
   private static int keyC;
   private static short[] shortPayload;
   private static int keyB;
   /**
    * Source bytes for decMethodName, which reads them in order from position 4 - start * 3.
    */
   private static final byte[] encodedString = {};
   private static final int encodedStringSeed;
   /**
    * Counter pair used by decString: a step adds a constant to one counter, stores the sum mod 128
    * in the other, and picks a branch by the sum's parity.
    */
   private static int branchCounter;
   private static int branchState;
   /**
    * Second counter pair, advanced the same way by the static initializer and onResult.
    */
   private static int place_name;
   private static int repeat_name;
   static final SecurityConfigRepr INSTANCE;
   private static final FieldKey readKey;
   private static final FieldKey writeKey;

   static {
      encodedStringSeed = 92;
      branchCounter = 0;
      branchState = 1;
      place_name = 0;
      repeat_name = 1;
      // Must precede decString, which reads the key ints and payload that this call assigns.
      initKeys();
      INSTANCE = new SecurityConfigRepr();
      // With these zero inputs the platform calls return fixed values; for example Color.green(0)
      // is 0, so offset is 407873128, and getPackedPositionType(0L) is the group type 0, so mask
      // is 0.
      int lengthSeed = -58 - Gravity.getAbsoluteGravity(0, 0);
      short mask = (short) ExpandableListView.getPackedPositionType(0L);
      int seed = -2006838677 - AndroidCharacter.getMirror('0');
      byte xorKey = (byte) (ViewConfiguration.getWindowTouchSlop() >> 8);
      int offset = 407873128 - Color.green(0);
      Object[] name = new Object[1];
      decString(lengthSeed, mask, seed, xorKey, offset, name);
      // The decoded name is interned before it becomes the read key's field name; the read key
      // uses argument type 1 and the write key uses type 2.
      FieldKey.Builder readBuilder = FieldKey.of(((String) name[0]).intern());
      ArgsBuilder readArgs = new ArgsBuilder();
      readArgs.setType(1);
      readKey = readBuilder.withArgs(readArgs.build()).create();
      FieldKey.Builder writeBuilder = FieldKey.of("errorCode");
      ArgsBuilder writeArgs = new ArgsBuilder();
      writeArgs.setType(2);
      writeKey = writeBuilder.withArgs(writeArgs.build()).create();
      // repeat_name is 1 here, so gate is 94 and place_name becomes 94; 94 is even, so the branch
      // below is skipped.
      int gate = repeat_name + 93;
      place_name = gate % 128;
      if (gate % 2 != 0) {
         ((Object) null).hashCode();
         throw null;
      }
   }

   @Override
   public final void onResult(Object value, Object context) {
      int unused = 2 % 2;
      // Advances the second counter pair the same way the static initializer does.
      int gate = repeat_name + 51;
      place_name = gate % 128;
      int parity = gate % 2;
      // Arguments of any other type fail here with ClassCastException.
      TokenManager manager = (TokenManager) value;
      ShrinkSpec spec = (ShrinkSpec) context;
      throw null;
   }

   // Decodes an obfuscated string and stores it in out[0].
   private static void decString(int lengthSeed, short mask, int seed, byte xorKey, int offset, Object[] out) {
      // Every failure reaches the outer catch, which passes it through rethrow so checked
      // exceptions need no throws clause.
      try {
         int unused = 2 % 2;
         DecodeState state = new DecodeState();
         StringBuilder builder = new StringBuilder();
         int lengthKey = keyB;
         Throwable error;
         // A reflective step that fails stores its throwable in error and breaks out of this
         // block. Normal completion returns before the block ends, so the code after the block
         // runs only on failure.
         body: {
            int length;
            try {
               Object[] args = new Object[2];
               args[1] = lengthKey;
               args[0] = lengthSeed;
               // The helper is looked up by a fixed id and loaded only on a cache miss.
               // PointF.length(0, 0) is 0 and AudioTrack.getMaxVolume() is 1.0, so the class is
               // loaded with char 0 and a third argument of 16.
               Object method = ReflectionCache.methods.get(1093652749);
               if (method == null) {
                  int classId = (android.os.Process.myPid() >> 22) + 295;
                  float pointLength = PointF.length(0.0F, 0.0F);
                  float maxVolume = AudioTrack.getMaxVolume();
                  Class type = (Class) ReflectionCache.loadClass(classId,
                        (char) (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1),
                        17 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
                  byte first = (byte) 0;
                  byte second = (byte) (first + 1);
                  Object[] methodName = new Object[1];
                  decMethodName(first, second, (byte) (second - 1), methodName);
                  // The helper takes two ints; caching it lets later calls skip class loading and
                  // name decoding.
                  method = type.getMethod((String) methodName[0], int.class, int.class);
                  ReflectionCache.methods.put(1093652749, method);
               }
               // The first length estimate comes from lengthSeed combined with the snapshot of
               // keyB.
               length = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable thrown) {
               error = thrown;
               break body;
            }
            int recompute;
            // A result of -1 sets recompute to 1 only when the gate sum is odd. On the single call
            // from the static initializer, branchCounter is still 0, so the gate is 89 and
            // recompute becomes 1.
            if (length == -1) {
               int gate = branchCounter + 89;
               branchState = gate % 128;
               if (gate % 2 != 0) {
                  recompute = 1;
               } else {
                  recompute = 0;
               }
            } else {
               recompute = 0;
            }
            // On recompute, payload is first converted byte by byte through a second cached
            // helper. The length is then read back from it, or from shortPayload if payload is
            // null.
            if (recompute != 0) {
               int unpackGate = branchState + 83;
               branchCounter = unpackGate % 128;
               byte[] bytes;
               unpack: {
                  if (unpackGate % 2 != 0) {
                     bytes = payload;
                     int trap = 4 / 0;
                     if (bytes == null) {
                        break unpack;
                     }
                  } else {
                     bytes = payload;
                     if (bytes == null) {
                        break unpack;
                     }
                  }
                  // The converted copy has the same length as payload; only the even-gate path
                  // advances index.
                  int count = bytes.length;
                  byte[] decoded = new byte[count];
                  int index = 0;
                  while (index < count) {
                     int loopGate = branchState + 79;
                     branchCounter = loopGate % 128;
                     if (loopGate % 2 != 0) {
                        byte raw = bytes[index];
                        byte converted;
                        try {
                           Object[] args = {(int) raw};
                           Object method = ReflectionCache.methods.get(360733321);
                           if (method == null) {
                              method = ((Class) ReflectionCache.loadClass(1892
                                    - TextUtils.getOffsetBefore("", 0),
                                    (char) View.MeasureSpec.makeMeasureSpec(0, 0),
                                    21 - ExpandableListView.getPackedPositionChild(0L)))
                                    .getMethod("", int.class);
                              ReflectionCache.methods.put(360733321, method);
                           }
                           converted = (Byte) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                           error = thrown;
                           break body;
                        }
                        decoded[index] = converted;
                        continue;
                     }
                     byte raw = bytes[index];
                     byte converted;
                     try {
                        Object[] args = {(int) raw};
                        Object method = ReflectionCache.methods.get(360733321);
                        if (method == null) {
                           method = ((Class) ReflectionCache.loadClass(1892
                                 - (ViewConfiguration.getPressedStateDuration() >> 16),
                                 (char) (-1 - (byte) KeyEvent.getModifierMetaStateMask()),
                                 22 - View.combineMeasuredStates(0, 0))).getMethod("", int.class);
                           ReflectionCache.methods.put(360733321, method);
                        }
                        converted = (Byte) ((Method) method).invoke(null, args);
                     } catch (Throwable thrown) {
                        error = thrown;
                        break body;
                     }
                     decoded[index] = converted;
                     index++;
                  }
                  bytes = decoded;
               }
               // Both gate branches read one payload byte at a helper-computed position and
               // combine it with keyB in different ways.
               if (bytes != null) {
                  int lengthGate = branchCounter + 121;
                  branchState = lengthGate % 128;
                  int decodedLength;
                  if (lengthGate % 2 == 0) {
                     byte[] source = payload;
                     int offsetKey = keyA;
                     int position;
                     try {
                        Object[] args = new Object[2];
                        args[1] = offsetKey;
                        args[0] = offset;
                        Object method = ReflectionCache.methods.get(1093652749);
                        if (method == null) {
                           int classId = 295 - TextUtils.getOffsetBefore("", 0);
                           long uptimeMillis = SystemClock.uptimeMillis();
                           Class type = (Class) ReflectionCache.loadClass(classId,
                                 (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 1),
                                 16 - (android.os.Process.myPid() >> 22));
                           byte first = (byte) 0;
                           byte second = (byte) (first + 1);
                           Object[] methodName = new Object[1];
                           decMethodName(first, second, (byte) (second - 1), methodName);
                           method = type.getMethod((String) methodName[0], int.class, int.class);
                           ReflectionCache.methods.put(1093652749, method);
                        }
                        position = (Integer) ((Method) method).invoke(null, args);
                     } catch (Throwable thrown) {
                        error = thrown;
                        break body;
                     }
                     decodedLength = (byte) (int) (source[position] - 7611930394645017149L)
                           / (int) (keyB / 7611930394645017149L);
                  } else {
                     byte[] source = payload;
                     int offsetKey = keyA;
                     int position;
                     try {
                        Object[] args = new Object[2];
                        args[1] = offsetKey;
                        args[0] = offset;
                        Object method = ReflectionCache.methods.get(1093652749);
                        if (method == null) {
                           Class type = (Class) ReflectionCache.loadClass((byte) KeyEvent.getModifierMetaStateMask()
                                 + 296, (char) (-1 - TextUtils.indexOf("", '0')),
                                 15 - TextUtils.indexOf("", '0', 0));
                           byte first = (byte) 0;
                           byte second = (byte) (first + 1);
                           Object[] methodName = new Object[1];
                           decMethodName(first, second, (byte) (second - 1), methodName);
                           method = type.getMethod((String) methodName[0], int.class, int.class);
                           ReflectionCache.methods.put(1093652749, method);
                        }
                        position = (Integer) ((Method) method).invoke(null, args);
                     } catch (Throwable thrown) {
                        error = thrown;
                        break body;
                     }
                     decodedLength = (byte) (int) (source[position] ^ 0x69a3025d3bd0b23dL)
                           + (int) (keyB ^ 0x69a3025d3bd0b23dL);
                  }
                  // The byte cast limits the recomputed length to -128 through 127.
                  length = (byte) decodedLength;
               } else {
                  // Fallback when no byte payload exists: the length comes from shortPayload at
                  // offset plus a key-derived index.
                  length = (short) ((short) (int) (shortPayload[offset
                        + (int) (keyA ^ 0x69a3025d3bd0b23dL)] ^ 0x69a3025d3bd0b23dL)
                        + (int) (keyB ^ 0x69a3025d3bd0b23dL));
               }
            }
            // Only a positive length produces characters; otherwise the builder stays empty and
            // out[0] receives an empty string.
            if (length > 0) {
               // The read position starts here and moves downward, so the source is read
               // backwards. The recompute flag shifts the start by one.
               state.position = offset + length - 2
                     + (int) (keyA ^ 0x69a3025d3bd0b23dL) + recompute;
               int seedKey = keyC;
               Object result;
               try {
                  Object[] args = new Object[4];
                  args[3] = builder;
                  args[2] = seedKey;
                  args[1] = seed;
                  args[0] = state;
                  // This cached helper gets the state, seed, keyC and the builder, and returns a
                  // StringBuilder; state.value, filled in during that call, is appended as the
                  // first character.
                  Object method = ReflectionCache.methods.get(451210786);
                  if (method == null) {
                     long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                     Class type = (Class) ReflectionCache.loadClass((elapsedCpuTime < 0L ? -1
                           : elapsedCpuTime == 0L ? 0 : 1) + 1372,
                           (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                           (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 21);
                     byte first = (byte) 0;
                     byte second = (byte) first;
                     Object[] methodName = new Object[1];
                     decMethodName(first, second, (byte) second, methodName);
                     method = type.getMethod((String) methodName[0], Object.class, int.class, int.class, Object.class);
                     ReflectionCache.methods.put(451210786, method);
                  }
                  result = ((Method) method).invoke(null, args);
               } catch (Throwable thrown) {
                  error = thrown;
                  break body;
               }
               ((StringBuilder) result).append(state.value);
               // state.two keeps the previous character. Each later character adds ((raw + mask) ^
               // xorKey) to it: with mask 0 and xorKey 0, a previous 97 and a raw byte 1 give 98.
               state.two = state.value;
               // Builds a transformed copy of payload. Only the odd-gate path advances index; the
               // copy decides useBytes.
               byte[] bytes = payload;
               if (bytes != null) {
                  int count = bytes.length;
                  byte[] decoded = new byte[count];
                  int index = 0;
                  while (index < count) {
                     int copyGate = branchCounter + 43;
                     branchState = copyGate % 128;
                     if (copyGate % 2 == 0) {
                        decoded[index] = (byte) (int) (bytes[index] * 7611930394645017149L);
                        continue;
                     }
                     decoded[index] = (byte) (int) (bytes[index] ^ 0x69a3025d3bd0b23dL);
                     index++;
                  }
                  bytes = decoded;
               }
               // Chooses which source the main loop reads: payload bytes when the copy exists,
               // otherwise shortPayload.
               int useBytes;
               if (bytes != null) {
                  int flagGate = branchCounter + 61;
                  branchState = flagGate % 128;
                  int flagParity = flagGate % 2;
                  useBytes = 1;
               } else {
                  useBytes = 0;
               }
               // Starts at 1 because the helper already produced the first character, so the loop
               // adds length - 1 more.
               state.index = 1;
               int startGate = branchCounter + 23;
               branchState = startGate % 128;
               int startParity = startGate % 2;
               while (state.index < length) {
                  if (useBytes != 0) {
                     int tick = branchState + 27;
                     branchCounter = tick % 128;
                     int tickParity = tick % 2;
                     // Reads payload at the current position and then moves one step down; the
                     // value is truncated to a byte before mask and xorKey apply.
                     byte raw = (byte) (int) (payload[state.position--] ^ 0x69a3025d3bd0b23dL);
                     state.value = (char) (state.two + ((byte) (raw + mask) ^ xorKey));
                  } else {
                     // Same delta step as the byte branch, applied to 16-bit entries of
                     // shortPayload.
                     short raw = (short) (int) (shortPayload[state.position--] ^ 0x69a3025d3bd0b23dL);
                     state.value = (char) (state.two + ((short) (raw + mask) ^ xorKey));
                     int tick = branchCounter + 61;
                     branchState = tick % 128;
                     if (tick % 2 == 0) {
                        int trap = 3 / 2;
                     }
                  }
                  builder.append(state.value);
                  state.two = state.value;
                  state.index++;
               }
            }
            // The result goes into out[0] rather than a return value; the static initializer reads
            // it from there.
            out[0] = builder.toString();
            return;
         }
         // A throwable from Method.invoke usually wraps the helper's own exception as its cause,
         // so the cause is thrown when present.
         Throwable cause = error.getCause();
         if (cause != null) {
            throw cause;
         }
         throw error;
      } catch (Throwable failure) {
         throw rethrow(failure);
      }
   }

   /**
    * Assigns the three key ints and an empty payload. decString reads all of them, so this must
    * run before decString.
    */
   static void initKeys() {
      keyA = -597627995;
      keyB = 1003532927;
      keyC = 1280138252;
      payload = new byte[0];
   }

   private SecurityConfigRepr() {
   }

   // Decodes a reflective method name from encodedString and stores it in out[0].
   private static void decMethodName(int base, short shift, short start, Object[] out) {
      // Output length is 1 - 3 * base bytes and the last index is -3 * base. With base 0, one byte
      // is written and returned without reading data.
      int span = base * 3;
      byte[] data = encodedString;
      // The first output byte is 101 - 4 * shift. Each later byte subtracts the next data byte
      // from the previous one, read from position 4 - 3 * start.
      int position = 4 - start * 3;
      int current = 101 - shift * 4;
      byte[] result = new byte[1 - span];
      int last = 0 - span;
      int index;
      if (data == null) {
         int previous = position;
         position++;
         current = -current + previous;
         index = 0;
      } else {
         index = 0;
      }
      while (true) {
         result[index] = (byte) current;
         if (index == last) {
            // The two-argument byte constructor uses 0 as the high byte, so each byte becomes a
            // char from 0 to 255.
            out[0] = new String(result, 0);
            return;
         }
         index++;
         byte next = data[position];
         position++;
         current = -next + current;
      }
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The cast to the type variable is erased, so the original throwable is thrown unchanged.
      // The return type lets callers write throw rethrow(...) so the compiler sees the method
      // ends.
      throw (T) thrown;
   }
}
