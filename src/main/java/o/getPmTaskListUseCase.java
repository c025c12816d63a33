/*
 * Action tied to one getLogContentUseCase: execute passes the inspection use case to
 * getCurrentScreenClass on the object getBuildingScopeArguments.forOwner returns for that use
 * case's owner, while write calls the inspection use case's update with null.
 */
package o;

final class getPmTaskListUseCase extends getLogContentUseCase.Action {
    private final getInspectionRequiredUseCase inspectionRequiredUseCase;
    private final getLogContentUseCase logContentUseCase;

    getPmTaskListUseCase(getLogContentUseCase logContentUseCase, getInspectionRequiredUseCase inspectionRequiredUseCase) {
        // The qualified super call makes the given use case this inner Action's enclosing
        // instance.
        logContentUseCase.super();
        this.inspectionRequiredUseCase = inspectionRequiredUseCase;
        this.logContentUseCase = logContentUseCase;
    }

    @Override // o.getLogContentUseCase.Action
    protected final void write() {
        this.inspectionRequiredUseCase.update(null);
    }

    @Override // o.getLogContentUseCase.Action
    final void execute() {
        getBuildingScopeArguments.forOwner(getLogContentUseCase.getOwner(this.logContentUseCase)).getCurrentScreenClass(this.inspectionRequiredUseCase);
    }
}
