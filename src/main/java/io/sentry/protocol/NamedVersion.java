/*
 * Models a named component with a version string and an optional map of extra properties, and
 * turns it to and from a JSON object through the shared ObjectWriter and ObjectReader types. Both
 * required values are checked for null in the constructor, and the nested Deserializer checks them
 * again before building an instance. equals and hashCode look only at name and version, so the
 * extra map never affects identity. Every public method also advances the static counters, which
 * are shared by all instances and threads. Two private decoders produce property keys at run time
 * by calling helper methods that are resolved by reflection and then cached.
 */
package io.sentry.protocol;

import android.graphics.Color;
import android.graphics.PointF;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import io.sentry.vendor.gson.stream.JsonToken;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

import shared.CipherCursor;
import shared.DecodeCursor;
import shared.EventLogger;
import shared.JsonWritable;
import shared.LogLevel;
import shared.ObjectDeserializer;
import shared.ObjectReader;
import shared.ObjectWriter;
import o.ReflectionCache;

/**
 * Holds one required name and one required version, plus a map of extra keys that may be null.
 * Instances are written out by serialize and rebuilt by the nested Deserializer.
 */
public final class NamedVersion implements JsonWritable {
  private static final byte[] tableBytes = {};
  private static final int tableKey = 230;
  /**
   * flipCounter and flipIndex are static, so every decode in the process reads and changes the
   * same values; decryptString reads flipCounter and writes flipIndex.
   */
  private static int flipCounter = 0;
  private static int flipIndex = 1;
  /**
   * sequenceA and sequenceB are rolled by each public method, and every update is reduced modulo
   * 128.
   */
  private static int sequenceA = 0;
  private static int sequenceB = 1;
  /**
   * These three seeds are each XORed with one fixed 64-bit constant, and the results are folded
   * into every character that decryptString outputs.
   */
  private static long seedLong = -9151032670720739624L;
  private static int seedInt = 766654168;
  private static char seedChar = (char) 42403;
  private String name;
  private String version;
  /**
   * Extra properties that are written after the required ones. When this is null, serialize writes
   * only the two required properties.
   */
  private Map<String, Object> fields;

  /**
   * Name is checked before version, so a call with both null reports the missing name.
   */
  public NamedVersion(String name, String version) {
    if (name == null) {
      throw new IllegalArgumentException("name is required.");
    }
    // The counter steps run between the two checks. A call that fails on a null version has
    // already changed sequenceA but leaves sequenceB as it was. With sequenceB at 1: next is 38,
    // then current is 56 so sequenceA is 56, then rolled is 63 so sequenceB becomes 63.
    int current = sequenceB;
    int next = current + 37;
    sequenceA = next % 128;
    if (next % 2 == 0) {
      int unused = 2 % 2;
    }
    current += 55;
    int rolled = current % 128;
    sequenceA = rolled;
    int parity = current % 2;
    this.name = name;
    if (version == null) {
      throw new IllegalArgumentException("version is required.");
    }
    rolled += 7;
    sequenceB = rolled % 128;
    int rolledParity = rolled % 2;
    this.version = version;
  }

