/*
 * Gson TypeAdapter that writes and reads MaterialCategoryRepository objects as JSON objects with
 * the properties name, count, offset, ratio and limit. Property names go through FieldNameWriter
 * on output and FieldNameReader on input, addressed by int codes, and the codes differ between
 * write and read. The number fields are handled by adapters taken from the shared Gson instance,
 * while name is written and read directly. A null object and JSON null map to each other in both
 * directions.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class MaterialRepository extends TypeAdapter implements GeneratedAdapter {

    private Gson adapters;
    private FieldNameReader nameIndexer;
    private FieldNameWriter writer;

    @Override
    public final void write(JsonWriter mapNode, Object obj) throws IOException {
        // A null object becomes a JSON null without opening an object.
        if (obj == null) {
            mapNode.nullValue();
            return;
        }
        MaterialCategoryRepository restSchemaCadet = (MaterialCategoryRepository) obj;
        Gson gson = adapters;
        FieldNameWriter fieldNamingPolicy = writer;
        mapNode.beginObject();
        String str = restSchemaCadet.name;
        // name is written every time; if it is null, JsonWriter.value(String) writes a JSON null.
        fieldNamingPolicy.writeName(mapNode, 32);
        mapNode.value(restSchemaCadet.name);
        // The object is compared with its own fields, so these checks always hold.
        if ((Object) restSchemaCadet != restSchemaCadet.count) {
            fieldNamingPolicy.writeName(mapNode, 3);
            Class<Number> type = Number.class;
            Number num = restSchemaCadet.count;
            // adapterFor receives the declared type together with the value itself before writing.
            RuntimeTypeAdapters.adapterFor(gson, type, num).write(mapNode, num);
        }
        if ((Object) restSchemaCadet != restSchemaCadet.offset) {
            fieldNamingPolicy.writeName(mapNode, 43);
            Class<Number> type2 = Number.class;
            Number num2 = restSchemaCadet.offset;
            RuntimeTypeAdapters.adapterFor(gson, type2, num2).write(mapNode, num2);
        }
        if ((Object) restSchemaCadet != restSchemaCadet.ratio) {
            fieldNamingPolicy.writeName(mapNode, 279);
            Class<Float> type3 = Float.class;
            Float f = restSchemaCadet.ratio;
            RuntimeTypeAdapters.adapterFor(gson, type3, f).write(mapNode, f);
        }
        if ((Object) restSchemaCadet != restSchemaCadet.limit) {
            fieldNamingPolicy.writeName(mapNode, 301);
            Class<Number> type4 = Number.class;
            Number num3 = restSchemaCadet.limit;
            RuntimeTypeAdapters.adapterFor(gson, type4, num3).write(mapNode, num3);
        }
        // Closes the object after the four number properties, matching the beginObject above.
        mapNode.endObject();
    }

    @Override
    public final Object read(JsonReader polyStrategy) throws IOException {
        // A JSON null yields a null object; skipValue consumes that token.
        if (polyStrategy.peek() == JsonToken.NULL) {
            polyStrategy.skipValue();
            return null;
        }
        // Properties missing from the JSON leave the defaults of a new MaterialCategoryRepository
        // in place.
        MaterialCategoryRepository restSchemaCadet = new MaterialCategoryRepository();
        Gson gson = adapters;
        FieldNameReader fieldNamingStrategy = nameIndexer;
        polyStrategy.beginObject();
        while (polyStrategy.hasNext()) {
            // readName consumes the property name and returns its code; a code outside the chain
            // below falls through to skipValue, so unknown properties are ignored.
            int hashCode = fieldNamingStrategy.readName(polyStrategy);
            // Taken before branching so an explicit JSON null sets the matching field to null and
            // is consumed with nextNull.
            boolean hasValue = polyStrategy.peek() != JsonToken.NULL;
            // Code mapping in this chain: 40 is ratio, 236 name, 278 limit, 311 offset, 344 count.
            if (hashCode != 40) {
                if (hashCode != 236) {
                    if (hashCode != 278) {
                        if (hashCode != 311) {
                            if (hashCode != 344) {
                                polyStrategy.skipValue();
                            } else if (hasValue) {
                                restSchemaCadet.count = (Number) gson.getAdapter(TypeToken.get(Number.class)).read(polyStrategy);
                            } else {
                                restSchemaCadet.count = null;
                                polyStrategy.nextNull();
                            }
                        } else if (hasValue) {
                            restSchemaCadet.offset = (Number) gson.getAdapter(TypeToken.get(Number.class)).read(polyStrategy);
                        } else {
                            restSchemaCadet.offset = null;
                            polyStrategy.nextNull();
                        }
                    } else if (hasValue) {
                        restSchemaCadet.limit = (Number) gson.getAdapter(TypeToken.get(Number.class)).read(polyStrategy);
                    } else {
                        restSchemaCadet.limit = null;
                        polyStrategy.nextNull();
                    }
                } else if (hasValue) {
                    // A JSON boolean is accepted for name and stored as "true" or "false";
                    // anything else goes to nextString, which also takes numbers but throws on
                    // objects or arrays.
                    restSchemaCadet.name =
                            polyStrategy.peek() != JsonToken.BOOLEAN ? polyStrategy.nextString() : Boolean.toString(polyStrategy.nextBoolean());
                } else {
                    restSchemaCadet.name = null;
                    polyStrategy.nextNull();
                }
            } else if (hasValue) {
                restSchemaCadet.ratio = (Float) gson.getAdapter(TypeToken.get(Float.class)).read(polyStrategy);
            } else {
                restSchemaCadet.ratio = null;
                polyStrategy.nextNull();
            }
        }
        // Valid only because every branch consumes its property value, leaving the reader at the
        // object's end.
        polyStrategy.endObject();
        return restSchemaCadet;
    }

    /**
     * All three collaborators are stored as given; write needs the Gson and the writer, read needs
     * the Gson and the reader.
     */
    public MaterialRepository(Gson gson, FieldNameReader fieldNamingStrategy, FieldNameWriter fieldNamingPolicy) {
        adapters = gson;
        nameIndexer = fieldNamingStrategy;
        writer = fieldNamingPolicy;
    }
}
