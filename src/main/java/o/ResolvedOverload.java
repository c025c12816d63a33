/*
 * Generic contract exposing a CoroutineContext, two write overloads and a two-argument boolean
 * check.
 */
package o;

import kotlin.coroutines.CoroutineContext;

public interface ResolvedOverload<R> {

	CoroutineContext IconCompatParcelizer();

	void write(endCheckBreak checkBreak);

	boolean RemoteActionCompatParcelizer(Object first, Object second);

	void write(Object value);

}
