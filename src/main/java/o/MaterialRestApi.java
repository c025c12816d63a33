package o;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

final class MaterialRestApi implements removeOnShrinkAnimationListener {
    private static int constantKey;
    private static char[] table;
    private static boolean useBytesLength;
    private static boolean useCharsLength;
    private static final byte[] encodedData = {};
    private static final int seed = 205;
    private static int counterA = 0;
    private static int counterB = 1;
    private static int ticker = 0;
    private static int tickerSlot = 1;

    private static final setExtendMotionSpec sdkVersion;
    private static final setExtendMotionSpec osBuild;
    private static final setExtendMotionSpec brand;
    private static final setExtendMotionSpec device;
    private static final setExtendMotionSpec hardware;
    private static final setExtendMotionSpec manufacturer;
    private static final setExtendMotionSpec decodedField;
    private static final setExtendMotionSpec product;
    private static final setExtendMotionSpec emptyKey;
    private static final setExtendMotionSpec socMetaBuildId;
    static final MaterialRestApi INSTANCE;

    static {
        initTables();
        INSTANCE = new MaterialRestApi();
        setExtendMotionSpec.read sdkRead = setExtendMotionSpec.IconCompatParcelizer("sdkVersion");
        AssetRestApiImpl sdkImpl = new AssetRestApiImpl();
        sdkImpl.write(1);
        sdkVersion = sdkRead.RemoteActionCompatParcelizer(sdkImpl.IconCompatParcelizer()).IconCompatParcelizer();

        setExtendMotionSpec.read osRead = setExtendMotionSpec.IconCompatParcelizer("osBuild");
        AssetRestApiImpl osImpl = new AssetRestApiImpl();
        osImpl.write(2);
        osBuild = osRead.RemoteActionCompatParcelizer(osImpl.IconCompatParcelizer()).IconCompatParcelizer();

        setExtendMotionSpec.read brandRead = setExtendMotionSpec.IconCompatParcelizer("brand");
        AssetRestApiImpl brandImpl = new AssetRestApiImpl();
        brandImpl.write(3);
        brand = brandRead.RemoteActionCompatParcelizer(brandImpl.IconCompatParcelizer()).IconCompatParcelizer();

        setExtendMotionSpec.read deviceRead = setExtendMotionSpec.IconCompatParcelizer("device");
        AssetRestApiImpl deviceImpl = new AssetRestApiImpl();
        deviceImpl.write(4);
        device = deviceRead.RemoteActionCompatParcelizer(deviceImpl.IconCompatParcelizer()).IconCompatParcelizer();

        setExtendMotionSpec.read hardwareRead = setExtendMotionSpec.IconCompatParcelizer("hardware");
        AssetRestApiImpl hardwareImpl = new AssetRestApiImpl();
        hardwareImpl.write(5);
        hardware = hardwareRead.RemoteActionCompatParcelizer(hardwareImpl.IconCompatParcelizer()).IconCompatParcelizer();

        setExtendMotionSpec.read manufacturerRead = setExtendMotionSpec.IconCompatParcelizer("manufacturer");
        AssetRestApiImpl manufacturerImpl = new AssetRestApiImpl();
        manufacturerImpl.write(6);
        manufacturer = manufacturerRead.RemoteActionCompatParcelizer(manufacturerImpl.IconCompatParcelizer()).IconCompatParcelizer();

        byte modifierFlags = (byte) KeyEvent.getModifierMetaStateMask();
        int decodeOffset = 126 - modifierFlags;
        byte[] emptyBytes = new byte[0];
        Object[] decoded = new Object[1];
        decodeString(null, decodeOffset, emptyBytes, null, decoded);
        setExtendMotionSpec.read decodedRead = setExtendMotionSpec.IconCompatParcelizer(((String) decoded[0]).intern());
        AssetRestApiImpl decodedImpl = new AssetRestApiImpl();
        decodedImpl.write(7);
        decodedField = decodedRead.RemoteActionCompatParcelizer(decodedImpl.IconCompatParcelizer()).IconCompatParcelizer();

        setExtendMotionSpec.read productRead = setExtendMotionSpec.IconCompatParcelizer("product");
        AssetRestApiImpl productImpl = new AssetRestApiImpl();
        productImpl.write(8);
        product = productRead.RemoteActionCompatParcelizer(productImpl.IconCompatParcelizer()).IconCompatParcelizer();

        setExtendMotionSpec.read emptyRead = setExtendMotionSpec.IconCompatParcelizer("");
        AssetRestApiImpl emptyImpl = new AssetRestApiImpl();
        emptyImpl.write(9);
        emptyKey = emptyRead.RemoteActionCompatParcelizer(emptyImpl.IconCompatParcelizer()).IconCompatParcelizer();

        setExtendMotionSpec.read socRead = setExtendMotionSpec.IconCompatParcelizer("socMetaBuildId");
        AssetRestApiImpl socImpl = new AssetRestApiImpl();
        socImpl.write(10);
        socMetaBuildId = socRead.RemoteActionCompatParcelizer(socImpl.IconCompatParcelizer()).IconCompatParcelizer();
        int nextTicker = ticker + 13;
        tickerSlot = nextTicker % 128;
        if (nextTicker % 2 == 0) {
            int sum = 38 / 0;
        }
    }

