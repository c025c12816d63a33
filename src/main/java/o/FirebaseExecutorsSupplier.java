/*
 * Returns the object from ExecutorsRegistrar's static factory, ignoring the given container.
 */
package o;

public final class FirebaseExecutorsSupplier
  implements ExecutorSupplier
{
  @Override
  public final Object create(DependencyContainer container)
  {
    return com.google.firebase.concurrent.ExecutorsRegistrar.MediaBrowserCompatCustomActionResultReceiver();
  }
}
