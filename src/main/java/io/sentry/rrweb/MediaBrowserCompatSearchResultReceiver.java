/*
 * Converts a touch-move replay event to and from JSON, with per-pointer position records nested
 * inside it. serialize writes the shared event fields through a helper on the parent type, then a
 * nested "data" object with source, optional positions and pointerId, then any unrecognized keys
 * at both levels. The nested reader mirrors this by looping over names, sending "data" to a second
 * loop and keeping unmatched names in lazily created maps. Each position is its own object, read
 * by the innermost reader into fields set through static helpers, so a read followed by serialize
 * keeps unknown keys at the level they came from.
 */
package io.sentry.rrweb;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import o.UnitDrawableDecoder;
import o.VideoDecoderc;
import o.getDestRect;
import o.setBoxCollapsedPaddingTop;
import o.setIsRunning;
import o.setPmTaskSteps;
import o.startFromFirstFrame;

/**
 * Instances are mutable holders: the reader fills them field by field, and serialize only reads
 * the fields, so the same object can be written any number of times.
 */
public final class MediaBrowserCompatSearchResultReceiver extends IconCompatParcelizer implements getDestRect {
   // unknown keys found inside the "data" object
   Map<String, Object> MediaBrowserCompatCustomActionResultReceiver;
   /**
    * Pointer id, written under "pointerId" inside "data" every time, even when it is 0; it stays 0
    * if the input has no such key.
    */
   public int read_3;
   /**
    * Position records; serialize leaves out "positions" when this is null or empty, so writing an
    * empty list and reading it back gives null rather than an empty list.
    */
   public List<MediaBrowserCompatSearchResultReceiver.write> MediaBrowserCompatSearchResultReceiver_2;
   // unknown keys found at the top level
   Map<String, Object> MediaBrowserCompatMediaItem;

   public MediaBrowserCompatSearchResultReceiver() {
      // Fixes the event's type to the touch-move constant at construction, so the parent's shared
      // fields always describe this kind of event.
      super(IconCompatParcelizer.IconCompatParcelizer_2.TouchMove);
   }

   @Override
   public final void serialize(startFromFirstFrame writer, VideoDecoderc logger) {
      // Opens the top-level object; it is matched by the writer's read() call at the end of the
      // method, and the nested "data" object is opened and closed between them.
      writer.RemoteActionCompatParcelizer();
      new read.read_2();
      // The shared parent fields go first, at the top level, before "data"; the object created on
      // the line above is not kept.
      read.read_2.IconCompatParcelizer(this, writer, logger);
      // Writing the name and then opening a new object places every following field inside "data"
      // until the matching read() call below.
      writer.MediaBrowserCompatCustomActionResultReceiver("data");
      writer.RemoteActionCompatParcelizer();
      new IconCompatParcelizer.write();
      // "source" comes from a field held by the parent type, not by this class; the freshly
      // created helper on the line above is discarded.
      writer.MediaBrowserCompatCustomActionResultReceiver("source").MediaBrowserCompatCustomActionResultReceiver(logger, RemoteActionCompatParcelizer_4);
      if (this.MediaBrowserCompatSearchResultReceiver_2 != null && !this.MediaBrowserCompatSearchResultReceiver_2.isEmpty()) {
         writer.MediaBrowserCompatCustomActionResultReceiver("positions").MediaBrowserCompatCustomActionResultReceiver(logger, this.MediaBrowserCompatSearchResultReceiver_2);
      }

      writer.MediaBrowserCompatCustomActionResultReceiver("pointerId").write(this.read_3);
      // Extra "data" keys are written after the known ones and before "data" is closed, so they
      // read back into the same map instead of the top-level one.
      if (this.MediaBrowserCompatCustomActionResultReceiver != null) {
         Iterator dataKeys = this.MediaBrowserCompatCustomActionResultReceiver.keySet().iterator();

         while (dataKeys.hasNext()) {
            String key = (String)dataKeys.next();
            Object value = this.MediaBrowserCompatCustomActionResultReceiver.get(key);
            writer.MediaBrowserCompatCustomActionResultReceiver(key);
            writer.MediaBrowserCompatCustomActionResultReceiver(logger, value);
         }
      }

      // Closes "data"; after this, names go to the top-level object again, which is why the
      // top-level extras are written between this call and the last read().
      writer.read();
      if (this.MediaBrowserCompatMediaItem != null) {
         Iterator unknownKeys = this.MediaBrowserCompatMediaItem.keySet().iterator();

         while (unknownKeys.hasNext()) {
            String key = (String)unknownKeys.next();
            Object value = this.MediaBrowserCompatMediaItem.get(key);
            writer.MediaBrowserCompatCustomActionResultReceiver(key);
            writer.MediaBrowserCompatCustomActionResultReceiver(logger, value);
         }
      }

      writer.read();
   }

