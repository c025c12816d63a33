/*
 * Converts an EditorValue into the ExtractedText an input method receives, reporting the whole
 * text, the selection bounds and a flag for single-line text.
 */
package app;

import android.view.inputmethod.ExtractedText;

public final class ExtractedTextFactory {
    public static final ExtractedText toExtractedText(EditorValue value) {
        ExtractedText extractedText = new ExtractedText();
        extractedText.text = value.text.getText();
        extractedText.startOffset = 0;
        extractedText.partialEndOffset = value.text.getText().length();
        // A partialStartOffset of -1 marks the full text, not a partial change, so
        // partialEndOffset here is only the text length.
        extractedText.partialStartOffset = -1;
        extractedText.selectionStart = SelectionRange.start(value.getSelection());
        extractedText.selectionEnd = SelectionRange.end(value.getSelection());
        // Single-line flag unless the text contains a line break
        extractedText.flags = !TextSearch.contains((CharSequence) value.text.getText(), '\n') ? 1 : 0;
        return extractedText;
    }
}
