/*
 * Queued task that sets the session timeout on the owning use case's service to the stored
 * duration; no timestamp is passed.
 */
package o;

final class getMessageRepo extends getLogContentUseCase.Task {
  private final long sessionTimeoutDuration;
  private final getLogContentUseCase useCase;
  
  getMessageRepo(getLogContentUseCase useCase, long sessionTimeoutDuration)
  {
    useCase.super();
    this.sessionTimeoutDuration = sessionTimeoutDuration;
    this.useCase = useCase;
  }
  
  @Override
  final void execute()
  {
    getBuildingScopeArguments.checkNotNull(getLogContentUseCase.getService(useCase)).setSessionTimeoutDuration(sessionTimeoutDuration);
  }
}
