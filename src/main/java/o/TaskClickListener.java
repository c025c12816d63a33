package o;

import android.view.View;
import com.branedex.prism1.phoenix.core.datalayer.model.ImageModel;

/**
 * Forwards every click to TaskViewHolder.notifyImageSelected with the values captured at construction. The
 * clicked view is ignored.
 */
public final class TaskClickListener
    implements android.view.View.OnClickListener
{

    public TaskClickListener(TaskViewHolder taskmodule, ImageModel imagemodel, boolean isEnabled)
    {
        task = taskmodule;
        image = imagemodel;
        enabled = isEnabled;
    }

    @Override
    public final void onClick(View view)
    {
        TaskViewHolder.notifyImageSelected(task, image, enabled);
    }

    private boolean enabled;
    private ImageModel image;
    private TaskViewHolder task;
}
