/*
 * Builder for ServiceProviderspecialinlinedinjectdefault72, seeded with that class's registered
 * shared instance.
 */
package o;

public final class ServiceProviderspecialinlinedinjectdefault7 extends com.google.protobuf.GeneratedMessageLite.Builder {
  private ServiceProviderspecialinlinedinjectdefault7() {
    super(ServiceProviderspecialinlinedinjectdefault72.INSTANCE);
  }
  
  /**
   * The marker argument is ignored; the message's dynamicMethod passes null here.
   */
  ServiceProviderspecialinlinedinjectdefault7(ServiceProviderspecialinlinedinjectdefault32 marker) {
    super(ServiceProviderspecialinlinedinjectdefault72.INSTANCE);
  }
}
