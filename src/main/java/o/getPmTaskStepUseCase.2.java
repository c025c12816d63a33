/*
 * A service call that, when executed, passes its name and result sink to getMaxUserProperties on
 * the owner's service; if the call fails, the sink receives null instead.
 */
package o;

final class getPmTaskStepUseCase extends getLogContentUseCase.ServiceCall {
    private final getInspectionRequiredUseCase inspectionRequiredUseCase;
    private final String name;
    private final getLogContentUseCase owner;

    getPmTaskStepUseCase(getLogContentUseCase owner, String name, getInspectionRequiredUseCase inspectionRequiredUseCase) {
        // ServiceCall is an inner class, so its superclass constructor must be bound to the owner
        // instance.
        owner.super();
        this.owner = owner;
        this.name = name;
        this.inspectionRequiredUseCase = inspectionRequiredUseCase;
    }

    @Override
    protected final void onFailure() {
        this.inspectionRequiredUseCase.deliverResult(null);
    }

    @Override
    final void execute() {
        getBuildingScopeArguments.checkNotNull(getLogContentUseCase.getService(this.owner)).getMaxUserProperties(this.name, this.inspectionRequiredUseCase);
    }
}
