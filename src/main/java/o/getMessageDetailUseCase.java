/*
 * Queued task that asks the owning use case's service to reset its analytics data, passing the
 * task's timestamp.
 */
package o;

final class getMessageDetailUseCase extends getLogContentUseCase.Task {
  private final getLogContentUseCase useCase;
  
  getMessageDetailUseCase(getLogContentUseCase useCase)
  {
    useCase.super();
    this.useCase = useCase;
  }
  
  @Override
  final void execute()
  {
    getBuildingScopeArguments.checkNotNull(getLogContentUseCase.getService(useCase)).resetAnalyticsData(timestamp);
  }
}