   /**
    * Reader for the whole event; it is also the element reader this type exposes through the
    * interface method below.
    */
   public static final class MediaBrowserCompatCustomActionResultReceiver implements UnitDrawableDecoder {
      /**
       * Works name by name while the next token is a NAME. "data" is handed to the nested loop,
       * and any other name is first offered to the parent type's shared-field reader, which
       * returns true when it consumed the value. Names nobody claims are stored through the reader
       * into a map that is created only on the first such name, so an input with only known keys
       * leaves the extras null.
       */
      public static MediaBrowserCompatSearchResultReceiver read(setIsRunning reader, VideoDecoderc logger) {
         reader.RemoteActionCompatParcelizer();
         MediaBrowserCompatSearchResultReceiver event = new MediaBrowserCompatSearchResultReceiver();
         new read.RemoteActionCompatParcelizer();
         HashMap<String, Object> unknown = null;

         // The loop stops at the first token that is not a name, which for a well-formed object is
         // its end; that end token is then consumed by reader.IconCompatParcelizer() before
         // returning.
         while (reader.PlaybackStateCompat() == io.sentry.vendor.gson.stream.write.NAME) {
            String name = reader.MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver();
            switch (name) {
            case "data":
               IconCompatParcelizer(event, reader, logger);
               break;
            default:
               if (!read.RemoteActionCompatParcelizer.read(event, name, reader, logger)) {
                  if (unknown == null) {
                     unknown = new HashMap<>();
                  }

                  // The reader reads the value that follows and stores it in the map under this
                  // name, using the logger for anything it cannot read.
                  reader.MediaBrowserCompatCustomActionResultReceiver(logger, unknown, name);
               }
               break;
            }
         }

         // Set only after the loop, so the map already holds every unknown top-level name; any
         // value the field had before is replaced, with null when there were none.
         event.MediaBrowserCompatMediaItem = unknown;
         reader.IconCompatParcelizer();
         return event;
      }

      @Override
      public final Object RemoteActionCompatParcelizer(setIsRunning reader, VideoDecoderc logger) {
         // Interface entry point; it simply delegates to the static read so both paths build the
         // event the same way.
         return read(reader, logger);
      }

      // reads the nested "data" object
      private static void IconCompatParcelizer(MediaBrowserCompatSearchResultReceiver event, setIsRunning reader, VideoDecoderc logger) {
         // The object created here is not kept; the shared "data" fields are read through the
         // static call in the default branch below.
         new IconCompatParcelizer.RemoteActionCompatParcelizer();
         reader.RemoteActionCompatParcelizer();
         HashMap<String, Object> unknown = null;

         // Same name-by-name pattern as the top level, but run inside the "data" object, which is
         // opened on the line above and closed after the loop.
         while (reader.PlaybackStateCompat() == io.sentry.vendor.gson.stream.write.NAME) {
            String name = reader.MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver();
            switch (name) {
            case "pointerId":
               // Read as an int into the pointer id; a later duplicate "pointerId" overwrites the
               // earlier one.
               event.read_3 = reader.MediaBrowserCompatMediaItem();
               break;
            case "positions":
               // The list is read with the position reader as element reader, so each array
               // element becomes one position object with its own extras.
               event.MediaBrowserCompatSearchResultReceiver_2 = reader.IconCompatParcelizer(logger, new MediaBrowserCompatSearchResultReceiver.write.write_2());
               break;
            default:
               // Names such as the source field are handled by the parent type's "data" reader;
               // only names it rejects end up in this level's unknown map.
               if (!IconCompatParcelizer.RemoteActionCompatParcelizer.IconCompatParcelizer(event, name, reader, logger)) {
                  if (unknown == null) {
                     unknown = new HashMap<>();
                  }

                  reader.MediaBrowserCompatCustomActionResultReceiver(logger, unknown, name);
               }
               break;
            }
         }

         // Kept apart from the top-level unknowns so that serialize writes these keys back inside
         // "data" rather than beside it.
         event.MediaBrowserCompatCustomActionResultReceiver = unknown;
         reader.IconCompatParcelizer();
      }
   }

   /**
    * One position record: two float values, an int, a long time offset and an optional map of
    * extra keys, with serialize and the nested reader kept in the same field order.
    */
   public static final class write implements getDestRect {
      /**
       * Empty byte table used by b(); every shown call of b() asks for a one-byte result, so the
       * table is never indexed.
       */
      private static final byte[] $$a = {};
      private static final int $$b;
      private static int $10;
      private static int $11;
      // opaque counters; their parity selects the dead branches
      private static int MediaMetadataCompat;
      private static int MediaSessionCompatResultReceiverWrapper;
      /**
       * These four character fields serve as per-round inputs in a(): each is combined with a
       * fixed long constant and cut to a char before it is mixed with the current pair.
       */
      private static char MediaBrowserCompatMediaItem;
      private static char MediaBrowserCompatItemReceiver;
      private static char MediaDescriptionCompat;
      private static char MediaBrowserCompatSearchResultReceiver_2;
      /**
       * Time offset, written under "timeOffset" and returned by write(); it is 0 until a reader or
       * read(long) sets it.
       */
      private long IconCompatParcelizer;
      /**
       * Int value written under a key that a() builds at run time;
       * MediaBrowserCompatCustomActionResultReceiver() resets it to 0.
       */
      private int read;
      /**
       * First float written by serialize; set by the reader's field 0 through access$2300 and by
       * write(float) through the dispatcher.
       */
      private float write_3;
      /**
       * Second float written by serialize; set by the reader's field 1 through access$3500 and by
       * IconCompatParcelizer(float) through the dispatcher.
       */
      private float RemoteActionCompatParcelizer;
      /**
       * Extra keys of one position, written after the fixed fields; it holds whatever map the
       * reader passes in, null when the input had no extras.
       */
      private Map<String, Object> MediaBrowserCompatCustomActionResultReceiver;

      static {
         $$b = 23;
         $10 = 0;
         $11 = 1;
         MediaMetadataCompat = 0;
         MediaSessionCompatResultReceiverWrapper = 1;
         MediaBrowserCompatMediaItem = '\uda60';
         MediaBrowserCompatItemReceiver = '\ub2a6';
         MediaDescriptionCompat = '\ud77f';
         MediaBrowserCompatSearchResultReceiver_2 = '\u3673';
      }

