/*
 * Has the same thirteen field names and types as MaterialTemplateOfflineSyncHelper, with no
 * methods.
 */
package o;

public final class MaterialTemplateRepository {
    String text;
    Object[] values;
    public Float floatValue;
    String label;
    Boolean flag;
    Integer count;
    TemplateEntityData entityData;
    public Float otherFloat;
    Float extraFloat;
    String name;
    public Number number;
    public Number value;
    Boolean enabled;
}
