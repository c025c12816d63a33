/*
 * Defines a message type for the protobuf lite runtime with three long fields, an int and a
 * string. Its shared instance is registered in the static block and seeds
 * ServiceProviderspecialinlinedinjectdefault78 builders.
 * ServiceProviderspecialinlinedinjectdefault77 uses this type for its valueOf field.
 */
package o;

public final class ServiceProviderspecialinlinedinjectdefault79 extends com.google.protobuf.GeneratedMessageLite {
  static final ServiceProviderspecialinlinedinjectdefault79 INSTANCE;
  
  private long begin;
  
  private long end;
  
  private long length;
  
  private int count;
  
  private String valueOf;
  
  // Registers the shared instance with the base class.
  static {
    ServiceProviderspecialinlinedinjectdefault79 serviceProviderspecialinlinedinjectdefault79 = new ServiceProviderspecialinlinedinjectdefault79();
    INSTANCE = serviceProviderspecialinlinedinjectdefault79;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(ServiceProviderspecialinlinedinjectdefault79.class, serviceProviderspecialinlinedinjectdefault79);
  }
  
  private ServiceProviderspecialinlinedinjectdefault79() {
    // Only the string needs a default, and it starts empty rather than null. The longs and the int
    // start at 0.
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
          return new ServiceProviderspecialinlinedinjectdefault78(null);
        } 
        return new ServiceProviderspecialinlinedinjectdefault79();
      } 
      // The layout array carries no verifier or class literal.
      Object[] objects = { "", "", "", "", "" };
      return newMessageInfo(INSTANCE, "", objects);
    } 
    // Always returns 1 because no flag is stored, so every instance counts as initialized.
    return (byte)1;
  }
}
