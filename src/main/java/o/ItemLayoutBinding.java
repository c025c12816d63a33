/*
 * View binding for an item layout whose root is a FrameLayout. It holds the layout's text views, a
 * nested RecyclerView, a ConstraintLayout Group, a divider and an inner ConstraintLayout, and
 * getRoot returns the FrameLayout.
 */
package o;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class ItemLayoutBinding implements androidx.viewbinding.ViewBinding
{

    public final androidx.constraintlayout.widget.Group group;
    public final FrameLayout rootLayout;
    public final RecyclerView recyclerView;
    public final TextView titleView;
    private TextView actionView;
    private androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    public final TextView dateView;
    public final TextView footerView;
    private View divider;
    public final TextView statusView;
    public final TextView subtitleView;

    /**
     * The argument order differs from the field order. The first three TextViews are the title,
     * subtitle and date, then come the RecyclerView and the status view. After those are the
     * Group, the action and footer views, the divider and the content layout.
     */
    public ItemLayoutBinding(FrameLayout framelayout, TextView textview, TextView textview1, TextView textview2, RecyclerView recyclerview, TextView textview3, 
            androidx.constraintlayout.widget.Group group1, TextView textview4, TextView textview5, View view, 
            androidx.constraintlayout.widget.ConstraintLayout constraintlayout)
    {
        rootLayout = framelayout;
        titleView = textview;
        subtitleView = textview1;
        dateView = textview2;
        recyclerView = recyclerview;
        statusView = textview3;
        group = group1;
        actionView = textview4;
        footerView = textview5;
        divider = view;
        contentLayout = constraintlayout;
    }

    @Override
    public final View getRoot()
    {
        return rootLayout;
    }
}
