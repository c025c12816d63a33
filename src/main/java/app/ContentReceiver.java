/*
 * Pastes received clip content into a TextView's editable text. onReceiveContent gives source-2
 * payloads back untouched, then turns each clip item into text through coerceItemText using the
 * payload flags. The first non-null text replaces the current selection through insertAtSelection.
 * Each later one is inserted at the selection end after a newline.
 */
package app;

import android.content.ClipData;
import android.content.Context;
import android.text.Editable;
import android.text.Selection;
import android.text.Spanned;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import androidx.core.view.ContentInfoCompat;
import androidx.core.view.OnReceiveContentListener;

public final class ContentReceiver
implements OnReceiveContentListener {
    @Override
    public final ContentInfoCompat onReceiveContent(View view, ContentInfoCompat payload) {
        // Level 3 is Log.DEBUG, so the message string is only built when debug output for this tag
        // is enabled.
        if (Log.isLoggable("ReceiveContent", 3)) {
            String string = "onReceive: " + payload;
            Log.d("ReceiveContent", string);
        }
        // Payloads from source 2 are handed back unhandled.
        if (payload.getSource() == 2) {
            return payload;
        }
        ClipData clip = payload.getClip();
        int n = payload.getFlags();
        TextView textView = (TextView)view;
        Editable editable = (Editable)textView.getText();
        Context context = textView.getContext();
        // Stays false until an item yields non-null text; items that coerce to null are skipped
        // without changing it.
        boolean bl = false;
        for (int i = 0; i < clip.getItemCount(); ++i) {
            CharSequence charSequence = ContentReceiver.coerceItemText(context, clip.getItemAt(i), n);
            if (charSequence == null) continue;
            if (!bl) {
                insertAtSelection(editable, charSequence);
                bl = true;
                continue;
            }
            editable.insert(Selection.getSelectionEnd(editable), "\n");
            editable.insert(Selection.getSelectionEnd(editable), charSequence);
        }
        // Null reports that nothing is left for other handlers, even when every item coerced to
        // null.
        return null;
    }

    // Flag bit 1 asks for plain text instead of styled text.
    private static CharSequence coerceItemText(Context context, ClipData.Item item, int n) {
        if ((n & 1) != 0) {
            CharSequence charSequence = item.coerceToText(context);
            if (charSequence instanceof Spanned) {
                return charSequence.toString();
            }
            return charSequence;
        }
        return item.coerceToStyledText(context);
    }

    private static void insertAtSelection(Editable editable, CharSequence charSequence) {
        int n = Selection.getSelectionStart(editable);
        int n2 = Selection.getSelectionEnd(editable);
        // Normalizes a reversed or missing selection. Start 7 and end 3 give the range 3 to 7, and
        // a selection of -1 clamps to 0, so the text goes at the beginning.
        int n3 = Math.min(n, n2);
        int n4 = Math.max(n3, 0);
        n3 = Math.max(n, n2);
        n = Math.max(n3, 0);
        // Collapses the selection to the end of the range before the range is replaced.
        Selection.setSelection(editable, n);
        editable.replace(n4, n, charSequence);
    }
}
