/*
 * Models a package's name and version together with any extra JSON properties, and moves it to and
 * from JSON. serialize writes the name, then "version", then the entries of the unknown map,
 * leaving out null fields. The nested Deserializer reads the same object shape back: it sends the
 * name key to applyName, "version" through dispatch to setVersion, and other keys into a map that
 * is later stored with setUnknown. equals and hashCode look only at name and version. Both classes
 * fetch helper methods reflectively through ReflectionCache.methods under fixed integer keys, so
 * each Method is resolved once and then reused.
 */
package io.sentry.protocol;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import o.BlockCursor;
import o.CipherCursor;
import o.JsonInput;
import o.JsonOutput;
import o.JsonWritable;
import o.ObjectDeserializer;
import o.ReflectionCache;
import o.SerializationLogger;

/**
 * Equal name and version make two instances equal even when their unknown maps differ.
 */
public final class PackageInfo implements JsonWritable {
   /**
    * Supplies the byte deltas that buildString adds after the first character; with count 0,
    * buildString writes a single byte and returns before reading it.
    */
   private static final byte[] keyTable = {};
   private static final int tableKey;
   /**
    * Counters stepped modulo 128 by decryptString.
    */
   private static int flipCounter;
   private static int flipIndex;
   /**
    * Shared by all instances and stepped modulo 128 by the accessors, equals, hashCode and
    * serialize; each update reduces a non-negative sum, so the stored values stay within 0..127.
    */
   private static int stateSlot;
   private static int stateIndex;
   /**
    * Passed to CipherCursor.decode after an XOR with a constant, and passed as the third argument
    * of each per-character helper call in decryptString.
    */
   private static long decryptKey;
   /**
    * Null until applyName or the copy constructor sets it; serialize leaves its key out while it
    * is null.
    */
   private String name;
   private String version;
   /**
    * Properties read from JSON that have no dedicated field; null when none were seen.
    */
   private Map<String, Object> unknown;

   static {
      tableKey = 117;
      flipCounter = 0;
      flipIndex = 1;
      stateSlot = 0;
      stateIndex = 1;
      decryptKey = 8003820777547607273L;
   }

   /**
    * Ignores selector, complement and timestamp and forwards only parameters to setVersion. Index
    * 0 must hold a PackageInfo and index 1 a String or null, otherwise the casts throw
    * ClassCastException.
    */
   public static Object dispatch(Object[] parameters, int selector, int complement, int timestamp) {
      return setVersion(parameters);
   }

   /**
    * Assigns the given version, null included, and returns that same value.
    */
   private static Object setVersion(Object[] parameters) {
      PackageInfo instance = (PackageInfo) parameters[0];
      String version = (String) parameters[1];
      int i = 2 % 2;
      int next = stateIndex + 83;
      stateSlot = next % 128;
      int parity = next % 2;
      instance.version = version;
      if (parity != 0) {
         int trap = 97 / 0;
      }
      return version;
   }

   /**
    * Counterpart of setVersion for the name field, called by Deserializer when it meets the name
    * key; returns the assigned value.
    */
   static String applyName(PackageInfo instance, String name) {
      int i = 2 % 2;
      int next = stateIndex + 9;
      stateSlot = next % 128;
      int parity = next % 2;
      instance.name = name;
      if (parity != 0) {
         throw null;
      }
      return name;
   }

   /**
    * Leaves name, version and unknown null, which serialize turns into an empty JSON object.
    */
   public PackageInfo() {
   }

   /**
    * The strings are shared by reference, which is sound because String is immutable; the unknown
    * map goes through io.sentry.util.IconCompatParcelizer.read instead of being assigned directly.
    */
   PackageInfo(PackageInfo copy) {
      name = copy.name;
      version = copy.version;
      unknown = io.sentry.util.IconCompatParcelizer.read(copy.unknown);
   }

