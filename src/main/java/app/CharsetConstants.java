/*
 * Builds a set of Charset constants when the class loads and exposes ASCII and DECODED_CHARSET.
 * DECODED_CHARSET takes its name from decode, which turns a run of encodedChars into a String. It
 * does this through three static methods found by reflection and cached in ReflectionCache.methods
 * under integer keys. The static block calls initState first because decode reads encodedChars and
 * seed. The counters and the discarded parity values have no effect on any result.
 */
package app;

import o.ReflectionCache;

import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.nio.charset.Charset;

public final class CharsetConstants {
   private static int indexA;
   private static int indexB;
   private static int stepA;
   private static int stepB;
   /**
    * Source characters for decode, read at offset plus the current position; initState must run
    * before any decode call.
    */
   private static char[] encodedChars;
   /**
    * Passed unchanged to the mixing method with every character, so changing it changes each
    * decoded value.
    */
   private static long seed;
   private static final int keyLength = 135;
   private static final byte[] emptyBytes = new byte[]{};
   /**
    * Set once in the static block; forName resolves it from the platform's charset registry.
    */
   public static final Charset ASCII;
   public static final Charset DECODED_CHARSET;

   // Rebuilds a string from encodedChars through reflectively resolved helper methods
   private static void decode(char key, int length, int offset, Object[] out) {
      // Every failure below, checked or not, ends up in the outer catch and is rethrown unchanged
      // through rethrow.
      try {
         int unused = 2 % 2;
         // state.index is the shared cursor; the loops here never change it, so the reflected
         // advance call must move it forward for either loop to end.
         DecodeState state = new DecodeState();
         long[] values = new long[length];
         state.index = 0;
         Throwable error;

         outer:
         while (true) {
            // Second pass, reached once every position has a mixed value: each long is narrowed to
            // a char and the advance method is called again per character.
            if (state.index >= length) {
               char[] chars = new char[length];
               state.index = 0;
               while (state.index < length) {
                  chars[state.index] = (char) (int) values[state.index];
                  try {
                     Object[] args = {state, state};
                     // Cache lookup: on a miss the class is loaded, the method name comes from
                     // decodeString, and the Method is stored so later characters skip resolution.
                     Object method = ReflectionCache.methods.get(1487226411);
                     if (method == null) {
                        int classId = TextUtils.getOffsetAfter("", 0) + 1180;
                        float maxVolume = AudioTrack.getMaxVolume();
                        Class type = (Class) ReflectionCache.loadClass(classId,
                              (char) (1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)),
                              22 - View.MeasureSpec.getSize(0));
                        byte base = (byte) -1;
                        byte next = (byte) (base + 4);
                        Object[] name = new Object[1];
                        decodeString(base, next, (byte) (next - 3), name);
                        method = type.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.methods.put(1487226411, method);
                     }
                     ((Method) method).invoke(null, args);
                  } catch (Throwable thrown) {
                     error = thrown;
                     break outer;
                  }
                  int counter = stepB + 69;
                  stepA = counter % 128;
                  int parity = counter % 2;
               }
               // The result goes back through the out array because the method returns void.
               out[0] = new String(chars);
               return;
            }

            int counter = stepB + 57;
            stepA = counter % 128;
            int parity = counter % 2;
            int position = state.index;
            // offset plus length must stay within encodedChars, or this read throws.
            char encoded = encodedChars[offset + state.index];
            long decodedValue;
            try {
               Object[] args = {(int) encoded};
               Object method = ReflectionCache.methods.get(-222273921);
               if (method == null) {
                  Class type = (Class) ReflectionCache.loadClass(View.MeasureSpec.getSize(0) + 1373,
                        (char) Drawable.resolveOpacity(0, 0), TextUtils.getOffsetAfter("", 0) + 21);
                  byte base = (byte) -1;
                  byte next = (byte) (base + 1);
                  Object[] name = new Object[1];
                  decodeString(base, next, (byte) next, name);
                  method = type.getMethod((String) name[0], int.class);
                  ReflectionCache.methods.put(-222273921, method);
               }
               // The first reflected method maps the character's code to a long, which is then fed
               // to the mixer.
               decodedValue = (Long) ((Method) method).invoke(null, args);
            } catch (Throwable thrown) {
               error = thrown;
               break;
            }

            long index = state.index;
            long seedValue = seed;
            long mixedValue;
            try {
               // The arguments are filled to match the long, long, long, int parameters of the
               // lookup below: value, position, seed, then key.
               Object[] args = new Object[4];
               args[3] = (int) key;
               args[2] = seedValue;
               args[1] = index;
               args[0] = decodedValue;
               Object method = ReflectionCache.methods.get(2064621990);
               if (method == null) {
                  int classId = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 1002;
                  char classKey = (char) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 279);
                  float scrollFriction = ViewConfiguration.getScrollFriction();
                  Class type = (Class) ReflectionCache.loadClass(classId, classKey,
                        (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 21);
                  byte base = (byte) -1;
                  byte next = (byte) (base + 3);
                  Object[] name = new Object[1];
                  decodeString(base, next, (byte) (next - 2), name);
                  method = type.getMethod((String) name[0], long.class, long.class, long.class, int.class);
                  ReflectionCache.methods.put(2064621990, method);
               }
               mixedValue = (Long) ((Method) method).invoke(null, args);
            } catch (Throwable thrown) {
               error = thrown;
               break;
            }

            // position was captured before the advance call, so the value is stored at the index
            // it was computed for, even though the call moves state.index.
            values[position] = mixedValue;
            try {
               Object[] args = {state, state};
               Object method = ReflectionCache.methods.get(1487226411);
               if (method == null) {
                  Class type = (Class) ReflectionCache.loadClass(View.resolveSize(0, 0) + 1180,
                        (char) ExpandableListView.getPackedPositionGroup(0L), 22 - TextUtils.indexOf("", "", 0));
                  byte base = (byte) -1;
                  byte next = (byte) (base + 4);
                  Object[] name = new Object[1];
                  decodeString(base, next, (byte) (next - 3), name);
                  method = type.getMethod((String) name[0], Object.class, Object.class);
                  ReflectionCache.methods.put(1487226411, method);
               }
               ((Method) method).invoke(null, args);
               // Only a successful advance continues the loop; any failure falls to the break with
               // error set.
               continue;
            } catch (Throwable thrown) {
               error = thrown;
            }
            break;
         }

         // Method.invoke wraps a callee's exception in InvocationTargetException, so its cause is
         // thrown when present to surface the original failure.
         Throwable cause = error.getCause();
         if (cause != null) {
            throw cause;
         }
         throw error;
      } catch (Throwable undeclared) {
         // rethrow lets checked Throwables pass out of this method without a throws clause.
         throw rethrow(undeclared);
      }
   }

   static void initState() {
      encodedChars = new char[0];
      seed = 5824465199383390619L;
   }

   private static void decodeString(short start, byte base, int size, Object[] out) {
      byte[] source = emptyBytes;
      // Every call in this class passes a size of 0, so length is 1: the loop stores one byte and
      // returns before source is ever indexed.
      int length = 1 - size * 2;
      int value = 105 - base;
      int position = start + 4;
      byte[] bytes = new byte[length];
      int index = 0;
      if (source == null) {
         value += -length;
         index = 0;
      }

      while (true) {
         position++;
         int next = index + 1;
         bytes[index] = (byte) value;
         if (next == length) {
            // This String constructor uses 0 as the high byte, so each byte becomes one char with
            // no charset decoding.
            out[0] = new String(bytes, 0);
            return;
         }

         value += -source[position];
         index = next;
      }
   }

   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The unchecked cast to T hides the checked type from the compiler; the RuntimeException
      // return type only lets callers write throw rethrow(...).
      throw (T) thrown;
   }

   static {
      // The counters are set before initState and decode, which read or update them.
      stepA = 0;
      stepB = 1;
      indexA = 0;
      indexB = 1;
      initState();
      ASCII = Charset.forName("US-ASCII");
      // The result is discarded; forName still throws for a name the platform does not support.
      Charset.forName("ISO-8859-1");
      char key = (char)(60510 - (ViewConfiguration.getScrollDefaultDelay() >> 16));
      int length = 5 - TextUtils.getOffsetAfter("", 0);
      long threadTime = SystemClock.currentThreadTimeMillis();
      int offset = 1 - (threadTime < -1L ? -1 : (threadTime == -1L ? 0 : 1));
      Object[] result = new Object[1];
      // The key, length and offset come from platform calls combined with constants; the decoded
      // name is interned before lookup.
      decode(key, length, offset, result);
      DECODED_CHARSET = Charset.forName(((String)result[0]).intern());
      Charset.forName("UTF-16BE");
      Charset.forName("UTF-16LE");
      Charset.forName("UTF-16");

      // indexA is still 0 here, so counter is 87, which is odd, and the throw is not reached.
      int counter = indexA + 87;
      indexB = counter % 128;
      if (counter % 2 == 0) {
         throw null;
      }
   }
}
