/*
 * Handles a rule-definition element. It reads the pattern and actionClass attributes, records an
 * error and stops when either is empty, and otherwise logs an info message and registers the pair
 * in the parser's RuleStore. Part of each log message comes from decode, which builds text from
 * static key tables using helper methods reached by reflection and cached in ReflectionCache.
 * Static counters shared by all instances are stepped by onElementStart, onElementEnd and decode,
 * and their parity chooses between branches. hasError records whether the last element failed, and
 * an exception while logging or registering is caught and reported as an error.
 */
package config;

import o.ReflectionCache;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import org.xml.sax.Attributes;

public class NewRuleAction extends BaseAction {
  private static short[] shortTable;
  private static final byte[] methodNameBytes = {};
  private static final int methodNameSeed;
  /**
   * decodeCounter and decodeSeed are each recomputed from the other plus a constant, modulo 128.
   * Because they start at 0 and 1, they stay in the range 0 to 127.
   */
  private static int decodeCounter;
  private static int decodeSeed;
  /**
   * flowCounter and flowSeed work the same way for the element handlers, and they are shared
   * across every instance and every element parsed.
   */
  private static int flowCounter;
  private static int flowSeed;
  private static int offsetKey;
  private static int lengthKey;
  private static int appendKey;
  private static byte[] byteTable;
  /**
   * Set true when a required attribute is missing or when registering the rule throws. The
   * odd-parity path also sets it true before any attribute is checked.
   */
  private boolean hasError = false;

  static {
    methodNameSeed = 193;
    decodeCounter = 0;
    decodeSeed = 1;
    flowCounter = 0;
    flowSeed = 1;
    offsetKey = -622547966;
    lengthKey = 1003532831;
    appendKey = -1454556774;
    byteTable = new byte[]{61};
  }

  @Override
  public final void onElementStart(ParseContext context, String localName, Attributes attributes) {
    int dummy = 2 % 2;
    // flowSeed starts at 1, so the first call gets branch 28 and takes the even path, which clears
    // hasError. Both paths read the same two attributes.
    int branch = flowSeed + 27;
    flowCounter = branch % 128;
    String pattern;
    String actionClass;
    if (branch % 2 != 0) {
      hasError = true;
      pattern = attributes.getValue("pattern");
      actionClass = attributes.getValue("actionClass");
      // An empty pattern returns before actionClass is examined, so at most one missing-attribute
      // error is reported per element.
      if (StringUtil.isEmpty(pattern)) {
        hasError = true;
        addError("No 'pattern' attribute in <newRule>");
        return;
      }
    } else {
      hasError = false;
      pattern = attributes.getValue("pattern");
      actionClass = attributes.getValue("actionClass");
      if (StringUtil.isEmpty(pattern)) {
        hasError = true;
        addError("No 'pattern' attribute in <newRule>");
        return;
      }
    }
    // With a pattern present but no actionClass, an error is added and no rule is registered.
    if (StringUtil.isEmpty(actionClass)) {
      int step = flowSeed + 99;
      flowCounter = step % 128;
      int parity = step % 2;
      hasError = true;
      addError("No 'actionClass' attribute in <newRule>");
      int next = flowSeed + 83;
      flowCounter = next % 128;
      if (next % 2 != 0) {
        int quotient = 68 / 0;
      }
      return;
    }
    // Decoding, logging and registering all sit inside this try, so any Exception from decode,
    // addInfo or addRule becomes an error message instead of propagating.
    try {
      StringBuilder builder = new StringBuilder("About to add new Joran parsing rule [").append(pattern);
      // The five seeds combine fixed constants with platform calls made on zero or empty
      // arguments. decode uses them to locate and transform table entries.
      int lengthSeed = -33 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
      short delta = (short) (-1 - TextUtils.lastIndexOf("", '0'));
      int appendSeed = 1835168901 - KeyEvent.keyCodeFromString("");
      byte mask = (byte) (44 - (android.os.Process.getThreadPriority(0) + 20 >> 6));
      int offsetSeed = 516678081 - ExpandableListView.getPackedPositionGroup(0L);
      // decode returns its text through this one-element array rather than a return value.
      Object[] decoded = new Object[1];
      decode(lengthSeed, delta, appendSeed, mask, offsetSeed, decoded);
      // The message is the prefix, then the pattern, the decoded text, the action class, and a
      // closing bracket with a period.
      addInfo(builder.append(((String) decoded[0]).intern()).append(actionClass).append("].").toString());
      // The rule maps a PatternSelector built from the raw pattern to the action class name string
      // as given. No class is loaded here.
      RuleStore ruleStore = context.parser.ruleStore;
      PatternSelector selector = new PatternSelector(pattern);
      ruleStore.addRule(selector, actionClass);
      return;
    } catch (Exception e) {
      hasError = true;
      // The error message is built the same way with a different prefix and seeds, and it ends
      // without the trailing period.
      StringBuilder builder = new StringBuilder("Could not add new Joran parsing rule [").append(pattern);
      int lengthSeed = -33 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
      short delta = (short) (-1 - TextUtils.indexOf("", '0', 0, 0));
      int appendSeed = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 1835168901;
      byte mask = (byte) (43 - (byte) KeyEvent.getModifierMetaStateMask());
      int offsetSeed = 516678129 - AndroidCharacter.getMirror('0');
      Object[] decoded = new Object[1];
      decode(lengthSeed, delta, appendSeed, mask, offsetSeed, decoded);
      addError(builder.append(((String) decoded[0]).intern()).append(actionClass).append("]").toString());
      return;
    }
  }