   // Decodes an obfuscated string literal into resultHolder[0].
   private static void decryptString(int length, char[] encrypted, Object[] resultHolder) {
      // The whole body sits in a try, so any Throwable, checked ones included, leaves through
      // rethrow without a throws clause.
      try {
         int i = 2 % 2;
         CipherCursor cursor = new CipherCursor();
         // The first four characters of the returned array act as a repeating key: they are XORed
         // into the later characters and are cut from the final string.
         char[] chars = CipherCursor.decode(PackageInfo.decryptKey
                 ^ 0xea0fe37a34b88a35L, encrypted, length);
         // Starts at 4 so the key characters are never overwritten.
         cursor.position = 4;
         int next = flipCounter + 31;
         flipIndex = next % 128;
         int parity = next % 2;
         while (cursor.position < chars.length) {
            // offset counts output characters from zero, so position 4 is processed with offset 0,
            // position 5 with offset 1, and so on.
            cursor.offset = cursor.position - 4;
            int target = cursor.position;
            // position % 4 cycles through 0 to 3, pairing position 4 with key character 0,
            // position 5 with key character 1, and position 8 with key character 0 again.
            long mixed = chars[cursor.position] ^ chars[cursor.position % 4];
            long offset = cursor.offset;
            long key = PackageInfo.decryptKey;
            Throwable error;
            failure: {
               char decoded;
               try {
                  Object[] arguments = new Object[3];
                  arguments[2] = key;
                  arguments[1] = offset;
                  arguments[0] = mixed;
                  // The Method is cached under a fixed int key, so the class lookup and getMethod
                  // run only on the first call; later calls reuse the stored Method.
                  Object method = ReflectionCache.methods.get(1243873976);
                  if (method == null) {
                     // The platform calls here get constant arguments, so the same class is
                     // requested on every run.
                     method = ((Class) ReflectionCache.loadClass(98 - TextUtils.lastIndexOf("", '0', 0, 0),
                             (char) Gravity.getAbsoluteGravity(0, 0), Color.rgb(0, 0, 0) + 16777235))
                             .getMethod("", long.class, long.class, long.class);
                     ReflectionCache.methods.put(1243873976, method);
                  }
                  // A null receiver works because the target is static; the boxed Character result
                  // is unboxed into decoded.
                  decoded = (Character) ((Method) method).invoke(null, arguments);
               } catch (Throwable caught) {
                  error = caught;
                  break failure;
               }
               chars[target] = decoded;
               try {
                  // Nothing else in the loop changes cursor.position, so the loop ends only if
                  // this helper moves it forward.
                  Object[] arguments = {cursor, cursor};
                  Object method = ReflectionCache.methods.get(-794985922);
                  if (method == null) {
                     Class type = (Class) ReflectionCache.loadClass(Color.argb(0, 0, 0, 0) + 1744,
                             (char) View.resolveSizeAndState(0, 0, 0),
                             22 - (ViewConfiguration.getPressedStateDuration() >> 16));
                     byte zero = (byte) 0;
                     byte same = (byte) zero;
                     Object[] nameHolder = new Object[1];
                     // With every argument zero, buildString yields a one-character method name.
                     buildString(zero, same, (byte) same, nameHolder);
                     method = type.getMethod((String) nameHolder[0], Object.class, Object.class);
                     ReflectionCache.methods.put(-794985922, method);
                  }
                  ((Method) method).invoke(null, arguments);
               } catch (Throwable caught) {
                  error = caught;
                  break failure;
               }
               int step = flipCounter + 53;
               flipIndex = step % 128;
               int stepParity = step % 2;
               continue;
            }
            // Method.invoke wraps the helper's own exception in InvocationTargetException, so the
            // cause is thrown when present to surface the original failure.
            Throwable cause = error.getCause();
            if (cause != null) {
               throw cause;
            }
            throw error;
         }
         // Drops the four key characters; an array of length L gives a string of length L minus 4.
         resultHolder[0] = new String(chars, 4, chars.length - 4);
      } catch (Throwable undeclared) {
         throw rethrow(undeclared);
      }
   }

