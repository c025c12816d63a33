package io.sentry.protocol;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import o.DecodeCursor;
import o.DecodeState;
import o.ObjectDeserializer;
import o.ObjectReader;
import o.ObjectSerializable;
import o.ObjectWriter;
import o.ReflectionCache;
import o.SerializationContext;

public final class MediaBrowserCompatItemReceiver implements ObjectSerializable {

  private static final byte[] pairBytes = {};
  private static final int pairKey;
  private static int pairCounter;
  private static int pairIndex;
  private static int flowCounter;
  private static int flowState;
  private static char[] keyTable;
  private static char keyBase;

  private String name;
  private Integer count;
  private String vendorId;
  private String vendorName;
  private Integer memorySize;
  private String apiType;
  private Boolean multiThreadedRendering;
  private String version;
  private String npotSupport;
  private Map<String, Object> extras;

  static {
    pairKey = 215;
    pairCounter = 0;
    pairIndex = 1;
    flowCounter = 0;
    flowState = 1;
    keyTable = new char[]{};
    keyBase = '\u6e02';
  }

  // The arithmetic on the three numbers selects which of the two setters runs.
  public static Object read(Object[] args, int first, int second, int seed) {
    int notFirst = ~first;
    int notSeed = ~seed;
    int notSecond = ~second;
    int either = notFirst | notSecond;
    return first * 868 + second * 868 + (~(notFirst | notSeed) | ~(notSecond | notSeed)) * -867
        + (~either | ~(notFirst | seed) | ~(notSecond | seed)) * -1734
        + (~(first | notSecond | seed) | (~(second | notFirst | seed) | ~(notSeed | either))) * 867 != 1
        ? setVendorName(args) : setMemorySize(args);
  }

  private static Object setVendorName(Object[] args) {
    MediaBrowserCompatItemReceiver receiver = (MediaBrowserCompatItemReceiver) args[0];
    String value = (String) args[1];
    int unused = 2 % 2;
    int step = flowCounter + 121;
    flowState = step % 128;
    int parity = step % 2;
    receiver.vendorName = value;
    if (parity == 0) {
      ((Object) null).hashCode();
      throw null;
    }
    return value;
  }

  static String access$2300(MediaBrowserCompatItemReceiver receiver, String value) {
    int unused = 2 % 2;
    int step = flowState + 5;
    int next = flowCounter = step % 128;
    int parity = step % 2;
    receiver.version = value;
    int after = next + 97;
    flowState = after % 128;
    if (after % 2 == 0) {
      ((Object) null).hashCode();
      throw null;
    }
    return value;
  }

  static Integer access$3300(MediaBrowserCompatItemReceiver receiver, Integer value) {
    int unused = 2 % 2;
    int step = flowCounter + 63;
    int next = step % 128;
    flowState = next;
    int parity = step % 2;
    receiver.count = value;
    if (parity == 0) {
      ((Object) null).hashCode();
      throw null;
    }
    next += 83;
    flowCounter = next % 128;
    if (next % 2 != 0) {
      ((Object) null).hashCode();
      throw null;
    }
    return value;
  }

  static String access$3400(MediaBrowserCompatItemReceiver receiver, String value) {
    int unused = 2 % 2;
    int current = flowCounter;
    int step = current + 11;
    flowState = step % 128;
    int parity = step % 2;
    receiver.apiType = value;
    if (parity == 0) {
      throw null;
    }
    current += 29;
    flowState = current % 128;
    if (current % 2 == 0) {
      int junk = 54 / 0;
    }
    return value;
  }

  static String access$3500(MediaBrowserCompatItemReceiver receiver, String value) {
    int unused = 2 % 2;
    int step = flowState + 121;
    flowCounter = step % 128;
    int parity = step % 2;
    receiver.npotSupport = value;
    if (parity != 0) {
      ((Object) null).hashCode();
      throw null;
    }
    return value;
  }

  static String access$3600(MediaBrowserCompatItemReceiver receiver, String value) {
    int unused = 2 % 2;
    int step = flowState + 121;
    int next = flowCounter = step % 128;
    int parity = step % 2;
    receiver.vendorId = value;
    int after = next + 37;
    flowState = after % 128;
    if (after % 2 == 0) {
      int junk = 89 / 0;
    }
    return value;
  }

