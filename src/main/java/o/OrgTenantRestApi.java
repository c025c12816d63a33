/*
 * Firebase ObjectEncoder singleton that describes nine protobuf fields, tags 1 to 9, for
 * ApiCacheProxygetAllWorkOrdersWithCallbackFromCacheonSuccessOuter1 values. The static initializer
 * sets the counters, calls initKeys, creates INSTANCE and then builds each FieldDescriptor. Two
 * field names come from xorDecode at runtime rather than from literals. xorDecode runs a
 * per-character cipher whose steps are methods found by reflection, cached in
 * ReflectionCache.methodCache and named by strings that buildString assembles from $keybyte.
 */
package o;

import app.DecodeState;

import com.google.firebase.encoders.proto.AtProtobuf;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

final class OrgTenantRestApi implements ObjectEncoder {
  /**
   * Together with $keyint and $keychar, assigned in initKeys and XORed into every character
   * xorDecode produces.
   */
  private static long $keylong;
  private static int $keyint;
  private static char $keychar;
  /**
   * Source bytes for buildString, which adds them one at a time to a running value.
   */
  private static final byte[] $keybyte = {};
  private static final int $keyseed;
  /**
   * Counter pairs: xorDecode reads decodeState and writes decodeStateNext, while the static
   * initializer and encode pass branchState and branchStateNext back and forth, each kept below
   * 128 by a modulo.
   */
  private static int decodeState;
  private static int decodeStateNext;
  private static int branchState;
  private static int branchStateNext;

  static final OrgTenantRestApi INSTANCE;

  private OrgTenantRestApi() {}

  private static final FieldDescriptor tagOneField;
  private static final FieldDescriptor versionField;
  private static final FieldDescriptor sourceField;
  private static final FieldDescriptor tagFourField;
  private static final FieldDescriptor hashField;
  private static final FieldDescriptor modelTypeField;
  private static final FieldDescriptor sizeField;
  private static final FieldDescriptor hasLabelMapField;
  private static final FieldDescriptor isManifestModelField;

  static {
    $keyseed = 76;
    decodeState = 0;
    decodeStateNext = 1;
    branchState = 0;
    branchStateNext = 1;
    // initKeys must precede the xorDecode calls below, or the key fields would still be zero when
    // the first name is decoded.
    initKeys();
    INSTANCE = new OrgTenantRestApi();

    char[] firstKey = {};
    char firstMask = (char)(TextUtils.lastIndexOf("", '0', 0) + 26529);
    char[] firstState = {};
    int firstOffset = Drawable.resolveOpacity(0, 0);
    char[] firstData = {};
    // xorDecode returns its string through this one-element array, and the name is interned before
    // it reaches the builder.
    Object[] firstName = new Object[1];
    xorDecode(firstKey, firstMask, firstState, firstOffset, firstData, firstName);
    FieldDescriptor.Builder firstBuilder = FieldDescriptor.builder(((String)firstName[0]).intern());
    AtProtobuf firstTag = new AtProtobuf();
    firstTag.tag(1);
    tagOneField = firstBuilder.withProperty(firstTag.build()).build();

    FieldDescriptor.Builder versionBuilder = FieldDescriptor.builder("version");
    AtProtobuf versionTag = new AtProtobuf();
    versionTag.tag(2);
    versionField = versionBuilder.withProperty(versionTag.build()).build();

    FieldDescriptor.Builder sourceBuilder = FieldDescriptor.builder("source");
    AtProtobuf sourceTag = new AtProtobuf();
    sourceTag.tag(3);
    sourceField = sourceBuilder.withProperty(sourceTag.build()).build();

    char[] secondKey = {};
    // The mask and offset computed here reach xorDecode as keyMask, which is XORed into the first
    // key char, and stateOffset, which is added to the third state char.
    char secondMask = (char)(11287 - (ViewConfiguration.getTapTimeout() >> 16));
    char[] secondState = {};
    int secondOffset = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 115555748;
    char[] secondData = {};
    Object[] secondName = new Object[1];
    xorDecode(secondKey, secondMask, secondState, secondOffset, secondData, secondName);
    FieldDescriptor.Builder secondBuilder = FieldDescriptor.builder(((String)secondName[0]).intern());
    AtProtobuf secondTag = new AtProtobuf();
    secondTag.tag(4);
    tagFourField = secondBuilder.withProperty(secondTag.build()).build();

    FieldDescriptor.Builder hashBuilder = FieldDescriptor.builder("hash");
    AtProtobuf hashTag = new AtProtobuf();
    hashTag.tag(5);
    hashField = hashBuilder.withProperty(hashTag.build()).build();

    FieldDescriptor.Builder modelTypeBuilder = FieldDescriptor.builder("modelType");
    AtProtobuf modelTypeTag = new AtProtobuf();
    modelTypeTag.tag(6);
    modelTypeField = modelTypeBuilder.withProperty(modelTypeTag.build()).build();

    FieldDescriptor.Builder sizeBuilder = FieldDescriptor.builder("size");
    AtProtobuf sizeTag = new AtProtobuf();
    sizeTag.tag(7);
    sizeField = sizeBuilder.withProperty(sizeTag.build()).build();

    FieldDescriptor.Builder hasLabelMapBuilder = FieldDescriptor.builder("hasLabelMap");
    AtProtobuf hasLabelMapTag = new AtProtobuf();
    hasLabelMapTag.tag(8);
    hasLabelMapField = hasLabelMapBuilder.withProperty(hasLabelMapTag.build()).build();

    FieldDescriptor.Builder isManifestModelBuilder = FieldDescriptor.builder("isManifestModel");
    AtProtobuf isManifestModelTag = new AtProtobuf();
    isManifestModelTag.tag(9);
    isManifestModelField = isManifestModelBuilder.withProperty(isManifestModelTag.build()).build();

    // With branchState still at its initial 0, counter is 81, so branchStateNext becomes 81, and
    // because 81 is odd the branch is skipped.
    int counter = branchState + 81;
    branchStateNext = counter % 128;
    if (counter % 2 == 0) {
      throw null;
    }
  }

