/*
 * Builder whose starting copy is the registered shared instance of
 * ServiceProviderspecialinlinedinjectdefault83.
 */
package o;

public final class ServiceProviderspecialinlinedinjectdefault76 extends com.google.protobuf.GeneratedMessageLite.Builder {
  private ServiceProviderspecialinlinedinjectdefault76() {
    super(ServiceProviderspecialinlinedinjectdefault83.INSTANCE);
  }
  
  /**
   * The marker argument is ignored, and both constructors seed the builder identically.
   */
  ServiceProviderspecialinlinedinjectdefault76(ServiceProviderspecialinlinedinjectdefault32 marker) {
    super(ServiceProviderspecialinlinedinjectdefault83.INSTANCE);
  }
}
