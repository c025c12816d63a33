/*
 * Supplies a shared Firebase ObjectEncoder whose static initializer builds seven field
 * descriptors, each with an AtProtobuf annotation giving protobuf field numbers 1 through 7 in
 * declaration order. The descriptors name download fields for duration, status and error codes.
 * INSTANCE is created last, after every descriptor is set.
 */
package o;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.proto.AtProtobuf;

final class OrgTenantSearchRestApi
  implements ObjectEncoder
{
  static final OrgTenantSearchRestApi INSTANCE;
  private static final FieldDescriptor optionsField;
  private static final FieldDescriptor roughDownloadDurationMsField;
  private static final FieldDescriptor errorCodeField;
  private static final FieldDescriptor exactDurationMsField;
  private static final FieldDescriptor downloadStatusField;
  private static final FieldDescriptor downloadFailureStatusField;
  private static final FieldDescriptor mddDownloadErrorCodesField;
  
  private OrgTenantSearchRestApi() {}
  
  @Override
  public final void encode(Object paramObject1, Object paramObject2)
  {
    // The first argument must be this record type, or the cast throws ClassCastException.
    ApiCacheProxygetAllBuildingGroupsWithCallbackFromCacheonPartialResultOuter1 localSearchTarget = (ApiCacheProxygetAllBuildingGroupsWithCallbackFromCacheonPartialResultOuter1)paramObject1;
    ObjectEncoderContext localObjectEncoderContext = (ObjectEncoderContext)paramObject2;
    throw null;
  }
  
  static
  {
    FieldDescriptor.Builder localBuilder = FieldDescriptor.builder("options");
    AtProtobuf localFieldTag = new AtProtobuf();
    // tag sets the protobuf field number, and build produces the annotation that withProperty
    // attaches to the descriptor.
    localFieldTag.tag(1);
    optionsField = localBuilder.withProperty(localFieldTag.build()).build();
    
    localBuilder = FieldDescriptor.builder("roughDownloadDurationMs");
    localFieldTag = new AtProtobuf();
    localFieldTag.tag(2);
    roughDownloadDurationMsField = localBuilder.withProperty(localFieldTag.build()).build();
    
    localBuilder = FieldDescriptor.builder("errorCode");
    localFieldTag = new AtProtobuf();
    localFieldTag.tag(3);
    errorCodeField = localBuilder.withProperty(localFieldTag.build()).build();
    
    // The descriptor is named by this string, exactDownloadDurationMs, not by the Java field name.
    localBuilder = FieldDescriptor.builder("exactDownloadDurationMs");
    localFieldTag = new AtProtobuf();
    localFieldTag.tag(4);
    exactDurationMsField = localBuilder.withProperty(localFieldTag.build()).build();
    
    localBuilder = FieldDescriptor.builder("downloadStatus");
    localFieldTag = new AtProtobuf();
    localFieldTag.tag(5);
    downloadStatusField = localBuilder.withProperty(localFieldTag.build()).build();
    
    localBuilder = FieldDescriptor.builder("downloadFailureStatus");
    localFieldTag = new AtProtobuf();
    localFieldTag.tag(6);
    downloadFailureStatusField = localBuilder.withProperty(localFieldTag.build()).build();
    
    // Tag 7 is the highest number in use, and a new descriptor needs a number not used above,
    // since protobuf field numbers must be unique within a message.
    localBuilder = FieldDescriptor.builder("mddDownloadErrorCodes");
    localFieldTag = new AtProtobuf();
    localFieldTag.tag(7);
    mddDownloadErrorCodesField = localBuilder.withProperty(localFieldTag.build()).build();
    
    INSTANCE = new OrgTenantSearchRestApi();
  }
}