    // Builds a string from indices into the character table, each shifted by a reflectively obtained key.
    private static void decodeString(char[] charIndices, int offset, byte[] indices, int[] ints, Object[] out) {
        try {
            int iterations = 2 % 2;
            DecodeCursor cursor = new DecodeCursor();
            char[] source = table;
            Throwable failure;
            decode: {
                if (source != null) {
                    int step = counterA + 3;
                    counterB = step % 128;
                    int parity = step % 2;
                    int length = source.length;
                    char[] mapped = new char[length];
                    for (int pos = 0; pos < length; pos++) {
                        char original = source[pos];
                        char mappedChar;
                        try {
                            Object[] args = {(int) original};
                            Object m = ReflectionCache.methods.get(-1317867712);
                            if (m == null) {
                                Class<?> c = (Class<?>) ReflectionCache.loadClass(View.MeasureSpec.getMode(0) + 311,
                                        (char) (26240 - TextUtils.indexOf("", "", 0, 0)),
                                        View.MeasureSpec.getMode(0) + 21);
                                byte first = (byte) -1;
                                byte second = (byte) (first + 1);
                                Object[] name = new Object[1];
                                decodeName(first, second, (byte) second, name);
                                m = c.getMethod((String) name[0], int.class);
                                ReflectionCache.methods.put(-1317867712, m);
                            }
                            mappedChar = (Character) ((Method) m).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                        mapped[pos] = mappedChar;
                    }
                    source = mapped;
                }
                int key = constantKey;
                int shift;
                try {
                    Object[] args = {key};
                    Object m = ReflectionCache.methods.get(-1101133625);
                    if (m == null) {
                        Class<?> c = (Class<?>) ReflectionCache.loadClass(KeyEvent.normalizeMetaState(0) + 1288,
                                (char) (13148 - KeyEvent.keyCodeFromString("")), View.MeasureSpec.getMode(0) + 21);
                        byte first = (byte) -1;
                        byte second = (byte) (first + 1);
                        Object[] name = new Object[1];
                        decodeName(first, second, (byte) (second + 1), name);
                        m = c.getMethod((String) name[0], int.class);
                        ReflectionCache.methods.put(-1101133625, m);
                    }
                    shift = (Integer) ((Method) m).invoke(null, args);
                } catch (Throwable e) {
                    failure = e;
                    break decode;
                }
                if (useBytesLength) {
                    int counter = counterA + 115;
                    counterB = counter % 128;
                    char[] result;
                    if (counter % 2 == 0) {
                        cursor.length = indices.length;
                        result = new char[cursor.length];
                        cursor.index = 1;
                    } else {
                        cursor.length = indices.length;
                        result = new char[cursor.length];
                        cursor.index = 0;
                    }
                    while (cursor.index < cursor.length) {
                        result[cursor.index] =
                            (char) (source[indices[cursor.length - 1 - cursor.index] + offset] - shift);
                        try {
                            Object[] args = {cursor, cursor};
                            Object m = ReflectionCache.methods.get(2051617730);
                            if (m == null) {
                                m = ((Class<?>) ReflectionCache.loadClass((android.os.Process.myPid() >> 22) + 228,
                                        (char) (14984 - TextUtils.indexOf("", "", 0, 0)),
                                        25 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.methods.put(2051617730, m);
                            }
                            ((Method) m).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                    }
                    out[0] = new String(result);
                    return;
                }
                if (useCharsLength) {
                    cursor.length = charIndices.length;
                    char[] result = new char[cursor.length];
                    cursor.index = 0;
                    while (cursor.index < cursor.length) {
                        int offsetCounter = counterB + 99;
                        counterA = offsetCounter % 128;
                        if (offsetCounter % 2 != 0) {
                            result[cursor.index] =
                                (char) (source[charIndices[cursor.length + cursor.index] * offset] - shift);
                            try {
                                Object[] args = {cursor, cursor};
                                Object m = ReflectionCache.methods.get(2051617730);
                                if (m == null) {
                                    int classId = 228 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                                    char classKey = (char) (14984 - TextUtils.getOffsetAfter("", 0));
                                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                    m = ((Class<?>) ReflectionCache.loadClass(classId, classKey,
                                            (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)
                                            + 25)).getMethod("", Object.class, Object.class);
                                    ReflectionCache.methods.put(2051617730, m);
                                }
                                ((Method) m).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                        } else {
                            result[cursor.index] =
                                (char) (source[charIndices[cursor.length - 1 - cursor.index] - offset] - shift);
                            try {
                                Object[] args = {cursor, cursor};
                                Object m = ReflectionCache.methods.get(2051617730);
                                if (m == null) {
                                    m = ((Class<?>) ReflectionCache.loadClass(228 - Drawable.resolveOpacity(0, 0),
                                            (char) ((ViewConfiguration.getTouchSlop() >> 8) + 14984),
                                            25 - KeyEvent.normalizeMetaState(0)))
                                            .getMethod("", Object.class, Object.class);
                                    ReflectionCache.methods.put(2051617730, m);
                                }
                                ((Method) m).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                        }
                    }
                    out[0] = new String(result);
                    return;
                }
                cursor.length = ints.length;
                char[] result = new char[cursor.length];
                for (cursor.index = 0; cursor.index < cursor.length; cursor.index++) {
                    int temp = counterA + 75;
                    counterB = temp % 128;
                    int remainder = temp % 2;
                    result[cursor.index] =
                        (char) (source[ints[cursor.length - 1 - cursor.index] - offset] - shift);
                }
                out[0] = new String(result);
                return;
            }
            Throwable wrapped = failure.getCause();
            if (wrapped != null) {
                throw wrapped;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    static void initTables() {
        table = new char[] {};
        constantKey = -855985580;
        useCharsLength = true;
        useBytesLength = true;
    }

    private MaterialRestApi() {}

    private static void decodeName(byte keyIndex, int sizeFactor, short bias, Object[] out) {
        int totalLen = sizeFactor * 4;
        int idx = keyIndex + 4;
        byte[] arr = encodedData;
        int startVal = bias * 3 + 112;
        byte[] result = new byte[1 - totalLen];
        int limit = 0 - totalLen;
        int pos = 0;
        int decoded = startVal;
        if (arr == null) {
            pos = 0;
            decoded = startVal + idx;
        }
        while (true) {
            result[pos] = (byte) decoded;
            if (pos == limit) {
                out[0] = new String(result, 0);
                return;
            }
            idx++;
            pos++;
            decoded += arr[idx];
        }
    }

    @Override
    public final void RemoteActionCompatParcelizer(Object holder, Object mapper) {
        int q = 2 % 2;
        int i = ticker + 49;
        tickerSlot = i % 128;
        if (i % 2 == 0) {
            DeviceInfo gf = (DeviceInfo) holder;
            setShrinkMotionSpec spec = (setShrinkMotionSpec) mapper;
            int zero = 19 / 0;
            throw null;
        } else {
            DeviceInfo gf = (DeviceInfo) holder;
            setShrinkMotionSpec spec = (setShrinkMotionSpec) mapper;
            throw null;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
