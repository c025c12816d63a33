/*
 * Builds the content layout for a render mode and error handler through the group composer.
 * Default arguments get one shared, prebuilt layout; any other pair gets a layout cached in the
 * composer's slot, and that layout is rebuilt when either argument changes.
 */
@file:JvmName("DefaultContentLayouts")

package app

/**
 * Uses the same arguments as the rebuild below with the default mode and handler, so the early
 * return can hand out this single instance.
 */
private val STATELESS: ContentLayout = ContentLayoutImpl(
        Direction.Horizontal, RenderModeDefaults.mode(), null,
        RenderModeDefaults.mode().factor(), SizeMode.Wrap,
        ErrorReporter.from(ErrorHandling.defaultHandler()), null)

/**
 * Returns the shared layout for the default mode and handler; otherwise a layout remembered in
 * [composer] that is rebuilt when either argument changes.
 */
fun obtain(
        renderMode: RenderModeDefaults.RenderMode,
        onError: ErrorHandling.Handler,
        composer: GroupComposer): ContentLayout
{
    composer.startGroup(-837807694)
    if (renderMode == RenderModeDefaults.mode()
        && onError == ErrorHandling.defaultHandler())
    {
        // The outer group is closed on this early return as well, so start and end calls stay
        // paired.
        composer.endGroup()
        return STATELESS
    }

    composer.startGroup(511388516)
    // Boolean `or` evaluates both hasChanged calls even when the first is already true.
    val changed = composer.hasChanged(renderMode) or composer.hasChanged(onError)
    var helper = composer.cachedValue()
    // A rebuild happens when an argument changed or when the slot still holds the empty marker, as
    // on the first call.
    if (changed
        || helper == GroupComposer.Companion.emptyMarker())
    {
        helper = ContentLayoutImpl(Direction.Horizontal, renderMode, null,
                                   renderMode.factor(), SizeMode.Wrap,
                                   ErrorReporter.from(onError), null)
        composer.updateCachedValue(helper)
    }
    composer.endGroup()

    val result = helper as ContentLayout
    // Closes the outer group opened at the top, after the inner one.
    composer.endGroup()
    return result
}
