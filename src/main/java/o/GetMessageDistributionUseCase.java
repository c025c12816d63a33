/*
 * Contract with a single no-argument, no-result action, invoked through execute.
 */
package o;

public interface GetMessageDistributionUseCase {
    void execute();
}
