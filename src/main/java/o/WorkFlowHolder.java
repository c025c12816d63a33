/*
 * Holds a WorkFlowOfflineHelper, a name, an enabled flag, a label, a title, an index and a size.
 */
package o;

public final class WorkFlowHolder
{
    public WorkFlowOfflineHelper helper;
    
    public String name;
    
    Boolean enabled;
    
    String label;
    Number index;
    String title;
    Number size;
}
