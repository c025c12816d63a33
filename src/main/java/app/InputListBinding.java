package app;

import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public abstract class InputListBinding extends ViewDataBinding {

    /**
     * Parameter names do not match their targets. For example, zoomIn is stored in titleText and
     * the parameter titleText is stored in footerLayout.
     */
    protected InputListBinding(Object localTimber, View rootView, ConstraintLayout titleIcon, TextView zoomIn, RecyclerView zoomOut, ConstraintLayout titleText, EditText centre) {
        super(localTimber, rootView, 0);
        this.headerLayout = titleIcon;
        this.titleText = zoomIn;
        this.recyclerView = zoomOut;
        this.footerLayout = titleText;
        this.inputText = centre;
    }

    // variables
    public final EditText inputText;

    private androidx.constraintlayout.widget.ConstraintLayout headerLayout;
    public final RecyclerView recyclerView;

    public final ConstraintLayout footerLayout;
    public final TextView titleText;

}
