/*
 * Sealed base for suspend steps that turn a subject into a result.
 */
package o

sealed class SuspendStep<T, R> {
  abstract suspend fun process(subject: T): R
}