   /**
    * Returns false for null or a different runtime class, so a PackageInfo never equals an object
    * of another type.
    */
   @Override
   public final boolean equals(Object other) {
      int i = 2 % 2;
      boolean result = true;
      if (this == other) {
         return true;
      }
      if (other != null && getClass() == other.getClass()) {
         PackageInfo that = (PackageInfo) other;
         String ownName = name;
         String otherName = that.name;
         // Null-safe: two null names count as equal, while a null name against a non-null one does
         // not.
         if (ownName == otherName || ownName != null && ownName.equals(otherName)) {
            int next = stateIndex + 81;
            int slot = next % 128;
            stateSlot = slot;
            if (next % 2 != 0) {
               String otherVersion = that.version;
               ((Object) null).hashCode();
               throw null;
            }
            String ownVersion = this.version;
            String otherVersion = that.version;
            // Reference equality covers the case where both versions are null, and the case of the
            // same instance, before equals is used.
            if (ownVersion == otherVersion) {
               return result;
            }
            slot += 111;
            int counter = slot % 128;
            stateIndex = counter;
            int parity = slot % 2;
            // A null own version paired with a non-null other version skips this block and ends at
            // return false.
            if (ownVersion != null) {
               counter += 115;
               stateSlot = counter % 128;
               if (counter % 2 != 0) {
                  ownVersion.equals(otherVersion);
                  ((Object) null).hashCode();
                  throw null;
               }
               if (ownVersion.equals(otherVersion)) {
                  return result;
               }
            }
         }
         return false;
      }
      // Reached when other is null or belongs to another class.
      int next = stateSlot + 57;
      stateIndex = next % 128;
      if (next % 2 == 0) {
         int trap = 52 / 0;
      }
      return false;
   }

   @Override
   public final int hashCode() {
      int i = 2 % 2;
      int next = stateIndex + 121;
      stateSlot = next % 128;
      int parity = next % 2;
      // Hashes the same two fields that equals compares, so equal objects get equal codes;
      // Arrays.hashCode treats a null element as 0.
      int hashCode = Arrays.hashCode(new Object[]{name, version});
      int after = stateIndex + 93;
      stateSlot = after % 128;
      if (after % 2 != 0) {
         ((Object) null).hashCode();
         throw null;
      }
      return hashCode;
   }

   /**
    * Stores the reference exactly as given, so later changes to the caller's map show up in
    * serialize.
    */
   public final void setUnknown(Map<String, Object> unknown) {
      int i = 2 % 2;
      int next = stateSlot + 31;
      int slot = stateIndex = next % 128;
      int parity = next % 2;
      this.unknown = unknown;
      int following = slot + 95;
      stateSlot = following % 128;
      if (following % 2 != 0) {
         ((Object) null).hashCode();
         throw null;
      }
   }

   /**
    * Output is one JSON object: the name if set, then the version if set, then the unknown entries
    * in the map's iteration order.
    */
   @Override
   public final void serialize(JsonOutput writer, SerializationLogger logger) {
      int i = 2 % 2;
      int next = stateSlot + 3;
      stateIndex = next % 128;
      if (next % 2 == 0) {
         writer.beginObject();
         ((Object) null).hashCode();
         throw null;
      }
      writer.beginObject();
      if (name != null) {
         // length depends only on the sign of the zoom-controls timeout; the key string itself
         // comes from decryptString.
         long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
         int length = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 1;
         char[] encrypted = {};
         Object[] resultHolder = new Object[1];
         decryptString(length, encrypted, resultHolder);
         // Interning maps equal key strings to one shared instance; the name value follows the
         // key.
         writer.name(((String) resultHolder[0]).intern())
                 .value(name);
      }
      if (version != null) {
         int step = stateIndex + 123;
         stateSlot = step % 128;
         if (step % 2 != 0) {
            writer.name("version").value(version);
            ((Object) null).hashCode();
            throw null;
         }
         // The version is written under a literal key, so it always appears as "version" in the
         // output.
         writer.name("version").value(version);
      }
      Map<String, Object> map = unknown;
      if (map != null) {
         // Each value is looked up again by key from unknown and handed to writer.writeValue
         // together with logger.
         Iterator<String> iterator = map.keySet().iterator();
         while (iterator.hasNext()) {
            int step = stateSlot + 53;
            stateIndex = step % 128;
            if (step % 2 != 0) {
               String key = iterator.next();
               Object value = unknown.get(key);
               writer.name(key);
               writer.writeValue(logger, value);
               continue;
            }
            String key = iterator.next();
            Object value = unknown.get(key);
            writer.name(key);
            writer.writeValue(logger, value);
            throw null;
         }
      }
      // Closes the object opened by beginObject at the start of the method.
      writer.endObject();
   }

