/*
 * Holds one message type for the protobuf lite runtime. The private constructor sets starting
 * values, and the static block builds one shared instance and registers it. dynamicMethod hands
 * the runtime that instance, fresh instances, a builder and the field layout whenever the runtime
 * asks. Unlike the sibling message classes, this one keeps a memoized initialization flag in
 * flags, which the runtime reads and writes through dynamicMethod.
 */
package o;

public final class ServiceProviderspecialinlinedinjectdefault63 extends com.google.protobuf.GeneratedMessageLite {
  static final ServiceProviderspecialinlinedinjectdefault63 INSTANCE;
  
  private BaseRestApi client;
  
  private int count;
  
  private ServiceProviderspecialinlinedinjectdefault97 cache;
  
  private com.google.protobuf.Internal.ProtobufList done;
  
  private byte flags;
  
  private insertItem header;
  
  private int limit;
  
  private int offset;
  
  private com.google.protobuf.Internal.ProtobufList pending;
  
  private int tag;
  
  // Registers the shared instance with the base class.
  static {
    ServiceProviderspecialinlinedinjectdefault63 serviceProviderspecialinlinedinjectdefault63 = new ServiceProviderspecialinlinedinjectdefault63();
    INSTANCE = serviceProviderspecialinlinedinjectdefault63;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(ServiceProviderspecialinlinedinjectdefault63.class, serviceProviderspecialinlinedinjectdefault63);
  }
  
  private ServiceProviderspecialinlinedinjectdefault63() {
    // The value 2 is neither 1 nor 0, so the first initialization check has to compute the answer
    // and then store it through the branch that sets flags.
    this.flags = 2;
    // An instance nobody has written to reads 17 here, not 0, and both lists start empty.
    this.limit = 17;
    this.pending = emptyProtobufList();
    this.done = emptyProtobufList();
  }
  
  // Answers runtime requests by code: state flag, field layout, new instance, builder and shared instance.
  @Override
  protected final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, Object argument, Object extra) {
    // The ordinals follow MethodToInvoke: 0 reads the flag, 2 builds the layout, 3 makes an
    // instance, 4 makes a builder and 5 returns the shared instance.
    int i = method.ordinal();
    if (i != 0) {
      if (i != 2) {
        if (i != 3) {
          if (i != 4) {
            if (i != 5) {
              // This branch is reached for every ordinal other than 0 and 2 to 5. A non-null
              // argument is stored as 1 and null as 0, and ordinal 0 then returns that stored
              // value.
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
      return newMessageInfo(INSTANCE, "", objects);
    } 
    return this.flags;
  }
}
