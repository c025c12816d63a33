package o;

final class OrganizationApiImpl
  implements ObjectEncoder
{
  static final OrganizationApiImpl INSTANCE;
  private static final FieldDescriptor apiField;
  
  private OrganizationApiImpl() {}
  
  @Override
  public final void encode(Object paramObject1, Object paramObject2)
  {
    ApiRecord localApiRecord = (ApiRecord)paramObject1;
    ObjectEncoderContext localObjectEncoderContext = (ObjectEncoderContext)paramObject2;
    throw null;
  }
  
  static
  {
    FieldDescriptor.Builder localBuilder = FieldDescriptor.builder("api");
    AssetRestApiImpl localFieldTag = new AssetRestApiImpl();
    localFieldTag.setNumber(1);
    apiField = localBuilder.withProperty(localFieldTag.encode()).build();
    
    INSTANCE = new OrganizationApiImpl();
  }
}