  static Boolean access$3700(MediaBrowserCompatItemReceiver receiver, Boolean value) {
    int unused = 2 % 2;
    int current = flowState;
    int step = current + 77;
    flowCounter = step % 128;
    int parity = step % 2;
    receiver.multiThreadedRendering = value;
    if (parity != 0) {
      int junk = 17 / 0;
    }
    current += 83;
    flowCounter = current % 128;
    int afterParity = current % 2;
    return value;
  }

  private static Object setMemorySize(Object[] args) {
    MediaBrowserCompatItemReceiver receiver = (MediaBrowserCompatItemReceiver) args[0];
    Integer value = (Integer) args[1];
    int unused = 2 % 2;
    int step = flowCounter + 73;
    int next = step % 128;
    flowState = next;
    int parity = step % 2;
    receiver.memorySize = value;
    if (parity == 0) {
      throw null;
    }
    next += 99;
    flowCounter = next % 128;
    int afterParity = next % 2;
    return value;
  }

  static String access$3800(MediaBrowserCompatItemReceiver receiver, String value) {
    int unused = 2 % 2;
    int step = flowCounter + 37;
    int next = step % 128;
    flowState = next;
    int parity = step % 2;
    receiver.name = value;
    if (parity == 0) {
      ((Object) null).hashCode();
      throw null;
    }
    next += 73;
    flowCounter = next % 128;
    int afterParity = next % 2;
    return value;
  }

  public MediaBrowserCompatItemReceiver() {}

  MediaBrowserCompatItemReceiver(MediaBrowserCompatItemReceiver other) {
    this.name = other.name;
    this.count = other.count;
    this.vendorId = other.vendorId;
    this.vendorName = other.vendorName;
    this.memorySize = other.memorySize;
    this.apiType = other.apiType;
    this.multiThreadedRendering = other.multiThreadedRendering;
    this.version = other.version;
    this.npotSupport = other.npotSupport;
    this.extras = io.sentry.util.IconCompatParcelizer.read(other.extras);
  }

  @Override
  public final boolean equals(Object o) {
    int unused = 2 % 2;
    boolean equal = true;
    if (this == o) {
      return true;
    }
    if (o != null && getClass() == o.getClass()) {
      int current = flowCounter;
      int step = current + 63;
      flowState = step % 128;
      if (step % 2 == 0) {
        String ignored = ((MediaBrowserCompatItemReceiver) o).name;
        ((Object) null).hashCode();
        throw null;
      }
      MediaBrowserCompatItemReceiver that = (MediaBrowserCompatItemReceiver) o;
      String leftName = name;
      String rightName = that.name;
      if (leftName != rightName) {
        current += 29;
        flowState = current % 128;
        if (current % 2 == 0) {
          throw null;
        }
        if (leftName == null || !leftName.equals(rightName)) {
          return false;
        }
      }
      Integer leftCount = count;
      Integer rightCount = that.count;
      if (leftCount != rightCount) {
        int countStep = flowCounter + 63;
        flowState = countStep % 128;
        if (countStep % 2 == 0) {
          int junk = 70 / 0;
          if (leftCount == null) {
            return false;
          }
        } else if (leftCount == null) {
          return false;
        }
        if (!leftCount.equals(rightCount)) {
          return false;
        }
      }
      String leftVendorId = vendorId;
      String rightVendorId = that.vendorId;
      if (leftVendorId != rightVendorId) {
        if (leftVendorId == null) {
          return false;
        }
        int vendorIdStep = flowState + 5;
        flowCounter = vendorIdStep % 128;
        int vendorIdParity = vendorIdStep % 2;
        if (!leftVendorId.equals(rightVendorId)) {
          return false;
        }
      }
      String leftVendorName = vendorName;
      String rightVendorName = that.vendorName;
      if (leftVendorName != rightVendorName) {
        if (leftVendorName == null) {
          return false;
        }
        int vendorNameStep = flowCounter + 73;
        flowState = vendorNameStep % 128;
        int vendorNameParity = vendorNameStep % 2;
        if (!leftVendorName.equals(rightVendorName)) {
          return false;
        }
      }
      int memoryStep = flowCounter + 23;
      flowState = memoryStep % 128;
      if (memoryStep % 2 == 0) {
        Integer ignored = that.memorySize;
        throw null;
      }
      Integer leftMemory = this.memorySize;
      Integer rightMemory = that.memorySize;
      if (leftMemory == rightMemory || leftMemory != null && leftMemory.equals(rightMemory)) {
        String leftApiType = apiType;
        String rightApiType = that.apiType;
        if (leftApiType == rightApiType || leftApiType != null && leftApiType.equals(rightApiType)) {
          Boolean leftRendering = this.multiThreadedRendering;
          Boolean rightRendering = that.multiThreadedRendering;
          if (leftRendering != rightRendering) {
            if (leftRendering == null) {
              return false;
            }
            int renderingStep = flowCounter + 25;
            flowState = renderingStep % 128;
            if (renderingStep % 2 == 0) {
              boolean same = leftRendering.equals(rightRendering);
              int junk = 60 / 0;
              if (!same) {
                return false;
              }
            } else if (!leftRendering.equals(rightRendering)) {
              return false;
            }
          }
          int versionStep = flowCounter + 3;
          int versionState = versionStep % 128;
          flowState = versionState;
          int versionParity = versionStep % 2;
          String leftVersion = version;
          String rightVersion = that.version;
          if (leftVersion != rightVersion) {
            versionState += 75;
            flowCounter = versionState % 128;
            if (versionState % 2 != 0) {
              ((Object) null).hashCode();
              throw null;
            }
            if (leftVersion == null || !leftVersion.equals(rightVersion)) {
              return false;
            }
          }
          String leftNpot = npotSupport;
          String rightNpot = that.npotSupport;
          if (leftNpot == rightNpot || leftNpot != null && leftNpot.equals(rightNpot)) {
            int doneStep = flowCounter + 33;
            flowState = doneStep % 128;
            int doneParity = doneStep % 2;
            return equal;
          }
        }
      }
      return false;
    }
    return false;
  }

