/*
 * Maps each RxJava item, cast to getItemHorizontalPadding, through the navigation view's
 * MediaBrowserCompatCustomActionResultReceiver together with the stored dispatchTabUnselected
 * value.
 */
package o;

public final class ReselectedItemMapper implements io.reactivex.functions.Function {
    private NavigationBarView view;
    private dispatchTabUnselected unselected;

    @Override
    public final Object apply(Object obj) {
        NavigationBarView navigationBarView = this.view;
        dispatchTabUnselected tabUnselected = this.unselected;
        // An item of any other type throws ClassCastException here.
        getItemHorizontalPadding padding = (getItemHorizontalPadding) obj;
        return navigationBarView.MediaBrowserCompatCustomActionResultReceiver.write(padding, tabUnselected);
    }

    public ReselectedItemMapper(NavigationBarView navigationBarView, dispatchTabUnselected unselected) {
        this.view = navigationBarView;
        this.unselected = unselected;
    }
}
