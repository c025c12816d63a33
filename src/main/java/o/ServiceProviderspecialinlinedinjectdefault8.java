package o;

final class ServiceProviderspecialinlinedinjectdefault8 implements ServiceProviderspecialinlinedinjectdefault1 {
  static final ServiceProviderspecialinlinedinjectdefault1 IconCompatParcelizer = new ServiceProviderspecialinlinedinjectdefault8();
  
  private ServiceProviderspecialinlinedinjectdefault8() {}
  
  @Override
  public final boolean read(int value) {
    return (value == 0 || value == 1 || value == 2 || value == 3);
  }
}
