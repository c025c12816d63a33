package o;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import java.lang.reflect.Method;

public final class NetworkModuleKtnetworkModule13 implements Runnable {
    private static char[] MediaBrowserCompatCustomActionResultReceiver;
    private static int[] read;
    private static long write;
    private static final byte[] altData = {};
    private static int stepIndexA;
    private static int stepIndex;
    private static int[] IconCompatParcelizer;

    // Decodes a block-enciphered string; helper methods are resolved by reflection and cached.
    private static void decodeString(int count, int[] input, Object[] out) {
        try {
            int mod = 2 % 2;
            refreshStartIconDrawableState obj = new refreshStartIconDrawableState();
            char[] chars = new char[4];
            char[] output = new char[input.length * 2];
            int[] keys = IconCompatParcelizer;
            if (keys != null) {
                int len = keys.length;
                int[] decrypted = new int[len];
                for (int i = 0; i < len; i++) {
                    int val = keys[i];
                    int value;
                    try {
                        Object[] args = {val};
                        Object func = setPmTaskSteps.methodCache.get(-790518499);
                        if (func == null) {
                            Class cls = (Class) setPmTaskSteps.IconCompatParcelizer(1530 - Color.alpha(0),
                                    (char) View.resolveSizeAndState(0, 0, 0),
                                    36 - (byte) KeyEvent.getModifierMetaStateMask());
                            byte b1 = altData[2];
                            byte b2 = (byte) (b1 - 1);
                            Object[] name = new Object[1];
                            decodeAltString(b2, (byte) b2, (byte) b1, name);
                            func = cls.getMethod((String) name[0], int.class);
                            setPmTaskSteps.methodCache.put(-790518499, func);
                        }
                        value = (Integer) ((Method) func).invoke(null, args);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    decrypted[i] = value;
                }
                keys = decrypted;
            }
            int len = keys.length;
            int[] result = new int[len];
            keys = IconCompatParcelizer;
            if (keys != null) {
                int len2 = keys.length;
                int[] decrypted2 = new int[len2];
                for (int i3 = 0; i3 < len2; i3++) {
                    int val = keys[i3];
                    int value;
                    try {
                        Object[] args = {val};
                        Object func = setPmTaskSteps.methodCache.get(-790518499);
                        if (func == null) {
                            Class cls = (Class) setPmTaskSteps.IconCompatParcelizer(TextUtils.lastIndexOf("", '0', 0)
                                    + 1531, (char) (TextUtils.lastIndexOf("", '0', 0) + 1),
                                    AndroidCharacter.getMirror('0') - 11);
                            byte b1 = altData[2];
                            byte b2 = (byte) (b1 - 1);
                            Object[] name = new Object[1];
                            decodeAltString(b2, (byte) b2, (byte) b1, name);
                            func = cls.getMethod((String) name[0], int.class);
                            setPmTaskSteps.methodCache.put(-790518499, func);
                        }
                        value = (Integer) ((Method) func).invoke(null, args);
                    } catch (Throwable th) {
                        Throwable cause2 = th.getCause();
                        if (cause2 != null) {
                            throw cause2;
                        }
                        throw th;
                    }
                    decrypted2[i3] = value;
                    int step = stepIndexA + 7;
                    stepIndex = step % 128;
                    int parity = step % 2;
                }
                int step = stepIndex + 23;
                stepIndexA = step % 128;
                int parity = step % 2;
                keys = decrypted2;
            }
            System.arraycopy(keys, 0, result, 0, result.length);
            obj.MediaBrowserCompatCustomActionResultReceiver = 0;
            while (obj.MediaBrowserCompatCustomActionResultReceiver < input.length) {
                chars[0] = (char) (input[obj.MediaBrowserCompatCustomActionResultReceiver] >> 16);
                chars[1] = (char) input[obj.MediaBrowserCompatCustomActionResultReceiver];
                chars[2] = (char) (input[obj.MediaBrowserCompatCustomActionResultReceiver + 1] >> 16);
                chars[3] = (char) input[obj.MediaBrowserCompatCustomActionResultReceiver + 1];
                obj.RemoteActionCompatParcelizer = (chars[0] << 16) + chars[1];
                obj.IconCompatParcelizer = (chars[2] << 16) + chars[3];
                refreshStartIconDrawableState.RemoteActionCompatParcelizer(result);
                int i4 = 0;
                while (true) {
                    if (i4 < 16) {
                        // One of sixteen rounds; the round function is resolved reflectively.
                        obj.RemoteActionCompatParcelizer ^= result[i4];
                        int mixed = refreshStartIconDrawableState.write(obj.RemoteActionCompatParcelizer);
                        int value;
                        try {
                            Object[] args = new Object[4];
                            args[3] = obj;
                            args[2] = obj;
                            args[1] = mixed;
                            args[0] = obj;
                            Object func = setPmTaskSteps.methodCache.get(448442984);
                            if (func == null) {
                                Class cls = (Class) setPmTaskSteps.IconCompatParcelizer((ViewConfiguration.getDoubleTapTimeout()
                                        >> 16) + 1058, (char) Drawable.resolveOpacity(0, 0),
                                        KeyEvent.getDeadChar(0, 0) + 24);
                                byte b1 = (byte) (altData[2] - 1);
                                byte b2 = (byte) b1;
                                Object[] name = new Object[1];
                                decodeAltString(b1, b2, (byte) (b2 + 2), name);
                                func = cls.getMethod((String) name[0], Object.class, int.class, Object.class,
                                        Object.class);
                                setPmTaskSteps.methodCache.put(448442984, func);
                            }
                            value = (Integer) ((Method) func).invoke(null, args);
                        } catch (Throwable th) {
                            Throwable cause = th.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw th;
                        }
                        obj.RemoteActionCompatParcelizer = obj.IconCompatParcelizer;
                        obj.IconCompatParcelizer = value;
                        i4++;
                        continue;
                    }
                    int temp = obj.RemoteActionCompatParcelizer;
                    obj.RemoteActionCompatParcelizer = obj.IconCompatParcelizer;
                    obj.IconCompatParcelizer = temp;
                    obj.IconCompatParcelizer ^= result[16];
                    obj.RemoteActionCompatParcelizer ^= result[17];
                    int finalHigh = obj.RemoteActionCompatParcelizer;
                    int finalLow = obj.IconCompatParcelizer;
                    chars[0] = (char) (obj.RemoteActionCompatParcelizer >>> 16);
                    chars[1] = (char) obj.RemoteActionCompatParcelizer;
                    chars[2] = (char) (obj.IconCompatParcelizer >>> 16);
                    chars[3] = (char) obj.IconCompatParcelizer;
                    refreshStartIconDrawableState.RemoteActionCompatParcelizer(result);
                    output[obj.MediaBrowserCompatCustomActionResultReceiver * 2] = chars[0];
                    output[obj.MediaBrowserCompatCustomActionResultReceiver * 2 + 1] = chars[1];
                    output[obj.MediaBrowserCompatCustomActionResultReceiver * 2 + 2] = chars[2];
                    output[obj.MediaBrowserCompatCustomActionResultReceiver * 2 + 3] = chars[3];
                    try {
                        Object[] args = {obj, obj};
                        Object func2 = setPmTaskSteps.methodCache.get(-310164818);
                        if (func2 == null) {
                            int offset = TextUtils.indexOf("", '0') + 1338;
                            char c = (char) ExpandableListView.getPackedPositionType(0L);
                            float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            Class cls = (Class) setPmTaskSteps.IconCompatParcelizer(offset, c,
                                    (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 36);
                            byte b1 = (byte) (altData[2] - 1);
                            byte b2 = (byte) b1;
                            Object[] name = new Object[1];
                            decodeAltString(b1, b2, (byte) b2, name);
                            func2 = cls.getMethod((String) name[0], Object.class, Object.class);
                            setPmTaskSteps.methodCache.put(-310164818, func2);
                        }
                        ((Method) func2).invoke(null, args);
                    } catch (Throwable th) {
                        Throwable cause3 = th.getCause();
                        if (cause3 != null) {
                            throw cause3;
                        }
                        throw th;
                    }
                    break;
                }
            }
            String decryptedStr = new String(output, 0, count);
            int step = stepIndexA + 109;
            stepIndex = step % 128;
            int parity = step % 2;
            out[0] = decryptedStr;
        } catch (Throwable th) {
            throw rethrow$(th);
        }
    }

    static void MediaBrowserCompatCustomActionResultReceiver() {
        read = new int[]{};
        MediaBrowserCompatCustomActionResultReceiver = new char[]{};
        write = 2193313772254546671L;
    }
}
