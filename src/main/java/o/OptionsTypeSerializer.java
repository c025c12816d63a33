package o;

final class OptionsTypeSerializer implements removeOnShrinkAnimationListener
{
   /**
    * Single shared instance; the private constructor prevents others.
    */
   static final OptionsTypeSerializer INSTANCE = new OptionsTypeSerializer();

   private static final setExtendMotionSpec serializer;

   static {
      // Built once at class load from the name and the value 1.
      setExtendMotionSpec.read builder = setExtendMotionSpec.IconCompatParcelizer("optionsType");
      getUpdatedByannotations protobuf = new getUpdatedByannotations();
      protobuf.MediaBrowserCompatCustomActionResultReceiver(1);
      serializer = builder.RemoteActionCompatParcelizer(protobuf.write()).IconCompatParcelizer();
   }

   @Override
   public final void RemoteActionCompatParcelizer(Object value, Object context){
      accessgetPreConfiguredClientcp options = (accessgetPreConfiguredClientcp) value;
      setShrinkMotionSpec encoder = (setShrinkMotionSpec) context;
      // Always throws a NullPointerException. A wrong argument type fails earlier with a
      // ClassCastException.
      throw null;
   }
   private OptionsTypeSerializer(){}
}
