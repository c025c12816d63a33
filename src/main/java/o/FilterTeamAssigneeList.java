/*
 * Shared context for assignee filtering. It holds the team policy, the selector, the creator and
 * current assignees, an optional scope supplier, a SAX Locator and a stack of scopes. Its
 * constructor builds a PolicyEvaluator, a SelectionEvaluator and a FilterOrgEmployeeAssigneeList,
 * and each of them receives this object.
 */
package o;

import java.util.List;
import java.util.Stack;
import java.util.function.Supplier;

import org.xml.sax.Locator;

public class FilterTeamAssigneeList {
    public static AssigneeScope defaultScope = new DefaultAssigneeScope();
    public AssigneeName creatorAssignee;
    public Locator locator;
    public Supplier<AssigneeScope> scopeSupplier;
    public AssigneeName currentAssignee;
    public FilterOrgEmployeeAssigneeList filterState;
    public final SelectionEvaluator selectionEvaluator;
    public final AssigneeSelector assigneeSelector;
    public TeamPolicy teamPolicy;
    public final PolicyEvaluator policyEvaluator;
    public Stack<AssigneeScope> scopes;

    public FilterTeamAssigneeList(TeamPolicy teamPolicy, AssigneeSelector assigneeSelector, AssigneeName creatorAssignee, List<AssigneeFilter> filters) {
        this.scopeSupplier = null;
        this.currentAssignee = null;
        this.teamPolicy = teamPolicy;
        // PolicyEvaluator receives this object while assigneeSelector, creatorAssignee, scopes and
        // filterState are still null.
        this.policyEvaluator = new PolicyEvaluator(this.teamPolicy, this);
        this.assigneeSelector = assigneeSelector;
        FilterTeamAssigneeList filterTeamAssigneeList = this;
        this.selectionEvaluator = new SelectionEvaluator(this.teamPolicy, filterTeamAssigneeList);
        this.creatorAssignee = creatorAssignee;
        this.scopes = new Stack<>();
        this.filterState = new FilterOrgEmployeeAssigneeList(filterTeamAssigneeList, filters);
    }

    /**
     * A null or empty value gives the fallback, so orDefault("", "x") returns "x". A value made
     * only of whitespace counts as non-empty and is returned unchanged.
     */
    public static String orDefault(String value, String fallback) {
        return (value == null || value.length() <= 0) ? fallback : value;
    }
}