      // opaque selector: dispatches to one of the two float setters
      public static Object read(Object[] args, int left, int right, int noise) {
         int notLeft = ~left;
         int notRight = ~right;
         int eitherNot = notLeft | notRight;
         int notNoise = ~noise;
         int leftOrNotNoise = left | notNoise;
         // The weighted bitwise terms add up to left + right for any noise. Checking each bit
         // pattern of left, right and noise, the per-bit total is 0, 1 or 2, the same as adding
         // the bits. So IconCompatParcelizer(float), with -2093288302 + 2093288302 = 0, goes to
         // RemoteActionCompatParcelizer(args), and write(float), with 2122806232 - 2122806231 = 1,
         // goes to write(args).
         return left * 569 + right * 569 + (~eitherNot | ~(notLeft | notNoise) | ~(notRight | notNoise)) * -1136
               + (~(notLeft | noise) | ~(notRight | noise) | ~(leftOrNotNoise | right)) * -568 + (~leftOrNotNoise | ~(right | notNoise) | ~(eitherNot | noise)) * 568 != 1
               ? RemoteActionCompatParcelizer(args) : write(args);
      }

      /**
       * Static setter used by the position reader for field 0; it updates the shared counters,
       * stores value into write_3 and returns value unchanged.
       */
      static float access$2300(MediaBrowserCompatSearchResultReceiver.write target, float value) {
         int zero = 2 % 2;
         int counter = MediaSessionCompatResultReceiverWrapper;
         int step = counter + 3;
         MediaMetadataCompat = step % 128;
         int stepParity = step % 2;
         target.write_3 = value;
         int nextStep = counter + 109;
         MediaMetadataCompat = nextStep % 128;
         int nextParity = nextStep % 2;
         return value;
      }

      /**
       * Static setter used by the position reader for field 2; it stores the int under the field
       * that serialize writes with the key built at run time.
       */
      static int access$3300(MediaBrowserCompatSearchResultReceiver.write target, int value) {
         int zero = 2 % 2;
         int counter = MediaMetadataCompat;
         int step = counter + 107;
         MediaSessionCompatResultReceiverWrapper = step % 128;
         int stepParity = step % 2;
         target.read = value;
         int nextStep = counter + 75;
         MediaSessionCompatResultReceiverWrapper = nextStep % 128;
         int nextParity = nextStep % 2;
         return value;
      }

      /**
       * Static setter used by the position reader for "timeOffset"; it stores the long that
       * write() later returns.
       */
      static long access$3400(MediaBrowserCompatSearchResultReceiver.write target, long value) {
         int zero = 2 % 2;
         int step = MediaMetadataCompat + 119;
         MediaSessionCompatResultReceiverWrapper = step % 128;
         int stepParity = step % 2;
         target.IconCompatParcelizer = value;
         if (stepParity == 0) {
            throw null;
         }
         return value;
      }

      /**
       * Static setter used by the position reader for field 1, storing the second float that
       * serialize writes.
       */
      static float access$3500(MediaBrowserCompatSearchResultReceiver.write target, float value) {
         int zero = 2 % 2;
         int counter = MediaMetadataCompat;
         int step = counter + 63;
         MediaSessionCompatResultReceiverWrapper = step % 128;
         int stepParity = step % 2;
         target.RemoteActionCompatParcelizer = value;
         int nextStep = counter + 7;
         MediaSessionCompatResultReceiverWrapper = nextStep % 128;
         int nextParity = nextStep % 2;
         return value;
      }

      /**
       * Resets the int field to 0 and leaves the floats, time offset and extras as they are.
       */
      public final void MediaBrowserCompatCustomActionResultReceiver() {
         int zero = 2 % 2;
         int counter = MediaSessionCompatResultReceiverWrapper;
         int step = counter + 19;
         MediaMetadataCompat = step % 128;
         int stepParity = step % 2;
         read = 0;
         int nextStep = counter + 95;
         MediaMetadataCompat = nextStep % 128;
         if (nextStep % 2 != 0) {
            throw null;
         }
      }

      /**
       * Dispatcher target for a sum of 1: args[0] must be a position and args[1] any Number, whose
       * float value goes into write_3; the null result is ignored by callers.
       */
      private static Object write(Object[] args) {
         MediaBrowserCompatSearchResultReceiver.write target = (MediaBrowserCompatSearchResultReceiver.write) args[0];
         float value = ((Number) args[1]).floatValue();
         int zero = 2 % 2;
         int counter = MediaMetadataCompat;
         int step = counter + 57;
         MediaSessionCompatResultReceiverWrapper = step % 128;
         int stepParity = step % 2;
         target.write_3 = value;
         int nextStep = counter + 95;
         MediaSessionCompatResultReceiverWrapper = nextStep % 128;
         int nextParity = nextStep % 2;
         return null;
      }

      /**
       * Dispatcher target for any sum other than 1; same argument layout as write(Object[]), but
       * it stores into the second float field.
       */
      private static Object RemoteActionCompatParcelizer(Object[] args) {
         MediaBrowserCompatSearchResultReceiver.write target = (MediaBrowserCompatSearchResultReceiver.write) args[0];
         float value = ((Number) args[1]).floatValue();
         int zero = 2 % 2;
         int step = MediaMetadataCompat + 23;
         int counter = MediaSessionCompatResultReceiverWrapper = step % 128;
         int stepParity = step % 2;
         target.RemoteActionCompatParcelizer = value;
         int nextStep = counter + 31;
         MediaMetadataCompat = nextStep % 128;
         if (nextStep % 2 != 0) {
            int crash = 72 / 0;
         }
         return null;
      }

