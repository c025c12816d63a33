/*
 * A Dagger factory that returns the Application held by the given ApplicationModule and throws
 * NullPointerException when that field is null.
 */
package app;

import dagger.internal.Factory;

import android.app.Application;

public final class ApplicationFactory
  implements Factory
{
  private final ApplicationModule module;
  
  public ApplicationFactory(ApplicationModule module)
  {
    this.module = module;
  }
  
  @Override
  public final Object get()
  {
    Application application = this.module.application;
    if (application != null) {
      return application;
    }
    throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
  }
}
