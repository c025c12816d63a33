package o;

final class ServiceProviderspecialinlinedinjectdefault64 implements ServiceProviderspecialinlinedinjectdefault1 {
  static final ServiceProviderspecialinlinedinjectdefault1 IconCompatParcelizer = new ServiceProviderspecialinlinedinjectdefault64();
  
  private ServiceProviderspecialinlinedinjectdefault64() {}
  
  @Override
  public final boolean read(int value) {
    return (value == 0 || value == 1 || value == 2 || value == 3);
  }
}