      /**
       * Returns the time offset set by read(long) or by the reader; both branches read the same
       * field, so the parity test does not change the value.
       */
      public final long write() {
         int zero = 2 % 2;
         int counter = MediaSessionCompatResultReceiverWrapper;
         int step = counter + 37;
         MediaMetadataCompat = step % 128;
         long value;
         if (step % 2 != 0) {
            value = IconCompatParcelizer;
            int crash = 73 / 0;
         } else {
            value = IconCompatParcelizer;
         }
         counter += 47;
         MediaMetadataCompat = counter % 128;
         if (counter % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
         }
         return value;
      }

      /**
       * Sets the time offset; it does the same job as access$3400 but as an instance method.
       */
      public final void read(long value) {
         int zero = 2 % 2;
         int counter = MediaSessionCompatResultReceiverWrapper;
         int step = counter + 1;
         MediaMetadataCompat = step % 128;
         int stepParity = step % 2;
         IconCompatParcelizer = value;
         int nextStep = counter + 1;
         MediaMetadataCompat = nextStep % 128;
         int nextParity = nextStep % 2;
      }

      /**
       * Stores the map reference itself, not a copy, so later changes to the caller's map show up
       * in serialize.
       */
      public final void RemoteActionCompatParcelizer(Map<String, Object> map) {
         int zero = 2 % 2;
         int step = MediaMetadataCompat + 87;
         int counter = MediaSessionCompatResultReceiverWrapper = step % 128;
         int stepParity = step % 2;
         MediaBrowserCompatCustomActionResultReceiver = map;
         int nextStep = counter + 29;
         MediaMetadataCompat = nextStep % 128;
         int nextParity = nextStep % 2;
      }

