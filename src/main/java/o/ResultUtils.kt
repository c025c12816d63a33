/*
 * Wraps a Throwable as a Result failure and rethrows it on check.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package o

public fun wrapFailure(x: Throwable): Any = Result.Failure(x)

public fun Any?.throwOnFailure() {
	if (this is Result.Failure) throw exception
}
