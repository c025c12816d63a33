/*
 * Holds one shared PayloadEncoder with two field keys built once when the class loads: "metric"
 * tagged 1 and "result" tagged 2. accept casts its arguments to CostHolder and ShrinkSpec.
 */
package o;

final class WorkOrderRestApiImplupdateWorkOrderAssignee1 implements PayloadEncoder {
    static final WorkOrderRestApiImplupdateWorkOrderAssignee1 INSTANCE = new WorkOrderRestApiImplupdateWorkOrderAssignee1();
    private static final BaseKey metric;
    private static final BaseKey result;

    static {
        // Each key pairs a name with an AssetRestApiImpl property whose tag number is set before
        // build().
        BaseKey.Builder metricBuilder = BaseKey.builder("metric");
        AssetRestApiImpl metricTag = new AssetRestApiImpl();
        metricTag.tag(1);
        metric = metricBuilder.withProperty(metricTag.build()).build();
        BaseKey.Builder resultBuilder = BaseKey.builder("result");
        AssetRestApiImpl resultTag = new AssetRestApiImpl();
        resultTag.tag(2);
        result = resultBuilder.withProperty(resultTag.build()).build();
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        // An argument of another type fails here with ClassCastException.
        CostHolder costHolder = (CostHolder) obj;
        ShrinkSpec shrinkSpec = (ShrinkSpec) obj2;
        throw null;
    }

    private WorkOrderRestApiImplupdateWorkOrderAssignee1() {}
}
