package o;

public final class ServiceProviderspecialinlinedinjectdefault68 extends getWorkOrderAcknowledgeUseCase {
  static final ServiceProviderspecialinlinedinjectdefault68 INSTANCE;
  
  private boolean callBack;
  
  private boolean checked;
  
  private int count;
  
  private boolean loggedIn;
  
  private getPmTaskRepository onDismiss;
  
  private int repeat = -1;
  
  private int start;
  
  private int success;
  
  private int tag;
  
  private boolean toRemove;
  
  private String valueOf;
  
  private boolean visible;
  
  // Registers the shared instance with the base class.
  static {
    ServiceProviderspecialinlinedinjectdefault68 serviceProviderspecialinlinedinjectdefault68 = new ServiceProviderspecialinlinedinjectdefault68();
    INSTANCE = serviceProviderspecialinlinedinjectdefault68;
    getWorkOrderAcknowledgeUseCase.RemoteActionCompatParcelizer(ServiceProviderspecialinlinedinjectdefault68.class, serviceProviderspecialinlinedinjectdefault68);
  }
  
  private ServiceProviderspecialinlinedinjectdefault68() {
    this.onDismiss = getPmTaskRepository.MediaBrowserCompatCustomActionResultReceiver;
    this.valueOf = "";
    this.visible = true;
    this.toRemove = true;
  }
  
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
          return new ServiceProviderspecialinlinedinjectdefault61(null);
        } 
        return new ServiceProviderspecialinlinedinjectdefault68();
      } 
      Object[] objects = { "", "", "", "", ServiceProviderspecialinlinedinjectdefault69.IconCompatParcelizer,
          "", "", "", "", "", "",
          ServiceProviderspecialinlinedinjectdefault66.MediaBrowserCompatCustomActionResultReceiver, "",
          ServiceProviderspecialinlinedinjectdefault66.MediaBrowserCompatCustomActionResultReceiver, "" };
      return IconCompatParcelizer(INSTANCE, "", objects);
    } 
    return (byte)1;
  }
}
