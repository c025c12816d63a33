/*
 * Plain holder of thirteen mutable fields with no constructor or methods, so callers read and
 * write them directly.
 */
package o;

public final class MaterialTemplateOfflineSyncHelper {
    Object[] values;
    public Number number;
    String text;
    public Float floatValue;
    TemplateEntityData entityData;
    String label;
    public Float otherFloat;
    Boolean flag;
    Float extraFloat;
    Integer count;
    Boolean enabled;
    public Number value;
    String name;
}
