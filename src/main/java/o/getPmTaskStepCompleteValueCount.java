/*
 * Abstract data-binding class for one layout, holding a work order, a woToAssignees object, a
 * complete-value count and one nested binding; subclasses implement the three setters, and inflate
 * builds an instance from a fixed layout resource without attaching it to the parent.
 */
package o;

import androidx.databinding.DataBindingUtil;

import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class getPmTaskStepCompleteValueCount extends ViewDataBinding {
    protected Integer completeValueCount;
    public final setOrgTypeIn binding;
    protected com.branedex.kmm.core.interfaces.data.WorkOrder workOrder;
    protected accessprocessWoToAssignees woToAssignees;

    public abstract void setCompleteValueCount(Integer num);

    public abstract void setWoToAssignees(accessprocessWoToAssignees woToAssignees);

    public abstract void setWorkOrder(com.branedex.kmm.core.interfaces.data.WorkOrder workOrder);

    protected getPmTaskStepCompleteValueCount(Object obj, View view, setOrgTypeIn orgTypeIn) {
        // The 1 tells ViewDataBinding how many observable local fields this binding tracks.
        super(obj, view, 1);
        this.binding = orgTypeIn;
    }

    public static getPmTaskStepCompleteValueCount inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        DataBindingUtil.getDefaultComponent();
        return (getPmTaskStepCompleteValueCount) ViewDataBinding.inflateInternal(layoutInflater, 2131558789, viewGroup, false, null);
    }
}
