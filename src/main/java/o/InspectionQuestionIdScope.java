/*
 * Click listener that ignores the clicked view and forwards every click to a static handler on the
 * list activity it was built with.
 */
package o;

import android.view.View;

import com.branedex.prism1.phoenix.core.buildingTaskList.view.ListsActivity;

public final class InspectionQuestionIdScope implements View.OnClickListener {
    private ListsActivity activity;

    public InspectionQuestionIdScope(ListsActivity listsActivity) {
        this.activity = listsActivity;
    }

    @Override
    public final void onClick(View view) {
        ListsActivity.onQuestionClick(this.activity);
    }
}
