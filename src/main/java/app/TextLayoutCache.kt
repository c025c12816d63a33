/*
 * Caches text measurement state for one text and style: intrinsics for the last layout direction,
 * a density key, and the last intrinsic height for one width. update always runs markDirty, and
 * updateDensity runs it when the density key changes or the density is cleared. markDirty drops
 * every cached value, so the next query rebuilds them. layoutText gets measurement data from
 * intrinsicsFor, derives constraints and a line limit from softWrap, overflow and maxLines, and
 * wraps the result in a DefaultTextLayout. intrinsicHeight lays out for a given width and
 * remembers the rounded-up height for that width.
 */
package app

import kotlin.math.ceil
import kotlin.math.roundToInt

class TextLayoutCache(
    var text: String,
    var style: TextStyleSpec,
    var resolver: TextResources.Resolver,
    var overflow: Int,
    var softWrap: Boolean,
    var maxLines: Int,
    var minLines: Int
) {
    var layoutFlag: Boolean = false
    var layoutResult: LayoutResult? = null
    var intrinsics: TextIntrinsics? = null
    var layout: TextLayout? = null
    var lastDirection: Direction? = null
    var density: ScreenDensity? = null
    /**
     * Density changes are detected by comparing this packed key, not the density object.
     */
    private var densityKey: Long = DensityKey.Companion.unspecified()
    var layoutSize: Long = PackedSize.create(0L)
    var prevConstraints: Long = BuildingLaborRateEntityFactory.Companion.create(0, 0)

    // Input width and result of the last intrinsic height computation; -1 when nothing is cached.
    private var cachedWidth: Int = -1
    private var cachedHeight: Int = -1

    fun updateDensity(value: ScreenDensity?) {
        val current: ScreenDensity? = this.density
        val key: Long = if (value != null) {
            DensityKey.of(value)
        } else {
            DensityKey.Companion.unspecified()
        }
        // Intrinsics cannot exist without a density, because intrinsicsFor requires one, so the
        // first assignment skips invalidation.
        if (current == null) {
            this.density = value
            this.densityKey = key
            return
        }
        // Clearing the density always invalidates, and a non-null density invalidates only when
        // its key differs.
        if (value == null || !DensityKey.equal(this.densityKey, key)) {
            this.density = value
            this.densityKey = key
            this.markDirty()
        }
    }

    fun intrinsicHeight(view: Int, ds: Direction): Int {
        val startOfWeek: Int = this.cachedWidth
        val startOfWeekOffset: Int = this.cachedHeight
        // Only an exact repeat of the last width hits the cache: asking for width 200 twice
        // computes once, and any other width recomputes and replaces the entry.
        if (view == startOfWeek && startOfWeek != -1) return startOfWeekOffset
        // The fractional layout height is rounded up, so 37.2 becomes 38.
        val setOffsetTo: Int = ceil(
            layoutText(BuildingTagEntity.create(0, view, 0, Int.MAX_VALUE), ds).height()
        ).roundToInt()
        this.cachedWidth = view
        this.cachedHeight = setOffsetTo
        return setOffsetTo
    }

    fun update(
        textDayOfWeekLabelEntities: String,
        teamsDao: TextStyleSpec,
        assignees: TextResources.Resolver,
        calendarViewSizeEntity: Int,
        overlapColumnsEnabled: Boolean,
        columnsPerPage: Int,
        daysPerWeek: Int
    ) {
        this.text = textDayOfWeekLabelEntities
        this.style = teamsDao
        this.resolver = assignees
        this.overflow = calendarViewSizeEntity
        this.softWrap = overlapColumnsEnabled
        this.maxLines = columnsPerPage
        this.minLines = daysPerWeek
        this.markDirty()
    }

    // Reuses the cached intrinsics unless the direction changed or they report stale data.
    internal fun intrinsicsFor(dateDayViewBinder: Direction): TextIntrinsics {
        var currentDayViewBinder: TextIntrinsics? = this.intrinsics
        // Directions are compared by identity, so an equal but distinct Direction instance still
        // rebuilds the intrinsics.
        if (currentDayViewBinder == null || dateDayViewBinder !== this.lastDirection ||
            currentDayViewBinder.hasStaleData()
        ) {
            this.lastDirection = dateDayViewBinder
            val parent: String = this.text
            val teams: TextStyleSpec = StyleResolver.resolve(this.style, dateDayViewBinder)
            // Precondition: a non-null density must have been set through updateDensity, or this
            // throws NullPointerException.
            val offsets: ScreenDensity = this.density!!
            val assignees: TextResources.Resolver = this.resolver
            val roles = emptyList<Nothing>() as List<Nothing>
            val assigned = emptyList<Nothing>() as List<Nothing>
            currentDayViewBinder = DefaultTextIntrinsics(parent, teams, roles, assigned, assignees, offsets)
        }
        // The intrinsics are stored even when reused, so the field always holds those for
        // lastDirection.
        this.intrinsics = currentDayViewBinder
        return currentDayViewBinder
    }

    internal fun layoutText(weekendDaysAbbreviated: Long, dateDayViewBinder: Direction): TextLayout {
        val current: TextIntrinsics = intrinsicsFor(dateDayViewBinder)
        // The caller's constraints are adjusted using softWrap, overflow and the widest unwrapped
        // text width.
        val constraints: Long = LayoutConstraints.effectiveConstraints(
            weekendDaysAbbreviated, this.softWrap, this.overflow, current.maxIntrinsicWidth()
        )
        val lines: Int = LayoutConstraints.effectiveMaxLines(this.softWrap, this.overflow, this.maxLines)
        // Ellipsis is requested only when overflow equals the ellipsis mode.
        val ellipsis: Boolean = OverflowMode.equal(this.overflow, OverflowMode.Companion.ellipsis())
        // The cast holds for intrinsics built by intrinsicsFor, but any other TextIntrinsics
        // assigned to the public field throws ClassCastException here.
        return DefaultTextLayout(current as DefaultTextIntrinsics, lines, ellipsis, constraints)
    }

    /**
     * Resets every cached field to its initial value, including the -1 markers for the height
     * cache, so no result computed under the old parameters or density survives.
     */
    private fun markDirty() {
        this.layout = null
        this.intrinsics = null
        this.lastDirection = null
        this.cachedWidth = -1
        this.cachedHeight = -1
        this.prevConstraints = BuildingLaborRateEntityFactory.Companion.create(0, 0)
        this.layoutSize = PackedSize.create(0L)
        this.layoutFlag = false
    }
}
