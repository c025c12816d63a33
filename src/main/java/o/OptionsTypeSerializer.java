/*
 * Singleton Firebase ObjectEncoder whose static block builds one protobuf field descriptor, named
 * optionsType and carrying tag 1.
 */
package o;

import com.google.firebase.encoders.proto.AtProtobuf;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

final class OptionsTypeSerializer implements ObjectEncoder
{
   /**
    * The private constructor leaves this as the only instance.
    */
   static final OptionsTypeSerializer INSTANCE = new OptionsTypeSerializer();

   private static final FieldDescriptor serializer;

   static {
      FieldDescriptor.Builder builder = FieldDescriptor.builder("optionsType");
      // The AtProtobuf annotation with tag 1 becomes the descriptor's property, fixing the
      // protobuf field number for this field.
      AtProtobuf protobuf = new AtProtobuf();
      protobuf.tag(1);
      serializer = builder.withProperty(protobuf.build()).build();
   }

   @Override
   public final void encode(Object value, Object context){
      accessgetPreConfiguredClientcp options = (accessgetPreConfiguredClientcp) value;
      ObjectEncoderContext encoder = (ObjectEncoderContext) context;
      throw null;
   }
   private OptionsTypeSerializer(){}
}
