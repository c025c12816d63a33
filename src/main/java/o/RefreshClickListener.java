/*
 * Forwards each click to ListsActivity.onRefreshClicked for the activity given at construction,
 * whatever view was clicked.
 */
package o;

import android.view.View;

import com.branedex.prism1.phoenix.core.buildingTaskList.view.ListsActivity;

public final class RefreshClickListener implements View.OnClickListener {
   private ListsActivity activity;

   @Override
   public final void onClick(View view) {
      ListsActivity.onRefreshClicked(this.activity);
   }

   public RefreshClickListener(ListsActivity activity) {
      this.activity = activity;
   }
}
