package o;

public final class ServiceProviderspecialinlinedinjectdefault63 extends getWorkOrderAcknowledgeUseCase {
  static final ServiceProviderspecialinlinedinjectdefault63 INSTANCE;
  
  private BaseRestApi client;
  
  private int count;
  
  private ServiceProviderspecialinlinedinjectdefault97 cache;
  
  private ServiceProviderspecialinlinedinjectdefault103 done;
  
  private byte flags;
  
  private insertItem header;
  
  private int limit;
  
  private int offset;
  
  private ServiceProviderspecialinlinedinjectdefault103 pending;
  
  private int tag;
  
  // Registers the shared instance with the base class.
  static {
    ServiceProviderspecialinlinedinjectdefault63 serviceProviderspecialinlinedinjectdefault63 = new ServiceProviderspecialinlinedinjectdefault63();
    INSTANCE = serviceProviderspecialinlinedinjectdefault63;
    getWorkOrderAcknowledgeUseCase.RemoteActionCompatParcelizer(ServiceProviderspecialinlinedinjectdefault63.class, serviceProviderspecialinlinedinjectdefault63);
  }
  
  private ServiceProviderspecialinlinedinjectdefault63() {
    this.flags = 2;
    this.limit = 17;
    this.pending = MediaSessionCompatQueueItem();
    this.done = MediaSessionCompatQueueItem();
  }
  
  // Answers runtime requests by code: state flag, field layout, new instance, builder and shared instance.
  @Override
  protected final Object MediaBrowserCompatCustomActionResultReceiver(int operation, Object argument, Object extra) {
    int i = operation - 1;
    if (i != 0) {
      if (i != 2) {
        if (i != 3) {
          if (i != 4) {
            if (i != 5) {
              this.flags = (byte)(argument == null ? 0 : 1);
              return null;
            } 
            return INSTANCE;
          } 
          return new ServiceProviderspecialinlinedinjectdefault2(null);
        } 
        return new ServiceProviderspecialinlinedinjectdefault63();
      } 
      Object[] objects = { "", "", ServiceProviderspecialinlinedinjectdefault41.IconCompatParcelizer, "",
          getGetEquipmentListUseCase.class, "", "", "", "", "",
          getGetEquipmentDetailUseCase.class, "" };
      return IconCompatParcelizer(INSTANCE, "", objects);
    } 
    return this.flags;
  }
}
