/*
 * Holds one shared PayloadEncoder with two field keys built once when the class loads: "result"
 * tagged 1 and a second key tagged 2. accept casts its arguments to ResultPayload and ShrinkSpec.
 */
package o;

final class WorkOrderRestApiImplupsertItem1 implements PayloadEncoder {
    static final WorkOrderRestApiImplupsertItem1 INSTANCE = new WorkOrderRestApiImplupsertItem1();
    private static final BaseKey result;
    private static final BaseKey value_KEY;

    static {
        BaseKey.Builder resultBuilder = BaseKey.builder("result");
        AssetRestApiImpl resultTag = new AssetRestApiImpl();
        resultTag.tag(1);
        result = resultBuilder.withProperty(resultTag.build()).build();
        // This key is built from an empty name string and carries tag 2.
        BaseKey.Builder valueBuilder = BaseKey.builder("");
        AssetRestApiImpl valueTag = new AssetRestApiImpl();
        valueTag.tag(2);
        value_KEY = valueBuilder.withProperty(valueTag.build()).build();
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        // A ClassCastException is raised here when obj is not a ResultPayload.
        ResultPayload payload = (ResultPayload) obj;
        ShrinkSpec shrinkSpec = (ShrinkSpec) obj2;
        throw null;
    }

    private WorkOrderRestApiImplupsertItem1() {}
}
