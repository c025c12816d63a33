/*
 * Accepts only 0, 1 and 2 as enum values. ServiceProviderspecialinlinedinjectdefault68 passes it
 * twice in its field layout, so a value of 3 is refused there.
 */
package o;

final class ServiceProviderspecialinlinedinjectdefault66 implements com.google.protobuf.Internal.EnumVerifier {
  static final com.google.protobuf.Internal.EnumVerifier MediaBrowserCompatCustomActionResultReceiver = new ServiceProviderspecialinlinedinjectdefault66();
  
  private ServiceProviderspecialinlinedinjectdefault66() {}
  
  @Override
  public final boolean isInRange(int value) {
    return (value == 0 || value == 1 || value == 2);
  }
}
