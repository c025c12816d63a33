/*
 * On each get call, returns what the stored factory creates for a byte-array channel in json
 * format with a pass-through converter.
 */
package o;

public final class BuildingReprSource implements SearchViewBehavior
{
    public final ChannelFactory entity;
    
    public BuildingReprSource(final ChannelFactory entity) {
        this.entity = entity;
    }
    
    @Override
    public final Object get() {
        return this.entity.create("FIREBASE_ML_SDK", byte[].class, DataFormat.of("json"), BuildingReprserializer.INSTANCE);
    }
}
