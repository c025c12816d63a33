/*
 * Accepts only 0 to 3 as enum values. ServiceProviderspecialinlinedinjectdefault81 passes it in
 * its field layout, so a value of 4 is refused there.
 */
package o;

final class ServiceProviderspecialinlinedinjectdefault8 implements com.google.protobuf.Internal.EnumVerifier {
  static final com.google.protobuf.Internal.EnumVerifier IconCompatParcelizer = new ServiceProviderspecialinlinedinjectdefault8();
  
  private ServiceProviderspecialinlinedinjectdefault8() {}
  
  @Override
  public final boolean isInRange(int value) {
    return (value == 0 || value == 1 || value == 2 || value == 3);
  }
}
