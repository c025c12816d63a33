/*
 * Click listener that passes a fixed category module and assignee to the static
 * MaterialCategoryUseCaseModule.select each time the view is tapped.
 */
package o;

import android.view.View;

import com.branedex.prism1.phoenix.core.datalayer.model.AssigneeObject;

public final class MaterialTemplateModuleClickListener implements View.OnClickListener {
    private AssigneeObject assignee;
    private MaterialCategoryUseCaseModule category;

    public MaterialTemplateModuleClickListener(MaterialCategoryUseCaseModule category, AssigneeObject assignee) {
        this.category = category;
        this.assignee = assignee;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Both references are set once in the constructor, so repeated clicks select the same
        // assignee.
        MaterialCategoryUseCaseModule.select(this.category, this.assignee);
    }
}
