/*
 * Dagger factory that builds an AssigneeResult from two WoRelatedData values, a user repository, a
 * workflow status repository and a String provider.
 */
package o;

import javax.inject.Provider;
import dagger.internal.Factory;

/**
 * Each get() builds a new AssigneeResult and calls get() on four providers every time.
 */
public final class AssigneeParams implements Factory<AssigneeResult> {
    private final Provider<WoRelatedData> first;
    private final Provider<WoRelatedData> second;
    private final Provider<UserRepository> third;
    private final Provider<WorkflowStatusRepository> fourth;
    /**
     * Kept as a Provider and passed on unresolved: get() never calls it, and AssigneeResult
     * receives the provider rather than a string.
     */
    private final Provider<String> fifth;

    public AssigneeParams(Provider<WoRelatedData> first, Provider<WoRelatedData> second, Provider<UserRepository> third, Provider<WorkflowStatusRepository> fourth, Provider<String> fifth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    @Override
    public final AssigneeResult get() {
        // The two WoRelatedData values come from separate providers and fill the first two
        // constructor arguments in this order, so swapping the providers swaps their roles.
        WoRelatedData woRelatedData = this.first.get();
        WoRelatedData otherData = this.second.get();
        // Held as Object here and cast back to the declared types when passed to the constructor.
        Object userRepository = this.third.get();
        Object workflowRepository = this.fourth.get();
        return new AssigneeResult(woRelatedData, otherData, (UserRepository) userRepository, (WorkflowStatusRepository) workflowRepository, fifth);
    }
}