      // decodes an obfuscated string into out[0]
      private static void a(int length, char[] encoded, Object[] out) {
         try {
            int zero = 2 % 2;
            // The cursor's int field is the index into encoded; nothing in this method moves it
            // except the reflective call after each pair.
            setBoxCollapsedPaddingTop cursor = new setBoxCollapsedPaddingTop();
            // Sized to the full input, but only the first length chars become the result, so an
            // encoded array padded past length is trimmed at the end.
            char[] decoded = new char[encoded.length];
            cursor.RemoteActionCompatParcelizer = 0;
            char[] pair = new char[2];
            // Each pass takes two chars, at the cursor index and the one after it, and works on
            // them as one pair.
            while (cursor.RemoteActionCompatParcelizer < encoded.length) {
               int step = $11 + 5;
               $10 = step % 128;
               int stepParity = step % 2;
               // The running value starts at the same number for every pair and drops by a fixed
               // step after each round, so every round of a pair gets its own value.
               int sum = 58224;
               int round;
               if (stepParity != 0) {
                  pair[1] = encoded[cursor.RemoteActionCompatParcelizer];
                  pair[0] = encoded[cursor.RemoteActionCompatParcelizer % 1];
                  round = 1;
               } else {
                  pair[0] = encoded[cursor.RemoteActionCompatParcelizer];
                  pair[1] = encoded[cursor.RemoteActionCompatParcelizer + 1];
                  round = 0;
               }
               // Normal paths leave this loop through continue, for the next round, or through
               // break, after the cursor moves on; any failure of a reflective call leaves the
               // labeled block and is rethrown below it.
               while (true) {
                  Throwable error;
                  failed: {
                     // Sixteen rounds per pair; each round first replaces pair[1] using pair[0],
                     // then replaces pair[0] using the new pair[1].
                     if (round < 16) {
                        int innerStep = $11 + 113;
                        $10 = innerStep % 128;
                        int innerParity = innerStep % 2;
                        char high = pair[1];
                        char low = pair[0];
                        int mixed = low + sum
                              ^ (low << 4) + (char) (int) (MediaDescriptionCompat ^ 0x73ac6b77465b6e85L);
                        int shifted = low >>> 5;
                        char roundKey = MediaBrowserCompatSearchResultReceiver_2;
                        char newHigh;
                        try {
                           Object[] callArgs = new Object[4];
                           callArgs[3] = (int) roundKey;
                           callArgs[2] = shifted;
                           callArgs[1] = mixed;
                           callArgs[0] = (int) high;
                           // The Method is kept in a static map keyed by a fixed int, so the class
                           // lookup, the b() name build and getMethod run only on the first miss;
                           // each later round reuses the cached Method.
                           Object method = setPmTaskSteps.r8lambdaO2bz0ZEuUtwXm7DlWI3o8br_Srs.get(-1630887013);
                           if (method == null) {
                              Class helper = (Class) setPmTaskSteps.IconCompatParcelizer(1701
                                    - TextUtils.indexOf("", '0', 0, 0),
                                    (char) (MotionEvent.axisFromString("") + 20183), Color.alpha(0) + 22);
                              byte nameStart = (byte) 0;
                              byte nameShift = (byte) (nameStart + 1);
                              Object[] nameOut = new Object[1];
                              b(nameStart, nameShift, (byte) (nameShift - 1), nameOut);
                              method = helper.getMethod((String) nameOut[0], int.class, int.class, int.class, int.class);
                              setPmTaskSteps.r8lambdaO2bz0ZEuUtwXm7DlWI3o8br_Srs.put(-1630887013, method);
                           }
                           // Calls a static method with four int arguments and unboxes the result
                           // as a Character, which becomes the new value for that half of the
                           // pair.
                           newHigh = (Character) ((Method) method).invoke(null, callArgs);
                        } catch (Throwable thrown) {
                           error = thrown;
                           break failed;
                        }
                        // Stored before the second half is worked out, because the second half's
                        // mix is built from this new value.
                        pair[1] = newHigh;
                        char lowAgain = pair[0];
                        int mixedHigh = newHigh + sum ^ (newHigh << 4)
                              + (char) (int) (MediaBrowserCompatMediaItem ^ 0x73ac6b77465b6e85L);
                        int shiftedHigh = newHigh >>> 5;
                        char secondKey = MediaBrowserCompatItemReceiver;
                        char newLow;
                        try {
                           Object[] callArgs = new Object[4];
                           callArgs[3] = (int) secondKey;
                           callArgs[2] = shiftedHigh;
                           callArgs[1] = mixedHigh;
                           callArgs[0] = (int) lowAgain;
                           Object method = setPmTaskSteps.r8lambdaO2bz0ZEuUtwXm7DlWI3o8br_Srs.get(-1630887013);
                           if (method == null) {
                              Class helper = (Class) setPmTaskSteps.IconCompatParcelizer(TextUtils.lastIndexOf("",
                                    '0', 0) + 1703, (char) (20181 - TextUtils.indexOf("", '0')),
                                    MotionEvent.axisFromString("") + 23);
                              byte nameStart = (byte) 0;
                              byte nameShift = (byte) (nameStart + 1);
                              Object[] nameOut = new Object[1];
                              b(nameStart, nameShift, (byte) (nameShift - 1), nameOut);
                              method = helper.getMethod((String) nameOut[0], int.class, int.class, int.class, int.class);
                              setPmTaskSteps.r8lambdaO2bz0ZEuUtwXm7DlWI3o8br_Srs.put(-1630887013, method);
                           }
                           newLow = (Character) ((Method) method).invoke(null, callArgs);
                        } catch (Throwable thrown) {
                           error = thrown;
                           break failed;
                        }
                        pair[0] = newLow;
                        // Moves the running value down for the next round, then counts the round;
                        // after the 16th round control falls through to store the pair.
                        sum -= 40503;
                        round++;
                        continue;
                     }
                     // After all rounds, the pair goes back to the same two slots it came from, so
                     // output positions match input positions.
                     decoded[cursor.RemoteActionCompatParcelizer] = pair[0];
                     decoded[cursor.RemoteActionCompatParcelizer + 1] = pair[1];
                     try {
                        // Both arguments are the cursor itself; this is the only step in the loop
                        // that can change its index, so the outer while relies on it to move
                        // forward.
                        Object[] callArgs = {cursor, cursor};
                        Object method = setPmTaskSteps.r8lambdaO2bz0ZEuUtwXm7DlWI3o8br_Srs.get(610448189);
                        if (method == null) {
                           int classId = (KeyEvent.getMaxKeyCode() >> 16) + 626;
                           char classKey = (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                           float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                           Class helper = (Class) setPmTaskSteps.IconCompatParcelizer(classId, classKey,
                                 23 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1));
                           byte nameStart = (byte) 0;
                           byte nameShift = (byte) nameStart;
                           Object[] nameOut = new Object[1];
                           b(nameStart, nameShift, (byte) nameShift, nameOut);
                           method = helper.getMethod((String) nameOut[0], Object.class, Object.class);
                           setPmTaskSteps.r8lambdaO2bz0ZEuUtwXm7DlWI3o8br_Srs.put(610448189, method);
                        }
                        ((Method) method).invoke(null, callArgs);
                        break;
                     } catch (Throwable thrown) {
                        error = thrown;
                     }
                  }
                  // Method.invoke wraps exceptions thrown by the called method in
                  // InvocationTargetException, so the cause is thrown first to surface the real
                  // failure; other errors are thrown as they are.
                  Throwable cause = error.getCause();
                  if (cause != null) {
                     throw cause;
                  }
                  throw error;
               }
            }
            // Only the first length chars are kept, so length must not be larger than
            // encoded.length.
            out[0] = new String(decoded, 0, length);
         } catch (Throwable thrown) {
            // Lets any Throwable, checked ones included, leave a method that declares none.
            throw sneakyThrow(thrown);
         }
      }

