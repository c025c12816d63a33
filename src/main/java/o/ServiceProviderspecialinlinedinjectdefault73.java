package o;

public final class ServiceProviderspecialinlinedinjectdefault73 extends getWorkOrderAcknowledgeUseCase {
  static final ServiceProviderspecialinlinedinjectdefault73 INSTANCE;
  
  private int have;
  
  private int value;
  
  // Registers the shared instance with the base class.
  static {
    ServiceProviderspecialinlinedinjectdefault73 serviceProviderspecialinlinedinjectdefault73 = new ServiceProviderspecialinlinedinjectdefault73();
    INSTANCE = serviceProviderspecialinlinedinjectdefault73;
    getWorkOrderAcknowledgeUseCase.RemoteActionCompatParcelizer(ServiceProviderspecialinlinedinjectdefault73.class, serviceProviderspecialinlinedinjectdefault73);
  }
  
  private ServiceProviderspecialinlinedinjectdefault73() {}
  
  // Answers runtime requests by code: state flag, field layout, new instance, builder and shared instance.
  @Override
  protected final Object MediaBrowserCompatCustomActionResultReceiver(int operation, Object argument, Object extra) {
    int i = operation - 1;
    if (i != 0) {
      if (i != 2) {
        if (i != 3) {
          if (i != 4) {
            if (i != 5)
              return null; 
            return INSTANCE;
          } 
          return new ServiceProviderspecialinlinedinjectdefault74(null);
        } 
        return new ServiceProviderspecialinlinedinjectdefault73();
      } 
      Object[] objects = { "", "" };
      return IconCompatParcelizer(INSTANCE, "", objects);
    } 
    return (byte)1;
  }
}
