/*
 * Defines a message type for the protobuf lite runtime with four int fields, one of which is
 * range-checked by the 0-to-4 verifier in ServiceProviderspecialinlinedinjectdefault67. Builders
 * come from ServiceProviderspecialinlinedinjectdefault7 and are seeded with the shared instance
 * registered in the static block.
 */
package o;

public final class ServiceProviderspecialinlinedinjectdefault72 extends com.google.protobuf.GeneratedMessageLite {
  static final ServiceProviderspecialinlinedinjectdefault72 INSTANCE;
  
  private int count;
  
  private int have;
  
  private int size;
  
  /**
   * start begins at 100 in each instance, the shared default included, so an unwritten instance
   * reads 100, not 0.
   */
  private int start = 100;
  
  // Registers the shared instance with the base class.
  static {
    ServiceProviderspecialinlinedinjectdefault72 serviceProviderspecialinlinedinjectdefault72 = new ServiceProviderspecialinlinedinjectdefault72();
    INSTANCE = serviceProviderspecialinlinedinjectdefault72;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(ServiceProviderspecialinlinedinjectdefault72.class, serviceProviderspecialinlinedinjectdefault72);
  }
  
  private ServiceProviderspecialinlinedinjectdefault72() {}
  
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
          return new ServiceProviderspecialinlinedinjectdefault7(null);
        } 
        return new ServiceProviderspecialinlinedinjectdefault72();
      } 
      // The verifier object is the only non-string entry, which ties the 0-to-4 check to this
      // message's layout.
      Object[] objects = { "", "", ServiceProviderspecialinlinedinjectdefault67.RemoteActionCompatParcelizer, "", "" };
      return newMessageInfo(INSTANCE, "", objects);
    } 
    // Always returns 1 because no flag is stored; ordinals 1 and 6 return null above.
    return (byte)1;
  }
}
