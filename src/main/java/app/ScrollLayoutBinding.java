/*
 * Data-binding class for a layout that holds a ScrollView and two included bindings, with a static
 * inflate that creates it from a layout resource.
 */
package app;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ScrollView;

public abstract class ScrollLayoutBinding extends BoundLayout {
    public final IncludedLayoutBinding limit;

    public final ScrollView scrollView;
    public final ItemLayoutBinding itemId;

    protected ScrollLayoutBinding(Object bindingComponent, View view, IncludedLayoutBinding Limit, ScrollView scrollView, ItemLayoutBinding Item) {
        super(bindingComponent, view, 2);
        this.limit = Limit;
        this.scrollView = scrollView;
        this.itemId = Item;
    }

    public static ScrollLayoutBinding inflate(LayoutInflater layoutInflater) {
        DefaultBindingComponent.write();
        // Inflates with no parent and without attaching; because the result is cast, the resource
        // must bind to a ScrollLayoutBinding subclass.
        return (ScrollLayoutBinding) BoundLayout.inflateBinding(layoutInflater, 2131558597, null, false, (Object) null);
    }
}
