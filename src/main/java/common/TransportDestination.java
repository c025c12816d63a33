/*
 * Holds an endpoint name and an optional qualifier, converts them to and from the extras bytes
 * that identify a destination, and advertises proto and json as its encodings. encode passes a
 * version marker, the name, a backslash separator and the qualifier to String.format, then encodes
 * the text in a charset whose name decrypt rebuilds at run time. decode checks the marker, splits
 * on the separator and validates the fields. decrypt produces strings by running reflected
 * per-character methods over copies of key arrays, caching each Method in
 * ReflectionCache.methodCache. The static counters indexA and indexB are advanced by the
 * accessors, encode and decode on every call, and their parity picks the branch those methods
 * take.
 */
package common;

import o.ReflectionCache;

import android.media.AudioTrack;
import android.os.SystemClock;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.regex.Pattern;

public final class TransportDestination implements EncodedDestination {
  /**
   * keyInt, keyChar and keyLong are set by initKeys. Each is masked with the same 64-bit constant
   * and XORed into every character decrypt produces.
   */
  private static int keyInt;
  
  private static char keyChar;
  
  private static long keyLong;
  
  /**
   * Byte table that buildString adds, entry by entry, to its running value; it is read only when
   * the requested length exceeds one.
   */
  private static final byte[] NAME_BYTES = {};
  
  /**
   * Masked with small constants to give buildString the start value for a reflected method name.
   */
  private static final int NAME_SEED;
  
  /**
   * Counters that decrypt advances once per character; only decrypt and the static initializer
   * touch them.
   */
  private static int cipherCounterA;
  
  private static int cipherCounterB;
  
  private static int indexA;
  
  private static int indexB;
  
  /**
   * Package-visible; also used as the endpoint name of EMPTY_DESTINATION.
   */
  static final String typeKey;
  
  /**
   * Unmodifiable, so callers of getSupportedEncodings cannot add or remove encodings.
   */
  private static final Set<PayloadEncoding> supportedFormats;
  
  /**
   * Has no qualifier, so its extras carry an empty qualifier field.
   */
  public static final TransportDestination EMPTY_DESTINATION;
  
  public static final TransportDestination DEFAULT_DESTINATION;
  
  /**
   * decode refuses an empty value here, so any destination built by decode has a non-empty name.
   */
  private final String endpointName;
  
  /**
   * May be null; encode writes it as an empty string and decode maps an empty field back to null.
   */
  private final String qualifier;
  
  /**
   * Private, so instances come only from the two static constants and from decode.
   */
  private TransportDestination(String paramString1, String paramString2) {
    this.endpointName = paramString1;
    this.qualifier = paramString2;
  }
  
  @Override
  public final String getName() {
    int i = 2 % 2;
    int j = indexA + 9;
    indexB = j % 128;
    if (j % 2 == 0) {
      throw null;
    }
    return "";
  }
  
  @Override
  public final Set<PayloadEncoding> getSupportedEncodings() {
    int i = 2 % 2;
    int j = indexB + 47;
    int k = j % 128;
    indexA = k;
    Set<PayloadEncoding> set;
    if (j % 2 != 0) {
      set = supportedFormats;
      int m = 4 / 0;
    } else {
      set = supportedFormats;
    }
    k += 91;
    indexB = k % 128;
    if (k % 2 == 0) {
      int n = 85 / 0;
    }
    // The same shared set is returned to every caller.
    return set;
  }
  
  @Override
  public final byte[] getExtras() {
    int i = 2 % 2;
    int j = indexB + 91;
    indexA = j % 128;
    int k = j % 2;
    // Null when both name and qualifier are null, and that null is passed on unchanged.
    byte[] arrayOfByte = encode();
    int m = indexB + 77;
    indexA = m % 128;
    if (m % 2 != 0) {
      ((Object) null).hashCode();
      throw null;
    }
    return arrayOfByte;
  }
  
