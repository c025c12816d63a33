/*
 * Queued task that reports the current screen to the owning use case's service with the task's
 * timestamp. It sends the activity, wrapped as an IObjectWrapper, together with the screen name
 * and screen class.
 */
package o;

import android.app.Activity;

import com.google.android.gms.dynamic.ObjectWrapper;

final class getMessageDistributionUseCase extends getLogContentUseCase.Task {
  private final Activity activity;
  private final String screenClass;
  private final String screenName;
  private final getLogContentUseCase useCase;
  
  getMessageDistributionUseCase(getLogContentUseCase useCase, Activity activity, String screenName, String screenClass)
  {
    useCase.super();
    this.activity = activity;
    this.screenName = screenName;
    this.screenClass = screenClass;
    this.useCase = useCase;
  }
  
  @Override
  final void execute()
  {
    // ObjectWrapper.wrap lets the activity be passed where the service expects an IObjectWrapper.
    getBuildingScopeArguments.checkNotNull(getLogContentUseCase.getService(useCase)).setCurrentScreen(ObjectWrapper.wrap(activity), screenName, screenClass, timestamp);
  }
}