  // Decodes a string from the key tables and stores it in out[0].
  private static void decode(int lengthSeed, short delta, int appendSeed, byte mask, int offsetSeed, Object[] out) {
    try {
      int dummy = 2 % 2;
      DecodeState state = new DecodeState();
      StringBuilder builder = new StringBuilder();
      int lengthArg = lengthKey;
      Throwable failure;
      // Each reflective call that fails stores its throwable and breaks out of this labelled
      // block. The code after the block rethrows that throwable's cause if there is one, or else
      // the throwable itself.
      decoding: {
        int length;
        try {
          Object[] args = new Object[2];
          args[1] = lengthArg;
          args[0] = lengthSeed;
          // Looked-up methods are cached in ReflectionCache.methodCache under fixed integer keys,
          // so the lookup runs once per key. The length lookup and the position lookup below share
          // this key and signature.
          Object cached = ReflectionCache.methodCache.get(1093652749);
          if (cached == null) {
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            Class owner = (Class) ReflectionCache.loadClass((globalActionKeyTimeout < 0L ? -1
                : globalActionKeyTimeout == 0L ? 0 : 1) + 294,
                (char) (ViewConfiguration.getScrollBarSize() >> 8), 16 - View.MeasureSpec.getMode(0));
            byte first = (byte) (methodNameSeed & 7);
            byte second = (byte) (first - 1);
            Object[] name = new Object[1];
            decodeName(first, second, (byte) second, name);
            cached = owner.getMethod((String) name[0], int.class, int.class);
            ReflectionCache.methodCache.put(1093652749, cached);
          }
          // The reflected call returns how many characters to produce. A result of -1 switches to
          // the byte-table path below.
          length = (Integer) ((Method) cached).invoke(null, args);
        } catch (Throwable e) {
          failure = e;
          break decoding;
        }
        int fromBytes;
        if (length == -1) {
          int step = decodeSeed + 119;
          decodeCounter = step % 128;
          int parity = step % 2;
          fromBytes = 1;
        } else {
          fromBytes = 0;
        }
        // On the byte-table path, length is recomputed either from byteTable at a position
        // obtained by reflection or, when no table is present, from shortTable. fromBytes then
        // also moves the start offset by one.
        if (fromBytes != 0) {
          byte[] table = NewRuleAction.byteTable;
          if (table != null) {
            int tableLength = table.length;
            byte[] converted = new byte[tableLength];
            // Each byte is mapped through a reflected int-to-byte method into a new array. Only
            // the local reference is replaced, so the static byteTable keeps its values and is
            // read again below.
            for (int index = 0; index < tableLength; index++) {
              int step = decodeCounter + 21;
              decodeSeed = step % 128;
              int parity = step % 2;
              byte value = table[index];
              byte byteValue;
              try {
                Object[] args = {(int) value};
                Object cached = ReflectionCache.methodCache.get(360733321);
                if (cached == null) {
                  cached = ((Class) ReflectionCache.loadClass(Drawable.resolveOpacity(0, 0)
                      + 1892, (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                      (ViewConfiguration.getDoubleTapTimeout() >> 16) + 22))
                      .getMethod("", int.class);
                  ReflectionCache.methodCache.put(360733321, cached);
                }
                byteValue = (Byte) ((Method) cached).invoke(null, args);
              } catch (Throwable e) {
                failure = e;
                break decoding;
              }
              converted[index] = byteValue;
            }
            table = converted;
          }
          if (table != null) {
            byte[] source = NewRuleAction.byteTable;
            int offsetArg = offsetKey;
            int position;
            try {
              Object[] args = new Object[2];
              args[1] = offsetArg;
              args[0] = offsetSeed;
              Object cached = ReflectionCache.methodCache.get(1093652749);
              if (cached == null) {
                int classIndex = TextUtils.indexOf("", "", 0) + 295;
                char classKey = (char) (-1 - ExpandableListView.getPackedPositionChild(0L));
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                Class owner = (Class) ReflectionCache.loadClass(classIndex, classKey,
                    17 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1));
                byte first = (byte) (methodNameSeed & 7);
                byte second = (byte) (first - 1);
                Object[] name = new Object[1];
                decodeName(first, second, (byte) second, name);
                cached = owner.getMethod((String) name[0], int.class, int.class);
                ReflectionCache.methodCache.put(1093652749, cached);
              }
              position = (Integer) ((Method) cached).invoke(null, args);
            } catch (Throwable e) {
              failure = e;
              break decoding;
            }
            // Casting the long XOR result to int keeps only the low 32 bits of the constant.
            length = (byte) ((byte) (int) (source[position] ^ 0x69a3025d3bd0b23dL)
                + (int) (lengthKey ^ 0x69a3025d3bd0b23dL));
          } else {
            length = (short) ((short) (int) (shortTable[offsetSeed
                + (int) (offsetKey ^ 0x69a3025d3bd0b23dL)] ^ 0x69a3025d3bd0b23dL)
                + (int) (lengthKey ^ 0x69a3025d3bd0b23dL));
          }
        }
        // When length is zero or negative, nothing is appended and out[0] receives the builder's
        // current contents.
        if (length > 0) {
          // offset starts at the far end of the run and is decremented as each character is read,
          // so table entries are consumed in reverse order.
          state.offset = offsetSeed + length - 2
              + (int) (offsetKey ^ 0x69a3025d3bd0b23dL) + fromBytes;
          int appendArg = appendKey;
          Object appended;
          try {
            Object[] args = new Object[4];
            args[3] = builder;
            args[2] = appendArg;
            args[1] = appendSeed;
            args[0] = state;
            Object cached = ReflectionCache.methodCache.get(451210786);
            if (cached == null) {
              Class owner = (Class) ReflectionCache.loadClass(1373
                  - TextUtils.getOffsetBefore("", 0), (char) Color.blue(0),
                  (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 21);
              byte first = (byte) 0;
              byte second = (byte) first;
              Object[] name = new Object[1];
              decodeName(first, second, (byte) second, name);
              cached = owner.getMethod((String) name[0], Object.class, int.class, int.class, Object.class);
              ReflectionCache.methodCache.put(451210786, cached);
            }
            // The reflected call receives the state, a seed, a key and the builder, and it returns
            // the builder used next. The first character appended is whatever state.current holds
            // after this call.
            appended = ((Method) cached).invoke(null, args);
          } catch (Throwable e) {
            failure = e;
            break decoding;
          }
          ((StringBuilder) appended).append(state.current);
          state.previous = state.current;
          byte[] table = NewRuleAction.byteTable;
          if (table != null) {
            int step = decodeCounter + 103;
            decodeSeed = step % 128;
            int tableLength;
            byte[] converted;
            int index;
            // For an even step, index 0 of converted is skipped and stays zero.
            if (step % 2 == 0) {
              tableLength = table.length;
              converted = new byte[tableLength];
              index = 1;
            } else {
              tableLength = table.length;
              converted = new byte[tableLength];
              index = 0;
            }
            for (; index < tableLength; index++) {
              converted[index] = (byte) (int) (table[index] ^ 0x69a3025d3bd0b23dL);
            }
            table = converted;
          }
          int useBytes;
          if (table != null) {
            int step = decodeSeed + 105;
            decodeCounter = step % 128;
            if (step % 2 == 0) {
              useBytes = 1;
            } else {
              useBytes = 0;
            }
          } else {
            useBytes = 0;
          }
          // count starts at 1 because one character has already been appended, so the loop adds
          // length - 1 more.
          state.count = 1;
          while (state.count < length) {
            if (useBytes != 0) {
              byte value = (byte) (int) (NewRuleAction.byteTable[state.offset--]
                  ^ 0x69a3025d3bd0b23dL);
              // Each character is the previous one plus the table value shifted by delta and XORed
              // with mask. Characters are therefore chained, and a different earlier character
              // changes every later one.
              state.current = (char) (state.previous
                  + ((byte) (value + delta) ^ mask));
            } else {
              short value = (short) (int) (shortTable[state.offset--]
                  ^ 0x69a3025d3bd0b23dL);
              state.current = (char) (state.previous
                  + ((short) (value + delta) ^ mask));
            }
            builder.append(state.current);
            state.previous = state.current;
            state.count++;
            int step = decodeSeed + 47;
            decodeCounter = step % 128;
            int parity = step % 2;
          }
        }
        out[0] = builder.toString();
        return;
      }
      // Method.invoke wraps exceptions thrown by the target in InvocationTargetException, so the
      // cause is rethrown when present to surface the underlying exception.
      Throwable cause = failure.getCause();
      if (cause != null) {
        throw cause;
      }
      throw failure;
    } catch (Throwable thrown) {
      // sneakyThrow rethrows any Throwable, checked or not, without wrapping it. Its return type
      // only lets the call be written as a throw statement.
      throw sneakyThrow(thrown);
    }
  }

  @Override
  public final void onElementEnd(ParseContext context) {
    int dummy = 2 % 2;
    // flowSeed is derived from the flowCounter left by the last onElementStart. For example, after
    // a first call that left 28, it becomes 63.
    int branch = flowCounter + 35;
    flowSeed = branch % 128;
    if (branch % 2 == 0) {
      throw null;
    }
  }

  // Builds a reflective method name from methodNameBytes and stores it in out[0].
  private static void decodeName(int start, byte half, int offset, Object[] out) {
    // The result holds 1 - 3*half bytes. The first byte is 101 - 4*start, and each later byte
    // subtracts the next methodNameBytes entry after index 3 - 2*offset. With start 1 and half 0,
    // as at the calls above, count is 0, so one byte is written and methodNameBytes is never read.
    int value = 101 - start * 4;
    int count = half * 3;
    byte[] source = methodNameBytes;
    int index = 3 - offset * 2;
    byte[] result = new byte[1 - count];
    int last = 0 - count;
    int position;
    if (source == null) {
      value += -index;
      position = 0;
    } else {
      position = 0;
    }
    while (true) {
      result[position] = (byte) value;
      int next = position + 1;
      if (position == last) {
        // The String(byte[], int) constructor uses the second argument as the high byte of every
        // char, here zero, so each byte becomes a char below 256.
        out[0] = new String(result, 0);
        return;
      }
      index++;
      value += -source[index];
      position = next;
    }
  }

  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