  /** Serializes this destination into extras bytes; returns null when both parts are missing. */
  private byte[] encode() {
    int i = 2 % 2;
    int j = indexA;
    int k = j + 9;
    indexB = k % 128;
    int m = k % 2;
    String str = this.qualifier;
    // With neither part present there is nothing to write, so no marker or separator is produced
    // either.
    if (str == null && this.endpointName == null) {
      return null;
    }
    Object[] formatArgs = new Object[4];
    formatArgs[0] = "1$";
    formatArgs[1] = this.endpointName;
    formatArgs[2] = "\\";
    // Substituting an empty string keeps a null qualifier round-trippable, because decode turns
    // the empty trailing field back into null.
    if (str == null) {
      j += 15;
      indexB = j % 128;
      int n = j % 2;
      str = "";
    }
    formatArgs[3] = str;
    String str1 = String.format("", formatArgs);
    char[] arrayOfChar3 = {};
    // decode derives its key char and seed through different platform calls. Both pairs must name
    // the same charset, or bytes written here would be read back with another one.
    char c2 = (char) (22793 - KeyEvent.getDeadChar(0, 0));
    char[] arrayOfChar2 = {};
    float f = AudioTrack.getMaxVolume();
    int seed = -371277661 - (f > 0.0F ? 1 : f == 0.0F ? 0 : -1);
    char[] arrayOfChar1 = {};
    Object[] arrayOfObject = new Object[1];
    decrypt(arrayOfChar3, c2, arrayOfChar2, seed, arrayOfChar1, arrayOfObject);
    // Charset.forName throws if the platform does not support the decrypted name.
    return str1.getBytes(Charset.forName(((String) arrayOfObject[0]).intern()));
  }
  
  static {
    // The counters get their starting values and initKeys fills the key fields before the
    // constants below are built, so any later decrypt call reads initialised keys.
    NAME_SEED = 95;
    cipherCounterA = 0;
    cipherCounterB = 1;
    indexA = 0;
    indexB = 1;
    initKeys();
    typeKey = StringCipher.decode("", "");
    String str = StringCipher.decode("", "");
    String str1 = StringCipher.decode("", "");
    // Both encodings are listed regardless of the destination's fields.
    PayloadEncoding[] encodings = { new PayloadEncoding("proto"), new PayloadEncoding("json") };
    supportedFormats = Collections.unmodifiableSet(new HashSet<>(Arrays.asList(encodings)));
    // Both constants are created once per class load and shared by every caller.
    EMPTY_DESTINATION = new TransportDestination(typeKey, null);
    DEFAULT_DESTINATION = new TransportDestination(str, str1);
    int i = indexB + 105;
    indexA = i % 128;
    if (i % 2 != 0) {
      throw null;
    }
  }
  
  /** Parses extras bytes; the payload must start with the "1$" version marker. */
  public static TransportDestination decode(byte[] paramArrayOfbyte) {
    int i = 2 % 2;
    char[] arrayOfChar3 = {};
    char c2 = (char) (22792 - android.os.Process.getGidForName(""));
    char[] arrayOfChar2 = {};
    int j = -371277661 + (byte) KeyEvent.getModifierMetaStateMask();
    char[] arrayOfChar1 = {};
    Object[] arrayOfObject = new Object[1];
    decrypt(arrayOfChar3, c2, arrayOfChar2, j, arrayOfChar1, arrayOfObject);
    // Must match the charset encode used; see the note in encode.
    Charset charset = Charset.forName(((String) arrayOfObject[0]).intern());
    String str = new String(paramArrayOfbyte, charset);
    // Checked before any splitting, so input with the wrong prefix never reaches the field checks
    // below.
    if (!str.startsWith("1$")) {
      throw new IllegalArgumentException("Version marker missing from extras");
    }
    int k = indexA + 49;
    indexB = k % 128;
    invalid: {
      String[] arrayOfString;
      // Parity picks the layout. One branch skips three characters and expects exactly three
      // fields; the other skips the two-character marker and expects two. For example, in the
      // second branch "1$api\q" becomes "api\q", which splits into ["api", "q"].
      if (k % 2 == 0) {
        arrayOfString = str.substring(3).split(Pattern.quote("\\"), 5);
        if (arrayOfString.length != 3) {
          break invalid;
        }
      } else {
        // Pattern.quote is needed because a bare backslash is a regex escape. The limit of 2 keeps
        // any later backslash inside the qualifier and also keeps a trailing empty field, so
        // "1$api\" gives ["api", ""] and a null qualifier. Input with no separator gives one field
        // and is rejected.
        arrayOfString = str.substring(2).split(Pattern.quote("\\"), 2);
        if (arrayOfString.length != 2) {
          break invalid;
        }
      }
      int m = indexA + 59;
      indexB = m % 128;
      missingEndpoint: {
        String str1;
        if (m % 2 == 0) {
          // An empty endpoint name gets its own exception message, distinct from the one for a bad
          // layout.
          str1 = arrayOfString[0];
          if (str1.isEmpty()) {
            break missingEndpoint;
          }
        } else {
          str1 = arrayOfString[0];
          if (str1.isEmpty()) {
            break missingEndpoint;
          }
        }
        int n = indexA + 113;
        indexB = n % 128;
        String str2;
        if (n % 2 == 0) {
          // An empty qualifier becomes null, mirroring the empty string encode writes for a null
          // qualifier.
          str2 = arrayOfString[1];
          if (str2.isEmpty()) {
            str2 = null;
          }
        } else {
          str2 = arrayOfString[1];
          if (str2.isEmpty()) {
            str2 = null;
          }
        }
        return new TransportDestination(str1, str2);
      }
      throw new IllegalArgumentException("Missing endpoint in CCTDestination extras");
    }
    throw new IllegalArgumentException("Extra is not a valid encoded LegacyFlgDestination");
  }
  
