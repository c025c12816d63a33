/*
 * Holds typed references to the views of a calendar screen: an app bar, a calendar view, an image,
 * a nested binding, a text view and a button, plus a private linear layout. Subclasses supply the
 * instances through the constructor, and callers then reach the views directly through the public
 * final fields.
 */
package app;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class CalendarLayoutBinding extends LayoutBinding {
    public final com.google.android.material.appbar.AppBarLayout appBarLayout;
    public final com.kizitonwose.calendar.view.CalendarView calendarView;
    public final ImageView imageView;
    public final IncludedBinding includedBinding;
    public final TextView textView;
    public final Button button;
    private LinearLayout linearLayout;

    /**
     * Each view is stored exactly as passed; only obj, view and a fixed 0 are forwarded to
     * LayoutBinding.
     */
    protected CalendarLayoutBinding(Object obj, View view, com.google.android.material.appbar.AppBarLayout appBarLayout, com.kizitonwose.calendar.view.CalendarView calendarView, ImageView imageView, IncludedBinding includedBinding, TextView textView, Button button, LinearLayout linearLayout) {
        super(obj, view, 0);
        this.appBarLayout = appBarLayout;
        this.calendarView = calendarView;
        this.imageView = imageView;
        this.includedBinding = includedBinding;
        this.textView = textView;
        this.button = button;
        this.linearLayout = linearLayout;
    }
}
