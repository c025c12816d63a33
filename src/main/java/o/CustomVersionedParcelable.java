/*
 * Exposes one IntervalSequence of ContentInterval for an item provider. The constructor builds it
 * only once, passing size and a single ContentInterval made from the function and the transform to
 * a new MutableIntervalSequence. read() then returns that same sequence on every call. The fields
 * also keep the raw function, transform and size.
 */
package o;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

final class CustomVersionedParcelable extends IntervalProvider<ContentInterval> {
  private final IntervalSequence<ContentInterval> flow;
  
  private final Function1<Integer, Object> function;
  
  private final int size;
  
  private final Function4<ItemScope, Integer, RenderContext, Integer, Unit> transform;
  
  public CustomVersionedParcelable(Function4<? super ItemScope, ? super Integer, ? super RenderContext, ? super Integer, Unit> transform, Function1<? super Integer, ? extends Object> function, int size) {
    // Raw casts drop the wildcard bounds so the arguments fit the exactly typed fields.
    this.transform = (Function4)transform;
    this.function = (Function1)function;
    this.size = size;
    MutableIntervalSequence<ContentInterval> intervals = new MutableIntervalSequence<>();
    intervals.read(size, new ContentInterval(function, transform));
    this.flow = (IntervalSequence)intervals;
  }
  
  @Override
  public final IntervalSequence<ContentInterval> read() {
    return this.flow;
  }
}