   /**
    * Has the same effect as calling setVersion directly: dispatch discards the selector pair and
    * the timestamp, so the current time has no influence on the outcome.
    */
   static String applyVersion(PackageInfo instance, String version) {
      return (String) dispatch(new Object[]{instance, version}, -303502456, 303502456,
              (int) System.currentTimeMillis());
   }

   // Builds a reflectively looked-up method name from the key table.
   private static void buildString(short first, short second, int count, Object[] resultHolder) {
      // Builds count * 2 + 1 bytes. The first byte is second * 2 + 107, and each later byte adds
      // the next table delta, read from position 4 - first * 2 onward. For count 0 the result has
      // one byte and the table is not read.
      byte[] table = keyTable;
      int length = count * 2 + 1;
      int current = second * 2 + 107;
      int position = 4 - first * 2;
      byte[] bytes = new byte[length];
      int index;
      if (table == null) {
         int nextPosition = position;
         nextPosition++;
         index = 0;
         current = position + length;
         position = nextPosition;
      } else {
         index = 0;
      }
      while (true) {
         int nextIndex = index + 1;
         bytes[index] = (byte) current;
         if (nextIndex == length) {
            // The String(byte[], int) constructor uses its second argument as the high byte, so
            // with 0 each char equals its byte masked to 0..255.
            resultHolder[0] = new String(bytes, 0);
            return;
         }
         byte delta = table[position];
         position++;
         index = nextIndex;
         current += delta;
      }
   }