      /**
       * Writes one position object: the int under a key decoded at run time, then the two floats,
       * then "timeOffset", then any extras, in the order the position reader expects them.
       */
      @Override
      public final void serialize(startFromFirstFrame writer, VideoDecoderc logger) {
         int zero = 2 % 2;
         int step = MediaMetadataCompat + 45;
         MediaSessionCompatResultReceiverWrapper = step % 128;
         int stepParity = step % 2;
         writer.RemoteActionCompatParcelizer();
         int keyLength = 1 - android.os.Process.getGidForName("");
         char[] encodedKey = {'\ud95f', '\u739f'};
         Object[] decodedKey = new Object[1];
         // The decoded key is interned before use, so repeated writes of the field share one
         // String instance.
         a(keyLength, encodedKey, decodedKey);
         writer.MediaBrowserCompatCustomActionResultReceiver(((String) decodedKey[0]).intern()).write(read);
         // The floats are written in the order write_3 then RemoteActionCompatParcelizer, matching
         // reader fields 0 and 1, which go to access$2300 and access$3500 respectively.
         writer.MediaBrowserCompatCustomActionResultReceiver("").IconCompatParcelizer(write_3);
         writer.MediaBrowserCompatCustomActionResultReceiver("").IconCompatParcelizer(RemoteActionCompatParcelizer);
         writer.MediaBrowserCompatCustomActionResultReceiver("timeOffset").write(IconCompatParcelizer);
         Map<String, Object> extras = MediaBrowserCompatCustomActionResultReceiver;
         // Extras come after the fixed fields; a key equal to one of the fixed names would be
         // written a second time in the same object.
         if (extras != null) {
            int check = MediaSessionCompatResultReceiverWrapper + 43;
            MediaMetadataCompat = check % 128;
            Iterator<String> keys;
            if (check % 2 != 0) {
               keys = extras.keySet().iterator();
               int crash = 21 / 0;
            } else {
               keys = extras.keySet().iterator();
            }
            int nextStep = MediaMetadataCompat + 67;
            MediaSessionCompatResultReceiverWrapper = nextStep % 128;
            int nextParity = nextStep % 2;
            while (keys.hasNext()) {
               String key = keys.next();
               // Looked up through the field rather than the local copy; both refer to the same
               // map, so the values match the keys being walked.
               Object value = MediaBrowserCompatCustomActionResultReceiver.get(key);
               writer.MediaBrowserCompatCustomActionResultReceiver(key);
               writer.MediaBrowserCompatCustomActionResultReceiver(logger, value);
            }
         }

         // Closes the position object opened at the start of the method.
         writer.read();
      }

      public final void IconCompatParcelizer(float value) {
         // The two numbers add up to 0, so the dispatcher calls RemoteActionCompatParcelizer(args)
         // and this sets the second float field; the identity hash code passed as noise has no
         // effect on the choice.
         read(new Object[]{this, Float.valueOf(value)}, -2093288302, 2093288302, System.identityHashCode(this));
      }

      public final void write(float value) {
         // The two numbers add up to 1, so the dispatcher calls write(args) and this sets write_3.
         read(new Object[]{this, Float.valueOf(value)}, 2122806232, -2122806231, System.identityHashCode(this));
      }

      /**
       * Builds a string of count * 2 + 1 bytes; the first byte is start * 2 + 65, and each later
       * one adds the next table entry. Every shown call passes a count of 0, so the result has one
       * byte and the loop returns before it reads the table. String(byte[], int) uses its int as
       * the high byte of every char, here 0.
       */
      private static void b(int offset, byte start, byte count, Object[] out) {
         int index = offset * 4 + 4;
         byte[] table = $$a;
         int current = start * 2 + 65;
         int length = count * 2 + 1;
         byte[] bytes = new byte[length];
         int position;
         if (table == null) {
            current = length + current;
            index++;
            position = 0;
         } else {
            position = 0;
         }
         while (true) {
            int nextPosition = position + 1;
            bytes[position] = (byte) current;
            if (nextPosition == length) {
               out[0] = new String(bytes, 0);
               return;
            }
            current += table[index];
            index++;
            position = nextPosition;
         }
      }

      /**
       * The cast to T is erased at run time, so any Throwable escapes unchecked; the method never
       * returns normally, and its return type only lets callers write throw sneakyThrow(...).
       */
      private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
         throw (T) thrown;
      }

      /**
       * Element reader for the "positions" list; each call turns one JSON object into one position
       * record.
       */
      public static final class write_2 implements UnitDrawableDecoder {
         /**
          * Same roles as in the outer position type: an empty table for b(), counters, and four
          * chars used as per-round inputs in this copy of a().
          */
         private static final byte[] $$a = {};
         private static final int $$b;
         private static int $10;
         private static int $11;
         private static int write_3;
         private static int MediaBrowserCompatSearchResultReceiver_2;
         private static char RemoteActionCompatParcelizer;
         private static char MediaBrowserCompatCustomActionResultReceiver;
         private static char IconCompatParcelizer;
         private static char read;

         static {
            $$b = 210;
            $10 = 0;
            $11 = 1;
            write_3 = 0;
            MediaBrowserCompatSearchResultReceiver_2 = 1;
            RemoteActionCompatParcelizer = '\u957a';
            MediaBrowserCompatCustomActionResultReceiver = '\u5f69';
            IconCompatParcelizer = '\u06c1';
            read = '\u3ff3';
         }