  @Override
  public final int hashCode() {
    int unused = 2 % 2;
    int step = flowState + 49;
    flowCounter = step % 128;
    int parity = step % 2;
    int hashCode = Arrays.hashCode(new Object[]{
        name,
        count,
        vendorId,
        vendorName,
        memorySize,
        apiType,
        multiThreadedRendering,
        version,
        npotSupport});
    int after = flowState + 71;
    flowCounter = after % 128;
    int afterParity = after % 2;
    return hashCode;
  }

  @Override
  public final void serialize(ObjectWriter writer, SerializationContext context) {
    int unused = 2 % 2;
    writer.beginObject();

    if (name != null) {
      int keyLength = View.resolveSize(0, 0) + 4;
      byte keyOffset = (byte) (View.resolveSize(0, 0) + 86);
      char[] keyChars = {};
      Object[] key = new Object[1];
      decodePairs(keyLength, keyOffset, keyChars, key);
      writer.name(((String) key[0]).intern()).value(name);
      int step = flowCounter + 89;
      flowState = step % 128;
      int parity = step % 2;
    }

    if (count != null) {
      int keyLength = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 2;
      byte keyOffset = (byte) (ExpandableListView.getPackedPositionGroup(0L) + 97);
      char[] keyChars = {'\u0001', '\u0004'};
      Object[] key = new Object[1];
      decodePairs(keyLength, keyOffset, keyChars, key);
      writer.name(((String) key[0]).intern()).value(count);
    }

    if (vendorId != null) {
      writer.name("vendor_id").value(vendorId);
      int step = flowCounter + 79;
      flowState = step % 128;
      int parity = step % 2;
    }

    if (vendorName != null) {
      writer.name("vendor_name").value(vendorName);
      int step = flowCounter + 89;
      flowState = step % 128;
      int parity = step % 2;
    }

    if (memorySize != null) {
      int step = flowState + 81;
      flowCounter = step % 128;
      if (step % 2 != 0) {
        writer.name("memory_size").value(memorySize);
        int junk = 3 / 0;
      } else {
        writer.name("memory_size").value(memorySize);
      }
    }

    if (apiType != null) {
      int step = flowState + 7;
      flowCounter = step % 128;
      if (step % 2 != 0) {
        writer.name("api_type").value(apiType);
        throw null;
      }
      writer.name("api_type").value(apiType);
    }

    if (multiThreadedRendering != null) {
      int step = flowState + 91;
      flowCounter = step % 128;
      int parity = step % 2;
      writer.name("multi_threaded_rendering").booleanValue(multiThreadedRendering);
    }

    if (version != null) {
      int step = flowState + 63;
      flowCounter = step % 128;
      int parity = step % 2;
      writer.name("version").value(version);
    }

    if (npotSupport != null) {
      int step = flowCounter + 71;
      flowState = step % 128;
      if (step % 2 == 0) {
        writer.name("npot_support").value(npotSupport);
        ((Object) null).hashCode();
        throw null;
      }
      writer.name("npot_support").value(npotSupport);
    }

    Map<String, Object> map = extras;
    if (map != null) {
      Iterator<String> iterator = map.keySet().iterator();
      while (iterator.hasNext()) {
        int step = flowState + 65;
        flowCounter = step % 128;
        if (step % 2 == 0) {
          String key = iterator.next();
          Object value = extras.get(key);
          writer.name(key);
          writer.writeValue(context, value);
          continue;
        }
        String key = iterator.next();
        Object value = extras.get(key);
        writer.name(key);
        writer.writeValue(context, value);
        throw null;
      }
    }

    writer.endObject();
  }

