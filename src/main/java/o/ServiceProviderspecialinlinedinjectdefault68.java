/*
 * Defines a message type for the protobuf lite runtime that holds booleans, integers, a byte
 * string and a string, with one shared instance registered in the static block. Its layout checks
 * enum values with the 0-to-3 verifier in ServiceProviderspecialinlinedinjectdefault69 once and
 * with the 0-to-2 verifier in ServiceProviderspecialinlinedinjectdefault66 twice.
 */
package o;

public final class ServiceProviderspecialinlinedinjectdefault68 extends com.google.protobuf.GeneratedMessageLite {
  static final ServiceProviderspecialinlinedinjectdefault68 INSTANCE;
  
  private boolean callBack;
  
  private boolean checked;
  
  private int count;
  
  private boolean loggedIn;
  
  private com.google.protobuf.ByteString onDismiss;
  
  /**
   * repeat starts at -1 in each instance, the shared one included, so an instance never written to
   * reads -1 here, not 0.
   */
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
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(ServiceProviderspecialinlinedinjectdefault68.class, serviceProviderspecialinlinedinjectdefault68);
  }
  
  private ServiceProviderspecialinlinedinjectdefault68() {
    // The byte string and the string start empty, never null, and visible and toRemove start true.
    // A new instance therefore differs from an all-default object in these four fields.
    this.onDismiss = com.google.protobuf.ByteString.EMPTY;
    this.valueOf = "";
    this.visible = true;
    this.toRemove = true;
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
          return new ServiceProviderspecialinlinedinjectdefault61(null);
        } 
        return new ServiceProviderspecialinlinedinjectdefault68();
      } 
      Object[] objects = { "", "", "", "", ServiceProviderspecialinlinedinjectdefault69.IconCompatParcelizer,
          "", "", "", "", "", "",
          ServiceProviderspecialinlinedinjectdefault66.MediaBrowserCompatCustomActionResultReceiver, "",
          ServiceProviderspecialinlinedinjectdefault66.MediaBrowserCompatCustomActionResultReceiver, "" };
      return newMessageInfo(INSTANCE, "", objects);
    } 
    // Ordinal 0 always gets 1 because no flag is kept, and ordinals 1 and 6 fall through to the
    // null return above.
    return (byte)1;
  }
}