  @Override
  public final boolean equals(Object o) {
    int unused = 2 % 2;
    boolean result = false;
    if (this == o) {
      int next = sequenceA + 65;
      sequenceB = next % 128;
      return true;
    }
    if (o != null) {
      int next = sequenceA + 75;
      sequenceB = next % 128;
      if (next % 2 == 0) {
        o.getClass();
        throw null;
      }
      // An exact class match is required. The class is final, so this accepts only NamedVersion
      // instances.
      if (getClass() == o.getClass()) {
        NamedVersion that = (NamedVersion) o;
        // Objects.equals tolerates null, although the constructor already forbids null for both
        // values.
        if (Objects.equals(name, that.name) && Objects.equals(version, that.version)) {
          result = true;
        } else {
          int step = sequenceA + 89;
          sequenceB = step % 128;
          if (step % 2 == 0) {
            int unusedQuotient = 5 / 2;
          }
        }
        int step = sequenceA + 111;
        sequenceB = step % 128;
        if (step % 2 == 0) {
          ((Object) null).hashCode();
          throw null;
        }
        return result;
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    int unused = 2 % 2;
    int next = sequenceB + 123;
    sequenceA = next % 128;
    int parity = next % 2;
    // Hashes the same two values that equals compares, so equal instances always get the same
    // hash.
    int hash = Objects.hash(name, version);
    int step = sequenceA + 89;
    sequenceB = step % 128;
    int stepParity = step % 2;
    return hash;
  }

  public final void setFields(Map<String, Object> fields) {
    int unused = 2 % 2;
    int next = sequenceA + 107;
    sequenceB = next % 128;
    int parity = next % 2;
    // Stores the caller's map reference as given, so later changes to that map appear in the next
    // serialize. Passing null drops the extras.
    this.fields = fields;
    if (parity == 0) {
      throw null;
    }
  }

  @Override
  public final void serialize(ObjectWriter writer, EventLogger logger) {
    int unused = 2 % 2;
    int next = sequenceA + 83;
    sequenceB = next % 128;
    int parity = next % 2;
    writer.beginObject();
    char[] seedChars = {};
    // The mask is XORed into the first seed character and the shift is added to the third state
    // character inside decryptString.
    char mask = (char) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 50904);
    char[] stateChars = {};
    float complexToFloat = TypedValue.complexToFloat(0);
    int shift = complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1;
    char[] encoded = {};
    Object[] out = new Object[1];
    decryptString(seedChars, mask, stateChars, shift, encoded, out);
    // The first key is built by decryptString and interned, and its value is the name.
    writer.name(((String) out[0]).intern()).value(name);
    writer.name("version").value(version);
    Map<String, Object> fields = this.fields;
    if (fields != null) {
      int step = sequenceB + 111;
      sequenceA = step % 128;
      if (step % 2 != 0) {
        fields.keySet().iterator();
        ((Object) null).hashCode();
        throw null;
      }
      // Each value is fetched again through this.fields.get(key) and handed to the writer together
      // with the logger.
      Iterator<String> iterator = fields.keySet().iterator();
      while (iterator.hasNext()) {
        int loopStep = sequenceB + 3;
        sequenceA = loopStep % 128;
        if (loopStep % 2 == 0) {
          String key = iterator.next();
          Object fieldValue = this.fields.get(key);
          writer.name(key).value(logger, fieldValue);
          continue;
        }
        String key = iterator.next();
        Object fieldValue = this.fields.get(key);
        writer.name(key).value(logger, fieldValue);
        ((Object) null).hashCode();
        throw null;
      }
    }
    // Closes the object opened by beginObject, so the writer's begin and end calls stay balanced.
    writer.endObject();
  }

  // Decodes an obfuscated string into out[0], using helpers looked up by reflection.
  private static void decryptString(char[] seed, char mask, char[] state, int shift, char[] input, Object[] out) {
    try {
      int unused = 2 % 2;
      // The cursor holds the loop position and a carry value that the reflective helpers read and
      // update between steps.
      CipherCursor cursor = new CipherCursor();
      // The seed and state arrays are copied, so the changes made in the loop never reach the
      // caller's arrays.
      int seedLength = seed.length;
      char[] seedCopy = new char[seedLength];
      int stateLength = state.length;
      char[] stateCopy = new char[stateLength];
      System.arraycopy(seed, 0, seedCopy, 0, seedLength);
      System.arraycopy(state, 0, stateCopy, 0, stateLength);
      // Reads index 0 of seed and index 2 of state, so seed needs at least one char and state at
      // least three.
      seedCopy[0] ^= mask;
      stateCopy[2] += (char) shift;
      int inputLength = input.length;
      char[] output = new char[inputLength];
      cursor.position = 0;
      // Produces exactly one output char for each input char. An empty input leaves the loop at
      // once and yields an empty string.
      while (cursor.position < inputLength) {
        int flip = flipCounter + 1;
        flipIndex = flip % 128;
        int flipParity = flip % 2;
        int first;
        try {
          Object[] args = {cursor};
          // Each helper Method is resolved once, stored in ReflectionCache.methods under a fixed
          // integer key, and reused by every later call.
          Object cached = ReflectionCache.methods.get(2078934361);
          if (cached == null) {
            Class type = (Class) ReflectionCache.resolveClass(android.os.Process.getGidForName("") + 1745,
                (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 1),
                (ViewConfiguration.getTapTimeout() >> 16) + 22);
            byte zero = (byte) 0;
            byte zeroCopy = (byte) zero;
            Object[] nameOut = new Object[1];
            methodName(zero, zeroCopy, (byte) (zeroCopy + 2), nameOut);
            cached = type.getMethod((String) nameOut[0], Object.class);
            ReflectionCache.methods.put(2078934361, cached);
          }
          // The first helper returns the index into stateCopy that the later steps use.
          first = (Integer) ((Method) cached).invoke(null, args);
        } catch (Throwable e) {
          // Reflective calls wrap what they throw, so the cause is rethrown when present. Callers
          // then see the helper's own exception.
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
        int second;
        try {
          Object[] args = {cursor};
          Object cached = ReflectionCache.methods.get(-1645505163);
          if (cached == null) {
            cached = ((Class) ReflectionCache.resolveClass(View.MeasureSpec.getMode(0) + 118,
                (char) (1471 - View.getDefaultSize(0, 0)), 34 - View.MeasureSpec.makeMeasureSpec(0, 0)))
                .getMethod("", Object.class);
            ReflectionCache.methods.put(-1645505163, cached);
          }
          // The second helper returns the slot in seedCopy and stateCopy that this step rewrites.
          second = (Integer) ((Method) cached).invoke(null, args);
        } catch (Throwable e) {
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
        // The seed is indexed by position modulo 4. For example, position 5 reads seedCopy[1], so
        // inputs longer than the seed need at least four seed chars.
        int mixed = seedCopy[cursor.position % 4] * 32718;
        char stateChar = stateCopy[first];
        try {
          Object[] args = new Object[3];
          args[2] = (int) stateChar;
          args[1] = mixed;
          args[0] = cursor;
          Object cached = ReflectionCache.methods.get(-74699720);
          if (cached == null) {
            Class type = (Class) ReflectionCache.resolveClass(TextUtils.indexOf("", '0') + 492,
                (char) Color.blue(0), View.resolveSize(0, 0) + 27);
            byte zero = (byte) 0;
            byte zeroCopy = (byte) zero;
            Object[] nameOut = new Object[1];
            methodName(zero, zeroCopy, (byte) (zeroCopy | 0x1b), nameOut);
            cached = type.getMethod((String) nameOut[0], Object.class, int.class, int.class);
            ReflectionCache.methods.put(-74699720, cached);
          }
          ((Method) cached).invoke(null, args);
        } catch (Throwable e) {
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
        int mixedAgain = seedCopy[second] * 32718;
        char stateCharAgain = stateCopy[first];
        char charValue;
        try {
          Object[] args = new Object[2];
          args[1] = (int) stateCharAgain;
          args[0] = mixedAgain;
          Object cached = ReflectionCache.methods.get(102454288);
          if (cached == null) {
            float complexToFloat = TypedValue.complexToFloat(0);
            Class type = (Class) ReflectionCache.resolveClass(332
                - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                (char) (TextUtils.indexOf("", "", 0, 0) + 18962),
                30 - (ViewConfiguration.getScrollBarFadeDuration() >> 16));
            byte zero = (byte) 0;
            byte zeroCopy = (byte) zero;
            Object[] nameOut = new Object[1];
            methodName(zero, zeroCopy, (byte) zeroCopy, nameOut);
            cached = type.getMethod((String) nameOut[0], int.class, int.class);
            ReflectionCache.methods.put(102454288, cached);
          }
          // The fourth helper's char replaces stateCopy[second], and the cursor's carry replaces
          // seedCopy[second]. Each step therefore changes what the next step reads, so the
          // characters must be processed in order.
          charValue = (Character) ((Method) cached).invoke(null, args);
        } catch (Throwable e) {
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
        stateCopy[second] = charValue;
        seedCopy[second] = cursor.carry;
        // The output char is the input char XORed with the updated seed char and the three derived
        // seed values. The cast to char keeps only the low 16 bits.
        output[cursor.position] = (char) (int) (input[cursor.position] ^ seedCopy[second]
            ^ (seedLong ^ 0x810100452db236d8L) ^ (int) (seedInt ^ 0x810100452db236d8L)
            ^ (char) (int) (seedChar ^ 0x810100452db236d8L));
        cursor.position++;
      }
      String result = new String(output);
      int flip = flipCounter + 75;
      flipIndex = flip % 128;
      int flipParity = flip % 2;
      // The result is returned through out[0], which the caller casts to String.
      out[0] = result;
    } catch (Throwable undeclared) {
      // Routes any Throwable, checked ones included, through rethrow, so it escapes without a
      // throws clause.
      throw rethrow(undeclared);
    }
  }

  // Builds a reflective method name from the byte table into out[0].
  private static void methodName(byte start, int offset, int seed, Object[] out) {
    int scaled = offset * 3;
    int value = 122 - seed * 2;
    byte[] table = tableBytes;
    int index = 3 - start * 2;
    // The array holds 1 - 3*offset bytes. With offset 0 it holds one byte, and the loop stores the
    // starting value and returns before it reads the table.
    byte[] bytes = new byte[1 - scaled];
    int last = 0 - scaled;
    int position = -1;
    if (table == null) {
      value += last;
    }
    while (true) {
      index++;
      position++;
      // Each later byte is the previous value plus the next table byte, starting at index 3 -
      // 2*start + 1.
      bytes[position] = (byte) value;
      if (position == last) {
        // The String(byte[], int) constructor builds each char from one byte as its low 8 bits,
        // with zero as the high byte.
        out[0] = new String(bytes, 0);
        return;
      }
      value += table[index];
    }
  }

  /**
   * The unchecked cast to T lets any Throwable, checked ones included, leave unchanged. Callers
   * write throw rethrow(e) only so the compiler sees that the branch ends.
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }

  /**
   * Reads a JSON object back into a NamedVersion and throws when either required value is absent.
   */
  public static final class Deserializer implements ObjectDeserializer {
    private static final byte[] tableBytes = {};
    private static final int tableKey = 194;
    private static int flipCounter = 0;
    private static int flipIndex = 1;
    private static int sequenceA = 0;
    private static int sequenceB = 1;
    /**
     * The table is the alphabet that decodeString maps through a helper. key feeds the shift, and
     * the two flags choose which index array is decoded.
     */
    private static char[] table = new char[0];
    private static int key = -855985447;
    private static boolean flagRead = true;
    private static boolean flagWrite = true;

    @Override
    public final Object deserialize(ObjectReader reader, EventLogger logger) {
      int unused = 2 % 2;
      int next = sequenceB + 45;
      sequenceA = next % 128;
      int parity = next % 2;
      // Delegates all reading to parse; the counter steps around the call do not change the
      // result.
      NamedVersion namedVersion = parse(reader, logger);
      int step = sequenceA + 113;
      sequenceB = step % 128;
      int stepParity = step % 2;
      return namedVersion;
    }

    /**
     * Reads keys until the next token is not a NAME. The key equal to the decoded string sets
     * name, "version" sets version, and any other key goes into the extras map.
     */
    private static NamedVersion parse(ObjectReader reader, EventLogger logger) {
      int unused = 2 % 2;
      reader.beginObject();
      String name = null;
      String version = null;
      HashMap<String, Object> fields = null;
      while (reader.peek() == JsonToken.NAME) {
        String fieldName = reader.nextName();
        fieldName.hashCode();
        float length = PointF.length(0.0F, 0.0F);
        int offset = (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 127;
        byte[] indices = {};
        Object[] out = new Object[1];
        // Only offset and the byte index array are passed, which matches the path taken while
        // flagWrite is true.
        decodeString(null, offset, indices, null, out);
        if (!fieldName.equals(((String) out[0]).intern())) {
          if (!fieldName.equals("version")) {
            int step = sequenceB + 55;
            sequenceA = step % 128;
            // The map is created only on the first unknown key. When all keys are known, fields
            // stays null and serialize writes no extras.
            created: {
              if (step % 2 != 0) {
                int unusedQuotient = 97 / 0;
                if (fields != null) {
                  break created;
                }
              } else if (fields != null) {
                break created;
              }
              fields = new HashMap<>();
            }
            // nextUnknown is given the map and the key under which the unknown value is stored.
            reader.nextUnknown(logger, fields, fieldName);
            continue;
          }
          // A repeated key overwrites the earlier value, so the last occurrence wins.
          version = reader.nextString();
          continue;
        }
        name = reader.nextString();
      }
      // Runs after the loop stops on a non-NAME token, so the object must end there.
      reader.endObject();
      // Name is checked before version. Each missing value is logged at ERROR with its exception,
      // and the same exception is then thrown.
      if (name == null) {
        IllegalStateException exception = new IllegalStateException("Missing required field \"name\"");
        logger.log(LogLevel.ERROR, "Missing required field \"name\"", exception);
        throw exception;
      }
      int step = sequenceB + 65;
      sequenceA = step % 128;
      if (step % 2 != 0) {
        ((Object) null).hashCode();
        throw null;
      }
      if (version == null) {
        IllegalStateException exception = new IllegalStateException("Missing required field \"version\"");
        logger.log(LogLevel.ERROR, "Missing required field \"version\"", exception);
        throw exception;
      }
      // Both values were checked just above, so the constructor's null checks cannot fail here.
      NamedVersion namedVersion = new NamedVersion(name, version);
      // Passes null when no unknown keys were read.
      namedVersion.setFields(fields);
      return namedVersion;
    }

    // Decodes an obfuscated string into out[0] from the character table.
    private static void decodeString(char[] indices, int offset, byte[] byteIndices, int[] intIndices, Object[] out) {
      try {
        int unused = 2 % 2;
        DecodeCursor cursor = new DecodeCursor();
        // When the static alphabet is non-null, each char is mapped through a helper into a new
        // array. The static table itself is not changed.
        char[] alphabet = table;
        if (alphabet != null) {
          int flip = flipIndex + 25;
          flipCounter = flip % 128;
          int length;
          char[] mapped;
          int position;
          if (flip % 2 != 0) {
            length = alphabet.length;
            mapped = new char[length];
            position = 1;
          } else {
            length = alphabet.length;
            mapped = new char[length];
            position = 0;
          }
          for (; position < length; position++) {
            char c = alphabet[position];
            char charValue;
            try {
              Object[] args = {(int) c};
              Object cached = ReflectionCache.methods.get(-1317867712);
              if (cached == null) {
                int classId = 310 - TextUtils.indexOf("", '0', 0, 0);
                char classKey = (char) (26239 - TextUtils.indexOf("", '0', 0, 0));
                long uptimeMillis = SystemClock.uptimeMillis();
                Class type = (Class) ReflectionCache.resolveClass(classId, classKey,
                    22 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1));
                byte zero = (byte) 0;
                byte zeroCopy = (byte) zero;
                Object[] nameOut = new Object[1];
                methodName(zero, zeroCopy, (byte) (zeroCopy + 1), nameOut);
                cached = type.getMethod((String) nameOut[0], int.class);
                ReflectionCache.methods.put(-1317867712, cached);
              }
              charValue = (Character) ((Method) cached).invoke(null, args);
            } catch (Throwable e) {
              Throwable cause = e.getCause();
              if (cause != null) {
                throw cause;
              }
              throw e;
            }
            mapped[position] = charValue;
          }
          alphabet = mapped;
        }
        // key is passed to a helper whose result is the shift subtracted from every decoded char.
        int seedKey = key;
        Throwable failure;
        // A failure in any helper breaks out of this block to the shared cause-unwrapping code
        // that follows it.
        failed: {
          int shift;
          try {
            Object[] args = {seedKey};
            Object cached = ReflectionCache.methods.get(-1101133625);
            if (cached == null) {
              Class type = (Class) ReflectionCache.resolveClass(1288 - KeyEvent.normalizeMetaState(0),
                  (char) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 13148),
                  21 - (ViewConfiguration.getKeyRepeatDelay() >> 16));
              byte zero = (byte) 0;
              byte zeroCopy = (byte) zero;
              Object[] nameOut = new Object[1];
              methodName(zero, zeroCopy, (byte) zeroCopy, nameOut);
              cached = type.getMethod((String) nameOut[0], int.class);
              ReflectionCache.methods.put(-1101133625, cached);
            }
            shift = (Integer) ((Method) cached).invoke(null, args);
          } catch (Throwable e) {
            failure = e;
            break failed;
          }
          // flagWrite selects the byte index path, which adds offset. Otherwise flagRead selects
          // the char index path, and the int index path is the last choice; both of those subtract
          // offset.
          if (flagWrite) {
            cursor.length = byteIndices.length;
            char[] decoded = new char[cursor.length];
            cursor.position = 0;
            while (cursor.position < cursor.length) {
              int flip = flipIndex + 71;
              flipCounter = flip % 128;
              int flipParity = flip % 2;
              // Indices are read from the end, so output position i takes the index at length-1-i.
              // With length 3, position 0 reads index 2.
              decoded[cursor.position] = (char) (alphabet[byteIndices[cursor.length - 1
                  - cursor.position] + offset] - shift);
              try {
                // This loop never increments cursor.position itself, so it ends only if the
                // helper, which is given the cursor twice, advances it.
                Object[] args = {cursor, cursor};
                Object cached = ReflectionCache.methods.get(2051617730);
                if (cached == null) {
                  cached = ((Class) ReflectionCache.resolveClass(ExpandableListView.getPackedPositionGroup(0L)
                      + 228, (char) (TextUtils.indexOf("", '0', 0) + 14985),
                      24 - TextUtils.indexOf("", '0'))).getMethod("", Object.class, Object.class);
                  ReflectionCache.methods.put(2051617730, cached);
                }
                ((Method) cached).invoke(null, args);
              } catch (Throwable e) {
                failure = e;
                break failed;
              }
            }
            out[0] = new String(decoded);
            return;
          }
          if (flagRead) {
            cursor.length = indices.length;
            char[] decoded = new char[cursor.length];
            cursor.position = 0;
            while (cursor.position < cursor.length) {
              decoded[cursor.position] = (char) (alphabet[indices[cursor.length - 1
                  - cursor.position] - offset] - shift);
              try {
                Object[] args = {cursor, cursor};
                Object cached = ReflectionCache.methods.get(2051617730);
                if (cached == null) {
                  cached = ((Class) ReflectionCache.resolveClass(View.MeasureSpec.getMode(0) + 228,
                      (char) (14984 - (ViewConfiguration.getLongPressTimeout() >> 16)),
                      TextUtils.getOffsetBefore("", 0) + 25))
                      .getMethod("", Object.class, Object.class);
                  ReflectionCache.methods.put(2051617730, cached);
                }
                ((Method) cached).invoke(null, args);
              } catch (Throwable e) {
                failure = e;
                break failed;
              }
              int flip = flipCounter + 27;
              flipIndex = flip % 128;
              int flipParity = flip % 2;
            }
            out[0] = new String(decoded);
            return;
          }
          // Unlike the two branches above, this loop advances the position itself and calls no
          // helper.
          int position = 0;
          cursor.length = intIndices.length;
          char[] decoded = new char[cursor.length];
          while (true) {
            cursor.position = position;
            if (cursor.position >= cursor.length) {
              break;
            }
            int flip = flipCounter + 29;
            flipIndex = flip % 128;
            int flipParity = flip % 2;
            decoded[cursor.position] = (char) (alphabet[intIndices[cursor.length - 1
                - cursor.position] - offset] - shift);
            position = cursor.position + 1;
          }
          out[0] = new String(decoded);
          return;
        }
        // Unwraps the reflective wrapper so the helper's own exception is the one that is thrown.
        Throwable cause = failure.getCause();
        if (cause != null) {
          throw cause;
        }
        throw failure;
      } catch (Throwable undeclared) {
        throw rethrow(undeclared);
      }
    }

    // Builds a reflective method name from the byte table into out[0].
    private static void methodName(int start, short offset, short seed, Object[] out) {
      // The first byte is 115 - 3*seed. Each later byte subtracts the next table byte, starting at
      // index 4 - 4*start.
      int value = 115 - seed * 3;
      byte[] bytes = tableBytes;
      int length = 1 - offset * 4;
      int index = 4 - start * 4;
      // The name is 1 - 4*offset bytes long. With offset 0 a single byte is written and the break
      // skips the loop.
      byte[] result = new byte[length];
      done: {
        int delta;
        int position;
        if (bytes == null) {
          delta = index;
          position = 0;
        } else {
          int slot = 0;
          position = slot + 1;
          result[slot] = (byte) value;
          if (position == length) {
            break done;
          }
          delta = bytes[index];
        }
        while (true) {
          index++;
          value += -delta;
          int slot = position;
          position = slot + 1;
          result[slot] = (byte) value;
          if (position == length) {
            break;
          }
          delta = bytes[index];
        }
      }
      // Builds each char from one byte as its low 8 bits.
      out[0] = new String(result, 0);
    }

    /**
     * Uses the same unchecked cast as the outer class so that decodeString can throw any Throwable
     * without declaring it.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
    }
  }
}