         // decodes an obfuscated string into out[0]
         private static void a(int length, char[] encoded, Object[] out) {
            try {
               int zero = 2 % 2;
               setBoxCollapsedPaddingTop cursor = new setBoxCollapsedPaddingTop();
               char[] decoded = new char[encoded.length];
               cursor.RemoteActionCompatParcelizer = 0;
               char[] pair = new char[2];
               while (cursor.RemoteActionCompatParcelizer < encoded.length) {
                  // Unlike the outer a(), this copy always starts each pair at round 0; the parity
                  // only chooses how the pair is loaded.
                  int step = $10 + 49;
                  $11 = step % 128;
                  int stepParity = step % 2;
                  int sum = 58224;
                  if (stepParity == 0) {
                     pair[1] = encoded[cursor.RemoteActionCompatParcelizer];
                     pair[1] = encoded[cursor.RemoteActionCompatParcelizer >> 1];
                  } else {
                     pair[0] = encoded[cursor.RemoteActionCompatParcelizer];
                     pair[1] = encoded[cursor.RemoteActionCompatParcelizer + 1];
                  }
                  // Every pair gets exactly 16 rounds here, whichever branch loaded it.
                  int round = 0;
                  while (true) {
                     Throwable error;
                     failed: {
                        if (round < 16) {
                           int innerStep = $11 + 13;
                           $10 = innerStep % 128;
                           int innerParity = innerStep % 2;
                           char high = pair[1];
                           char low = pair[0];
                           int mixed = low + sum
                                 ^ (low << 4) + (char) (int) (IconCompatParcelizer ^ 0x73ac6b77465b6e85L);
                           int shifted = low >>> 5;
                           char roundKey = read;
                           char newHigh;
                           try {
                              Object[] callArgs = new Object[4];
                              callArgs[3] = (int) roundKey;
                              callArgs[2] = shifted;
                              callArgs[1] = mixed;
                              callArgs[0] = (int) high;
                              Object method = setPmTaskSteps.r8lambdaO2bz0ZEuUtwXm7DlWI3o8br_Srs.get(-1630887013);
                              if (method == null) {
                                 // As in the outer a(), the Method is cached under the same int
                                 // key in the shared static map, so a lookup done by either copy
                                 // of a() is reused by the other.
                                 Class helper = (Class) setPmTaskSteps.IconCompatParcelizer(1702
                                       - TextUtils.getTrimmedLength(""),
                                       (char) (Drawable.resolveOpacity(0, 0) + 20182),
                                       (android.os.Process.getThreadPriority(0) + 20 >> 6) + 22);
                                 byte nameStart = (byte) 0;
                                 byte nameShift = (byte) (nameStart - 1);
                                 Object[] nameOut = new Object[1];
                                 b(nameStart, nameShift, (byte) (nameShift + 1), nameOut);
                                 method = helper.getMethod((String) nameOut[0], int.class, int.class, int.class,
                                       int.class);
                                 setPmTaskSteps.r8lambdaO2bz0ZEuUtwXm7DlWI3o8br_Srs.put(-1630887013, method);
                              }
                              newHigh = (Character) ((Method) method).invoke(null, callArgs);
                           } catch (Throwable thrown) {
                              error = thrown;
                              break failed;
                           }
                           pair[1] = newHigh;
                           char lowAgain = pair[0];
                           int mixedHigh = newHigh + sum ^ (newHigh << 4)
                                 + (char) (int) (RemoteActionCompatParcelizer ^ 0x73ac6b77465b6e85L);
                           int shiftedHigh = newHigh >>> 5;
                           char secondKey = MediaBrowserCompatCustomActionResultReceiver;
                           char newLow;
                           try {
                              Object[] callArgs = new Object[4];
                              callArgs[3] = (int) secondKey;
                              callArgs[2] = shiftedHigh;
                              callArgs[1] = mixedHigh;
                              callArgs[0] = (int) lowAgain;
                              Object method = setPmTaskSteps.r8lambdaO2bz0ZEuUtwXm7DlWI3o8br_Srs.get(-1630887013);
                              if (method == null) {
                                 Class helper = (Class) setPmTaskSteps.IconCompatParcelizer(1702 - Color.green(0),
                                       (char) (20182 - Color.green(0)),
                                       View.resolveSizeAndState(0, 0, 0) + 22);
                                 byte nameStart = (byte) 0;
                                 byte nameShift = (byte) (nameStart - 1);
                                 Object[] nameOut = new Object[1];
                                 b(nameStart, nameShift, (byte) (nameShift + 1), nameOut);
                                 method = helper.getMethod((String) nameOut[0], int.class, int.class, int.class,
                                       int.class);
                                 setPmTaskSteps.r8lambdaO2bz0ZEuUtwXm7DlWI3o8br_Srs.put(-1630887013, method);
                              }
                              newLow = (Character) ((Method) method).invoke(null, callArgs);
                           } catch (Throwable thrown) {
                              error = thrown;
                              break failed;
                           }
                           pair[0] = newLow;
                           sum -= 40503;
                           round++;
                           continue;
                        }
                        decoded[cursor.RemoteActionCompatParcelizer] = pair[0];
                        decoded[cursor.RemoteActionCompatParcelizer + 1] = pair[1];
                        try {
                           // The only step that can change the cursor's index, so it is what moves
                           // the outer loop to the next pair.
                           Object[] callArgs = {cursor, cursor};
                           Object method = setPmTaskSteps.r8lambdaO2bz0ZEuUtwXm7DlWI3o8br_Srs.get(610448189);
                           if (method == null) {
                              Class helper = (Class) setPmTaskSteps.IconCompatParcelizer((android.os.Process.myPid()
                                    >> 22) + 626,
                                    (char) (ViewConfiguration.getPressedStateDuration() >> 16),
                                    23 - Drawable.resolveOpacity(0, 0));
                              byte nameStart = (byte) 1;
                              byte nameShift = (byte) -nameStart;
                              Object[] nameOut = new Object[1];
                              b(nameStart, nameShift, (byte) (nameShift + 1), nameOut);
                              method = helper.getMethod((String) nameOut[0], Object.class, Object.class);
                              setPmTaskSteps.r8lambdaO2bz0ZEuUtwXm7DlWI3o8br_Srs.put(610448189, method);
                           }
                           ((Method) method).invoke(null, callArgs);
                           break;
                        } catch (Throwable thrown) {
                           error = thrown;
                        }
                     }
                     // Method.invoke wraps failures of the called method in
                     // InvocationTargetException, so the wrapped cause is thrown when there is
                     // one.
                     Throwable cause = error.getCause();
                     if (cause != null) {
                        throw cause;
                     }
                     throw error;
                  }
               }
               // Built from the first length chars only, and written to out[0] after the counter
               // update.
               String result = new String(decoded, 0, length);
               int tail = $11 + 31;
               $10 = tail % 128;
               if (tail % 2 != 0) {
                  ((Object) null).hashCode();
                  throw null;
               }
               out[0] = result;
            } catch (Throwable thrown) {
               throw sneakyThrow(thrown);
            }
         }

