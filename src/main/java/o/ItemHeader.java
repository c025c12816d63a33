/*
 * Describes one item as a JSON object. The fields are a required type, an optional content type, a
 * length, a string written under a key built at run time, an optional attachment type, and an open
 * map of extra entries. serialize writes these fields in a fixed order. The nested Deserializer
 * reads the same shape back: known keys become constructor arguments, and unrecognised keys are
 * gathered into a map that is attached afterwards through setMetadata. The length is either stored
 * directly or read from a Callable each time it is needed. The static counters are shared by every
 * instance, and each call moves them forward. Methods reached by reflection are looked up once,
 * stored in MethodCache.methods under an integer id, and reused from then on.
 */
package o;

import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import io.sentry.vendor.gson.stream.JsonToken;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.Callable;

public final class ItemHeader implements JsonWritable {
   /**
    * Byte deltas that decodeName walks through to rebuild the names of reflected methods, one byte
    * of output per step.
    */
   private static final byte[] NAME_BYTES = {};
   private static final int NAME_SEED;
   // Counters advanced on each call; their parity picks the branch taken.
   private static int decodeStep;
   private static int decodeSeed;
   private static int callStep;
   private static int callSeed;
   // Keys mixed into every decoded character.
   private static long longKey;
   private static int intKey;
   private static char charKey;
   /**
    * Extra key/value pairs that serialize writes after the fixed fields. null means there are
    * none. It is not final so the deserializer can attach it after construction.
    */
   private Map<String, Object> metadata;
   /**
    * Never null after construction, because both constructors reject a null type before any field
    * is assigned.
    */
   private final ItemType type;
   private final String contentType;
   /**
    * Holds -1 when an instance comes from a Callable constructor, and getLength returns it only
    * when no supplier is set.
    */
   private final int length;
   /**
    * Value that serialize writes under a key which decodeString builds at run time. It is skipped
    * when null.
    */
   private final String decodedKey;
   /**
    * When non-null, this takes priority over length, and getLength calls it again on every read
    * instead of caching the result.
    */
   private final Callable<Integer> lengthSupplier;
   private final String attachmentType;

   static {
      NAME_SEED = 138;
      decodeStep = 0;
      decodeSeed = 1;
      callStep = 0;
      callSeed = 1;
      // The three keys are each XORed with the same 64-bit constant inside decodeString, so the
      // mask they add to each character is fixed for the class.
      longKey = 4466930061462382519L;
      intKey = 766654168;
      charKey = '\u36d8';
   }

   /**
    * Returns the type given at construction, which the constructors guarantee is non-null.
    */
   public final ItemType getType() {
      int unused = 2 % 2;
      int next = callStep + 53;
      int seed = callSeed = next % 128;
      int parity = next % 2;
      ItemType result = type;
      int after = seed + 9;
      callStep = after % 128;
      if (after % 2 != 0) {
         throw null;
      }
      return result;
   }

   /**
    * Picks the length source at call time. A supplier wins over the stored value. For example, a
    * supplier returning 512 gives 512, a supplier that throws gives -1, and no supplier with a
    * stored 10 gives 10.
    */
   public final int getLength() {
      int unused = 2 % 2;
      Callable<Integer> supplier = this.lengthSupplier;
      if (supplier != null) {
         int next = callSeed + 113;
         callStep = next % 128;
         int parity = next % 2;
         try {
            // A null result from the supplier fails when unboxed, and the catch below turns that
            // into -1 like any other failure.
            return supplier.call().intValue();
         } catch (Throwable e) {
            // Any Throwable, including Errors, becomes -1, so callers cannot tell a failed
            // supplier apart from an unknown length.
            return -1;
         }
      }
      // Reached when the supplier is null. A Callable constructor given a null supplier therefore
      // reports -1 here.
      int result = this.length;
      int next = callSeed + 29;
      callStep = next % 128;
      int parity = next % 2;
      return result;
   }

