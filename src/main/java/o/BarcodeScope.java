/*
 * Editor action listener that hands the action id to PropertiesFilterFragment.handleEditorAction
 * for its fragment.
 */
package o;

import android.view.KeyEvent;
import android.widget.TextView;

import com.branedex.prism1.phoenix.core.allFilters.view.PropertiesFilterFragment;

public final class BarcodeScope implements TextView.OnEditorActionListener {
   private PropertiesFilterFragment fragment;

   public BarcodeScope(PropertiesFilterFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
      // The view and key event are ignored, and returning true tells the TextView that the action
      // was consumed.
      return PropertiesFilterFragment.handleEditorAction(this.fragment, actionId);
   }
}
