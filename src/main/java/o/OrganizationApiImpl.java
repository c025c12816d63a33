/*
 * Provides a shared Firebase ObjectEncoder with a single descriptor, api, tagged as protobuf field
 * 1 through AtProtobuf; the static initializer builds the descriptor before creating INSTANCE.
 */
package o;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.proto.AtProtobuf;

final class OrganizationApiImpl
  implements ObjectEncoder
{
  static final OrganizationApiImpl INSTANCE;
  private static final FieldDescriptor apiField;
  
  private OrganizationApiImpl() {}
  
  @Override
  public final void encode(Object paramObject1, Object paramObject2)
  {
    // Both casts throw ClassCastException if the caller passes another record or context type.
    loadBuildingGroups localApiRecord = (loadBuildingGroups)paramObject1;
    ObjectEncoderContext localObjectEncoderContext = (ObjectEncoderContext)paramObject2;
    throw null;
  }
  
  static
  {
    FieldDescriptor.Builder localBuilder = FieldDescriptor.builder("api");
    AtProtobuf localFieldTag = new AtProtobuf();
    localFieldTag.tag(1);
    apiField = localBuilder.withProperty(localFieldTag.build()).build();
    
    INSTANCE = new OrganizationApiImpl();
  }
}
