/*
 * Abstract source of paged data together with the Context it works in.
 */
package o;

abstract class loadBuildingsWithSuspendCallbacksdefault {
    abstract clearMeasurementEnabled<AppMeasurementConditionalUserProperty<Paged>> getPagedData();

    abstract android.content.Context getContext();
}
