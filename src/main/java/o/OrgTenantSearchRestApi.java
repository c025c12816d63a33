package o;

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
    SearchTarget localSearchTarget = (SearchTarget)paramObject1;
    ObjectEncoderContext localObjectEncoderContext = (ObjectEncoderContext)paramObject2;
    throw null;
  }
  
  static
  {
    FieldDescriptor.Builder localBuilder = FieldDescriptor.builder("options");
    AssetRestApiImpl localFieldTag = new AssetRestApiImpl();
    localFieldTag.setNumber(1);
    optionsField = localBuilder.withProperty(localFieldTag.encode()).build();
    
    localBuilder = FieldDescriptor.builder("roughDownloadDurationMs");
    localFieldTag = new AssetRestApiImpl();
    localFieldTag.setNumber(2);
    roughDownloadDurationMsField = localBuilder.withProperty(localFieldTag.encode()).build();
    
    localBuilder = FieldDescriptor.builder("errorCode");
    localFieldTag = new AssetRestApiImpl();
    localFieldTag.setNumber(3);
    errorCodeField = localBuilder.withProperty(localFieldTag.encode()).build();
    
    localBuilder = FieldDescriptor.builder("exactDownloadDurationMs");
    localFieldTag = new AssetRestApiImpl();
    localFieldTag.setNumber(4);
    exactDurationMsField = localBuilder.withProperty(localFieldTag.encode()).build();
    
    localBuilder = FieldDescriptor.builder("downloadStatus");
    localFieldTag = new AssetRestApiImpl();
    localFieldTag.setNumber(5);
    downloadStatusField = localBuilder.withProperty(localFieldTag.encode()).build();
    
    localBuilder = FieldDescriptor.builder("downloadFailureStatus");
    localFieldTag = new AssetRestApiImpl();
    localFieldTag.setNumber(6);
    downloadFailureStatusField = localBuilder.withProperty(localFieldTag.encode()).build();
    
    localBuilder = FieldDescriptor.builder("mddDownloadErrorCodes");
    localFieldTag = new AssetRestApiImpl();
    localFieldTag.setNumber(7);
    mddDownloadErrorCodesField = localBuilder.withProperty(localFieldTag.encode()).build();
    
    INSTANCE = new OrgTenantSearchRestApi();
  }
}
