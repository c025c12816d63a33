/*
 * Callbacks for input connection events: an activity check, batch-edit start and end, cursor
 * anchor info, extracted text, update requests and selection changes.
 */
package o;

import android.view.inputmethod.CursorAnchorInfo;
import android.view.inputmethod.ExtractedText;

public interface InputConnectionListener
{

    public abstract boolean isActive();

    public abstract void onBeginBatchEdit();

    public abstract void onCursorAnchorInfo(CursorAnchorInfo cursoranchorinfo);

    public abstract void onEndBatchEdit();

    public abstract void onExtractedText(int i, ExtractedText extractedtext);

    public abstract void onRequestUpdate();

    public abstract void onSelectionChanged(int i, int j, int k, int l);
}
