/*
 * Declares nine void operations taking strings, string lists, IssueTypeObject lists or an
 * OrgTenant; none returns a value to its caller.
 */
package o;

import java.util.List;

public interface ResourceTypes
{

    public abstract void add(String s, String s1);

    public abstract void add(List<com.branedex.prism1.phoenix.core.datalayer.model.IssueTypeObject> list);

    public abstract void add(List<String> list, List<String> list1, List<String> list2);

    public abstract void flush(String s);

    public abstract void get(String s);

    public abstract void read(List<String> list);

    public abstract void set(String s);

    public abstract void set(List<String> list);

    public abstract void set(com.branedex.kmm.core.interfaces.data.OrgTenant orgtenant);
}
