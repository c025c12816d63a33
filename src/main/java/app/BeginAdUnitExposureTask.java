/*
 * Task that, when executed, gets the client's service through FrontendApiClient.serviceOf,
 * requires it to be non-null, and starts exposure for one ad unit with the task's inherited
 * timestamp.
 */
package app;

final class BeginAdUnitExposureTask extends FrontendApiClient.ApiTask {
   private final String adUnitId;
   private final FrontendApiClient client;

   BeginAdUnitExposureTask(FrontendApiClient client, String adUnitId) {
      client.super();
      this.adUnitId = adUnitId;
      this.client = client;
   }

   @Override
   final void execute() {
      Checks.checkNotNull(FrontendApiClient.serviceOf(this.client)).beginAdUnitExposure(this.adUnitId, this.timestamp);
   }
}