  public final String getQualifier() {
    int i = 2 % 2;
    int j = indexA + 55;
    indexB = j % 128;
    int k = j % 2;
    // May be null; see the qualifier field.
    String str = this.qualifier;
    if (k == 0) {
      int m = 11 / 0;
    }
    return str;
  }
  
  public final String getEndpointName() {
    // Routes through dispatchEndpointName with this instance packed into a one-element array.
    return (String) dispatchEndpointName(new Object[] { this }, -1017437923, 1017437923, System.identityHashCode(this));
  }
  
  public static Object dispatchEndpointName(Object[] paramArrayOfObject, int paramInt1, int paramInt2, int paramInt3) {
    // Ignores all three int arguments and reads only element 0 of the array.
    return endpointNameOf(paramArrayOfObject);
  }
  
  private static Object endpointNameOf(Object[] paramArrayOfObject) {
    // Element 0 must be a TransportDestination, or the cast throws ClassCastException.
    TransportDestination destination = (TransportDestination) paramArrayOfObject[0];
    int i = 2 % 2;
    int j = indexA + 125;
    int k = indexB = j % 128;
    int m = j % 2;
    String str = destination.endpointName;
    int n = k + 1;
    indexA = n % 128;
    if (n % 2 != 0) {
      ((Object) null).hashCode();
      throw null;
    }
    return str;
  }
  
  static void initKeys() {
    // Writes the same values on every call, so calling it again leaves decrypt's output unchanged.
    keyLong = -9151032670720739624L;
    keyInt = 766654168;
    keyChar = 'ⓢ';
  }
  
