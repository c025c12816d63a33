/*
 * Accessibility delegate that adds a click action, labelled from a string resource, to every node
 * it initializes. A label stored with a four-character marker prefix is first decoded from Base64;
 * a plain label is used as it is.
 */
package o;

import android.content.Context;
import android.util.Base64;
import android.view.View;

import java.nio.charset.StandardCharsets;

class ErrorDialogFragment extends androidx.core.view.AccessibilityDelegateCompat {
    private static int counter = 1;
    private static int index;
    private static byte xorKey = -107;
    private final AccessibilityNodeInfoWrapper.Action clickAction;

    public ErrorDialogFragment(Context context, int labelResId) {
        Object focusAction = ((AccessibilityNodeInfoWrapper.Action) null).ACTION_FOCUS;
        String string = context.getString(labelResId);
        // Only marked strings are decoded. The prefix is cut off first, and the decoded text is
        // interned.
        if (string.startsWith("!/+&")) {
            String encoded = string.substring(4);
            Object[] result = new Object[1];
            decode(encoded, result);
            string = ((String) result[0]).intern();
            int step = counter + 63;
            index = step % 128;
            int parity = step % 2;
            int zero = 2 % 2;
        }
        // 16 is the platform's click action id, and the action carries the resolved label.
        this.clickAction = new AccessibilityNodeInfoWrapper.Action(16, string);
    }

    private static void decode(String encoded, Object[] result) {
        // Flag 0 selects Base64's default mode. Malformed input throws IllegalArgumentException,
        // and an empty payload yields an empty label.
        byte[] bytes = Base64.decode(encoded, 0);
        byte[] decoded = new byte[bytes.length];
        // The bytes are stored in reverse order, each XOR-ed with the key
        for (int i = 0; i < bytes.length; i++) {
            decoded[i] = (byte) (bytes[bytes.length - i - 1] ^ xorKey);
        }
        result[0] = new String(decoded, StandardCharsets.UTF_8);
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfoWrapper info) {
        super.onInitializeAccessibilityNodeInfo(view, info);
        info.addAction(this.clickAction);
    }
}
