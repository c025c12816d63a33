/*
 * Base class for model descriptors whose three private fields are never assigned, so every
 * instance holds nulls. Equality, hashing and the text form all follow from that.
 */
package o;

import java.util.Arrays;
import java.util.EnumMap;

public abstract class ModelDescriptor
{

    public ModelDescriptor()
    {
    }

    @Override
    public boolean equals(Object obj)
    {
        if(obj == this)
            return true;
        if(!(obj instanceof ModelDescriptor))
        {
            return false;
        } else
        {
            // the fields are never assigned, so any two descriptors are equal
            return true;
        }
    }

    @Override
    public int hashCode()
    {
        // All three fields are null, so every descriptor hashes to the same value, which agrees
        // with equals.
        return Arrays.hashCode(new Object[] {
            modelName, baseModel, modelType
        });
    }

    @Override
    public String toString()
    {
        // The text form always lists the three field names with null values under the label
        // RemoteModel.
        DescriptorBuilder descriptorbuilder = DescriptorBuilders.newBuilder("RemoteModel");
        descriptorbuilder.put("modelName", null);
        descriptorbuilder.put("baseModel", null);
        descriptorbuilder.put("modelType", null);
        return descriptorbuilder.toString();
    }

    private String modelName;
    private ModelKind baseModel;
    private ModelSource modelType;

    static 
    {
        new EnumMap(ModelKind.class);
        new EnumMap(ModelKind.class);
    }
}
