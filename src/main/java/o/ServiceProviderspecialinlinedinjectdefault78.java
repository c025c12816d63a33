/*
 * Builder for ServiceProviderspecialinlinedinjectdefault79, seeded with that class's registered
 * shared instance.
 */
package o;

public final class ServiceProviderspecialinlinedinjectdefault78 extends com.google.protobuf.GeneratedMessageLite.Builder {
  private ServiceProviderspecialinlinedinjectdefault78() {
    super(ServiceProviderspecialinlinedinjectdefault79.INSTANCE);
  }
  
  /**
   * The marker argument is ignored; the message's dynamicMethod passes null here.
   */
  ServiceProviderspecialinlinedinjectdefault78(ServiceProviderspecialinlinedinjectdefault32 marker) {
    super(ServiceProviderspecialinlinedinjectdefault79.INSTANCE);
  }
}
