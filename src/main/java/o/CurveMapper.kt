package o

/**
 * Reads the current function from [provider] on every call.
 */
class CurveMapper(private val provider: CurveProvider<(Float) -> Float>) : (Float) -> Float {
	/**
	 * Delegates to [map]().
	 */
	override fun invoke(value: Float) = map(value)

	/**
	 * The provider is queried per call, so a replaced curve applies immediately.
	 */
	fun map(value: Float) = provider.curve()(value)
}
