package o;

final class ServiceProviderspecialinlinedinjectdefault66 implements ServiceProviderspecialinlinedinjectdefault1 {
  static final ServiceProviderspecialinlinedinjectdefault1 MediaBrowserCompatCustomActionResultReceiver = new ServiceProviderspecialinlinedinjectdefault66();
  
  private ServiceProviderspecialinlinedinjectdefault66() {}
  
  @Override
  public final boolean read(int value) {
    return (value == 0 || value == 1 || value == 2);
  }
}
