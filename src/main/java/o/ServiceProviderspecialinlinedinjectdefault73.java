/*
 * Defines a message type with two int fields for the protobuf lite runtime. The static block
 * registers its shared instance, which ordinal 5 returns and which
 * ServiceProviderspecialinlinedinjectdefault74 builders start from.
 */
package o;

public final class ServiceProviderspecialinlinedinjectdefault73 extends com.google.protobuf.GeneratedMessageLite {
  static final ServiceProviderspecialinlinedinjectdefault73 INSTANCE;
  
  private int have;
  
  private int value;
  
  // Registers the shared instance with the base class.
  static {
    ServiceProviderspecialinlinedinjectdefault73 serviceProviderspecialinlinedinjectdefault73 = new ServiceProviderspecialinlinedinjectdefault73();
    INSTANCE = serviceProviderspecialinlinedinjectdefault73;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(ServiceProviderspecialinlinedinjectdefault73.class, serviceProviderspecialinlinedinjectdefault73);
  }
  
  /**
   * There are no custom defaults, so both ints start at 0.
   */
  private ServiceProviderspecialinlinedinjectdefault73() {}
  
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
          return new ServiceProviderspecialinlinedinjectdefault74(null);
        } 
        return new ServiceProviderspecialinlinedinjectdefault73();
      } 
      // The layout array carries no verifier or class literal, unlike most of its sibling
      // messages.
      Object[] objects = { "", "" };
      return newMessageInfo(INSTANCE, "", objects);
    } 
    // Always returns 1 because no flag is stored, so the runtime treats each instance as
    // initialized.
    return (byte)1;
  }
}