  /** Decodes a protected string; helper methods are resolved reflectively and cached. */
  private static void decrypt(char[] paramArrayOfchar1, char paramChar, char[] paramArrayOfchar2, int paramInt, char[] paramArrayOfchar3, Object[] paramArrayOfObject) {
    try {
      int i = 2 % 2;
      CipherState state = new CipherState();
      // Both key arrays are copied first, so the in-place changes below never alter the caller's
      // arrays.
      int j = paramArrayOfchar1.length;
      char[] arrayOfChar = new char[j];
      int k = paramArrayOfchar2.length;
      char[] arrayOfChar1 = new char[k];
      System.arraycopy(paramArrayOfchar1, 0, arrayOfChar, 0, j);
      System.arraycopy(paramArrayOfchar2, 0, arrayOfChar1, 0, k);
      char[] arrayOfChar2 = arrayOfChar;
      // The first key char is XORed with paramChar and the third char of the second array is
      // shifted by paramInt, so the same arrays give different output for different key-char and
      // seed pairs.
      arrayOfChar2[0] = (char)(paramChar ^ arrayOfChar2[0]);
      arrayOfChar1[2] = (char)(arrayOfChar1[2] + paramInt);
      int length = paramArrayOfchar3.length;
      // Output has one char per char of the third array.
      char[] arrayOfChar4 = new char[length];
      state.index = 0;
      int m = cipherCounterB + 71;
      cipherCounterA = m % 128;
      if (m % 2 != 0) {
        int n = 5 / 5;
      }
      // Each round asks two reflected methods for the indices first and second, updates state
      // through a third method and fetches a replacement char from a fourth. Both key arrays are
      // rewritten before the output char is formed.
      while (state.index < length) {
        int step = cipherCounterA + 1;
        cipherCounterB = step % 128;
        int parity = step % 2;
        Throwable failure;
        // A failure in any of the three try blocks stores the throwable and breaks out of this
        // label to the rethrow code below it.
        failed: {
          int first;
          int second;
          try {
            Object[] arrayOfObject = { state };
            // Each Method is looked up once, stored in ReflectionCache.methodCache under a fixed
            // int key, and reused by later rounds and calls.
            Object firstMethod = ReflectionCache.methodCache.get(2078934361);
            if (firstMethod == null) {
              float minVolume = AudioTrack.getMinVolume();
              float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
              float friction = ViewConfiguration.getScrollFriction();
              // The class is located through ReflectionCache.loadClass with arguments computed
              // from platform calls; the method name comes from buildString.
              Class cls = (Class) ReflectionCache.loadClass((minVolume > 0.0F ? 1
                  : minVolume == 0.0F ? 0 : -1) + 1744,
                  (char) (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1),
                  23 - (friction > 0.0F ? 1 : friction == 0.0F ? 0 : -1));
              byte b1 = (byte) (NAME_SEED & 0x39);
              byte b2 = (byte) -1;
              Object[] methodName = new Object[1];
              buildString(b1, b2, (byte) (b2 + 1), methodName);
              firstMethod = cls.getMethod((String) methodName[0], Object.class);
              ReflectionCache.methodCache.put(2078934361, firstMethod);
            }
            // Invoking with a null receiver means the looked-up methods are static.
            first = (Integer) ((Method) firstMethod).invoke(null, arrayOfObject);
            Object[] secondArgs = { state };
            Object secondMethod = ReflectionCache.methodCache.get(-1645505163);
            if (secondMethod == null) {
              int classId = View.resolveSize(0, 0) + 118;
              char classKey = (char) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 1471);
              float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
              secondMethod = ((Class) ReflectionCache.loadClass(classId, classKey,
                  (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 34))
                  .getMethod("", Object.class);
              ReflectionCache.methodCache.put(-1645505163, secondMethod);
            }
            second = (Integer) ((Method) secondMethod).invoke(null, secondArgs);
          } catch (Throwable throwable) {
            failure = throwable;
            break failed;
          }
          // index % 4 cycles through the first four chars of the first key array.
          int mixed = arrayOfChar[state.index % 4] * 32718;
          char c2 = arrayOfChar1[first];
          try {
            Object[] arrayOfObject = new Object[3];
            arrayOfObject[2] = (int) c2;
            arrayOfObject[1] = mixed;
            arrayOfObject[0] = state;
            Object updateMethod = ReflectionCache.methodCache.get(-74699720);
            if (updateMethod == null) {
              float friction = ViewConfiguration.getScrollFriction();
              Class cls = (Class) ReflectionCache.loadClass((friction > 0.0F ? 1
                  : friction == 0.0F ? 0 : -1) + 490, (char) KeyEvent.normalizeMetaState(0),
                  27 - (android.os.Process.myTid() >> 22));
              byte b1 = (byte) 0;
              byte b2 = (byte) (b1 - 1);
              Object[] methodName = new Object[1];
              buildString(b1, b2, (byte) (b2 + 1), methodName);
              updateMethod = cls.getMethod((String) methodName[0], Object.class, int.class, int.class);
              ReflectionCache.methodCache.put(-74699720, updateMethod);
            }
            ((Method) updateMethod).invoke(null, arrayOfObject);
          } catch (Throwable throwable) {
            failure = throwable;
            break failed;
          }
          int mixed2 = arrayOfChar[second] * 32718;
          char c1 = arrayOfChar1[first];
          char charValue;
          try {
            Object[] arrayOfObject = new Object[2];
            arrayOfObject[1] = (int) c1;
            arrayOfObject[0] = mixed2;
            Object charMethod = ReflectionCache.methodCache.get(102454288);
            if (charMethod == null) {
              long threadTime = SystemClock.currentThreadTimeMillis();
              int classId = 333 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1);
              char classKey = (char) (18962 - KeyEvent.getDeadChar(0, 0));
              float friction = ViewConfiguration.getScrollFriction();
              Class cls = (Class) ReflectionCache.loadClass(classId, classKey,
                  31 - (friction > 0.0F ? 1 : friction == 0.0F ? 0 : -1));
              byte b1 = (byte) (NAME_SEED & 0x3b);
              byte b2 = (byte) -1;
              Object[] methodName = new Object[1];
              buildString(b1, b2, (byte) (b2 + 1), methodName);
              charMethod = cls.getMethod((String) methodName[0], int.class, int.class);
              ReflectionCache.methodCache.put(102454288, charMethod);
            }
            charValue = (Character) ((Method) charMethod).invoke(null, arrayOfObject);
          } catch (Throwable throwable) {
            failure = throwable;
            break failed;
          }
          // Storing the returned char and state.currentChar feeds them into the next round, so
          // each output char depends on every earlier round.
          arrayOfChar1[second] = charValue;
          arrayOfChar[second] = state.currentChar;
          // The cast to char keeps only the low 16 bits of the XOR with the long key.
          arrayOfChar4[state.index] = (char) (int) (paramArrayOfchar3[state.index] ^ arrayOfChar[second]
              ^ (keyLong ^ 0x810100452db236d8L)
              ^ (int) (keyInt ^ 0x810100452db236d8L)
              ^ (char) (int) (keyChar ^ 0x810100452db236d8L));
          state.index++;
          int next = cipherCounterB + 57;
          cipherCounterA = next % 128;
          int nextParity = next % 2;
          continue;
        }
        // Reflection wraps a thrown exception in InvocationTargetException, so the cause is
        // rethrown when present to surface the original error.
        Throwable cause = failure.getCause();
        if (cause != null) {
          throw cause;
        }
        throw failure;
      }
      // The result is handed back through element 0 of the caller's array.
      paramArrayOfObject[0] = new String(arrayOfChar4);
    } catch (Throwable throwable) {
      // sneakyThrow lets checked exceptions escape without a throws clause.
      throw sneakyThrow(throwable);
    }
  }
  
  private static void buildString(short paramShort1, short paramShort2, byte paramByte, Object[] paramArrayOfObject) {
    // The start value is twice the first argument plus 68, the table offset starts at the second
    // argument plus 4, and the length is 1 minus four times the byte argument.
    int i = paramShort1 * 2 + 68;
    int j = paramShort2 + 4;
    int k = paramByte * 4;
    byte[] arrayOfByte1 = NAME_BYTES;
    // Every caller passes 0 as the byte argument, so the array has length one and the loop stores
    // the start value and returns before reading NAME_BYTES.
    byte[] arrayOfByte2 = new byte[1 - k];
    int m = 0 - k;
    int n = -1;
    if (arrayOfByte1 == null) {
      i = m + i;
    }
    while (true) {
      n++;
      j++;
      // Each char is the running value truncated to a byte; the next table entry is added only
      // after the store.
      arrayOfByte2[n] = (byte) i;
      if (n == m) {
        // The hibyte constructor maps each byte b to char (b & 0xff) with a zero high byte.
        paramArrayOfObject[0] = new String(arrayOfByte2, 0);
        return;
      }
      i += arrayOfByte1[j];
    }
  }
  
  /** Rethrows any throwable without declaring it. */
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable paramThrowable) throws T {
    // The generic cast is erased at run time, so the throwable propagates unchanged; the declared
    // return type lets callers write throw before the call.
    throw (T) paramThrowable;
  }
}
