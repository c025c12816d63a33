/*
 * Mutable holder of nineteen fields with no methods, linking a SyncEntry, a SyncAttachment and a
 * MaterialTemplateRepositoryImpl alongside plain values.
 */
package o;

public final class MaterialTemplateSyncResult {
    public SyncEntry entry;
    public Object payload;
    public Boolean flag;
    Number number;
    public Number[] numbers;
    Number otherNumber;
    public Boolean enabled;
    Number extraNumber;
    Number amount;
    String text;
    public String label;
    public Boolean active;
    String name;
    SyncAttachment attachment;
    public String title;
    String caption;
    Number total;
    Object value;
    MaterialTemplateRepositoryImpl repository;
}
