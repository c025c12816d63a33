/*
 * Supplies one shared encoder whose static initializer builds four field descriptors, numbered 1
 * to 4 through AssetRestApiImpl. The first descriptor's name is not a literal: decodeString builds
 * it from a char array, decodeKey and two methods found by reflection and cached in
 * ClassResolver.methodCache, and decodeMethodName supplies the name of one of those methods.
 * initDecodeKey must run before any decoding, so the static block calls it first. The int counters
 * change only by small additions kept modulo 128.
 */
package o;

import android.graphics.PointF;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

final class OrgTenantSearchConfig
  implements ObjectEncoder
{
  static final OrgTenantSearchConfig INSTANCE;
  /**
   * cursorA and cursorB feed each other: each decodeString loop pass adds a constant to one and
   * stores the sum modulo 128 in the other.
   */
  private static int cursorA;
  /**
   * Set only by initDecodeKey; decodeString XORs it with a constant for the first step and passes
   * it unchanged to the reflected per-character method.
   */
  private static long decodeKey;
  private static final byte[] encodedBytes;
  private static final int encodedLength;
  private static int seedA;
  private static int seedB;
  private static int cursorB;
  private static final FieldDescriptor decodedField;
  private static final FieldDescriptor typeField;
  private static final FieldDescriptor versionField;
  private static final FieldDescriptor featureLevelField;
  
  private OrgTenantSearchConfig() {}
  
  @Override
  public final void encode(Object paramObject1, Object paramObject2)
  {
    int i = 2 % 2;
    int j = seedB + 33;
    seedA = j % 128;
    int k = j % 2;
    ConversionTarget localConversionTarget = (ConversionTarget)paramObject1;
    ObjectEncoderContext localObjectEncoderContext = (ObjectEncoderContext)paramObject2;
    throw null;
  }
  
  static
  {
    encodedBytes = new byte[0];
    encodedLength = 226;
    cursorA = 0;
    cursorB = 1;
    seedA = 0;
    seedB = 1;
    // Must come before the decodeString call below, because decoding reads decodeKey.
    initDecodeKey();
    INSTANCE = new OrgTenantSearchConfig();
    Object[] arrayOfObject = new Object[1];
    decodeString(ViewConfiguration.getKeyRepeatTimeout() >> 16, new char[0], arrayOfObject);
    FieldDescriptor.Builder localBuilder = FieldDescriptor.builder(((String)arrayOfObject[0]).intern());
    AssetRestApiImpl localFieldTag = new AssetRestApiImpl();
    // Numbers follow declaration order: the decoded name is 1, then type, version and
    // featureLevel.
    localFieldTag.setNumber(1);
    decodedField = localBuilder.withProperty(localFieldTag.encode()).build();
    
    localBuilder = FieldDescriptor.builder("type");
    localFieldTag = new AssetRestApiImpl();
    localFieldTag.setNumber(2);
    typeField = localBuilder.withProperty(localFieldTag.encode()).build();
    
    localBuilder = FieldDescriptor.builder("version");
    localFieldTag = new AssetRestApiImpl();
    localFieldTag.setNumber(3);
    versionField = localBuilder.withProperty(localFieldTag.encode()).build();
    
    localBuilder = FieldDescriptor.builder("featureLevel");
    localFieldTag = new AssetRestApiImpl();
    localFieldTag.setNumber(4);
    featureLevelField = localBuilder.withProperty(localFieldTag.encode()).build();
    int i = seedA + 45;
    seedB = i % 128;
    if (i % 2 == 0) {
      int j = 99 / 0;
    }
  }
  
  // Decodes an obfuscated string and stores it in paramArrayOfObject[0].
  private static void decodeString(int paramInt, char[] paramArrayOfChar, Object[] paramArrayOfObject)
  {
    try
    {
      int i = 2 % 2;
      StringDecoder localStringDecoder = new StringDecoder();
      // The first pass decodes the whole input with the XORed key and paramInt; the chars at
      // indexes 0 to 3 then act as a 4-char mask and are left out of the result.
      char[] arrayOfChar = StringDecoder.decode(decodeKey ^ 0xEA0FE37A34B88A35L, paramArrayOfChar, paramInt);
      localStringDecoder.index = 4;
      while (localStringDecoder.index < arrayOfChar.length)
      {
        int j = cursorA + 51;
        cursorB = j % 128;
        int k = j % 2;
        localStringDecoder.offset = (localStringDecoder.index - 4);
        int m = localStringDecoder.index;
        // Each char from index 4 on is XORed with mask slot index % 4, so index 5 uses slot 1 and
        // index 8 uses slot 0.
        long l1 = arrayOfChar[localStringDecoder.index] ^ arrayOfChar[(localStringDecoder.index % 4)];
        long l2 = localStringDecoder.offset;
        long l3 = decodeKey;
        Throwable localThrowable;
        failed:
        {
          char c;
          try
          {
            Object[] arrayOfObject1 = new Object[3];
            arrayOfObject1[2] = l3;
            arrayOfObject1[1] = l2;
            arrayOfObject1[0] = l1;
            // The Method is looked up under a fixed int key and cached, so reflection runs once
            // per process and later passes reuse it.
            Object localObject = ClassResolver.methodCache.get(1243873976);
            if (localObject == null)
            {
              localObject = ((Class)ClassResolver.loadClass(99 - ExpandableListView.getPackedPositionGroup(0L), (char)Gravity.getAbsoluteGravity(0, 0), 19 - KeyEvent.getDeadChar(0, 0))).getMethod("", long.class, long.class, long.class);
              ClassResolver.methodCache.put(1243873976, localObject);
            }
            c = (Character)((Method)localObject).invoke(null, arrayOfObject1);
          }
          catch (Throwable localThrowable1)
          {
            localThrowable = localThrowable1;
            break failed;
          }
          arrayOfChar[m] = c;
          try
          {
            // Nothing in this loop body changes index directly, so progress toward the end depends
            // on this call.
            Object[] arrayOfObject1 = { localStringDecoder, localStringDecoder };
            Object localObject = ClassResolver.methodCache.get(-794985922);
            if (localObject == null)
            {
              int n = View.MeasureSpec.getSize(0) + 1744;
              float f = PointF.length(0.0F, 0.0F);
              long l4 = SystemClock.elapsedRealtime();
              Class localClass = (Class)ClassResolver.loadClass(n, (char)(f > 0.0F ? 1 : f == 0.0F ? 0 : -1), (l4 < 0L ? -1 : l4 == 0L ? 0 : 1) + 21);
              byte b1 = (byte)0;
              byte b2 = (byte)b1;
              Object[] arrayOfObject2 = new Object[1];
              // All three arguments are zero, which gives a one-character method name.
              decodeMethodName(b1, b2, (byte)b2, arrayOfObject2);
              localObject = localClass.getMethod((String)arrayOfObject2[0], Object.class, Object.class);
              ClassResolver.methodCache.put(-794985922, localObject);
            }
            ((Method)localObject).invoke(null, arrayOfObject1);
          }
          catch (Throwable localThrowable1)
          {
            localThrowable = localThrowable1;
            break failed;
          }
          int n = cursorB + 89;
          cursorA = n % 128;
          int i1 = n % 2;
          continue;
        }
        // Method.invoke wraps errors from the target in InvocationTargetException; the cause is
        // thrown when present, so callers see the original error.
        Throwable localThrowable2 = localThrowable.getCause();
        if (localThrowable2 != null) {
          throw localThrowable2;
        }
        throw localThrowable;
      }
      // Drops the 4 mask chars; a decoded array of exactly 4 chars gives an empty string.
      paramArrayOfObject[0] = new String(arrayOfChar, 4, arrayOfChar.length - 4);
    }
    catch (Throwable localThrowable3)
    {
      throw rethrow(localThrowable3);
    }
  }
  
  static void initDecodeKey()
  {
    decodeKey = 5018428930708825095L;
  }
  
  // Builds a method name from encodedBytes and stores it in paramArrayOfObject[0].
  private static void decodeMethodName(short paramShort1, short paramShort2, byte paramByte, Object[] paramArrayOfObject)
  {
    int i = 107 - paramShort2 * 4;
    byte[] arrayOfByte = encodedBytes;
    int j = paramShort1 * 4 + 4;
    int k = paramByte * 2;
    // The output length is 1 - 2 * paramByte, and the loop stops when cursor reaches -2 *
    // paramByte, so paramByte 0 gives one byte and paramByte -1 gives three.
    byte[] arrayOfByte1 = new byte[1 - k];
    int m = 0 - k;
    int cursor;
    if (arrayOfByte == null)
    {
      int n = j;
      n++;
      cursor = 0;
      i = -j + i;
      j = n;
    }
    else
    {
      cursor = 0;
    }
    for (;;)
    {
      arrayOfByte1[cursor] = ((byte)i);
      if (cursor == m)
      {
        // String(byte[], int) uses the second argument as each char's high byte, here 0, so each
        // byte becomes a char from 0 to 255.
        paramArrayOfObject[0] = new String(arrayOfByte1, 0);
        return;
      }
      cursor++;
      byte b = arrayOfByte[j];
      j++;
      i = -b + i;
    }
  }
  
  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable paramThrowable)
    throws T
  {
    // Erasure makes the cast to T unchecked, so the throwable leaves unchanged; the
    // RuntimeException return type only lets callers write throw rethrow(...).
    throw (T)paramThrowable;
  }
}
