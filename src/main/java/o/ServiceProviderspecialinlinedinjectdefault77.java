/*
 * Defines a message type for the protobuf lite runtime with an int, two nested message fields and
 * one list field. The static block registers the shared instance, which ordinal 5 returns and
 * which ServiceProviderspecialinlinedinjectdefault75 builders start from. One nested field has the
 * type ServiceProviderspecialinlinedinjectdefault79, whose definition appears further down.
 */
package o;

public final class ServiceProviderspecialinlinedinjectdefault77 extends com.google.protobuf.GeneratedMessageLite {
  static final ServiceProviderspecialinlinedinjectdefault77 INSTANCE;
  
  private int count;
  
  private ServiceProviderspecialinlinedinjectdefault35 onDismiss;
  
  private com.google.protobuf.Internal.ProtobufList repeat;
  
  private ServiceProviderspecialinlinedinjectdefault79 valueOf;
  
  // Registers the shared instance with the base class.
  static {
    ServiceProviderspecialinlinedinjectdefault77 serviceProviderspecialinlinedinjectdefault77 = new ServiceProviderspecialinlinedinjectdefault77();
    INSTANCE = serviceProviderspecialinlinedinjectdefault77;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(ServiceProviderspecialinlinedinjectdefault77.class, serviceProviderspecialinlinedinjectdefault77);
  }
  
  private ServiceProviderspecialinlinedinjectdefault77() {
    // The list starts as the runtime's empty list, so reading it on a fresh or default instance
    // yields no elements rather than null.
    this.repeat = emptyProtobufList();
  }
  
  // Answers runtime requests by code: state flag, field layout, new instance, builder and shared instance.
  @Override
  protected final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, Object argument, Object extra) {
    int i = method.ordinal();
    if (i != 0) {
      if (i != 2) {
        if (i != 3) {
          if (i != 4) {
            if (i != 5)
              return null; 
            return INSTANCE;
          } 
          return new ServiceProviderspecialinlinedinjectdefault75(null);
        } 
        return new ServiceProviderspecialinlinedinjectdefault77();
      } 
      // The class literal for ServiceProviderspecialinlinedinjectdefault88 is the only non-string
      // entry in this layout.
      Object[] objects = { "", "", ServiceProviderspecialinlinedinjectdefault88.class, "", "" };
      return newMessageInfo(INSTANCE, "", objects);
    } 
    // Always returns 1 because no flag is stored; ordinals 1 and 6 return null above.
    return (byte)1;
  }
}
