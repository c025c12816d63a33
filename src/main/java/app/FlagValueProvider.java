/*
 * Single shared provider returning a Boolean from a dispatcher call given fixed numbers and the
 * current millisecond time cast to int.
 */
package app;

public final class FlagValueProvider implements ValueProvider {
  public static final FlagValueProvider INSTANCE = new FlagValueProvider();
  
  @Override
  public final Object provide() {
    return (Boolean)common.MethodDispatcher.dispatch(new Object[0], -1203466964, 1203466972, (int)System.currentTimeMillis());
  }
  
  private FlagValueProvider() {}
}
