package o;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class ListItemBinding extends FilterPersonAssigneeEntityCompanionio_realm_kotlin_fields3 {
    public final ConstraintLayout rootLayout;
    public final TextView subtitleView;
    public final TextView titleView;

    protected ListItemBinding(Object _bindingComponent, View _root, ConstraintLayout rootLayout, TextView titleView, TextView subtitleView) {
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    public static ListItemBinding inflate(LayoutInflater inflater) {
        FilterOrgEmployeeAssigneeEntityCompanionio_realm_kotlin_fields4.write();
        return (ListItemBinding) FilterPersonAssigneeEntityCompanionio_realm_kotlin_fields3.Rf_(inflater, 2131558772, null, false, null);
    }
}
