/*
 * A service call that, when executed, asks the owner's service through getSessionId to answer into
 * the given result sink; if the call fails, that sink receives null instead.
 */
package o;

final class getPmTaskWorkOrderUseCase extends getLogContentUseCase.ServiceCall {
    
    private final getInspectionRequiredUseCase inspectionRequiredUseCase;
    private final getLogContentUseCase owner;
    
    getPmTaskWorkOrderUseCase(getLogContentUseCase owner,
            getInspectionRequiredUseCase inspectionRequiredUseCase) {
        // ServiceCall is an inner class, so its superclass constructor must be bound to the owner
        // instance.
        owner.super();
        this.owner = owner;
        this.inspectionRequiredUseCase = inspectionRequiredUseCase;
    }
    
    @Override
    protected final void onFailure() {
        this.inspectionRequiredUseCase.deliverResult(null);
    }
    
    @Override
    final void execute() {
        getBuildingScopeArguments
                .checkNotNull(getLogContentUseCase.getService(
                        this.owner))
                .getSessionId(this.inspectionRequiredUseCase);
    }
}
