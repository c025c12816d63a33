/*
 * A Callable that, on each call, wraps its metadata source and name in a new AppMetadataSupplier
 * and returns it as a NamedValue under the key "internal.appMetadata".
 */
package app;

import java.util.concurrent.Callable;

public final class AppMetadataCallable
  implements Callable
{
  private MetadataSource drawn;
  private String name;
  
  public AppMetadataCallable(MetadataSource drawn, String name)
  {
    this.drawn = drawn;
    this.name = name;
  }
  
  @Override
  public final Object call()
  {
    MetadataSource source = this.drawn;
    String metadataName = this.name;
    NamedValue value = new NamedValue("internal.appMetadata", new AppMetadataSupplier(source, metadataName));
    return value;
  }
}
