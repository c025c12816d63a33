/*
 * Exposes one shared instance; the private constructor blocks outside construction.
 */
package o

class SilentException private constructor() : Exception() {
	companion object {
		@JvmField
		val instance = SilentException()
	}
}