   /**
    * Constructor for a known length. Every argument except type may be null, and a null optional
    * string is simply left out when serialized.
    */
   public ItemHeader(ItemType type, int length, String contentType, String decodedKey, String attachmentType) {
      if (type == null) {
         throw new IllegalArgumentException("type is required");
      }
      int unused = 2 % 2;
      int seed = callSeed;
      int next = seed + 21;
      callStep = next % 128;
      int parity = next % 2;
      this.type = type;
      this.contentType = contentType;
      this.length = length;
      this.decodedKey = decodedKey;
      // With no supplier set, getLength always returns the stored length.
      this.lengthSupplier = null;
      this.attachmentType = attachmentType;
      int after = seed + 119;
      callStep = after % 128;
      if (after % 2 != 0) {
         int fault = 65 / 0;
      }
   }

   /**
    * Constructor for a lazy length. The supplier is only called from getLength, so its value is
    * taken at serialization time, not at construction.
    */
   ItemHeader(ItemType type, Callable<Integer> lengthSupplier, String contentType, String decodedKey, String attachmentType) {
      if (type == null) {
         throw new IllegalArgumentException("type is required");
      }
      int seed = callSeed;
      int next = seed + 77;
      callStep = next % 128;
      if (next % 2 == 0) {
         int unused = 2 % 2;
      }
      this.type = type;
      this.contentType = contentType;
      // Fallback value returned by getLength if the supplier passed in is null.
      this.length = -1;
      this.decodedKey = decodedKey;
      this.lengthSupplier = lengthSupplier;
      this.attachmentType = attachmentType;
      seed += 57;
      callStep = seed % 128;
      int parity = seed % 2;
   }

   ItemHeader(ItemType type, Callable<Integer> lengthSupplier, String contentType, String decodedKey) {
      // Passes null for the attachment type, so instances built this way never write an
      // attachment_type key.
      this(type, lengthSupplier, contentType, decodedKey, (String)null);
   }

