/*
 * Builder for ServiceProviderspecialinlinedinjectdefault81, seeded with that class's registered
 * shared instance.
 */
package o;

public final class ServiceProviderspecialinlinedinjectdefault80 extends com.google.protobuf.GeneratedMessageLite.Builder {
  private ServiceProviderspecialinlinedinjectdefault80() {
    super(ServiceProviderspecialinlinedinjectdefault81.INSTANCE);
  }
  
  /**
   * The marker argument is ignored; the message's dynamicMethod passes null here.
   */
  ServiceProviderspecialinlinedinjectdefault80(ServiceProviderspecialinlinedinjectdefault32 marker) {
    super(ServiceProviderspecialinlinedinjectdefault81.INSTANCE);
  }
}
