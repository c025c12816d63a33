/*
 * Watches an EditText and runs EmojiCompat processing over each newly inserted range of text. If
 * EmojiCompat has loaded, onTextChanged processes the range at once. If it is in state 0 or 3, a
 * callback is registered instead; it is created once and holds the EditText weakly, and on
 * initialization it reprocesses the whole text and keeps the selection. setEnabled unregisters any
 * pending callback and reprocesses the text when the watcher is turned back on.
 */
package o;

import android.text.Editable;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextWatcher;
import android.widget.EditText;
import androidx.emoji2.text.EmojiCompat;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

final class EditTextEmojiWatcher implements TextWatcher {
   private final EditText editText;
   private final boolean defaultEnabled;
   private int maxLength;
   private int minLength;
   private boolean enabled;
   private EmojiCompat.InitCallback callback;

   EditTextEmojiWatcher(EditText editText, boolean defaultEnabled) {
      this.maxLength = Integer.MAX_VALUE;
      this.minLength = 0;
      this.editText = editText;
      this.defaultEnabled = defaultEnabled;
      this.enabled = true;
   }

   @Override
   public final void beforeTextChanged(CharSequence text, int start, int count, int after) {
   }

   @Override
   public final void onTextChanged(CharSequence text, int start, int before, int count) {
      // Does nothing inside the layout editor.
      if (!this.editText.isInEditMode()) {
         if (!this.shouldSkip()) {
            // Only insertions or same-length replacements are processed; shrinking edits are
            // skipped.
            if (before <= count) {
               // process needs a Spannable to attach spans to.
               if (text instanceof Spannable) {
                  int state = EmojiCompat.get().getLoadState();
                  // State 1 processes the new text now; states 0 and 3 wait for the init callback.
                  if (state != 0) {
                     if (state == 1) {
                        Spannable spannable = (Spannable)text;
                        // maxLength and minLength are passed straight through; they start at
                        // Integer.MAX_VALUE and 0.
                        EmojiCompat.get().process(spannable, start, start + count, this.maxLength, this.minLength);
                        return;
                     }

                     if (state != 3) {
                        return;
                     }
                  }

                  EmojiCompat.get().registerInitCallback(this.getCallback());
               }
            }
         }
      }
   }

   @Override
   public final void afterTextChanged(Editable editable) {
   }

   private boolean shouldSkip() {
      // && binds tighter, so this skips when disabled, or when defaultEnabled is false and
      // EmojiCompat is not configured.
      return !this.enabled || !this.defaultEnabled && !EmojiCompat.isConfigured();
   }

   private EmojiCompat.InitCallback getCallback() {
      // Created once and reused, so the instance that was registered is the one that setEnabled
      // unregisters.
      if (this.callback == null) {
         this.callback = new EditTextEmojiWatcher.WeakCallback(this.editText);
      }

      return this.callback;
   }

   public final boolean isEnabled() {
      return this.enabled;
   }

   public final void setEnabled(boolean enabled) {
      if (this.enabled != enabled) {
         if (this.callback != null) {
            // A pending callback is dropped whenever the enabled state changes.
            EmojiCompat.get().unregisterInitCallback(this.callback);
         }

         this.enabled = enabled;
         if (enabled) {
            reapplySpans(this.editText, EmojiCompat.get().getLoadState());
         }
      }
   }

   static void reapplySpans(EditText editText, int state) {
      // The EditText is null when the weak reference has been cleared; nothing happens then.
      if (state == 1 && editText != null && editText.isAttachedToWindow()) {
         Editable editable = editText.getEditableText();
         // Processing the full text may disturb the selection, so its ends are saved first and
         // restored after.
         int selectionStart = Selection.getSelectionStart(editable);
         int selectionEnd = Selection.getSelectionEnd(editable);
         EmojiCompat.get().process(editable);
         Selection.setSelection(editable, selectionStart, selectionEnd);
      }
   }

   static class WeakCallback extends EmojiCompat.InitCallback {
      private final Reference<EditText> editTextRef;

      WeakCallback(EditText editText) {
         // Held weakly so that registering with the EmojiCompat singleton does not keep the
         // EditText alive.
         this.editTextRef = new WeakReference<>(editText);
      }

      @Override
      public void onInitialized() {
         super.onInitialized();
         // Passes state 1 because initialization has just finished.
         EditTextEmojiWatcher.reapplySpans(this.editTextRef.get(), 1);
      }
   }
}
