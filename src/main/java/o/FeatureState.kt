/*
 * Three feature states, and only Enabled reports enabled as true.
 */
package o

sealed class FeatureState(@JvmField val enabled: Boolean) {
    object None : FeatureState(enabled = false)
    class Named(private val name: String) : FeatureState(enabled = false)
    object Enabled : FeatureState(enabled = true)
}
