/*
 * Extends addChildToFront with one method that returns a CancellationException, under the priority
 * annotation.
 */
package o;

import java.util.concurrent.CancellationException;

@priority
public interface putProp extends addChildToFront {
  CancellationException getCancellationException();
}
