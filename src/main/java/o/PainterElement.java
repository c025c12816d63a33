/*
 * Maps an abort value and a Context to a DrawWithContentElement, and NONE always returns null.
 */
package o;

import android.content.Context;

public interface PainterElement {
   PainterElement NONE = (aborted, context) -> {
      return null;
   };
   DrawWithContentElement read(onCaptureSequenceAborted aborted, Context context);
}
