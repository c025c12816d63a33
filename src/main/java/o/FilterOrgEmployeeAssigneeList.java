/*
 * Filter state that pairs the owning FilterTeamAssigneeList with its AssigneeFilter rules, plus a
 * public index starting at zero.
 */
package o;

import java.util.List;

public final class FilterOrgEmployeeAssigneeList {
    public int index;
    public final FilterTeamAssigneeList owner;
    public final List<AssigneeFilter> rules;

    public FilterOrgEmployeeAssigneeList(FilterTeamAssigneeList fulfillment, List<AssigneeFilter> rules) {
        this.owner = fulfillment;
        this.rules = rules;
        this.index = 0;
    }
}
