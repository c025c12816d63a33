/*
 * Defines a message type for the protobuf lite runtime with booleans, integers and two strings.
 * The static block registers one shared instance, which the builder and ordinal 5 both rely on.
 * The field layout passes the runtime two verifiers from other classes, plus the 0-to-3 verifier
 * in ServiceProviderspecialinlinedinjectdefault64 three times.
 */
package o;

public final class ServiceProviderspecialinlinedinjectdefault65 extends com.google.protobuf.GeneratedMessageLite {
  static final ServiceProviderspecialinlinedinjectdefault65 INSTANCE;
  
  private boolean callBack;
  
  private int count;
  
  private int have;
  
  private String label;
  
  private boolean loggedIn;
  
  private int repeat;
  
  private int start;
  
  private int success;
  
  private int tag;
  
  private String value;
  
  // Registers the shared instance with the base class.
  static {
    ServiceProviderspecialinlinedinjectdefault65 serviceProviderspecialinlinedinjectdefault65 = new ServiceProviderspecialinlinedinjectdefault65();
    INSTANCE = serviceProviderspecialinlinedinjectdefault65;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(ServiceProviderspecialinlinedinjectdefault65.class, serviceProviderspecialinlinedinjectdefault65);
  }
  
  private ServiceProviderspecialinlinedinjectdefault65() {
    // loggedIn starts as true, so a fresh or default instance reports true before anything is set.
    // The two strings start empty rather than null.
    this.loggedIn = true;
    this.label = "";
    this.value = "";
  }
  
  // Answers runtime requests by code: state flag, field layout, new instance, builder and shared instance.
  @Override
  protected final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, Object argument, Object extra) {
    int i = method.ordinal();
    if (i != 0) {
      if (i != 2) {
        if (i != 3) {
          if (i != 4) {
            // Ordinals 1 and 6 land here. Because no flag field exists, there is nothing to store,
            // and the method returns null.
            if (i != 5)
              return null; 
            return INSTANCE;
          } 
          return new ServiceProviderspecialinlinedinjectdefault59(null);
        } 
        return new ServiceProviderspecialinlinedinjectdefault65();
      } 
      Object[] objects = { "", "", "", ServiceProviderspecialinlinedinjectdefault62.write, "", "",
          ServiceProviderspecialinlinedinjectdefault57.write, "",
          ServiceProviderspecialinlinedinjectdefault64.IconCompatParcelizer, "",
          ServiceProviderspecialinlinedinjectdefault64.IconCompatParcelizer, "",
          ServiceProviderspecialinlinedinjectdefault64.IconCompatParcelizer, "", "" };
      return newMessageInfo(INSTANCE, "", objects);
    } 
    // Returns 1 without any stored flag, so the runtime treats every instance of this type as
    // initialized and skips the computation.
    return (byte)1;
  }
}
