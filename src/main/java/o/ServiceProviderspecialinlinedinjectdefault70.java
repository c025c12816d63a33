package o;

public final class ServiceProviderspecialinlinedinjectdefault70 extends getUpdateNteLimitUseCase {
  private ServiceProviderspecialinlinedinjectdefault70() {
    super(ServiceProviderspecialinlinedinjectdefault71.INSTANCE);
  }
  
  ServiceProviderspecialinlinedinjectdefault70(ServiceProviderspecialinlinedinjectdefault32 marker) {
    super(ServiceProviderspecialinlinedinjectdefault71.INSTANCE);
  }
}