         /**
          * Reads one position object. The switch on hashCode picks a candidate field, and the
          * equals check confirms it, so a different name with the same hash stays -1. Recognized
          * fields go through the outer type's static setters; anything else goes into a map
          * created on first need and attached to the position after the loop.
          */
         private static MediaBrowserCompatSearchResultReceiver.write write(setIsRunning reader, VideoDecoderc logger) {
            int zero = 2 % 2;
            reader.RemoteActionCompatParcelizer();
            MediaBrowserCompatSearchResultReceiver.write position = new MediaBrowserCompatSearchResultReceiver.write();
            HashMap<String, Object> unknown = null;

            while (reader.PlaybackStateCompat() == io.sentry.vendor.gson.stream.write.NAME) {
               String name = reader.MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver();
               // -1 means the name was not matched, which sends it to the default branch as an
               // extra key.
               byte field = -1;
               switch (name.hashCode()) {
               case 120:
                  if (name.equals("")) {
                     int step = write_3 + 77;
                     MediaBrowserCompatSearchResultReceiver_2 = step % 128;
                     int stepParity = step % 2;
                     field = 0;
                  }
                  break;
               case 121:
                  if (name.equals("")) {
                     int step = write_3 + 39;
                     MediaBrowserCompatSearchResultReceiver_2 = step % 128;
                     int stepParity = step % 2;
                     field = 1;
                  }
                  break;
               case 3355:
                  // The expected name for this hash is decoded at run time by a() and interned
                  // before the comparison.
                  int keyLength = KeyEvent.getDeadChar(0, 0) + 2;
                  char[] encodedKey = {'\ub437', '\u6faa'};
                  Object[] decodedKey = new Object[1];
                  a(keyLength, encodedKey, decodedKey);
                  if (name.equals(((String) decodedKey[0]).intern())) {
                     field = 2;
                  }
                  break;
               case 665490880:
                  if (name.equals("timeOffset")) {
                     field = 3;
                  }
               }

               // continue skips back to the loop test, so each name is handled once, and the next
               // token decides whether more names follow.
               switch (field) {
               case 0:
                  MediaBrowserCompatSearchResultReceiver.write.access$2300(position, reader.MediaDescriptionCompat());
                  continue;
               case 1:
                  MediaBrowserCompatSearchResultReceiver.write.access$3500(position, reader.MediaDescriptionCompat());
                  continue;
               case 2:
                  MediaBrowserCompatSearchResultReceiver.write.access$3300(position, reader.MediaBrowserCompatMediaItem());
                  continue;
               case 3:
                  // The time offset is read as a long; a repeated "timeOffset" overwrites the
                  // earlier value.
                  MediaBrowserCompatSearchResultReceiver.write.access$3400(position, reader.MediaMetadataCompat());
                  continue;
               default:
                  if (unknown == null) {
                     unknown = new HashMap<>();
                  }

                  // Reads the value that follows the name into the map, with the logger for values
                  // it cannot read.
                  reader.MediaBrowserCompatCustomActionResultReceiver(logger, unknown, name);
                  continue;
               }
            }

            // Attached after the loop, null when every name was recognized, so serialize then
            // writes no extra keys.
            position.RemoteActionCompatParcelizer(unknown);
            // Consumes the end of the position object so the list reader can go on to the next
            // element.
            reader.IconCompatParcelizer();
            int done = write_3 + 73;
            MediaBrowserCompatSearchResultReceiver_2 = done % 128;
            int doneParity = done % 2;
            return position;
         }

         @Override
         public final Object RemoteActionCompatParcelizer(setIsRunning reader, VideoDecoderc logger) {
            int zero = 2 % 2;
            int step = write_3 + 51;
            MediaBrowserCompatSearchResultReceiver_2 = step % 128;
            if (step % 2 == 0) {
               write(reader, logger);
               ((Object) null).hashCode();
               throw null;
            }
            return write(reader, logger);
         }

         /**
          * Builds a string of count * 3 + 1 bytes; the first byte is 67 - start * 2, and each
          * later one subtracts the next table entry. Every shown call passes a count of 0, so one
          * byte is made and the table is never read.
          */
         private static void b(int start, int offset, int count, Object[] out) {
            int current = 67 - start * 2;
            byte[] table = $$a;
            int index = offset + 4;
            int length = count * 3 + 1;
            byte[] bytes = new byte[length];
            int position;
            if (table == null) {
               current += -index;
               position = 0;
            } else {
               position = 0;
            }
            while (true) {
               int nextPosition = position + 1;
               bytes[position] = (byte) current;
               index++;
               if (nextPosition == length) {
                  out[0] = new String(bytes, 0);
                  return;
               }
               current += -table[index];
               position = nextPosition;
            }
         }

         /**
          * Same unchecked rethrow as in the outer type; it lets checked exceptions from a() leave
          * without a throws clause.
          */
         private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
         }
      }
   }
}