  // Decodes a key from character pairs looked up in a table; helper methods are resolved by reflection.
  private static void decodePairs(int length, byte offset, char[] input, Object[] result) {
    try {
      int unused = 2 % 2;
      DecodeState state = new DecodeState();
      char[] table = keyTable;
      Throwable failure;
      decode: {
        if (table != null) {
          int tableLength = table.length;
          char[] mapped = new char[tableLength];
          for (int index = 0; index < tableLength; index++) {
            char raw = table[index];
            char converted;
            try {
              Object[] args = {(int) raw};
              Object method = ReflectionCache.methods.get(1349265985);
              if (method == null) {
                int classId = TextUtils.indexOf("", "") + 173;
                long elapsedRealtime = SystemClock.elapsedRealtime();
                method = ((Class<?>) ReflectionCache.loadClass(classId,
                    (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1),
                    29 - (ViewConfiguration.getTouchSlop() >> 8))).getMethod("", int.class);
                ReflectionCache.methods.put(1349265985, method);
              }
              converted = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
              failure = e;
              break decode;
            }
            mapped[index] = converted;
          }
          table = mapped;
        }
        char base = keyBase;
        char width;
        try {
          Object[] args = {(int) base};
          Object method = ReflectionCache.methods.get(1349265985);
          if (method == null) {
            method = ((Class<?>) ReflectionCache.loadClass((android.os.Process.myPid() >> 22) + 173,
                (char) (-1 - android.os.Process.getGidForName("")),
                29 - ExpandableListView.getPackedPositionGroup(0L))).getMethod("", int.class);
            ReflectionCache.methods.put(1349265985, method);
          }
          width = (Character) ((Method) method).invoke(null, args);
        } catch (Throwable e) {
          failure = e;
          break decode;
        }
        char[] out = new char[length];
        int pairEnd;
        if (length % 2 != 0) {
          int step = pairCounter + 13;
          pairIndex = step % 128;
          if (step % 2 == 0) {
            pairEnd = length + 42;
            out[pairEnd] = (char) (input[pairEnd] * offset);
          } else {
            pairEnd = length - 1;
            out[pairEnd] = (char) (input[pairEnd] - offset);
          }
        } else {
          pairEnd = length;
        }
        if (pairEnd > 1) {
          state.position = 0;
          while (state.position < pairEnd) {
            state.first = input[state.position];
            state.second = input[state.position + 1];
            if (state.first == state.second) {
              out[state.position] = (char) (state.first - offset);
              out[state.position + 1] = (char) (state.second - offset);
            } else {
              int located;
              try {
                Object[] args = new Object[13];
                args[12] = state;
                args[11] = (int) width;
                args[10] = state;
                args[9] = state;
                args[8] = (int) width;
                args[7] = state;
                args[6] = state;
                args[5] = (int) width;
                args[4] = state;
                args[3] = state;
                args[2] = (int) width;
                args[1] = state;
                args[0] = state;
                Object method = ReflectionCache.methods.get(-743926803);
                if (method == null) {
                  int classId = Color.red(0) + 1039;
                  long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                  Class<?> owner = (Class<?>) ReflectionCache.loadClass(classId,
                      (char) (1 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)),
                      19 - KeyEvent.normalizeMetaState(0));
                  byte firstPart = (byte) 0;
                  byte secondPart = (byte) (firstPart + 1);
                  Object[] methodName = new Object[1];
                  buildName(firstPart, secondPart, (byte) (secondPart - 1), methodName);
                  method = owner.getMethod((String) methodName[0], Object.class, Object.class, int.class,
                      Object.class, Object.class, int.class, Object.class, Object.class,
                      int.class, Object.class, Object.class, int.class, Object.class);
                  ReflectionCache.methods.put(-743926803, method);
                }
                located = (Integer) ((Method) method).invoke(null, args);
              } catch (Throwable e) {
                failure = e;
                break decode;
              }
              if (located == state.secondColumn) {
                int shifted;
                try {
                  Object[] args = new Object[11];
                  args[10] = state;
                  args[9] = (int) width;
                  args[8] = state;
                  args[7] = (int) width;
                  args[6] = (int) width;
                  args[5] = state;
                  args[4] = state;
                  args[3] = (int) width;
                  args[2] = (int) width;
                  args[1] = state;
                  args[0] = state;
                  Object method = ReflectionCache.methods.get(-1282828918);
                  if (method == null) {
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    Class<?> owner = (Class<?>) ReflectionCache.loadClass((elapsedRealtime < 0L
                        ? -1 : elapsedRealtime == 0L ? 0 : 1) + 740,
                        (char) (1 - (globalActionKeyTimeout < 0L ? -1
                        : globalActionKeyTimeout == 0L ? 0 : 1)),
                        (android.os.Process.myTid() >> 22) + 26);
                    byte firstPart = (byte) 0;
                    byte secondPart = (byte) firstPart;
                    Object[] methodName = new Object[1];
                    buildName(firstPart, secondPart, (byte) secondPart, methodName);
                    method = owner.getMethod((String) methodName[0], Object.class, Object.class, int.class,
                        int.class, Object.class, Object.class, int.class, int.class,
                        Object.class, int.class, Object.class);
                    ReflectionCache.methods.put(-1282828918, method);
                  }
                  shifted = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                  failure = e;
                  break decode;
                }
                int secondIndex = state.secondRow * width + state.secondColumn;
                out[state.position] = table[shifted];
                out[state.position + 1] = table[secondIndex];
              } else if (state.firstRow == state.secondRow) {
                int step = pairIndex + 111;
                pairCounter = step % 128;
                int parity = step % 2;
                state.firstColumn = (state.firstColumn + width - 1) % width;
                state.secondColumn = (state.secondColumn + width - 1) % width;
                int firstIndex = state.firstRow * width + state.firstColumn;
                int secondIndex = state.secondRow * width + state.secondColumn;
                out[state.position] = table[firstIndex];
                out[state.position + 1] = table[secondIndex];
              } else {
                int firstIndex = state.firstRow * width + state.secondColumn;
                int secondIndex = state.secondRow * width + state.firstColumn;
                out[state.position] = table[firstIndex];
                out[state.position + 1] = table[secondIndex];
              }
            }
            state.position += 2;
          }
        }
        for (int index = 0; index < length; index++) {
          out[index] ^= 0x359a;
        }
        result[0] = new String(out);
        return;
      }
      Throwable cause = failure.getCause();
      if (cause != null) {
        throw cause;
      }
      throw failure;
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  public final void read(Map<String, Object> map) {
    int unused = 2 % 2;
    int step = flowCounter + 83;
    flowState = step % 128;
    int parity = step % 2;
    extras = map;
    if (parity == 0) {
      int junk = 53 / 0;
    }
  }

  static Integer access$3900(MediaBrowserCompatItemReceiver receiver, Integer value) {
    return (Integer) read(new Object[]{receiver, value}, 925120371, -925120370, (int) System.currentTimeMillis());
  }

  static String access$4000(MediaBrowserCompatItemReceiver receiver, String value) {
    return (String) read(new Object[]{receiver, value}, 1537262701, -1537262701, (int) System.currentTimeMillis());
  }

  // Builds a method name from the byte table.
  private static void buildName(int first, int second, short count, Object[] result) {
    int index = 4 - first * 3;
    int current = second * 2 + 114;
    byte[] table = pairBytes;
    int last = count * 2;
    byte[] bytes = new byte[last + 1];
    int position;
    if (table == null) {
      int next = index;
      next++;
      position = 0;
      current = index + current;
      index = next;
    } else {
      position = 0;
    }
    while (true) {
      bytes[position] = (byte) current;
      if (position == last) {
        result[0] = new String(bytes, 0);
        return;
      }
      byte value = table[index];
      position++;
      index++;
      current = value + current;
    }
  }

  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }

