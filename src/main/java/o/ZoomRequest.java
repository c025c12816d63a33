/*
 * Pairs a ServiceProvider with a zoom value so getRange can ask that provider for the matching
 * ZoomRange.
 */
package o;

public final class ZoomRequest {
 public final ServiceProvider provider;

 public final float zoom;

 public final ZoomRange getRange() {
  ServiceProvider provider = this.provider;
  return provider.getZoomRange(this.zoom);
 }

 public ZoomRequest(ServiceProvider provider, float zoom) {
  super();
  this.provider = provider;
  this.zoom = zoom;
 }

}
