/*
 * Wraps a suspend lambda that runs with a SuspendStep as its receiver.
 */
package o

class SuspendBlock<T, R> (
  internal val block: suspend SuspendStep<T, R>.(T) -> R
)
