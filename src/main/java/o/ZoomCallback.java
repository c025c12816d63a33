/*
 * Handles the result of an asynchronous zoom request for a ServiceProvider. A success value of at
 * least 1.0 is applied, and either outcome clears the flag returned by getPreferredScaleDensity.
 */
package o;

final class ZoomCallback implements InspectionQuestionAnsReprCompanion {
 final ServiceProvider provider;

 final ZoomState state;

 final float startZoom;

 final AbstractPredictedArea area;

 final float zoomLevel;

 ZoomCallback(ServiceProvider provider, ZoomState state, float startZoom, AbstractPredictedArea area,
   float zoomLevel) {
  this.provider = provider;
  this.state = state;
  this.startZoom = startZoom;
  this.area = area;
  this.zoomLevel = zoomLevel;
 }

 @Override
 public final void onSuccess(Object object) {
  // The result must be a Float. For example, 0.5 skips the update while 2.0 is applied, and both
  // still reach the flag reset below.
  if (((Float) object).floatValue() >= 1.0f) {
   ServiceProvider.getFare(this.provider, (Float) object);
   ServiceProvider.onZoomChanged(this.provider, this.state, this.startZoom, ((Float) object).floatValue(),
     this.area);
  }
  ServiceProvider.getPreferredScaleDensity(this.provider).set(false);
 }

 @Override
 public final void onFailure(Throwable throwable) {
  ServiceProvider.getLogger().log("AutoZoom",
    "Unable to set zoom to " + this.zoomLevel, throwable);
  ServiceProvider.getPreferredScaleDensity(this.provider).set(false);
 }

}
