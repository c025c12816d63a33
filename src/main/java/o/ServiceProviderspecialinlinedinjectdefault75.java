package o;

public final class ServiceProviderspecialinlinedinjectdefault75 extends getUpdateNteLimitUseCase {
  private ServiceProviderspecialinlinedinjectdefault75() {
    super(ServiceProviderspecialinlinedinjectdefault77.INSTANCE);
  }
  
  ServiceProviderspecialinlinedinjectdefault75(ServiceProviderspecialinlinedinjectdefault32 marker) {
    super(ServiceProviderspecialinlinedinjectdefault77.INSTANCE);
  }
}
