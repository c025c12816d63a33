/*
 * Editor-action listener that passes each action to a static ListsActivity method, together with
 * the activity it was built with.
 */
package o;

import android.view.KeyEvent;
import android.widget.TextView;

import com.branedex.prism1.phoenix.core.buildingTaskList.view.ListsActivity;

/**
 * Forwards editor actions to the lists activity.
 */
public final class EditorActionHandler implements TextView.OnEditorActionListener {

  private ListsActivity activity;

  public EditorActionHandler(final ListsActivity activity) {
    super();
    this.activity = activity;
  }

  @Override
  public final boolean onEditorAction(final TextView v, final int actionId, final KeyEvent keyEvent) {
    // The returned boolean tells the TextView whether the action was consumed.
    return ListsActivity.onKeyHandled(activity, actionId, keyEvent);
  }
}
