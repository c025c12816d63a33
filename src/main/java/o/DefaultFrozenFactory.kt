/*
 * Supplies a new FixedLayoutFrozen built from four zeros on each call.
 */
package o

internal object DefaultFrozenFactory : () -> LayoutFrozen {
	override fun invoke() = create()

	fun create(): LayoutFrozen = FixedLayoutFrozen(0, 0, 0, 0)
}
