/*
 * Builds intents aimed at Google Play services: a Wear home update action, a Play Store details
 * page and the app details settings screen. The query parameter name in the market intent is
 * produced at run time by decodeString. That method reads cipherBytes or cipherShorts, using keys
 * set in initKeys. It also calls helper methods that are resolved by reflection and cached in
 * ReflectionCache.methodCache, whose names decodeChunk builds. Static counters are stepped modulo
 * 128 as the methods run, and the static initializer calls initKeys before any decoding can
 * happen.
 */
package common;

import o.ReflectionCache;
import app.DecodeState;

import android.content.Intent;
import android.graphics.Color;
import android.media.AudioTrack;
import android.net.Uri;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

public final class IntentFactory {
  /**
   * Base URI from which circlesUri is derived in the static initializer.
   */
  private static final Uri plusUri = Uri.parse("https://plus.google.com/");
  /**
   * Assigned once in the static block by appending the path segments circles and find to plusUri.
   */
  private static final Uri circlesUri;
  private static final int seedValue = 124;
  private static int counterA = 0;
  private static int counterB = 1;
  private static int stateA = 0;
  private static int stateB = 1;
  private static byte[] cipherBytes;
  private static short[] cipherShorts;
  private static int keyA;
  private static int keyB;
  private static int keyC;
  private static final byte[] decodeTable = new byte[]{};

  // Builds a short name from the decode table into out[0].
  private static void decodeChunk(int startOffset, byte length, int variant, Object[] out) {
    // The output holds variant * 4 + 1 bytes; with variant 0 the loop stores one byte and returns
    // before it ever indexes the table.
    int lastIndex = variant * 4;
    int value = 101 - startOffset * 4;
    int index = length * 3 + 4;
    byte[] table = decodeTable;
    byte[] chars = new byte[lastIndex + 1];
    int pos;
    if (table == null) {
      int start = index;
      pos = 0;
      index++;
      value = start + lastIndex;
    } else {
      pos = 0;
    }

    // Each pass stores the running value and then adds the next table byte as a delta. new
    // String(bytes, 0) is the hibyte constructor, so each byte becomes one char with a zero high
    // byte.
    while (true) {
      chars[pos] = (byte) value;
      if (pos == lastIndex) {
        out[0] = new String(chars, 0);
        return;
      }

      pos++;
      byte step = table[index];
      index++;
      value += step;
    }
  }

  public static Intent createWearHomeIntent() {
    int zero = 2 % 2;
    Intent intent =
        new Intent("com.google.android.clockwork.home.UPDATE_ANDROID_WEAR_ACTION");
    // Limiting the intent to the wearable app package means only that app can resolve it.
    intent.setPackage("com.google.android.wearable.app");
    // Advances the shared counter modulo 128; the intent is not affected by it.
    int step = stateB + 73;
    stateA = step % 128;
    int parity = step % 2;
    return intent;
  }

