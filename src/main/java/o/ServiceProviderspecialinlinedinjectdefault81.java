/*
 * Defines a message type for the protobuf lite runtime with four booleans, four ints, a long,
 * three strings and a nested message. The static block registers the shared instance, which
 * ServiceProviderspecialinlinedinjectdefault80 builders start from. Its layout checks enum values
 * with the 0-to-3 verifier in ServiceProviderspecialinlinedinjectdefault8 and with a verifier from
 * ServiceProviderspecialinlinedinjectdefault82.
 */
package o;

public final class ServiceProviderspecialinlinedinjectdefault81 extends com.google.protobuf.GeneratedMessageLite {
  static final ServiceProviderspecialinlinedinjectdefault81 INSTANCE;
  
  private boolean callBack;
  
  private boolean configuration;
  
  private int count;
  
  private int have;
  
  /**
   * The three strings start empty at their declarations, so the empty constructor needs no body
   * and these fields never read as null at first.
   */
  private String loggedIn = "";
  
  private boolean onDismiss;
  
  private String onUnlocked = "";
  
  private long stamp;
  
  private boolean repeat;
  
  private int size;
  
  private String start = "";
  
  private ServiceProviderspecialinlinedinjectdefault60 success;
  
  private int tag;
  
  // Registers the shared instance with the base class.
  static {
    ServiceProviderspecialinlinedinjectdefault81 serviceProviderspecialinlinedinjectdefault81 = new ServiceProviderspecialinlinedinjectdefault81();
    // INSTANCE is set before registration, so ordinal 5 and each new builder see this same object.
    INSTANCE = serviceProviderspecialinlinedinjectdefault81;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(ServiceProviderspecialinlinedinjectdefault81.class, serviceProviderspecialinlinedinjectdefault81);
  }
  
  private ServiceProviderspecialinlinedinjectdefault81() {}
  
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
          return new ServiceProviderspecialinlinedinjectdefault80(null);
        } 
        return new ServiceProviderspecialinlinedinjectdefault81();
      } 
      // The two verifier objects are the only non-string entries, and they bind the range checks
      // to this message's layout.
      Object[] objects = { "", "", "", "", "",
          ServiceProviderspecialinlinedinjectdefault8.IconCompatParcelizer, "", "", "", "",
          ServiceProviderspecialinlinedinjectdefault82.IconCompatParcelizer, "", "", "", "" };
      return newMessageInfo(INSTANCE, "", objects);
    } 
    // Returns 1 without any stored flag, so the runtime treats every instance of this type as
    // initialized.
    return (byte)1;
  }
}
