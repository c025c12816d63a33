package o;

import java.io.IOException;

public final class MaterialRepository extends ValueAdapter implements GeneratedAdapter {

    private AdapterRegistry adapters;
    private FieldNameReader nameIndexer;
    private FieldNameWriter writer;

    @Override
    public final void write(RangeSlider mapNode, Object obj) throws IOException {
        if (obj == null) {
            mapNode.write();
            return;
        }
        MaterialCategoryRepository restSchemaCadet = (MaterialCategoryRepository) obj;
        AdapterRegistry gson = adapters;
        FieldNameWriter fieldNamingPolicy = writer;
        mapNode.beginObject();
        String str = restSchemaCadet.name;
        fieldNamingPolicy.write(mapNode, 32);
        mapNode.write(restSchemaCadet.name);
        // The object is compared with its own fields, so these checks always hold.
        if ((Object) restSchemaCadet != restSchemaCadet.count) {
            fieldNamingPolicy.write(mapNode, 3);
            Class<Number> type = Number.class;
            Number num = restSchemaCadet.count;
            RuntimeAdapters.write(gson, type, num).write(mapNode, num);
        }
        if ((Object) restSchemaCadet != restSchemaCadet.offset) {
            fieldNamingPolicy.write(mapNode, 43);
            Class<Number> type2 = Number.class;
            Number num2 = restSchemaCadet.offset;
            RuntimeAdapters.write(gson, type2, num2).write(mapNode, num2);
        }
        if ((Object) restSchemaCadet != restSchemaCadet.ratio) {
            fieldNamingPolicy.write(mapNode, 279);
            Class<Float> type3 = Float.class;
            Float f = restSchemaCadet.ratio;
            RuntimeAdapters.write(gson, type3, f).write(mapNode, f);
        }
        if ((Object) restSchemaCadet != restSchemaCadet.limit) {
            fieldNamingPolicy.write(mapNode, 301);
            Class<Number> type4 = Number.class;
            Number num3 = restSchemaCadet.limit;
            RuntimeAdapters.write(gson, type4, num3).write(mapNode, num3);
        }
        mapNode.endObject();
    }

    @Override
    public final Object read(BaseSliderFullCornerDirection polyStrategy) {
        if (polyStrategy.peek() == LabelFormatter.NULL) {
            polyStrategy.skipValue();
            return null;
        }
        MaterialCategoryRepository restSchemaCadet = new MaterialCategoryRepository();
        AdapterRegistry gson = adapters;
        FieldNameReader fieldNamingStrategy = nameIndexer;
        polyStrategy.beginObject();
        while (polyStrategy.hasNext()) {
            int hashCode = fieldNamingStrategy.read(polyStrategy);
            boolean hasValue = polyStrategy.peek() != LabelFormatter.NULL;
            if (hashCode != 40) {
                if (hashCode != 236) {
                    if (hashCode != 278) {
                        if (hashCode != 311) {
                            if (hashCode != 344) {
                                polyStrategy.skipValue();
                            } else if (hasValue) {
                                restSchemaCadet.count = (Number) gson.getAdapter(BaseSliderAccessibilityHelper.write(Number.class)).read(polyStrategy);
                            } else {
                                restSchemaCadet.count = null;
                                polyStrategy.nextNull();
                            }
                        } else if (hasValue) {
                            restSchemaCadet.offset = (Number) gson.getAdapter(BaseSliderAccessibilityHelper.write(Number.class)).read(polyStrategy);
                        } else {
                            restSchemaCadet.offset = null;
                            polyStrategy.nextNull();
                        }
                    } else if (hasValue) {
                        restSchemaCadet.limit = (Number) gson.getAdapter(BaseSliderAccessibilityHelper.write(Number.class)).read(polyStrategy);
                    } else {
                        restSchemaCadet.limit = null;
                        polyStrategy.nextNull();
                    }
                } else if (hasValue) {
                    restSchemaCadet.name =
                            polyStrategy.peek() != LabelFormatter.BOOLEAN ? polyStrategy.nextString() : Boolean.toString(polyStrategy.nextBoolean());
                } else {
                    restSchemaCadet.name = null;
                    polyStrategy.nextNull();
                }
            } else if (hasValue) {
                restSchemaCadet.ratio = (Float) gson.getAdapter(BaseSliderAccessibilityHelper.write(Float.class)).read(polyStrategy);
            } else {
                restSchemaCadet.ratio = null;
                polyStrategy.nextNull();
            }
        }
        polyStrategy.endObject();
        return restSchemaCadet;
    }

    public MaterialRepository(AdapterRegistry gson, FieldNameReader fieldNamingStrategy, FieldNameWriter fieldNamingPolicy) {
        adapters = gson;
        nameIndexer = fieldNamingStrategy;
        writer = fieldNamingPolicy;
    }
}