   // Rebuilds an obfuscated string and stores it in out[0].
   private static void decodeString(char[] seedChars, char mask, char[] table, int shift, char[] input, Object[] out) {
      // Builds the string one character at a time. Each step fetches two table indices and a mixed
      // character through reflected calls that share the CipherState. It then writes the result to
      // the output slot at the current index.
      try {
         int unused = 2 % 2;
         CipherState state = new CipherState();
         int seedLength = seedChars.length;
         char[] seeds = new char[seedLength];
         int tableLength = table.length;
         char[] tableCopy = new char[tableLength];
         // Works on copies, so the caller's seedChars and table arrays are left unchanged across
         // calls.
         System.arraycopy(seedChars, 0, seeds, 0, seedLength);
         System.arraycopy(table, 0, tableCopy, 0, tableLength);
         // seedChars needs at least one element and table at least three, or these writes throw
         // ArrayIndexOutOfBoundsException.
         seeds[0] ^= mask;
         tableCopy[2] += (char) shift;
         int inputLength = input.length;
         char[] output = new char[inputLength];
         // state.index drives the loop and is passed in every args array, so the reflected methods
         // see the current position.
         state.index = 0;
         while (state.index < inputLength) {
            int next = decodeSeed + 41;
            decodeStep = next % 128;
            int parity = next % 2;
            Throwable failure;
            fail: {
               int tableIndex;
               int seedIndex;
               try {
                  Object[] args = {state};
                  // Looks up the method by integer id in the shared cache. On a miss it finds the
                  // class with MethodCache.loadClass, rebuilds the name with decodeName, and
                  // stores the Method for later calls.
                  Object method = MethodCache.methods.get(2078934361);
                  if (method == null) {
                     // Each argument is a constant adjusted by a platform call on empty or zero
                     // input, which returns a fixed result. For example, TextUtils.indexOf on an
                     // empty string returns -1.
                     Class holder = (Class) MethodCache.loadClass(1743 - TextUtils.indexOf("", '0', 0),
                           (char) View.getDefaultSize(0, 0), TextUtils.lastIndexOf("", '0', 0, 0) + 23);
                     byte zero = (byte) 0;
                     byte two = (byte) (zero + 2);
                     Object[] name = new Object[1];
                     decodeName(zero, two, (byte) (two - 2), name);
                     method = holder.getMethod((String) name[0], Object.class);
                     MethodCache.methods.put(2078934361, method);
                  }
                  // The returned Integer is used as an index into tableCopy, so it must be within
                  // the table's bounds.
                  tableIndex = (Integer) ((Method) method).invoke(null, args);
                  Object[] seedArgs = {state};
                  Object seedMethod = MethodCache.methods.get(-1645505163);
                  if (seedMethod == null) {
                     seedMethod = ((Class) MethodCache.loadClass(118 - View.combineMeasuredStates(0, 0),
                           (char) (1470 - android.os.Process.getGidForName("")),
                           View.resolveSizeAndState(0, 0, 0) + 34)).getMethod("", Object.class);
                     MethodCache.methods.put(-1645505163, seedMethod);
                  }
                  seedIndex = (Integer) ((Method) seedMethod).invoke(null, seedArgs);
               } catch (Throwable e) {
                  failure = e;
                  break fail;
               }
               // Cycles through the first four seed characters by position. For example, index 5
               // uses seeds[1] and index 8 uses seeds[0].
               int scaled = seeds[state.index % 4] * 32718;
               char tableChar = tableCopy[tableIndex];
               try {
                  Object[] args = new Object[3];
                  args[2] = (int) tableChar;
                  args[1] = scaled;
                  args[0] = state;
                  Object method = MethodCache.methods.get(-74699720);
                  if (method == null) {
                     int classIndex = (ViewConfiguration.getScrollBarSize() >> 8) + 491;
                     long now = SystemClock.elapsedRealtimeNanos();
                     Class holder = (Class) MethodCache.loadClass(classIndex,
                           (char) (1 - (now < 0L ? -1 : now == 0L ? 0 : 1)),
                           android.os.Process.getGidForName("") + 28);
                     byte zero = (byte) 0;
                     Object[] name = new Object[1];
                     decodeName(zero, (byte) (zero | 0x1b), zero, name);
                     method = holder.getMethod((String) name[0], Object.class, int.class, int.class);
                     MethodCache.methods.put(-74699720, method);
                  }
                  ((Method) method).invoke(null, args);
               } catch (Throwable e) {
                  failure = e;
                  break fail;
               }
               int scaledNext = seeds[seedIndex] * 32718;
               char nextChar = tableCopy[tableIndex];
               char mixed;
               try {
                  Object[] args = new Object[2];
                  args[1] = (int) nextChar;
                  args[0] = scaledNext;
                  Object method = MethodCache.methods.get(102454288);
                  if (method == null) {
                     Class holder = (Class) MethodCache.loadClass(332
                           - View.combineMeasuredStates(0, 0),
                           (char) (18962 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)),
                           30 - View.MeasureSpec.getMode(0));
                     byte zero = (byte) 0;
                     byte same = (byte) zero;
                     Object[] name = new Object[1];
                     decodeName(zero, same, (byte) same, name);
                     method = holder.getMethod((String) name[0], int.class, int.class);
                     MethodCache.methods.put(102454288, method);
                  }
                  // The reflected method must return a boxed Character, or this cast throws
                  // ClassCastException.
                  mixed = (Character) ((Method) method).invoke(null, args);
               } catch (Throwable e) {
                  failure = e;
                  break fail;
               }
               // Writes the mixed character back into the table and updates the seed. Later
               // characters therefore depend on earlier ones, and the loop must run strictly in
               // order.
               tableCopy[seedIndex] = mixed;
               seeds[seedIndex] = state.value;
               int position = state.index;
               char encoded = input[state.index];
               // The output character is the updated seed XOR the encoded input XOR the three
               // masked keys. The char cast keeps only the low 16 bits.
               output[position] = (char) (int) (seeds[seedIndex] ^ encoded ^ (longKey ^ 0x810100452db236d8L)
                     ^ (int) (intKey ^ 0x810100452db236d8L)
                     ^ (char) (int) (charKey ^ 0x810100452db236d8L));
               state.index++;
               continue;
            }
            // Method.invoke wraps exceptions in InvocationTargetException, so the original cause
            // is rethrown when there is one and callers see the real exception.
            Throwable cause = failure.getCause();
            if (cause != null) {
               throw cause;
            }
            throw failure;
         }
         String result = new String(output);
         int next = decodeSeed + 61;
         decodeStep = next % 128;
         if (next % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
         }
         // The result goes back through out[0] because the method returns void.
         out[0] = result;
      } catch (Throwable thrown) {
         // Rethrows checked Throwables without declaring them, so the method signature stays free
         // of throws clauses.
         throw sneakyThrow(thrown);
      }
   }

   /**
    * Writes the fields in a fixed order: content_type, the run-time key, type, attachment_type,
    * length, then metadata. Optional null strings are omitted rather than written as JSON null.
    * type goes through value(logger, ...) so the writer can serialize the nested object.
    */
   @Override
   public final void serialize(JsonOutput writer, Logger logger) {
      int unused = 2 % 2;
      writer.beginObject();
      if (contentType != null) {
         int next = callStep + 77;
         callSeed = next % 128;
         int parity = next % 2;
         writer.name("content_type").value(contentType);
      }
      if (decodedKey != null) {
         // The key name is rebuilt on every call rather than stored.
         char[] seedChars = {};
         char mask = (char) ExpandableListView.getPackedPositionType(0L);
         char[] table = {};
         long timeout = ViewConfiguration.getZoomControlsTimeout();
         int shift = 1 - (timeout < 0L ? -1 : timeout == 0L ? 0 : 1);
         char[] input = {};
         Object[] out = new Object[1];
         decodeString(seedChars, mask, table, shift, input, out);
         // intern returns the canonical String instance for the built key.
         writer.name(((String) out[0]).intern()).value(decodedKey);
      }
      writer.name("type").value(logger, type);
      if (attachmentType != null) {
         int next = callSeed + 79;
         callStep = next % 128;
         if (next % 2 != 0) {
            writer.name("attachment_type").value(attachmentType);
            ((Object) null).hashCode();
            throw null;
         }
         writer.name("attachment_type").value(attachmentType);
      }
      // getLength runs here, so a supplier-backed length reflects its state at serialization time,
      // and a failing supplier shows up as -1.
      writer.name("length").write(getLength());
      Map<String, Object> extras = metadata;
      if (extras != null) {
         // Entries follow the fixed fields in the map's own iteration order. A metadata key equal
         // to a fixed name, such as "type", is written a second time.
         Iterator<String> keys = extras.keySet().iterator();
         while (keys.hasNext()) {
            int next = callStep + 11;
            callSeed = next % 128;
            int parity = next % 2;
            String key = keys.next();
            // Reads through the field rather than the local copy, so both must refer to the same
            // map during the loop.
            Object value = metadata.get(key);
            writer.name(key);
            writer.value(logger, value);
         }
      }
      writer.endObject();
   }

   /**
    * Keeps the given map reference without copying it. Later changes to that map appear in the
    * next serialize call, and null removes all extra entries.
    */
   public final void setMetadata(Map<String, Object> metadata) {
      int unused = 2 % 2;
      int next = callSeed + 53;
      int step = callStep = next % 128;
      int parity = next % 2;
      this.metadata = metadata;
      int after = step + 19;
      callSeed = after % 128;
      if (after % 2 == 0) {
         ((Object) null).hashCode();
         throw null;
      }
   }

   // Rebuilds a reflected method name from NAME_BYTES into out[0].
   private static void decodeName(byte offset, short length, byte count, Object[] out) {
      // Starts the first byte at 122 - 2*length, and each later byte is the previous byte minus
      // the next NAME_BYTES entry. The result has count*3 + 1 bytes, so count 0 yields a single
      // character.
      int current = 122 - length * 2;
      int last = count * 3;
      byte[] source = NAME_BYTES;
      int index = 4 - offset * 3;
      byte[] bytes = new byte[last + 1];
      int position;
      if (source == null) {
         int nextIndex = index;
         nextIndex++;
         position = 0;
         current = -index + last;
         index = nextIndex;
      } else {
         position = 0;
      }
      while (true) {
         bytes[position] = (byte) current;
         if (position == last) {
            // The deprecated String(byte[], int) constructor uses 0 as the high byte, so each byte
            // becomes the character with that code from 0 to 255. Negative bytes map to 128 to
            // 255.
            out[0] = new String(bytes, 0);
            return;
         }
         byte delta = source[index];
         position++;
         index++;
         current = -delta + current;
      }
   }

   /**
    * Generic erasure makes the cast unchecked, so any Throwable leaves without a throws clause.
    * The return type lets callers write `throw sneakyThrow(e)` so the compiler sees that the path
    * ends there.
    */
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }

   /**
    * Reads back the object shape that serialize writes and rebuilds an ItemHeader from it,
    * including metadata for keys it does not know.
    */
   public static final class Deserializer implements ValueDeserializer {
      /**
       * Alternate table of values that decodeString reads when keyBytes is null.
       */
      private static short[] keyShorts;
      private static final byte[] NAME_BYTES = {};
      private static final int NAME_SEED;
      // Counters advanced on each call; their parity picks the branch taken.
      private static int decodeStep;
      private static int decodeSeed;
      private static int callStep;
      private static int callSeed;
      private static int offsetKey;
      private static int baseKey;
      private static int stepKey;
      /**
       * Byte table that decodeString reads from, indexed downward from a computed start position.
       */
      private static byte[] keyBytes;

      static {
         NAME_SEED = 217;
         decodeStep = 0;
         decodeSeed = 1;
         callStep = 0;
         callSeed = 1;
         offsetKey = 948819861;
         baseKey = 1003532884;
         stepKey = -1702763342;
         keyBytes = new byte[]{};
      }

      @Override
      public final Object deserialize(JsonInput reader, Logger logger) {
         int unused = 2 % 2;
         int next = callSeed + 67;
         callStep = next % 128;
         if (next % 2 != 0) {
            readHeader(reader, logger);
            throw null;
         }
         ItemHeader header = readHeader(reader, logger);
         int after = callSeed + 105;
         callStep = after % 128;
         if (after % 2 != 0) {
            throw null;
         }
         return header;
      }

      /**
       * Reads name/value pairs until the next token is not a name. Each name is matched to a field
       * index, and that index picks how the value is read. An absent length stays 0, not -1. If a
       * key repeats, the last value wins.
       */
      private static ItemHeader readHeader(JsonInput reader, Logger logger) {
         try {
            int unused = 2 % 2;
            int next = callSeed + 47;
            callStep = next % 128;
            int parity = next % 2;
            reader.beginObject();
            HashMap<String, Object> unknown = null;
            int length = 0;
            ItemType type = null;
            String contentType = null;
            String decodedKey = null;
            String attachmentType = null;
            while (reader.peek() == JsonToken.NAME) {
               String name = reader.nextName();
               int hash = name.hashCode();
               int field = -1;
               // The hash only narrows the choice, and equals confirms it, because different
               // strings can share a hash code.
               switch (hash) {
                  case -1106363674:
                     if (name.equals("length")) {
                        int step = callSeed + 7;
                        callStep = step % 128;
                        int stepParity = step % 2;
                        field = 0;
                     }
                     break;
                  // Compares against a key that decodeString builds at run time. A match sends the
                  // value to decodedKey.
                  case -734768633:
                     {
                        long now = SystemClock.elapsedRealtimeNanos();
                        int start = -96 - (now < 0L ? -1 : now == 0L ? 0 : 1);
                        short shift = (short) (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                        int key = TextUtils.lastIndexOf("", '0') + 1588505048;
                        long timeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        byte mask = (byte) ((timeout < 0L ? -1
                              : timeout == 0L ? 0 : 1) - 1);
                        int position = -56452520 - (ViewConfiguration.getTouchSlop() >> 8);
                        Object[] out = new Object[1];
                        decodeString(start, shift, key, mask, position, out);
                        if (name.equals(((String) out[0]).intern())) {
                           field = 1;
                        }
                        break;
                     }
                  case -672977706:
                     if (!name.equals("attachment_type")) {
                        break;
                     }
                     field = 2;
                     break;
                  case 3575610:
                     if (name.equals("type")) {
                        field = 3;
                     }
                     break;
                  case 831846208:
                     if (name.equals("content_type")) {
                        field = 4;
                     }
                     break;
                  default:
                     {
                        int step = callStep + 79;
                        callSeed = step % 128;
                        if (step % 2 == 0) {
                           int ignored = 3 / 4;
                        }
                        break;
                     }
               }
               // Field codes are 0 for length, 1 for decodedKey, 2 for attachment_type, 3 for
               // type, 4 for content_type and -1 for anything else. The nested checks test them in
               // that order.
               if (field != 0) {
                  if (field != 1) {
                     if (field != 2) {
                        if (field != 3) {
                           if (field != 4) {
                              // The map is created only for the first unknown key, so metadata
                              // stays null when every key is recognised.
                              if (unknown == null) {
                                 unknown = new HashMap<>();
                              }
                              // Reads the unknown value and stores it in the map under its name,
                              // so it is kept and written back out on the next serialize.
                              reader.nextUnknown(logger, unknown, name);
                              continue;
                           }
                           // Accepts JSON null, which leaves contentType null so it is omitted
                           // again when written.
                           contentType = reader.nextStringOrNull();
                           continue;
                        }
                        // A JSON null here leaves type null, which triggers the missing-field
                        // error after the loop.
                        type = reader.nextOrNull(logger, new ItemType.Deserializer());
                        continue;
                     }
                     attachmentType = reader.nextStringOrNull();
                     continue;
                  }
                  decodedKey = reader.nextStringOrNull();
                  continue;
               }
               length = reader.nextInt();
            }
            // Checked after the whole object is read but before endObject. A missing type logs the
            // error and throws, and no header is returned.
            if (type == null) {
               throw missingField("type", logger);
            }
            ItemHeader header = new ItemHeader(type, length, contentType, decodedKey, attachmentType);
            // Attaches the unknown-key map, which is null if none were seen.
            header.setMetadata(unknown);
            reader.endObject();
            return header;
         } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
         }
      }

      // Rebuilds an obfuscated string and stores it in out[0].
      private static void decodeString(int start, short shift, int key, byte mask, int position, Object[] out) {
         // Builds the string from a length and a run of table entries. A reflected call on start
         // and baseKey gives the count. A count of -1 is replaced by a value taken from the
         // tables. The first character then comes from a reflected call, and each further
         // character is added as a running sum.
         try {
            int unused = 2 % 2;
            DecoderState state = new DecoderState();
            StringBuilder builder = new StringBuilder();
            int base = baseKey;
            Throwable failure;
            fail: {
               int count;
               try {
                  Object[] args = new Object[2];
                  args[1] = base;
                  args[0] = start;
                  Object method = MethodCache.methods.get(1093652749);
                  if (method == null) {
                     float maxVolume = AudioTrack.getMaxVolume();
                     Class holder = (Class) MethodCache.loadClass((maxVolume > 0.0F ? 1
                           : maxVolume == 0.0F ? 0 : -1) + 294, (char) View.MeasureSpec.getMode(0),
                           16 - KeyEvent.keyCodeFromString(""));
                     byte minusOne = (byte) -1;
                     byte zero = (byte) (minusOne + 1);
                     Object[] name = new Object[1];
                     decodeName(minusOne, zero, (byte) zero, name);
                     method = holder.getMethod((String) name[0], int.class, int.class);
                     MethodCache.methods.put(1093652749, method);
                  }
                  count = (Integer) ((Method) method).invoke(null, args);
               } catch (Throwable e) {
                  failure = e;
                  break fail;
               }
               int extra;
               // extra marks the -1 case. It both selects the table lookup below and moves the
               // start position one place at the state.position assignment.
               if (count == -1) {
                  int step = decodeSeed + 99;
                  decodeStep = step % 128;
                  int parity = step % 2;
                  extra = 1;
               } else {
                  extra = 0;
               }
               if ((extra ^ 1) == 0) {
                  int step = decodeStep + 111;
                  decodeSeed = step % 128;
                  if (step % 2 == 0) {
                     throw null;
                  }
                  // Every keyBytes entry is passed through a reflected converter into a new array,
                  // so keyBytes itself is not changed here.
                  byte[] source = keyBytes;
                  if (source != null) {
                     int size = source.length;
                     byte[] mapped = new byte[size];
                     for (int index = 0; index < size; index++) {
                        byte raw = source[index];
                        byte converted;
                        try {
                           Object[] args = {(int) raw};
                           Object method = MethodCache.methods.get(360733321);
                           if (method == null) {
                              float zeroLength = PointF.length(0.0F, 0.0F);
                              float minVolume = AudioTrack.getMinVolume();
                              method = ((Class) MethodCache.loadClass(1892
                                    - (zeroLength > 0.0F ? 1 : zeroLength == 0.0F ? 0 : -1),
                                    (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                    TextUtils.lastIndexOf("", '0', 0, 0) + 23)).getMethod("", int.class);
                              MethodCache.methods.put(360733321, method);
                           }
                           converted = (Byte) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                           failure = e;
                           break fail;
                        }
                        mapped[index] = converted;
                     }
                     source = mapped;
                  }
                  if (source != null) {
                     byte[] table = keyBytes;
                     int offset = offsetKey;
                     int tableIndex;
                     try {
                        Object[] args = new Object[2];
                        args[1] = offset;
                        args[0] = position;
                        Object method = MethodCache.methods.get(1093652749);
                        if (method == null) {
                           Class holder = (Class) MethodCache.loadClass(TextUtils.getCapsMode("", 0,
                                 0) + 295, (char) Color.red(0),
                                 16 - (ViewConfiguration.getFadingEdgeLength() >> 16));
                           byte minusOne = (byte) -1;
                           byte zero = (byte) (minusOne + 1);
                           Object[] name = new Object[1];
                           decodeName(minusOne, zero, (byte) zero, name);
                           method = holder.getMethod((String) name[0], int.class, int.class);
                           MethodCache.methods.put(1093652749, method);
                        }
                        tableIndex = (Integer) ((Method) method).invoke(null, args);
                     } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                           throw cause;
                        }
                        throw e;
                     }
                     // The new count is the masked table entry plus the masked baseKey, narrowed
                     // to a byte, so it lies between -128 and 127. Any value of 0 or less gives an
                     // empty result.
                     count = (byte) ((byte) (int) (table[tableIndex] ^ 0x69a3025d3bd0b23dL)
                           + (int) (baseKey ^ 0x69a3025d3bd0b23dL));
                  } else {
                     // Without the byte table, the count comes from keyShorts and is narrowed to a
                     // short instead.
                     count = (short) ((short) (int) (keyShorts[position
                           + (int) (offsetKey ^ 0x69a3025d3bd0b23dL)] ^ 0x69a3025d3bd0b23dL)
                           + (int) (baseKey ^ 0x69a3025d3bd0b23dL));
                  }
               }
               // Only positive counts produce characters. Otherwise the builder stays empty and
               // out[0] receives "".
               if (count > 0) {
                  int step = decodeSeed + 81;
                  decodeStep = step % 128;
                  int parity = step % 2;
                  // Sets the index of the last entry to read. The loop below walks downward from
                  // here, one entry per character.
                  state.position = position + count - 2
                        + (int) (offsetKey ^ 0x69a3025d3bd0b23dL) + extra;
                  int stepValue = stepKey;
                  Object appended;
                  try {
                     Object[] args = new Object[4];
                     args[3] = builder;
                     args[2] = stepValue;
                     args[1] = key;
                     args[0] = state;
                     Object method = MethodCache.methods.get(451210786);
                     if (method == null) {
                        int classIndex = TextUtils.indexOf("", "", 0) + 1373;
                        char classKey = (char) (ViewConfiguration.getFadingEdgeLength() >> 16);
                        float friction = ViewConfiguration.getScrollFriction();
                        Class holder = (Class) MethodCache.loadClass(classIndex, classKey,
                              22 - (friction > 0.0F ? 1 : friction == 0.0F ? 0 : -1));
                        byte minusOne = (byte) -1;
                        byte zero = (byte) (minusOne + 1);
                        Object[] name = new Object[1];
                        decodeName(minusOne, zero, (byte) (zero + 1), name);
                        method = holder.getMethod((String) name[0], Object.class, int.class, int.class, Object.class);
                        MethodCache.methods.put(451210786, method);
                     }
                     appended = ((Method) method).invoke(null, args);
                  } catch (Throwable e) {
                     failure = e;
                     break fail;
                  }
                  ((StringBuilder) appended).append(state.current);
                  state.previous = state.current;
                  // Unmasks keyBytes into a new array. A non-null result is what makes a
                  // byte-table read possible.
                  byte[] source = keyBytes;
                  if (source != null) {
                     int size = source.length;
                     byte[] mapped = new byte[size];
                     for (int index = 0; index < size; index++) {
                        mapped[index] = (byte) (int) (source[index] ^ 0x69a3025d3bd0b23dL);
                     }
                     int next = decodeStep + 75;
                     decodeSeed = next % 128;
                     int nextParity = next % 2;
                     source = mapped;
                  }
                  int useBytes;
                  // Chooses between the byte table and the short table for the rest of the
                  // characters. When keyBytes is null, the short table is always used.
                  if (source != null) {
                     int next = decodeSeed + 123;
                     decodeStep = next % 128;
                     if (next % 2 == 0) {
                        useBytes = 1;
                     } else {
                        useBytes = 0;
                     }
                  } else {
                     useBytes = 0;
                  }
                  state.count = 1;
                  // Appends characters 2 to count. Each one is the previous character plus ((entry
                  // + shift) ^ mask). For example, previous 100 with entry + shift = 3 and mask 0
                  // gives 103. The byte or short cast wraps, so 127 + 1 becomes -128 first.
                  while (state.count < count) {
                     int next = decodeSeed + 119;
                     decodeStep = next % 128;
                     short shortValue;
                     byte byteValue;
                     if (next % 2 != 0) {
                        int fault = 50 / 0;
                        if (useBytes != 0) {
                           byteValue = (byte) (int) (keyBytes[state.position--]
                                 ^ 0x69a3025d3bd0b23dL);
                           state.current = (char) (state.previous
                                 + ((byte) (byteValue + shift) ^ mask));
                        } else {
                           shortValue = (short) (int) (keyShorts[state.position--]
                                 ^ 0x69a3025d3bd0b23dL);
                           state.current = (char) (state.previous
                                 + ((short) (shortValue + shift) ^ mask));
                        }
                     } else if (useBytes == 1) {
                        byteValue = (byte) (int) (keyBytes[state.position--]
                              ^ 0x69a3025d3bd0b23dL);
                        state.current = (char) (state.previous
                              + ((byte) (byteValue + shift) ^ mask));
                     } else {
                        shortValue = (short) (int) (keyShorts[state.position--]
                              ^ 0x69a3025d3bd0b23dL);
                        state.current = (char) (state.previous
                              + ((short) (shortValue + shift) ^ mask));
                     }
                     builder.append(state.current);
                     state.previous = state.current;
                     state.count++;
                  }
               }
               // Returns the built text through out[0], since the method is void.
               out[0] = builder.toString();
               return;
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
               throw cause;
            }
            throw failure;
         } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
         }
      }

      /**
       * Builds the message as Missing required field "name", logs it at ERROR together with the
       * exception, and returns the exception instead of throwing it, so the caller writes throw
       * missingField(...).
       */
      private static Exception missingField(String field, Logger logger) {
         int unused = 2 % 2;
         String message = new StringBuilder("Missing required field \"").append(field).append("\"").toString();
         IllegalStateException exception = new IllegalStateException(message);
         logger.log(LogLevel.ERROR, message, exception);
         int next = callSeed + 57;
         callStep = next % 128;
         if (next % 2 != 0) {
            int fault = 12 / 0;
         }
         return exception;
      }

      // Rebuilds a reflected method name from NAME_BYTES into out[0].
      private static void decodeName(short offset, short length, short count, Object[] out) {
         // The first byte is count*4 + 97, and each later byte adds the next NAME_BYTES entry,
         // reading from offset + 5 upward. The array holds 1 - 3*length bytes, so length 0 gives
         // one character, -1 gives four, and a positive length makes the array size negative.
         int current = count * 4 + 97;
         int size = length * 3;
         byte[] source = NAME_BYTES;
         int index = offset + 4;
         byte[] bytes = new byte[1 - size];
         int last = 0 - size;
         int position = -1;
         if (source == null) {
            current = index + current;
         }
         while (true) {
            position++;
            bytes[position] = (byte) current;
            index++;
            if (position == last) {
               // Each byte becomes the character with that code, using a zero high byte, exactly
               // as in the outer class's decodeName.
               out[0] = new String(bytes, 0);
               return;
            }
            current += source[index];
         }
      }

      /**
       * Same unchecked rethrow as the outer class, letting readHeader and decodeString propagate
       * checked exceptions from reflection and parsing without declaring them.
       */
      private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
         throw (T) thrown;
      }
   }
}
