package o;

final class ServiceProviderspecialinlinedinjectdefault67 implements ServiceProviderspecialinlinedinjectdefault1 {
  static final ServiceProviderspecialinlinedinjectdefault1 RemoteActionCompatParcelizer = new ServiceProviderspecialinlinedinjectdefault67();
  
  private ServiceProviderspecialinlinedinjectdefault67() {}
  
  @Override
  public final boolean read(int value) {
    return (value == 0 || value == 1 || value == 2 || value == 3 || value == 4);
  }
}
