/*
 * Adds an indication effect to a modifier through a composed modifier. At composition it asks the
 * given indication, or NoIndication when none is given, for an instance tied to the interaction
 * source, then wraps that instance in a remembered IndicationModifier. It also exposes a static
 * composition local whose default is DefaultIndication.
 */
package app

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object IndicationSupport {
    private val defaultLocalIndication: CompositionLocal<Indication> = StaticCompositionLocal<Indication> { DefaultIndication }

    @JvmStatic
    public fun indication(
        modifier: Modifier,
        interactionSource: GetTargetFragmentRequestCodeUsageViolation,
        indication: Indication?
    ): Modifier {
        InspectorInfoSupport.isDebugEnabled()
        val inspectorInfo = InspectorInfoSupport.noInspectorInfo()
        val factory: Function3<Modifier, Composer, Int, Modifier> = { _, composer, _ ->
            composer.startReplaceableGroup(-353972293)
            val instance: IndicationInstance = (indication ?: NoIndication).rememberUpdatedInstance(interactionSource, composer)
            composer.startReplaceableGroup(1157296644)
            val instanceChanged: Boolean = composer.changed(instance)
            var remembered: Any? = composer.rememberedValue()
            if (instanceChanged || remembered === Composer.Empty) {
                // A new IndicationModifier is built only when the instance changed or nothing is
                // remembered yet, so a recomposition with the same instance reuses the earlier
                // wrapper.
                remembered = IndicationModifier(instance)
                composer.updateRememberedValue(remembered)
            }
            composer.endReplaceableGroup()
            val indicationModifier: IndicationModifier = remembered as IndicationModifier
            composer.endReplaceableGroup()
            indicationModifier
        }
        return modifier.then(ComposedModifier(inspectorInfo, factory))
    }

    @JvmStatic
    public val localIndication: CompositionLocal<Indication>
        get() = defaultLocalIndication
}