  public static final class RemoteActionCompatParcelizer implements ObjectDeserializer {

    private static final byte[] tableBytes = {};
    private static final int tableKey;
    private static int flipCounter;
    private static int flipIndex;
    private static int parseCounter;
    private static int parseState;
    private static long xorLong;
    private static int xorInt;
    private static char xorChar;

    static {
      tableKey = 70;
      flipCounter = 0;
      flipIndex = 1;
      parseCounter = 0;
      parseState = 1;
      xorLong = -9151032670720739624L;
      xorInt = 766654168;
      xorChar = '\u11c8';
    }

    // Decodes a key by mixing the input with a rolling table; helper methods are resolved by reflection.
    private static void decodeStream(char[] seed, char seedMask, char[] table, int shift, char[] input,
        Object[] result) {
      try {
        int unused = 2 % 2;
        DecodeCursor cursor = new DecodeCursor();
        int seedLength = seed.length;
        char[] seedCopy = new char[seedLength];
        int tableLength = table.length;
        char[] tableCopy = new char[tableLength];
        System.arraycopy(seed, 0, seedCopy, 0, seedLength);
        System.arraycopy(table, 0, tableCopy, 0, tableLength);
        seedCopy[0] ^= seedMask;
        tableCopy[2] += (char) shift;
        int inputLength = input.length;
        char[] out = new char[inputLength];
        cursor.index = 0;
        int step = flipCounter + 39;
        flipIndex = step % 128;
        int parity = step % 2;
        while (cursor.index < inputLength) {
          int loopStep = flipCounter + 83;
          flipIndex = loopStep % 128;
          int loopParity = loopStep % 2;
          Throwable failure;
          decode: {
            int first;
            int second;
            try {
              Object[] args = {cursor};
              Object method = ReflectionCache.methods.get(2078934361);
              if (method == null) {
                Class<?> owner = (Class<?>) ReflectionCache.loadClass(1743
                    - TextUtils.lastIndexOf("", '0', 0, 0),
                    (char) (-1 - TextUtils.lastIndexOf("", '0', 0, 0)),
                    TextUtils.lastIndexOf("", '0') + 23);
                byte base = (byte) -1;
                Object[] methodName = new Object[1];
                decodeName((byte) 25, base, (byte) (base + 1), methodName);
                method = owner.getMethod((String) methodName[0], Object.class);
                ReflectionCache.methods.put(2078934361, method);
              }
              first = (Integer) ((Method) method).invoke(null, args);
              Object[] secondArgs = {cursor};
              Object secondMethod = ReflectionCache.methods.get(-1645505163);
              if (secondMethod == null) {
                secondMethod = ((Class<?>) ReflectionCache.loadClass(TextUtils.getTrimmedLength("") + 118,
                    (char) ((ViewConfiguration.getPressedStateDuration() >> 16) + 1471),
                    34 - (ViewConfiguration.getTapTimeout() >> 16))).getMethod("", Object.class);
                ReflectionCache.methods.put(-1645505163, secondMethod);
              }
              second = (Integer) ((Method) secondMethod).invoke(null, secondArgs);
            } catch (Throwable e) {
              failure = e;
              break decode;
            }
            int mixed = seedCopy[cursor.index % 4] * 32718;
            char entry = tableCopy[first];
            try {
              Object[] args = new Object[3];
              args[2] = (int) entry;
              args[1] = mixed;
              args[0] = cursor;
              Object method = ReflectionCache.methods.get(-74699720);
              if (method == null) {
                Class<?> owner = (Class<?>) ReflectionCache.loadClass(490
                    - ImageFormat.getBitsPerPixel(0), (char) KeyEvent.keyCodeFromString(""),
                    27 - (android.os.Process.getThreadPriority(0) + 20 >> 6));
                byte base = (byte) 0;
                byte next = (byte) (base - 1);
                Object[] methodName = new Object[1];
                decodeName(base, next, (byte) (next + 1), methodName);
                method = owner.getMethod((String) methodName[0], Object.class, int.class, int.class);
                ReflectionCache.methods.put(-74699720, method);
              }
              ((Method) method).invoke(null, args);
            } catch (Throwable e) {
              failure = e;
              break decode;
            }
            int secondMixed = seedCopy[second] * 32718;
            char secondEntry = tableCopy[first];
            char updated;
            try {
              Object[] args = new Object[2];
              args[1] = (int) secondEntry;
              args[0] = secondMixed;
              Object method = ReflectionCache.methods.get(102454288);
              if (method == null) {
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                Class<?> owner = (Class<?>) ReflectionCache.loadClass((zoomControlsTimeout < 0L ? -1
                    : zoomControlsTimeout == 0L ? 0 : 1) + 331,
                    (char) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 18962),
                    View.getDefaultSize(0, 0) + 30);
                byte base = (byte) -1;
                Object[] methodName = new Object[1];
                decodeName((byte) 27, base, (byte) (base + 1), methodName);
                method = owner.getMethod((String) methodName[0], int.class, int.class);
                ReflectionCache.methods.put(102454288, method);
              }
              updated = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
              failure = e;
              break decode;
            }
            tableCopy[second] = updated;
            seedCopy[second] = cursor.value;
            out[cursor.index] = (char) (int) (input[cursor.index] ^ seedCopy[second]
                ^ (xorLong ^ 0x810100452db236d8L)
                ^ (int) (xorInt ^ 0x810100452db236d8L)
                ^ (char) (int) (xorChar ^ 0x810100452db236d8L));
            cursor.index++;
            continue;
          }
          Throwable cause = failure.getCause();
          if (cause != null) {
            throw cause;
          }
          throw failure;
        }
        result[0] = new String(out);
      } catch (Throwable thrown) {
        throw sneakyThrow(thrown);
      }
    }

