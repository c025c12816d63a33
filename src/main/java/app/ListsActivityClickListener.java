/*
 * Click listener that forwards every click to ListsActivity.handleClick with the activity given at
 * construction, ignoring the clicked view.
 */
package app;

import android.view.View;

import com.branedex.prism1.phoenix.core.buildingTaskList.view.ListsActivity;

public final class ListsActivityClickListener
  implements View.OnClickListener
{
  private ListsActivity activity;
  
  public ListsActivityClickListener(ListsActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public final void onClick(View view) {
    ListsActivity.handleClick(activity);
  }
}
