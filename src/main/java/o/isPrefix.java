/*
 * Reactive stage that subscribes to items of type T and publishes items of type R.
 */
package o;

import org.reactivestreams.Publisher;
import org.reactivestreams.Subscriber;

public interface isPrefix<T, R> extends Subscriber<T>, Publisher<R> {
}
