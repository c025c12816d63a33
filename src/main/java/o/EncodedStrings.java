/*
 * Formats a message leniently by turning each argument into a string and splicing the arguments
 * into the template, with unused ones appended in brackets. It also offers null-or-empty checks
 * and a private block decoder that turns pairs of ints into characters through round functions
 * found by reflection and cached in ClassResolver.cache. Two pairs of static counters
 * (flowCounter/flowSeed and decodeCounter/decodeSeed) are advanced modulo 128 on most calls, and
 * the parity of each step picks a branch. keySchedule and NAME_BYTES are shared static tables read
 * by decode and buildName.
 */
package o;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.logging.Level;
import java.util.logging.Logger;

public final class EncodedStrings
{
  private static final byte[] NAME_BYTES = {};
  private static final int NAME_SEED;
  /**
   * decodeCounter and decodeSeed feed each other: a step adds a constant to one and stores the sum
   * modulo 128 in the other, so both stay in 0..127.
   */
  private static int decodeCounter;
  private static int decodeSeed;
  /**
   * flowCounter and flowSeed follow the same modulo-128 stepping as the decode pair, but are used
   * only by the public methods.
   */
  private static int flowCounter;
  private static int flowSeed;
  /**
   * When non-null, each entry is passed through a reflectively found int-to-int method before
   * becoming a round key in decode.
   */
  private static int[] keySchedule;
  
  static
  {
    NAME_SEED = 102;
    decodeCounter = 0;
    decodeSeed = 1;
    flowCounter = 0;
    flowSeed = 1;
    keySchedule = new int[] {};
  }
  
  /**
   * Mutates args in place, so after the call the caller's array holds the string form of every
   * argument.
   */
  public static String lenientFormat(String template, Object... args)
  {
    int i = 2 % 2;
    int argIndex = 0;
    int index = 0;
    int count;
    while (true)
    {
      count = args.length;
      if (index >= count) {
        break;
      }
      Object arg = args[index];
      // Both branches decode the same two-int data and intern the text; only the length expression
      // differs between them.
      if (arg == null)
      {
        int nullStep = flowSeed + 63;
        flowCounter = nullStep % 128;
        if (nullStep % 2 != 0)
        {
          int length = 4 >>> TextUtils.indexOf("", '[', 1, 1);
          int[] data = { 977853608, 1320003931 };
          Object[] result = new Object[1];
          decode(length, data, result);
          arg = ((String)result[0]).intern();
        }
        else
        {
          int length = TextUtils.indexOf("", '0', 0, 0) + 5;
          int[] data = { 977853608, 1320003931 };
          Object[] result = new Object[1];
          decode(length, data, result);
          arg = ((String)result[0]).intern();
        }
      }
      else
      {
        try
        {
          // If toString throws, the failure is logged at WARNING with the class name and identity
          // hash. The argument becomes "<Type@hash threw ExceptionType>", so one bad argument does
          // not abort the whole message.
          arg = arg.toString();
        }
        catch (Exception e)
        {
          String description = arg.getClass().getName() + "@" + Integer.toHexString(System.identityHashCode(arg));
          Logger.getLogger("com.google.common.base.Strings").logp(Level.WARNING, "com.google.common.base.Strings", "lenientToString", "Exception during lenientFormat for ".concat(description), e);
          arg = "<" + description + " threw " + e.getClass().getName() + ">";
        }
      }
      args[index] = arg;
      index++;
    }
    int templateLength = template.length();
    // Capacity is the template length plus 16 per argument; a 10-character template with 3
    // arguments starts at 58.
    StringBuilder builder = new StringBuilder(templateLength + count * 16);
    int step = flowCounter + 71;
    flowSeed = step % 128;
    int parity = step % 2;
    int start = 0;
    int total;
    while (true)
    {
      total = args.length;
      if (argIndex >= total) {
        break;
      }
      // Each match position gets the next argument. The scan resumes two characters past it and
      // stops when no match remains or the arguments run out.
      int placeholder = template.indexOf("", start);
      if (placeholder == -1) {
        break;
      }
      builder.append(template, start, placeholder);
      builder.append(args[argIndex]);
      start = placeholder + 2;
      argIndex++;
    }
    // Whatever follows the last substitution is copied unchanged.
    builder.append(template, start, template.length());
    // Unused arguments are appended as a bracketed list; two leftovers x and y add " [x, y]".
    if (argIndex < total)
    {
      int extraStep = flowSeed + 119;
      flowCounter = extraStep % 128;
      int extraParity = extraStep % 2;
      builder.append(" [");
      int rest = argIndex + 1;
      builder.append(args[argIndex]);
      while (rest < args.length)
      {
        builder.append(", ");
        builder.append(args[rest]);
        rest++;
        int loopStep = flowSeed + 125;
        flowCounter = loopStep % 128;
        int loopParity = loopStep % 2;
      }
      builder.append(']');
    }
    return builder.toString();
  }
  
