/*
 * Fans one result out to every listener it holds, in the order they were added. Which listeners
 * exist is fixed at construction from the given options.
 */
package o;

import android.content.Context;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * list of listeners group
 */
public final class InspectionListenerGroup implements BuildingGroupListener {

    final List listeners;

    public InspectionListenerGroup(final Context context, final ModelOptions workOrderSyncListener){
        // With firelog disabled nothing is added, so emit does nothing.
        this.listeners = new ArrayList();
        if(workOrderSyncListener.isFirelogEnabled()){
            listeners.add(new WorkOrdersLoader(context, workOrderSyncListener));
        }
    }

    @Override
    public final void emit(final BuildingGroupResult buildingGroupResult) {
        // The raw list is iterated, so each element must be a BuildingGroupListener or the cast
        // below throws ClassCastException.
        Iterator iterator = this.listeners.iterator();
        while(iterator.hasNext()) {
            final BuildingGroupListener buildingGroupListener =(BuildingGroupListener) iterator.next();
            buildingGroupListener.emit(buildingGroupResult);
        }
    }

}
