/*
 * Accepts only 0 to 4 as enum values. ServiceProviderspecialinlinedinjectdefault72 passes it in
 * its field layout, so a value of 5 is refused there.
 */
package o;

final class ServiceProviderspecialinlinedinjectdefault67 implements com.google.protobuf.Internal.EnumVerifier {
  static final com.google.protobuf.Internal.EnumVerifier RemoteActionCompatParcelizer = new ServiceProviderspecialinlinedinjectdefault67();
  
  private ServiceProviderspecialinlinedinjectdefault67() {}
  
  @Override
  public final boolean isInRange(int value) {
    return (value == 0 || value == 1 || value == 2 || value == 3 || value == 4);
  }
}
