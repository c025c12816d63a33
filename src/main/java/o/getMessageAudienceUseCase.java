/*
 * Queued task that, when run, passes the stored user id and the task's inherited timestamp to the
 * service returned for the owning use case.
 */
package o;

final class getMessageAudienceUseCase extends getLogContentUseCase.Task {
  private final String userId;
  private final getLogContentUseCase useCase;

  getMessageAudienceUseCase(getLogContentUseCase useCase, String userId)
  {
    // Task is an inner class of the use case, so this qualified super call binds the task to that
    // outer instance.
    useCase.super();
    this.userId = userId;
    this.useCase = useCase;
  }
  
  @Override
  final void execute()
  {
    getBuildingScopeArguments.checkNotNull(getLogContentUseCase.getService(useCase)).setUserId(userId, timestamp);
  }
}
