/*
 * OperationListener that also receives an operation together with its OperationResult status.
 */
package app;

public interface OperationResultListener extends OperationListener
{
    void onResult(final Operation operation, final OperationResult.Status status);
}