  public static Intent createMarketIntent(String packageName, String referrer) {
    int zero = 2 % 2;
    Intent intent = new Intent("android.intent.action.VIEW");
    Uri.Builder builder = Uri.parse("market://details").buildUpon();
    float maxVolume = AudioTrack.getMaxVolume();
    // Maps the sign of the maximum audio volume to 1, 0 or -1, which is used as the start argument
    // for decodeString.
    int start = maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1;
    // The remaining decodeString arguments come from platform constants shifted right, so only
    // their high bits feed in.
    short length = (short) (-44 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24));
    int offset = -559206672 - Color.alpha(0);
    byte variant = (byte) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 70);
    int indexChange = -1828752412 + (ViewConfiguration.getFadingEdgeLength() >> 16);
    Object[] decoded = new Object[1];
    decodeString(start, length, offset, variant, indexChange, decoded);
    // The decoded parameter name is interned, and its value is the Play services package name.
    Uri.Builder detailsUri = builder.appendQueryParameter(((String) decoded[0]).intern(), "com.google.android.gms");
    // TextUtils.isEmpty treats null as empty, so pcampaignid is added only for a referrer with at
    // least one character.
    if (!TextUtils.isEmpty(referrer)) {
      int step = stateB + 17;
      stateA = step % 128;
      int parity = step % 2;
      detailsUri.appendQueryParameter("pcampaignid", referrer);
    }

    intent.setData(detailsUri.build());
    intent.setPackage("com.android.vending");
    // 524288 is 0x80000, the value Intent defines as FLAG_ACTIVITY_NEW_DOCUMENT.
    intent.addFlags(524288);
    int finalStep = stateB + 5;
    stateA = finalStep % 128;
    if (finalStep % 2 != 0) {
      ((Object) null).hashCode();
      throw null;
    }

    return intent;
  }

  public static Intent createAppSettingsIntent(String packageName) {
    int zero = 2 % 2;
    // The package URI opens the settings details page for the Play services package.
    Uri uri = Uri.fromParts("package", "com.google.android.gms", null);
    Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
    intent.setData(uri);
    int step = stateA + 119;
    stateB = step % 128;
    if (step % 2 == 0) {
      int trap = 55 / 0;
    }
    return intent;
  }

  // Decodes an obfuscated string into out[0], resolving helper methods by reflection.
  private static void decodeString(int start, short length, int offset, byte variant, int indexChange, Object[] out) {
    try {
      int zero = 2 % 2;
      // state carries the read position, the current and previous characters, and the produced
      // count across the loop and the reflected helper.
      DecodeState state = new DecodeState();
      StringBuilder builder = new StringBuilder();
      int key = keyB;
      Throwable error;
      // Any exception from a reflective lookup or call is stored in error and leaves this labelled
      // block. After the block it is unwrapped and rethrown.
      decoding: {
        int count;
        try {
          Object[] args = new Object[2];
          args[1] = key;
          args[0] = start;
          // Each helper is looked up once per cache key and then reused. This key is also used by
          // the second lookup below, so whichever lookup runs first fills the cache for both.
          Object method = ReflectionCache.methodCache.get(1093652749);
          if (method == null) {
            Class type = (Class) ReflectionCache.loadClass(294
                    - (byte) KeyEvent.getModifierMetaStateMask(), (char) View.MeasureSpec.getMode(0),
                TextUtils.indexOf("", '0', 0) + 17);
            byte first = (byte) 1;
            byte second = (byte) (first - 1);
            Object[] name = new Object[1];
            decodeChunk(first, second, (byte) second, name);
            method = type.getMethod((String) name[0], int.class, int.class);
            ReflectionCache.methodCache.put(1093652749, method);
          }
          // count is the number of characters to produce; -1 means the length must instead be read
          // from the cipher arrays.
          count = (Integer) ((Method) method).invoke(null, args);
        } catch (Throwable e) {
          error = e;
          break decoding;
        }

        int flag;
        if (count == -1) {
          flag = 1;
        } else {
          flag = 0;
        }

        if (flag != 0) {
          int counter = counterA;
          int next = counter + 1;
          counterB = next % 128;
          int parity = next % 2;
          byte[] bytes = cipherBytes;
          // When cipherBytes exists, each byte is passed through a reflected one-argument helper
          // into a fresh array, and the field itself is left unchanged.
          if (bytes != null) {
            counter += 43;
            counterB = counter % 128;
            int counterParity = counter % 2;
            int size = bytes.length;
            byte[] decoded = new byte[size];
            for (int j = 0; j < size; j++) {
              byte raw = bytes[j];
              byte value;
              try {
                Object[] args = {(int) raw};
                Object method = ReflectionCache.methodCache.get(360733321);
                if (method == null) {
                  method = ((Class) ReflectionCache.loadClass(1892 - Color.blue(0),
                      (char) KeyEvent.keyCodeFromString(""),
                      21 - TextUtils.lastIndexOf("", '0', 0, 0))).getMethod("", int.class);
                  ReflectionCache.methodCache.put(360733321, method);
                }
                value = (Byte) ((Method) method).invoke(null, args);
              } catch (Throwable e) {
                error = e;
                break decoding;
              }
              decoded[j] = value;
            }
            bytes = decoded;
          }

          // bytes is non-null exactly when cipherBytes is, so byte data is preferred over
          // cipherShorts.
          if (bytes != null) {
            byte[] source = cipherBytes;
            int keyValue = keyA;
            int index;
            try {
              Object[] args = new Object[2];
              args[1] = keyValue;
              args[0] = indexChange;
              Object method = ReflectionCache.methodCache.get(1093652749);
              if (method == null) {
                Class type = (Class) ReflectionCache.loadClass(Color.rgb(0, 0, 0) + 16777511,
                    (char) View.MeasureSpec.getMode(0),
                    (ViewConfiguration.getEdgeSlop() >> 16) + 16);
                byte first = (byte) 1;
                byte second = (byte) (first - 1);
                Object[] name = new Object[1];
                decodeChunk(first, second, (byte) second, name);
                method = type.getMethod((String) name[0], int.class, int.class);
                ReflectionCache.methodCache.put(1093652749, method);
              }
              index = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
              error = e;
              break decoding;
            }
            // XOR with the long constant followed by a cast to byte keeps only the low eight bits
            // of the mask.
            count = (byte) ((byte) (int) (source[index] ^ 0x69a3025d3bd0b23dL)
                + (int) (keyB ^ 0x69a3025d3bd0b23dL));
          } else {
            count = (short) ((short) (int) (cipherShorts[indexChange
                + (int) (keyA ^ 0x69a3025d3bd0b23dL)]
                ^ 0x69a3025d3bd0b23dL) + (int) (keyB ^ 0x69a3025d3bd0b23dL));
          }
        }

        // A zero or negative count skips decoding, and out[0] receives an empty string.
        if (count > 0) {
          int step = counterB + 69;
          counterA = step % 128;
          int stepParity = step % 2;
          // The position starts at the far end of the run and is decremented for each character,
          // so the cipher data is read backwards.
          state.position = indexChange + count - 2
              + (int) (keyA ^ 0x69a3025d3bd0b23dL) + flag;
          int keyValue = keyC;
          Object result;
          try {
            Object[] args = new Object[4];
            args[3] = builder;
            args[2] = keyValue;
            args[1] = offset;
            args[0] = state;
            Object method = ReflectionCache.methodCache.get(451210786);
            if (method == null) {
              int classId = 1372 - TextUtils.lastIndexOf("", '0', 0);
              float minVolume = AudioTrack.getMinVolume();
              Class type = (Class) ReflectionCache.loadClass(classId,
                  (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                  (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 21);
              byte first = (byte) 0;
              byte second = (byte) first;
              Object[] name = new Object[1];
              decodeChunk(first, second, (byte) second, name);
              method = type.getMethod((String) name[0], Object.class, int.class, int.class, Object.class);
              ReflectionCache.methodCache.put(451210786, method);
            }
            // The reflected helper receives state and the builder; the first character appended is
            // state.current as it stands after that call.
            result = ((Method) method).invoke(null, args);
          } catch (Throwable e) {
            error = e;
            break decoding;
          }

          ((StringBuilder) result).append(state.current);
          state.previous = state.current;
          byte[] bytes = cipherBytes;
          if (bytes != null) {
            int size = bytes.length;
            byte[] decoded = new byte[size];
            for (int j = 0; j < size; j++) {
              decoded[j] = (byte) (int) (bytes[j] ^ 0x69a3025d3bd0b23dL);
            }
            bytes = decoded;
          }

          // Chooses once whether the loop reads cipherBytes or falls back to cipherShorts.
          int hasBytes = bytes != null ? 1 : 0;
          state.count = 1;
          int loopStart = counterB + 105;
          counterA = loopStart % 128;
          int loopParity = loopStart % 2;
          while (state.count < count) {
            if (hasBytes != 0) {
              int loopStep = counterB + 19;
              counterA = loopStep % 128;
              int loopStepParity = loopStep % 2;
              byte raw = (byte) (int) (cipherBytes[state.position--]
                  ^ 0x69a3025d3bd0b23dL);
              // Each character is the previous one plus (raw + length) XOR variant, so every
              // character is a delta chained from the first.
              state.current = (char) (state.previous
                  + ((byte) (raw + length) ^ variant));
            } else {
              short raw = (short) (int) (cipherShorts[state.position--]
                  ^ 0x69a3025d3bd0b23dL);
              state.current = (char) (state.previous
                  + ((short) (raw + length) ^ variant));
            }

            builder.append(state.current);
            state.previous = state.current;
            state.count++;
          }
        }

        out[0] = builder.toString();
        return;
      }

      // Reflection wraps a helper's exception in InvocationTargetException; its cause is rethrown
      // when present, otherwise the caught throwable itself is rethrown.
      Throwable cause = error.getCause();
      if (cause != null) {
        throw cause;
      }
      throw error;
    } catch (Throwable undeclared) {
      // sneakyThrow always throws, so the throw of its return value is never reached; it lets
      // checked throwables escape without a throws clause.
      throw sneakyThrow(undeclared);
    }
  }

  /**
   * Must run before decodeString reads the keys or cipher data, which is why the static block
   * calls it first.
   */
  static void initKeys() {
    keyA = 1456487969;
    keyB = 1003532860;
    keyC = 444883780;
    cipherBytes = new byte[]{-44, 61};
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to T is erased at run time, so the original throwable propagates unchanged.
    throw (T) thrown;
  }

  static {
    initKeys();
    circlesUri = plusUri.buildUpon().appendPath("circles").appendPath("find").build();
    int step = stateA + 29;
    stateB = step % 128;
    int parity = step % 2;
  }
}
