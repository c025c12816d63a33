/*
 * Singleton ContextResolver whose resolve ignores its request and response and returns whatever
 * BackEventCompat.RemoteActionCompatParcelizer gives.
 */
package o;

import io.sentry.transport.BackEventCompat;
import io.sentry.transport.ParcelableVolumeInfo;

public final class VolumeInfoProvider
  implements ContextResolver
{
  private static final VolumeInfoProvider INSTANCE = new VolumeInfoProvider();
  
  public static VolumeInfoProvider getInstance()
  {
    return INSTANCE;
  }
  
  /**
   * A private constructor keeps INSTANCE the only instance.
   */
  private VolumeInfoProvider() {}
  
  @Override
  public final ParcelableVolumeInfo resolve(RequestInfo request, ResponseBody response)
  {
    return BackEventCompat.RemoteActionCompatParcelizer();
  }
}