    @Override
    public final Object deserialize(ObjectReader reader, SerializationContext context) {
      int unused = 2 % 2;
      int step = parseCounter + 95;
      parseState = step % 128;
      int parity = step % 2;
      MediaBrowserCompatItemReceiver receiver = write(reader, context);
      int after = parseCounter + 71;
      parseState = after % 128;
      int afterParity = after % 2;
      return receiver;
    }

    public static MediaBrowserCompatItemReceiver write(ObjectReader reader, SerializationContext context) {
      int unused = 2 % 2;
      reader.beginObject();

      MediaBrowserCompatItemReceiver receiver = new MediaBrowserCompatItemReceiver();
      ConcurrentHashMap<String, Object> concurrentHashMap = null;
      while (reader.peek() == io.sentry.vendor.gson.stream.write.NAME) {
        int step = parseCounter + 125;
        parseState = step % 128;
        int parity = step % 2;
        final String nextName = reader.nextName();
        int hashCode = nextName.hashCode();
        int field = 8;
        switch (hashCode) {
          case -1421884745:
            if (nextName.equals("npot_support")) {
              field = 0;
              break;
            }
            field = -1;
            break;
          case -1085970574:
            if (nextName.equals("vendor_id")) {
              field = 1;
              break;
            }
            field = -1;
            break;
          case -1009234244:
            if (nextName.equals("multi_threaded_rendering")) {
              field = 2;
              break;
            }
            field = -1;
            break;
          case 3355:
            {
              char[] seed = {};
              char seedMask = (char) (19411 - Color.green(0));
              char[] table = {};
              int shift = ViewConfiguration.getLongPressTimeout() >> 16;
              char[] input = {'\u95fa', '\u1196'};
              Object[] key = new Object[1];
              decodeStream(seed, seedMask, table, shift, input, key);
              if (nextName.equals(((String) key[0]).intern())) {
                int matched = parseState + 11;
                parseCounter = matched % 128;
                int matchedParity = matched % 2;
                field = 3;
                break;
              }
              field = -1;
              break;
            }
          case 3373707:
            {
              char[] seed = {};
              char seedMask = (char) (Drawable.resolveOpacity(0, 0) + 50841);
              char[] table = {};
              int shift = ViewConfiguration.getScrollBarSize() >> 8;
              char[] input = {};
              Object[] key = new Object[1];
              decodeStream(seed, seedMask, table, shift, input, key);
              if (nextName.equals(((String) key[0]).intern())) {
                field = 4;
                break;
              }
              field = -1;
              break;
            }
          case 59480866:
            if (nextName.equals("vendor_name")) {
              field = 5;
              break;
            }
            field = -1;
            break;
          case 351608024:
            if (nextName.equals("version")) {
              int matched = parseCounter + 57;
              parseState = matched % 128;
              int matchedParity = matched % 2;
              field = 6;
              break;
            }
            field = -1;
            break;
          case 967446079:
            if (!nextName.equals("api_type")) {
              field = -1;
              break;
            }
            field = 7;
            break;
          case 1418777727:
            if (nextName.equals("memory_size")) {
              int matched = parseState + 67;
              parseCounter = matched % 128;
              if (matched % 2 != 0) {
                field = 47;
              }
              break;
            }
            field = -1;
            break;
          default:
            field = -1;
            break;
        }
        switch (field) {
          case 0:
            MediaBrowserCompatItemReceiver.access$3500(receiver, reader.nextString());
            continue;
          case 1:
            MediaBrowserCompatItemReceiver.access$3600(receiver, reader.nextString());
            continue;
          case 2:
            MediaBrowserCompatItemReceiver.access$3700(receiver, reader.nextBoolean());
            continue;
          case 3:
            MediaBrowserCompatItemReceiver.access$3300(receiver, reader.nextInt());
            continue;
          case 4:
            {
              MediaBrowserCompatItemReceiver.access$3800(receiver, reader.nextString());
              int after = parseState + 125;
              parseCounter = after % 128;
              int afterParity = after % 2;
              continue;
            }
          case 5:
            {
              String ignored = (String) MediaBrowserCompatItemReceiver.read(new Object[]{receiver,
                  reader.nextString()}, 1537262701, -1537262701, (int) System.currentTimeMillis());
              continue;
            }
          case 6:
            MediaBrowserCompatItemReceiver.access$2300(receiver, reader.nextString());
            continue;
          case 7:
            MediaBrowserCompatItemReceiver.access$3400(receiver, reader.nextString());
            continue;
          case 8:
            {
              Integer ignored = (Integer) MediaBrowserCompatItemReceiver.read(new Object[]{receiver,
                  reader.nextInt()}, 925120371, -925120370, (int) System.currentTimeMillis());
              continue;
            }
          default:
            if (concurrentHashMap == null) {
              concurrentHashMap = new ConcurrentHashMap<>();
            }
            reader.readInto(context, concurrentHashMap, nextName);
            continue;
        }
      }
      receiver.read(concurrentHashMap);
      reader.endObject();
      int step = parseCounter + 105;
      parseState = step % 128;
      int parity = step % 2;
      return receiver;
    }

    // Builds a method name from the byte table.
    private static void decodeName(byte first, int second, int count, Object[] result) {
      int current = first * 2 + 68;
      byte[] table = tableBytes;
      int length = count * 2 + 1;
      int index = second + 4;
      byte[] bytes = new byte[length];
      int position;
      if (table == null) {
        current = length + -index;
        position = 0;
      } else {
        position = 0;
      }
      while (true) {
        index++;
        int next = position + 1;
        bytes[position] = (byte) current;
        if (next == length) {
          result[0] = new String(bytes, 0);
          return;
        }
        current += -table[index];
        position = next;
      }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
    }
  }
}