   // Rethrows a checked throwable without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The cast to the type parameter is erased at runtime, so checked exceptions pass through
      // without a throws clause. The RuntimeException return type only lets callers write throw
      // rethrow(...); the method never returns normally.
      throw (T) thrown;
   }

   /**
    * Rebuilds a PackageInfo from a JSON object; deserializeObject is the interface entry point and
    * deserialize does the work.
    */
   public static final class Deserializer implements ObjectDeserializer {
      private static final byte[] keyTable = {};
      private static final int tableKey;
      private static int flipCounter;
      private static int flipIndex;
      private static int slot;
      private static int index;
      /**
       * These four characters feed the mixing steps in decryptString; keyOne and keyThree are
       * XORed with a long constant and then cut back to 16 bits by the char cast.
       */
      private static char keyOne;
      private static char keyTwo;
      private static char keyThree;
      private static char keyFour;

      static {
         tableKey = 214;
         flipCounter = 0;
         flipIndex = 1;
         slot = 0;
         index = 1;
         keyOne = '\uD64F';
         keyTwo = '\uB207';
         keyThree = '\u6612';
         keyFour = '\u8076';
      }

      // Decodes an obfuscated string literal in two-char blocks into resultHolder[0].
      private static void decryptString(int count, char[] encryptedString, Object[] resultHolder) {
         try {
            int i = 2 % 2;
            BlockCursor cursor = new BlockCursor();
            char[] decryptedString = new char[encryptedString.length];
            cursor.position = 0;
            char[] tempArray = new char[2];
            while (cursor.position < encryptedString.length) {
               tempArray[0] = encryptedString[cursor.position];
               tempArray[1] = encryptedString[cursor.position + 1];
               // sum starts at 58224 for each pair and drops by 40503 per round. It is 17721 in
               // round two and 58224 - 16 * 40503 = -589824 after the last round.
               int sum = 58224;
               int round = 0;
               while (true) {
                  Throwable error;
                  failure: {
                     if (round < 16) {
                        int next = flipIndex + 99;
                        flipCounter = next % 128;
                        int parity = next % 2;
                        char high = tempArray[1];
                        char low = tempArray[0];
                        // Operator precedence makes this (low + sum) XOR ((low << 4) + key), since
                        // + binds tighter than ^.
                        int mixed = low + sum ^ (low << 4) + (char) (int) (keyThree ^ 0x73ac6b77465b6e85L);
                        int shifted = low >>> 5;
                        char key = keyFour;
                        char result;
                        try {
                           Object[] arguments = new Object[4];
                           arguments[3] = (int) key;
                           arguments[2] = shifted;
                           arguments[1] = mixed;
                           arguments[0] = (int) high;
                           Object method = ReflectionCache.methods.get(-1630887013);
                           if (method == null) {
                              long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                              Class type = (Class) ReflectionCache.loadClass((packedPositionForGroup
                                      < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 1702,
                                      (char) (20182 - TextUtils.indexOf("", "", 0, 0)),
                                      TextUtils.lastIndexOf("", '0') + 23);
                              byte zero = (byte) 0;
                              byte minusOne = (byte) (zero - 1);
                              Object[] nameHolder = new Object[1];
                              buildString(zero, minusOne, (byte) -minusOne, nameHolder);
                              method = type.getMethod((String) nameHolder[0], int.class, int.class, int.class, int.class);
                              ReflectionCache.methods.put(-1630887013, method);
                           }
                           result = (Character) ((Method) method).invoke(null, arguments);
                        } catch (Throwable caught) {
                           error = caught;
                           break failure;
                        }
                        // The high half is replaced first, and the second step below mixes the new
                        // high value into the low half, so the two updates within a round depend
                        // on this order.
                        tempArray[1] = result;
                        char lowAgain = tempArray[0];
                        int mixedAgain = result + sum
                                ^ (result << 4) + (char) (int) (keyOne ^ 0x73ac6b77465b6e85L);
                        int shiftedAgain = result >>> 5;
                        char keyAgain = keyTwo;
                        char resultAgain;
                        try {
                           Object[] arguments = new Object[4];
                           arguments[3] = (int) keyAgain;
                           arguments[2] = shiftedAgain;
                           arguments[1] = mixedAgain;
                           arguments[0] = (int) lowAgain;
                           Object method = ReflectionCache.methods.get(-1630887013);
                           if (method == null) {
                              int classIndex = (ViewConfiguration.getEdgeSlop() >> 16) + 1702;
                              long uptimeMillis = SystemClock.uptimeMillis();
                              Class type = (Class) ReflectionCache.loadClass(classIndex,
                                      (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 20181),
                                      (ViewConfiguration.getDoubleTapTimeout() >> 16) + 22);
                              byte zero = (byte) 0;
                              byte minusOne = (byte) (zero - 1);
                              Object[] nameHolder = new Object[1];
                              buildString(zero, minusOne, (byte) -minusOne, nameHolder);
                              method = type.getMethod((String) nameHolder[0], int.class, int.class, int.class, int.class);
                              ReflectionCache.methods.put(-1630887013, method);
                           }
                           resultAgain = (Character) ((Method) method).invoke(null, arguments);
                        } catch (Throwable caught) {
                           error = caught;
                           break failure;
                        }
                        tempArray[0] = resultAgain;
                        sum -= 40503;
                        round++;
                        continue;
                     }
                     // Results go back to the same positions they were read from, so output and
                     // input line up pair by pair.
                     decryptedString[cursor.position] = tempArray[0];
                     decryptedString[cursor.position + 1] = tempArray[1];
                     try {
                        // Nothing else advances cursor.position, so the outer loop relies on this
                        // helper to move on to the next pair.
                        Object[] arguments = {cursor, cursor};
                        Object method = ReflectionCache.methods.get(610448189);
                        if (method == null) {
                           long uptimeMillis = SystemClock.uptimeMillis();
                           float maxVolume = AudioTrack.getMaxVolume();
                           Class type = (Class) ReflectionCache.loadClass((uptimeMillis < 0L ? -1
                                   : uptimeMillis == 0L ? 0 : 1) + 625,
                                   (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1),
                                   (ViewConfiguration.getScrollBarSize() >> 8) + 23);
                           byte zero = (byte) 0;
                           byte minusOne = (byte) (zero - 1);
                           Object[] nameHolder = new Object[1];
                           buildString(zero, minusOne, (byte) (minusOne + 1), nameHolder);
                           method = type.getMethod((String) nameHolder[0], Object.class, Object.class);
                           ReflectionCache.methods.put(610448189, method);
                        }
                        ((Method) method).invoke(null, arguments);
                     } catch (Throwable caught) {
                        error = caught;
                        break failure;
                     }
                     int next = flipIndex + 71;
                     flipCounter = next % 128;
                     int parity = next % 2;
                     break;
                  }
                  Throwable cause = error.getCause();
                  if (cause != null) {
                     throw cause;
                  }
                  throw error;
               }
            }
            // Keeps the first count characters, which can drop trailing characters; a count above
            // the array length makes the String constructor throw.
            resultHolder[0] = new String(decryptedString, 0, count);
         } catch (Throwable undeclared) {
            throw rethrow(undeclared);
         }
      }

      /**
       * Delegates to the static deserialize, which callers can also use without an instance.
       */
      @Override
      public final Object deserializeObject(JsonInput reader, SerializationLogger logger) {
         int i = 2 % 2;
         int next = index + 61;
         slot = next % 128;
         if (next % 2 != 0) {
            deserialize(reader, logger);
            ((Object) null).hashCode();
            throw null;
         }
         return deserialize(reader, logger);
      }

      public static PackageInfo deserialize(JsonInput reader, SerializationLogger logger) {
         int i = 2 % 2;
         // Expects the reader to be at the start of an object.
         reader.beginObject();
         PackageInfo data = new PackageInfo();
         // Created lazily, so a JSON object with only known keys leaves unknown null rather than
         // holding an empty map.
         ConcurrentHashMap<String, Object> map = null;
         // Loops while the next token is a property name; the closing brace is not a NAME token,
         // so the loop stops there and endObject consumes it.
         while (reader.peek() == io.sentry.vendor.gson.stream.JsonToken.NAME) {
            int next = slot + 57;
            index = next % 128;
            nameField: {
               String name;
               // Both branches read the next name and compare it with a key produced by
               // decryptString; a match leaves the labelled block and falls through to applyName.
               if (next % 2 == 0) {
                  name = reader.nextName();
                  float complexToFraction = TypedValue.complexToFraction(0, 2.0F, 2.0F);
                  int length = 4 >> (complexToFraction > 2.0F ? 1 : complexToFraction == 2.0F ? 0 : -1);
                  char[] encrypted = {};
                  Object[] resultHolder = new Object[1];
                  decryptString(length, encrypted, resultHolder);
                  if (name.equals(((String) resultHolder[0]).intern())) {
                     break nameField;
                  }
               } else {
                  name = reader.nextName();
                  float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                  int length = 4 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
                  char[] encrypted = {};
                  Object[] resultHolder = new Object[1];
                  decryptString(length, encrypted, resultHolder);
                  if (name.equals(((String) resultHolder[0]).intern())) {
                     break nameField;
                  }
               }
               // Any key that is neither the name key nor "version" is passed to
               // reader.nextUnknown, along with the shared map and the key.
               if (!name.equals("version")) {
                  int step = index + 115;
                  slot = step % 128;
                  int parity = step % 2;
                  if (map == null) {
                     map = new ConcurrentHashMap<>();
                     int after = index + 19;
                     slot = after % 128;
                     int afterParity = after % 2;
                  }
                  reader.nextUnknown(logger, map, name);
                  continue;
               }
               // nextStringOrNull lets a JSON null set version to null. Only the assignment to
               // data matters here, and a repeated "version" key overwrites the earlier value.
               String assigned = (String) PackageInfo.dispatch(new Object[]{data,
                       reader.nextStringOrNull()}, -303502456, 303502456,
                       (int) System.currentTimeMillis());
               continue;
            }
            // Applies the same null handling to name; a repeated name key overwrites the earlier
            // value.
            PackageInfo.applyName(data, reader.nextStringOrNull());
         }
         // Stored once after the loop, so unknown is either null or the map filled by nextUnknown.
         data.setUnknown(map);
         // Consumes the closing brace before returning.
         reader.endObject();
         return data;
      }

      // Builds a reflectively looked-up method name from the key table.
      private static void buildString(int first, int second, short third, Object[] resultHolder) {
         byte[] table = keyTable;
         int current = third * 2 + 65;
         int length = 1 - first * 3;
         int position = second + 4;
         byte[] bytes = new byte[length];
         int offset;
         if (table == null) {
            offset = 0;
            current = -position + length;
         } else {
            offset = 0;
         }
         while (true) {
            position++;
            int nextOffset = offset + 1;
            bytes[offset] = (byte) current;
            if (nextOffset == length) {
               resultHolder[0] = new String(bytes, 0);
               return;
            }
            byte delta = table[position];
            offset = nextOffset;
            current = -delta + current;
         }
      }

      // Rethrows a checked throwable without declaring it.
      private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
         // Behaves like the outer rethrow: the erased cast lets checked throwables leave
         // decryptString undeclared, and no value is ever returned.
         throw (T) thrown;
      }
   }
}
