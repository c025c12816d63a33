/*
 * Declares loading by UUID with a factory, returning a pending void result.
 */
package o;

import java.util.UUID;

public abstract interface Loader
{
  public abstract PendingResult<Void> load(UUID id, MarkupLocationEntityFactory factory);
}