  /**
   * The result comes from StringPlatform.stringIsNullOrEmpty; the call also advances flowSeed from
   * flowCounter.
   */
  public static boolean isNullOrEmpty(String value)
  {
    int i = 2 % 2;
    int step = flowCounter + 119;
    flowSeed = step % 128;
    if (step % 2 == 0)
    {
      StringPlatform.stringIsNullOrEmpty(value);
      ((Object)null).hashCode();
      throw null;
    }
    return StringPlatform.stringIsNullOrEmpty(value);
  }
  
  /**
   * Returns the value unchanged when it is neither null nor empty, otherwise null.
   */
  public static String emptyToNull(String value)
  {
    int i = 2 % 2;
    int step = flowCounter + 7;
    flowSeed = step % 128;
    if (step % 2 == 0)
    {
      boolean empty = StringPlatform.stringIsNullOrEmpty(value);
      int dead = 83 / 0;
      if (!empty) {
        return value;
      }
    }
    else if (!StringPlatform.stringIsNullOrEmpty(value)) {
      return value;
    }
    int nextStep = flowCounter + 35;
    flowSeed = nextStep % 128;
    int parity = nextStep % 2;
    value = null;
    return value;
  }
  
  // Decrypts a packed string; the round functions are looked up reflectively and cached.
  private static void decode(int length, int[] data, Object[] result)
  {
    // Any failure inside is unwrapped to its cause when it has one and rethrown unchecked through
    // rethrow.
    try
    {
      int i = 2 % 2;
      CipherState state = new CipherState();
      char[] block = new char[4];
      // Two chars per int: each pair of data words yields four 16-bit chars.
      char[] chars = new char[data.length * 2];
      int[] schedule = keySchedule;
      Throwable error;
      decoding:
      {
        // Each key word is converted by one reflective method, resolved on first use and then
        // reused from ClassResolver.cache under a fixed key.
        if (schedule != null)
        {
          int scheduleLength = schedule.length;
          int[] converted = new int[scheduleLength];
          for (int k = 0; k < scheduleLength; k++)
          {
            int step = decodeCounter + 27;
            decodeSeed = step % 128;
            int parity = step % 2;
            int entry = schedule[k];
            int value;
            try
            {
              Object[] arguments = { entry };
              Object method = ClassResolver.cache.get(-790518499);
              if (method == null)
              {
                Class type = (Class)ClassResolver.resolve(Gravity.getAbsoluteGravity(0, 0) + 1530, (char)(ViewConfiguration.getWindowTouchSlop() >> 8), (ViewConfiguration.getEdgeSlop() >> 16) + 37);
                byte first = (byte)1;
                byte second = (byte)(first - 1);
                Object[] name = new Object[1];
                buildName(first, second, (byte)second, name);
                method = type.getMethod((String)name[0], int.class);
                ClassResolver.cache.put(-790518499, method);
              }
              value = (Integer)((Method)method).invoke(null, arguments);
            }
            catch (Throwable thrown)
            {
              error = thrown;
              break decoding;
            }
            converted[k] = value;
          }
          schedule = converted;
        }
        // keys takes its length from the converted schedule and is filled from a second conversion
        // of keySchedule.
        int keyLength = schedule.length;
        int[] keys = new int[keyLength];
        int[] source = keySchedule;
        if (source != null)
        {
          int step = decodeSeed + 5;
          decodeCounter = step % 128;
          int[] copy;
          int sourceLength;
          if (step % 2 != 0)
          {
            sourceLength = source.length;
            copy = new int[sourceLength];
          }
          else
          {
            sourceLength = source.length;
            copy = new int[sourceLength];
          }
          int k = 0;
          // Entries are converted by the same cached method as above and stored at the index they
          // were read from.
          while (k < sourceLength)
          {
            int loopStep = decodeSeed + 117;
            decodeCounter = loopStep % 128;
            if (loopStep % 2 != 0)
            {
              int entry = source[k];
              int value;
              try
              {
                Object[] arguments = { entry };
                Object method = ClassResolver.cache.get(-790518499);
                if (method == null)
                {
                  Class type = (Class)ClassResolver.resolve(View.MeasureSpec.getMode(0) + 1530, (char)(ViewConfiguration.getScrollBarFadeDuration() >> 16), (android.os.Process.getThreadPriority(0) + 20 >> 6) + 37);
                  byte first = (byte)1;
                  byte second = (byte)(first - 1);
                  Object[] name = new Object[1];
                  buildName(first, second, (byte)second, name);
                  method = type.getMethod((String)name[0], int.class);
                  ClassResolver.cache.put(-790518499, method);
                }
                value = (Integer)((Method)method).invoke(null, arguments);
              }
              catch (Throwable thrown)
              {
                error = thrown;
                break decoding;
              }
              copy[k] = value;
              k >>>= 1;
            }
            else
            {
              int entry = source[k];
              int value;
              try
              {
                Object[] arguments = { entry };
                Object method = ClassResolver.cache.get(-790518499);
                if (method == null)
                {
                  int offset = 1530 - (ViewConfiguration.getScrollBarSize() >> 8);
                  char marker = (char)TextUtils.getOffsetAfter("", 0);
                  long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                  Class type = (Class)ClassResolver.resolve(offset, marker, (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 37);
                  byte first = (byte)1;
                  byte second = (byte)(first - 1);
                  Object[] name = new Object[1];
                  buildName(first, second, (byte)second, name);
                  method = type.getMethod((String)name[0], int.class);
                  ClassResolver.cache.put(-790518499, method);
                }
                value = (Integer)((Method)method).invoke(null, arguments);
              }
              catch (Throwable thrown)
              {
                error = thrown;
                break decoding;
              }
              copy[k] = value;
              k++;
            }
          }
          source = copy;
        }
        // Only the first keyLength converted words are copied into keys.
        System.arraycopy(source, 0, keys, 0, keyLength);
        state.index = 0;
        blocks:
        while (true)
        {
          // Each block reads data[index] and data[index + 1], splitting them into four chars and
          // rejoining them into 32-bit left and right halves. data is therefore read in whole
          // pairs.
          if (state.index < data.length)
          {
            block[0] = (char)(data[state.index] >> 16);
            block[1] = (char)data[state.index];
            block[2] = (char)(data[state.index + 1] >> 16);
            block[3] = (char)data[state.index + 1];
            state.left = (block[0] << 16) + block[1];
            state.right = (block[2] << 16) + block[3];
            CipherState.mixKeys(keys);
            int step = decodeCounter + 37;
            decodeSeed = step % 128;
            int parity = step % 2;
            // Sixteen rounds: left is XORed with keys[round] and mixed, the reflective round
            // function yields a new right, and the old right becomes left.
            for (int round = 0; round < 16; round++)
            {
              state.left ^= keys[round];
              int mixed = CipherState.mix(state.left);
              int value;
              try
              {
                Object[] arguments = new Object[4];
                arguments[3] = state;
                arguments[2] = state;
                arguments[1] = mixed;
                arguments[0] = state;
                Object method = ClassResolver.cache.get(448442984);
                if (method == null)
                {
                  int offset = 1058 - View.resolveSize(0, 0);
                  long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                  Class type = (Class)ClassResolver.resolve(offset, (char)(packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1), 24 - (ViewConfiguration.getTouchSlop() >> 8));
                  byte first = (byte)(NAME_SEED & 0xb);
                  byte second = (byte)(first - 2);
                  Object[] name = new Object[1];
                  buildName(first, second, (byte)second, name);
                  method = type.getMethod((String)name[0], Object.class, int.class, Object.class, Object.class);
                  ClassResolver.cache.put(448442984, method);
                }
                value = (Integer)((Method)method).invoke(null, arguments);
              }
              catch (Throwable thrown)
              {
                error = thrown;
                break blocks;
              }
              state.left = state.right;
              state.right = value;
            }
            // Undoes the last round's swap, then XORs with keys[16] and keys[17], so keys needs at
            // least 18 entries.
            int swap = state.left;
            state.left = state.right;
            state.right = swap;
            state.right ^= keys[16];
            state.left ^= keys[17];
            int leftValue = state.left;
            int rightValue = state.right;
            block[0] = (char)(state.left >>> 16);
            block[1] = (char)state.left;
            block[2] = (char)(state.right >>> 16);
            block[3] = (char)state.right;
            CipherState.mixKeys(keys);
            // The four output chars of block index land at chars[index * 2] through chars[index *
            // 2 + 3].
            chars[state.index * 2] = block[0];
            chars[state.index * 2 + 1] = block[1];
            chars[state.index * 2 + 2] = block[2];
            chars[state.index * 2 + 3] = block[3];
            try
            {
              // The loop continues only after this reflective call returns; the next block read
              // depends on state.index as this call leaves it.
              Object[] arguments = { state, state };
              Object method = ClassResolver.cache.get(-310164818);
              if (method == null)
              {
                Class type = (Class)ClassResolver.resolve(1337 - ExpandableListView.getPackedPositionType(0L), (char)(android.os.Process.getGidForName("") + 1), 36 - (ViewConfiguration.getTapTimeout() >> 16));
                byte first = (byte)0;
                byte second = (byte)first;
                Object[] name = new Object[1];
                buildName(first, second, (byte)second, name);
                method = type.getMethod((String)name[0], Object.class, Object.class);
                ClassResolver.cache.put(-310164818, method);
              }
              ((Method)method).invoke(null, arguments);
              continue;
            }
            catch (Throwable thrown)
            {
              error = thrown;
              break;
            }
          }
          // Only the first length chars become the result, so any trailing chars from the last
          // block are dropped.
          result[0] = new String(chars, 0, length);
          return;
        }
      }
      // Reflective invoke wraps a thrown exception, so the cause is preferred when present.
      Throwable cause = error.getCause();
      if (cause != null) {
        throw cause;
      }
      throw error;
    }
    catch (Throwable thrown)
    {
      throw rethrow(thrown);
    }
  }
  
  // Builds a reflective method name from the name table.
  private static void buildName(byte offset, short size, byte start, Object[] result)
  {
    // Builds count = 1 - size * 2 bytes: the first is 111 - offset, and each later byte adds
    // table[position] to the previous one. For example, size -1 gives three bytes.
    int position = 4 - start * 3;
    int current = 111 - offset;
    byte[] table = NAME_BYTES;
    int count = 1 - size * 2;
    byte[] bytes = new byte[count];
    int index;
    // With no table the start value is shifted by position and the read position moves on one.
    if (table == null)
    {
      current = position + current;
      position++;
      index = 0;
    }
    else
    {
      index = 0;
    }
    while (true)
    {
      bytes[index] = (byte)current;
      if (++index == count)
      {
        // The hibyte-0 String constructor maps each byte to a char whose high byte is zero.
        result[0] = new String(bytes, 0);
        return;
      }
      current += table[position];
      position++;
    }
  }
  
  /**
   * The unchecked cast lets any Throwable escape without a throws clause; the RuntimeException
   * return type only lets callers write "throw rethrow(t)".
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
  {
    throw (T)thrown;
  }
}
