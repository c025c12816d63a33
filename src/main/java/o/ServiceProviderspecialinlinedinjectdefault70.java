/*
 * Builder for ServiceProviderspecialinlinedinjectdefault71, seeded with that class's registered
 * shared instance.
 */
package o;

public final class ServiceProviderspecialinlinedinjectdefault70 extends com.google.protobuf.GeneratedMessageLite.Builder {
  private ServiceProviderspecialinlinedinjectdefault70() {
    super(ServiceProviderspecialinlinedinjectdefault71.INSTANCE);
  }
  
  /**
   * The marker argument is ignored; the message's dynamicMethod passes null here.
   */
  ServiceProviderspecialinlinedinjectdefault70(ServiceProviderspecialinlinedinjectdefault32 marker) {
    super(ServiceProviderspecialinlinedinjectdefault71.INSTANCE);
  }
}
