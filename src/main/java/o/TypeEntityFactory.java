/*
 * Holds a ColumnSpec rebuilt through ColumnSpec.create, the ContextHolder, and the AppContext read
 * from that holder once at construction.
 */
package o;

public final class TypeEntityFactory<E> implements ConverterMarker<E> {
    private ColumnSpec columnSpec;
    private ContextHolder holder;
    private AppContext context;
    private String format;

    public TypeEntityFactory(ContextHolder holder, ColumnSpec columnSpec, String format) {
        super();
        this.columnSpec = ColumnSpec.create(columnSpec);
        this.format = null;
        this.holder = holder;
        this.context = holder.getContext();
    }
}
