/*
 * Adapts CoordinatorLayoutBehavior to DrawerArrowDrawable by unboxing each Float argument and
 * passing it to invoke.
 */
package o;

public final class putExtraData implements DrawerArrowDrawable {
  public final CoordinatorLayoutBehavior function;
  
  @Override
  public final Object apply(Object value) {
    return this.function.invoke(((Float) value).floatValue());
  }

  public putExtraData(CoordinatorLayoutBehavior function) {
    this.function = function;
  }
}
