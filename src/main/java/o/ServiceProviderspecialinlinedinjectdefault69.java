package o;

final class ServiceProviderspecialinlinedinjectdefault69 implements ServiceProviderspecialinlinedinjectdefault1 {
  static final ServiceProviderspecialinlinedinjectdefault1 IconCompatParcelizer = new ServiceProviderspecialinlinedinjectdefault69();
  
  private ServiceProviderspecialinlinedinjectdefault69() {}
  
  @Override
  public final boolean read(int value) {
    return (value == 0 || value == 1 || value == 2 || value == 3);
  }
}
