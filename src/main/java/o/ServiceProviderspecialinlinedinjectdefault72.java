package o;

public final class ServiceProviderspecialinlinedinjectdefault72 extends getWorkOrderAcknowledgeUseCase {
  static final ServiceProviderspecialinlinedinjectdefault72 INSTANCE;
  
  private int count;
  
  private int have;
  
  private int size;
  
  private int start = 100;
  
  // Registers the shared instance with the base class.
  static {
    ServiceProviderspecialinlinedinjectdefault72 serviceProviderspecialinlinedinjectdefault72 = new ServiceProviderspecialinlinedinjectdefault72();
    INSTANCE = serviceProviderspecialinlinedinjectdefault72;
    getWorkOrderAcknowledgeUseCase.RemoteActionCompatParcelizer(ServiceProviderspecialinlinedinjectdefault72.class, serviceProviderspecialinlinedinjectdefault72);
  }
  
  private ServiceProviderspecialinlinedinjectdefault72() {}
  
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
          return new ServiceProviderspecialinlinedinjectdefault7(null);
        } 
        return new ServiceProviderspecialinlinedinjectdefault72();
      } 
      Object[] objects = { "", "", ServiceProviderspecialinlinedinjectdefault67.RemoteActionCompatParcelizer, "", "" };
      return IconCompatParcelizer(INSTANCE, "", objects);
    } 
    return (byte)1;
  }
}
