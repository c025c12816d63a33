/*
 * Defines a small message type for the protobuf lite runtime with a nested message field, an int
 * and a string. The static block creates and registers the shared instance, which ordinal 5
 * returns and which ServiceProviderspecialinlinedinjectdefault70 builders start from.
 */
package o;

public final class ServiceProviderspecialinlinedinjectdefault71 extends com.google.protobuf.GeneratedMessageLite {
  static final ServiceProviderspecialinlinedinjectdefault71 INSTANCE;
  
  private ServiceProviderspecialinlinedinjectdefault83 onDismiss;
  
  private int success;
  
  private String valueOf;
  
  // Registers the shared instance with the base class.
  static {
    ServiceProviderspecialinlinedinjectdefault71 serviceProviderspecialinlinedinjectdefault71 = new ServiceProviderspecialinlinedinjectdefault71();
    // INSTANCE is assigned before registration, so any builder created afterwards receives this
    // same object.
    INSTANCE = serviceProviderspecialinlinedinjectdefault71;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(ServiceProviderspecialinlinedinjectdefault71.class, serviceProviderspecialinlinedinjectdefault71);
  }
  
  private ServiceProviderspecialinlinedinjectdefault71() {
    // The string starts empty rather than null. The nested message field keeps Java's null default
    // until it is set.
    this.valueOf = "";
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
          return new ServiceProviderspecialinlinedinjectdefault70(null);
        } 
        return new ServiceProviderspecialinlinedinjectdefault71();
      } 
      Object[] objects = { "", "", "" };
      return newMessageInfo(INSTANCE, "", objects);
    } 
    // Always returns 1 because no memoized flag exists, so the runtime treats every instance as
    // initialized.
    return (byte)1;
  }
}
