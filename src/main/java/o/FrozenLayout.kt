/*
 * Wraps a LayoutFrozen value or a change listener in a FactoryModifier whose factory remembers,
 * keyed on that argument, a FrozenLayoutRef or SetLayoutListener.
 */
package o

import androidx.compose.ui.Modifier

/**
 * Shared cache built on DefaultFrozenFactory.
 */
val frozenCache = FrozenCache(DefaultFrozenFactory)

fun Modifier.frozenLayout(frozen: LayoutFrozen): Modifier {
	checkInspectorInfo()
	val inspectorInfo = defaultInspectorInfo()
	return then(FactoryModifier(inspectorInfo) { remember(frozen) { FrozenLayoutRef(frozen) } })
}

fun Modifier.onLayoutFrozenChange(onChange: (LayoutFrozen) -> Unit): Modifier {
	checkInspectorInfo()
	val inspectorInfo = defaultInspectorInfo()
	return then(FactoryModifier(inspectorInfo) { remember(onChange) { SetLayoutListener(onChange) } })
}
