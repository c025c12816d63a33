/*
 * Builder for ServiceProviderspecialinlinedinjectdefault77, seeded with that class's registered
 * shared instance.
 */
package o;

public final class ServiceProviderspecialinlinedinjectdefault75 extends com.google.protobuf.GeneratedMessageLite.Builder {
  private ServiceProviderspecialinlinedinjectdefault75() {
    super(ServiceProviderspecialinlinedinjectdefault77.INSTANCE);
  }
  
  /**
   * The marker argument is ignored; the message's dynamicMethod passes null here.
   */
  ServiceProviderspecialinlinedinjectdefault75(ServiceProviderspecialinlinedinjectdefault32 marker) {
    super(ServiceProviderspecialinlinedinjectdefault77.INSTANCE);
  }
}
