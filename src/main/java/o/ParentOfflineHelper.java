/*
 * Plain mutable holder for an offline record's id, name, type, count, limit, enabled flag and
 * workflow helper.
 */
package o;

public final class ParentOfflineHelper {
    public String id;
    String name;
    Number count;
    Number limit;
    public WorkFlowOfflineHelper workFlowHelper;
    Boolean enabled;
    public String type;

    public ParentOfflineHelper() {
    }
}