  /**
   * encode advances the branch counter, then casts item to the work-order message type and the
   * handler to ObjectEncoderContext on either path.
   */
  @Override
  public final void encode(Object item, Object protoWriterHandler) {
    int zero = 2 % 2;
    // Only the static initializer writes branchStateNext, so on every call counter is 81 + 25 =
    // 106, branchState becomes 106, and the even parity selects the second path.
    int counter = branchStateNext + 25;
    branchState = counter % 128;
    if (counter % 2 != 0) {
      ApiCacheProxygetAllWorkOrdersWithCallbackFromCacheonSuccessOuter1 message = (ApiCacheProxygetAllWorkOrdersWithCallbackFromCacheonSuccessOuter1)item;
      ObjectEncoderContext writer = (ObjectEncoderContext)protoWriterHandler;
      throw null;
    }
    ApiCacheProxygetAllWorkOrdersWithCallbackFromCacheonSuccessOuter1 message = (ApiCacheProxygetAllWorkOrdersWithCallbackFromCacheonSuccessOuter1)item;
    ObjectEncoderContext writer = (ObjectEncoderContext)protoWriterHandler;
    throw null;
  }

  // Decodes an obfuscated string into out[0], resolving the cipher steps reflectively.
  private static void xorDecode(char[] key, char keyMask, char[] state, int stateOffset, char[] data, Object[] out) {
    // The key and state arrays are copied first so the in-place updates below never touch the
    // caller's arrays; key needs at least one element and state at least three for the two
    // adjustments.
    try {
      int zero = 2 % 2;
      DecodeState cipher = new DecodeState();
      int keyLength = key.length;
      char[] keyCopy = new char[keyLength];
      int stateLength = state.length;
      char[] stateCopy = new char[stateLength];
      System.arraycopy(key, 0, keyCopy, 0, keyLength);
      System.arraycopy(state, 0, stateCopy, 0, stateLength);
      keyCopy[0] ^= keyMask;
      stateCopy[2] += (char)stateOffset;
      int dataLength = data.length;
      char[] decoded = new char[dataLength];
      // cipher carries the loop position and is handed to each reflective helper, so its index is
      // reset here and only advanced after a character is written.
      cipher.index = 0;
      while (cipher.index < dataLength) {
        // decodeState is private and written only by the static initializer, so counter is 31 on
        // each pass and decodeStateNext is set to 31.
        int counter = decodeState + 31;
        decodeStateNext = counter % 128;
        int parity = counter % 2;
        int readIndex;
        try {
          Object[] args = {cipher};
          // The helper Method is looked up once, from a class given by ReflectionCache.loadClass
          // and a name built by buildString, then stored under this integer key so later
          // iterations and calls skip the lookup.
          Object method = ReflectionCache.methodCache.get(2078934361);
          if (method == null) {
            Class owner = (Class)ReflectionCache.loadClass(1744
                - (android.os.Process.getThreadPriority(0) + 20 >> 6),
                (char)ExpandableListView.getPackedPositionGroup(0L), Color.red(0) + 22);
            byte zeroByte = (byte)0;
            byte seed = (byte)zeroByte;
            Object[] name = new Object[1];
            buildString(zeroByte, seed, (byte)(seed + 2), name);
            method = owner.getMethod((String)name[0], Object.class);
            ReflectionCache.methodCache.put(2078934361, method);
          }
          readIndex = (Integer)((Method)method).invoke(null, args);
        } catch (Throwable e) {
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
        int writeIndex;
        try {
          Object[] args = {cipher};
          Object method = ReflectionCache.methodCache.get(-1645505163);
          if (method == null) {
            method = ((Class)ReflectionCache.loadClass(TextUtils.indexOf("", "") + 118,
                (char)((android.os.Process.myTid() >> 22) + 1471), KeyEvent.getDeadChar(0, 0) + 34))
                .getMethod("", Object.class);
            ReflectionCache.methodCache.put(-1645505163, method);
          }
          writeIndex = (Integer)((Method)method).invoke(null, args);
        } catch (Throwable e) {
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
        // The key char is picked by index modulo 4, cycling over the first four entries; the
        // largest product, 65535 × 32718 = 2144174130, still fits in an int.
        int keyProduct = keyCopy[cipher.index % 4] * 32718;
        char stateChar = stateCopy[readIndex];
        try {
          Object[] args = new Object[3];
          args[2] = (int)stateChar;
          args[1] = keyProduct;
          args[0] = cipher;
          Object method = ReflectionCache.methodCache.get(-74699720);
          if (method == null) {
            Class owner = (Class)ReflectionCache.loadClass(491 - Color.red(0),
                (char)(AndroidCharacter.getMirror('0') - 48),
                (ViewConfiguration.getScrollBarSize() >> 8) + 27);
            byte zeroByte = (byte)0;
            byte seed = (byte)zeroByte;
            Object[] name = new Object[1];
            buildString(zeroByte, seed, (byte)(seed | 0x1b), name);
            method = owner.getMethod((String)name[0], Object.class, int.class, int.class);
            ReflectionCache.methodCache.put(-74699720, method);
          }
          ((Method)method).invoke(null, args);
        } catch (Throwable e) {
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
        int mixedKey = keyCopy[writeIndex] * 32718;
        char mixedState = stateCopy[readIndex];
        char nextChar;
        try {
          Object[] args = new Object[2];
          args[1] = (int)mixedState;
          args[0] = mixedKey;
          Object method = ReflectionCache.methodCache.get(102454288);
          if (method == null) {
            Class owner = (Class)ReflectionCache.loadClass(Color.blue(0) + 332,
                (char)(18962 - (ViewConfiguration.getScrollDefaultDelay() >> 16)),
                (android.os.Process.myTid() >> 22) + 30);
            byte zeroByte = (byte)0;
            byte seed = (byte)zeroByte;
            Object[] name = new Object[1];
            buildString(zeroByte, seed, (byte)seed, name);
            method = owner.getMethod((String)name[0], int.class, int.class);
            ReflectionCache.methodCache.put(102454288, method);
          }
          nextChar = (Character)((Method)method).invoke(null, args);
        } catch (Throwable e) {
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
        // Writing back into stateCopy and keyCopy makes each character depend on the ones before
        // it, so data must be processed in order from index 0.
        stateCopy[writeIndex] = nextChar;
        keyCopy[writeIndex] = cipher.current;
        // Each output char XORs the data char with the updated key char and with the three key
        // fields, each first XORed with the same 64-bit constant; the cast keeps only the low 16
        // bits of the long result.
        decoded[cipher.index] = (char)(int)(data[cipher.index] ^ keyCopy[writeIndex]
            ^ ($keylong ^ 0x810100452db236d8L)
            ^ (int)($keyint ^ 0x810100452db236d8L)
            ^ (char)(int)($keychar ^ 0x810100452db236d8L));
        cipher.index++;
      }
      // The finished string goes into out[0] only after every character is processed, so any
      // failure leaves out[0] unset.
      String result = new String(decoded);
      int counter = decodeState + 23;
      decodeStateNext = counter % 128;
      int parity = counter % 2;
      out[0] = result;
    } catch (Throwable thrown) {
      // Any Throwable, checked or not, is rethrown unchanged through sneakyThrow instead of being
      // wrapped.
      throw sneakyThrow(thrown);
    }
  }

  static void initKeys() {
    $keylong = -9151032670720739624L;
    $keyint = 766654168;
    $keychar = '\ufd0c';
  }

  // Builds a member name from the key bytes into objArray[0].
  private static void buildString(byte offsetSeed, int lengthSeed, short valueSeed, Object[] objArray) {
    // With lengthSeed 0, result holds one byte, signedSize is 0, and the loop returns after its
    // first write without reading key; a lengthSeed of -n gives 2n+1 bytes, each after the first
    // adding key[offset] to the previous value.
    byte[] key = $keybyte;
    int val = 122 - valueSeed * 2;
    int offset = 3 - offsetSeed * 2;
    int doubled = lengthSeed * 2;
    byte[] result = new byte[1 - doubled];
    int signedSize = 0 - doubled;
    int j;
    if (key == null) {
      j = 0;
      val = offset + signedSize;
    } else {
      j = 0;
    }

    while (true) {
      offset++;
      result[j] = (byte)val;
      int k = j + 1;
      if (j == signedSize) {
        objArray[0] = new String(result, 0);
        return;
      }
      byte keyByte = key[offset];
      j = k;
      val = keyByte + val;
    }
  }

  /**
   * The unchecked cast to T lets a checked Throwable escape without a throws clause; the
   * RuntimeException return type only lets callers write throw sneakyThrow(...).
   */
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T)thrown;
  }
}
