/*
 * Task-producing component built on a generic base that takes a channel and an executor and yields
 * a Task of TabLayoutTab lists. The constructor may create a ServiceProvider from the indicator's
 * listener, fixes the thick flag once, and reports a built annotation record through the supplied
 * callback. write() later picks its result array from that same flag. IconCompatParcelizer
 * delegates to the base class and chains an object that holds this instance. close() passes the
 * flag to the provider and calls its write() under the object's lock before closing the base.
 */
package o;

import android.content.Context;

import java.util.List;
import java.util.concurrent.Executor;

public final class IndicatorViewController extends calculateCollapsedTextBounds<List<TabLayoutTab>> implements updateTabViews {
    public static final int DEFAULT_FLAGS = 0;

    boolean flag;
    int count;

    final TabLayoutSlidingTabIndicator indicator;

    final ServiceProvider provider;
    private final boolean thick;

    public static TabLayoutSlidingTabIndicator getDefaultIndicator() {
        return DEFAULT_INDICATOR;
    }

    /**
     * Built once from the default values of a fresh builder; getDefaultIndicator() returns this
     * same instance on every call.
     */
    private static final TabLayoutSlidingTabIndicator DEFAULT_INDICATOR;

    static {
        TabLayoutSlidingTabIndicator.write write = new TabLayoutSlidingTabIndicator.write();
        DEFAULT_INDICATOR = new TabLayoutSlidingTabIndicator(write.IconCompatParcelizer, write.RemoteActionCompatParcelizer, write.read, write.MediaBrowserCompatCustomActionResultReceiver);
    }

    @Override
    public final void close() {
        ServiceProvider serviceProvider;
        // The provider calls and super.close() run as one unit relative to other code synchronized
        // on this object.
        synchronized (this) {
            serviceProvider = provider;
            // provider is null when the indicator had no listener at construction, so only the
            // base is closed then.
            if (serviceProvider != null) {
                serviceProvider.RemoteActionCompatParcelizer(flag);
                provider.write();
            }
            super.close();
        }
    }

    /**
     * When thick is true, returns the array held in a static field, the same reference each time;
     * otherwise builds a new one-element array on every call.
     */
    @Override
    public final setImageConfiguration[] write() {
        return thick ?
                setPagerAdapter.MediaBrowserCompatCustomActionResultReceiver :
                new setImageConfiguration[]{setPagerAdapter.write};
    }

    /**
     * Starts the base work for the input, then chains a MaterialAutoCompleteTextView built from
     * this object and two of the input's fields onto the returned result.
     */
    @Override
    public final com.google.android.gms.tasks.Task<List<TabLayoutTab>> IconCompatParcelizer(setTextInputLayoutFocusedRectEnabled contentInfoCompat) {
        return super.write(contentInfoCompat).IconCompatParcelizer(new MaterialAutoCompleteTextView(this, contentInfoCompat.MediaBrowserCompatCustomActionResultReceiver, contentInfoCompat.RemoteActionCompatParcelizer));
    }

    public IndicatorViewController(TabLayoutSlidingTabIndicator indicator, TextInputEditText channel, Executor executor, RestApiloadPMTasksWithSuspendCallbacks1 responseFor, removeOnTabSelectedListener taskBuilder) {
        super(channel, executor);
        ServiceProvider serviceProvider;
        TabLayoutBaseOnTabSelectedListener tabLayoutBaseOnTabSelectedListener = indicator.MediaBrowserCompatCustomActionResultReceiver;
        // With no listener on the indicator no ServiceProvider is created, and close() then skips
        // the provider calls.
        if (tabLayoutBaseOnTabSelectedListener == null) {
            serviceProvider = null;
        } else {
            // The provider is created from the Context looked up in taskBuilder and that Context's
            // package name; the lookup is made twice.
            serviceProvider = ServiceProvider.read(
                    taskBuilder.IconCompatParcelizer(Context.class),
                    taskBuilder.IconCompatParcelizer(Context.class).getPackageName());
            // The listener is wrapped and registered first; the provider's
            // RemoteActionCompatParcelizer() is called only after that setup.
            serviceProvider.IconCompatParcelizer(new setDropDownBackgroundTint(tabLayoutBaseOnTabSelectedListener),
                    getProgramTargetIdannotations.MediaBrowserCompatCustomActionResultReceiver());
            final float f = tabLayoutBaseOnTabSelectedListener.write;
            serviceProvider.RemoteActionCompatParcelizer();
        }
        this.indicator = indicator;
        // Set before the record below is built, because the record's type is chosen from it;
        // write() reads the same value later.
        this.thick = CutoutDrawableImplApi18.RemoteActionCompatParcelizer();
        getArrivedAtannotations getarrivedatannotations = new getArrivedAtannotations();
        // The record holds data derived from the indicator plus a type picked by thick: TYPE_THICK
        // when true, TYPE_THIN when false.
        getarrivedatannotations.MediaBrowserCompatCustomActionResultReceiver(CutoutDrawableImplApi18.IconCompatParcelizer(indicator));
        getCommentedAtannotations builtAnnotations = getarrivedatannotations.RemoteActionCompatParcelizer();
        getAllowableRangeMaxannotations getallowablerangemaxannotations = new getAllowableRangeMaxannotations();
        getallowablerangemaxannotations.RemoteActionCompatParcelizer(this.thick ? ValidationRepr.TYPE_THICK : ValidationRepr.TYPE_THIN);
        getallowablerangemaxannotations.IconCompatParcelizer(builtAnnotations);
        // Sent once per constructed instance, wrapped with the argument 1 and paired with the
        // ON_DEVICE_BARCODE_CREATE constant.
        responseFor.write(RestApiloadWorkOrdersWithSuspendCallbacks1.read(getallowablerangemaxannotations, 1), getAllowableRangeMinannotations.ON_DEVICE_BARCODE_CREATE);
        this.provider = serviceProvider;
    }
}
