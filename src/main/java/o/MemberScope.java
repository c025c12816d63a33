/*
 * A declaration whose members can be listed or found by name.
 */
package o;

import java.util.Collection;

public interface MemberScope extends Declaration {
    Member findMember(MemberName name);

    Collection<Member> getMembers();

    boolean hasMembers();
}
