/*
 * Singleton payload transformer used for the JSON transport; it returns its input cast to byte[].
 */
package o;

public final class WorkOrdersByteArrayConverter implements PayloadTransformer {
    public static final WorkOrdersByteArrayConverter INSTANCE = new WorkOrdersByteArrayConverter();

    private WorkOrdersByteArrayConverter() {
        super();
    }

    @Override
    public final Object transform(Object obj) {
        return (byte[]) obj;
    }
}
