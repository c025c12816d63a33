/*
 * Caches a mode when the object initializes and exposes two readers, each of which resolves a
 * value key inside its own composer group.
 */
package app

object ThemedDefaults {
    /**
     * Read once at initialization; mode() returns this cached value rather than calling again.
     */
    private val modeValue: Int = ModeSet.defaultMode()

    init {
        // The results of these calls are not kept.
        ModeSet.defaultMode()
        ModeSet.alternateMode()
        SpringParams(1.0f, 50.0f, 0.001f)
    }

    @JvmStatic
    fun readWithFirstKey(composer: GroupRecorder): Long {
        // Start and end must stay paired around the lookup; each reader uses its own constant
        // group key.
        composer.startGroup(-914312983)
        val value = KeyResolver.resolve(ValueKeys.firstKey(), composer)
        composer.endGroup()
        return value
    }

    @JvmStatic
    fun readWithSecondKey(composer: GroupRecorder): Long {
        composer.startGroup(1677541593)
        val value = KeyResolver.resolve(ValueKeys.secondKey(), composer)
        composer.endGroup()
        return value
    }

    @JvmStatic
    fun mode(): Int = modeValue
}
