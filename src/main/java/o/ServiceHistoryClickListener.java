/*
 * Click listener that captures an actions object, two building tags and a callback, and on each
 * click hands all four to the static handleClick.
 */
package o;

import android.view.View;

import com.branedex.kmm.core.interfaces.data.BuildingTag;

public final class ServiceHistoryClickListener implements View.OnClickListener
{
    private ServiceHistoryActions actions;
    private BuildingTag buildingTag;
    private BuildingTag tag;

    @Override
    public final void onClick(View view)
    {
        // The arguments go in constructor order, with buildingTag before tag; both are
        // BuildingTag, so swapping them would still compile.
        ServiceHistoryActions.handleClick(actions, buildingTag, tag, callback);
    }

    private ServiceHistoryActions.Callback callback;

    public ServiceHistoryClickListener(ServiceHistoryActions actions, BuildingTag buildingTag, BuildingTag tag, ServiceHistoryActions.Callback callback)
    {
        this.actions = actions;
        this.buildingTag = buildingTag;
        this.tag = tag;
        this.callback = callback;
    }
}
