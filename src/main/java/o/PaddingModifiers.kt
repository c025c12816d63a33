/*
 * Builds padding modifiers by chaining a PaddingElement onto the given modifier with then, so the
 * padding comes after whatever the modifier already holds. Each helper passes four Dp sides, the
 * flag true and a lambda that records inspector properties into a Scope.
 */
package o

import androidx.compose.ui.Modifier

import androidx.compose.foundation.layout.PaddingElement

object PaddingModifiers {
    /**
     * Every side defaults to zero, so callers pass only the sides they need.
     */
    @JvmStatic
    fun paddingWithDefaults(
        modifier: Modifier,
        start: Dp = Dp(0f),
        top: Dp = Dp(0f),
        end: Dp = Dp(0f),
        bottom: Dp = Dp(0f),
    ) = padding(modifier, start, top, end, bottom)

    @JvmStatic
    fun padding(
        modifier: Modifier,
        start: Dp,
        top: Dp,
        end: Dp,
        bottom: Dp,
    ): Modifier = modifier.then(
        PaddingElement(
            start,
            top,
            end,
            bottom,
            true,
            { scope: Scope ->
                scope.properties().elements.add(NamedValue("start", start))
                // Records each side under its own name so that the inspector shows all four
                // values.
                scope.properties().elements.add(NamedValue("top", top))
                scope.properties().elements.add(NamedValue("end", end))
                scope.properties().elements.add(NamedValue("bottom", bottom))
            }
        ) as Modifier
    )

    /**
     * The horizontal value goes to both start and end and the vertical value to top and bottom.
     * The inspector sees only the two inputs.
     */
    @JvmStatic
    fun symmetricPadding(modifier: Modifier, horizontal: Dp, vertical: Dp): Modifier = modifier.then(
        PaddingElement(
            horizontal,
            vertical,
            horizontal,
            vertical,
            true,
            { scope: Scope ->
                scope.properties().elements.add(NamedValue("horizontal", horizontal))
                scope.properties().elements.add(NamedValue("vertical", vertical))
            }
        ) as Modifier
    )

    /**
     * The same value is applied to all four sides.
     */
    @JvmStatic
    fun uniformPadding(modifier: Modifier, all: Dp): Modifier = modifier.then(
        PaddingElement(
            all,
            all,
            all,
            all,
            true,
            // Records no inspector properties.
            { _: Scope -> }
        ) as Modifier
    )
}
