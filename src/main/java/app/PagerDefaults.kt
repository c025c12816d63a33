/*
 * Supplies shared defaults for a pager: a 56-unit threshold, an empty measure result, a density of
 * 1, start alignment and page 0. Each is held in one private top-level value that its accessor
 * returns. rememberPagerState gets a PagerState through rememberSaveable and then pushes the
 * latest page-count lambda into it on every call. maxScrollOffset derives the furthest scroll
 * position from a measure result and a page count.
 */
@file:JvmName("PagerDefaults")

package app

import androidx.compose.runtime.Composer

private val DefaultThreshold = Dimension(56.0f)

/**
 * Describes no pages, horizontal orientation and all-zero offsets. Its MeasureResult is 0x0 with
 * no alignment lines and places nothing.
 */
private val EmptyMeasureResult = PagerMeasureResult(
    EmptyList.instance as List<Nothing>,
    0,
    0,
    0,
    Orientation.Horizontal,
    0,
    0,
    false,
    0,
    null,
    null,
    0.0f,
    0,
    false,
    object : MeasureResult {
        private val width = 0
        private val height = 0
        private val alignmentLines = EmptyMap.instance as Map<AlignmentLine, Int>

        override fun width(): Int {
            return width
        }

        override fun height(): Int {
            return height
        }

        override fun alignmentLines(): Map<AlignmentLine, Int> {
            return alignmentLines
        }

        override fun placeChildren() {}
    },
    false
)

private val DefaultDensity = UnitDensity()

private val DefaultAlignment: PageAlignment = StartAlignment()

/**
 * Reports a density and a font scale of 1.0.
 */
class UnitDensity : Density {
    private val density = 1.0f
    private val fontScale = 1.0f

    override fun density(): Float {
        return density
    }

    override fun fontScale(): Float {
        return fontScale
    }
}

fun defaultDensity(): UnitDensity {
    return DefaultDensity
}

/**
 * Each startReplaceableGroup here is paired with an endReplaceableGroup in nested order, and the
 * keys must stay stable across compositions.
 */
fun rememberPagerState(pageCount: () -> Int, composer: Composer): BasePagerState {
    composer.startReplaceableGroup(-1210768637)
    val inputs = arrayOf<Any?>()
    val saver = PagerState.Companion.saver()
    composer.startReplaceableGroup(-382513842)
    // The initial page and offset are the constants 0 and 0.0f. After the first composition, only
    // a new pageCount instance or an empty slot rebuilds the factory.
    val pageChanged = composer.changed(0)
    val offsetChanged = composer.changed(0.0f)
    val pageCountChanged = composer.changed(pageCount as Any)
    var init = composer.rememberedValue()
    if (pageChanged or offsetChanged or pageCountChanged || init == Composer.Empty) {
        init = { PagerState(0, 0.0f, pageCount) }
        composer.updateRememberedValue(init)
    }
    val factory = init as () -> Any?
    composer.endReplaceableGroup()
    // The factory runs only when the saver has nothing to restore. Because inputs is empty, a
    // restored state is reused as is.
    val state = Saveables.rememberSaveable(inputs, saver, factory, composer, 4) as PagerState
    // Runs on every call, so a restored or reused state always sees the current page-count lambda.
    state.pageCountState.setValue(pageCount)
    composer.endReplaceableGroup()
    return state
}

fun defaultThreshold(): Dimension {
    return DefaultThreshold
}

fun emptyMeasureResult(): PagerMeasureResult {
    return EmptyMeasureResult
}

fun defaultAlignment(): PageAlignment {
    return DefaultAlignment
}

// Content length of all pages plus paddings, minus the viewport along the scroll axis; never negative.
fun maxScrollOffset(result: PagerMeasureResult, pageCount: Int): Int {
    // Example: start offset 0, 3 pages of 100 with spacing 10 and trailing padding 20 gives 0 +
    // 330 + 20 - 10 = 340.
    val contentSize = -result.viewportStartOffset() +
        pageCount * (result.pageSpacing() + result.pageSize()) +
        result.afterContentPadding() -
        result.pageSpacing()
    val info = result as PagerLayoutInfo
    // Picks the viewport extent along the scroll axis. For a vertical viewport of height 300, the
    // 340 above yields 40.
    val offset = contentSize - (if (info.orientation() == Orientation.Vertical)
        PackedSize.height(info.viewportSize())
    else
        PackedSize.width(info.viewportSize()))
    return if (offset < 0) 0 else offset
}

fun defaultPage(): Int {
    return 0
}
