/*
 * Callback for each new image, delivering its configuration, timestamp, asset and token.
 */
package app;

public interface ImageAvailableListener {

  public void onNextImageAvailable(
      int configuration,
      long timestamp,
      ImageAsset asset,
      String token);
}
