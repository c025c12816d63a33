/*
 * Places selection handles in laid-out text. buildImpl builds a new SelectionRange by snapping
 * each edge through pickEdge to a range from a BoundaryFinder. chooseTarget picks the anchor for
 * the dragged handle by weighing its raw offset against the word span around it and the previous
 * anchor. isReachable decides whether a drag goes the accepted way. maybeResolve is an extra pass
 * that, when adjustment is needed and a previous selection exists, moves the dragged edge one
 * character through resolveWithText and createTarget.
 */
package app

internal fun chooseTarget(
    resolve: SelectionContext,
    listener: SelectableEntry,
    parcelizer: SelectionRange.Anchor,
): SelectionRange.Anchor {
    // Raw offset of the dragged handle; fallbackDest below is the other handle's offset in the
    // same entry.
    val i = if (resolve.isStartHandle()) {
        listener.rawStartOffset()
    } else {
        listener.rawEndOffset()
    }

    val d = if (resolve.isStartHandle()) resolve.startSlot() else resolve.endSlot()

    // An entry outside the handle's slot is not snapped; the anchor stays at the raw offset.
    if (d != listener.slot()) {
        return listener.anchorAt(i)
    }

    // Lazy, so the line lookup runs only on paths that need it; the value never leaves this call.
    val scrolledSpan = lazy(LazyThreadSafetyMode.NONE) {
        return@lazy listener.textLayout()
            .paragraphs.lineForOffset(i)
    }

    val fallbackDest = if (resolve.isStartHandle()) {
        listener.rawEndOffset()
    } else {
        listener.rawStartOffset()
    }

    // Snaps i to its word, clamped to i's line: a word edge on another line is replaced by that
    // line's start or end, using the last line when the line index is past lineCount.
    val dest = lazy(LazyThreadSafetyMode.NONE) {
        val scrolledSpanInt = scrolledSpan.value as Int
        val isReverse = resolve.isStartHandle()
        val isRtl = resolve.crossState() == CrossState.CROSSED

        val spanIndex = listener.textLayout()
            .paragraphs.wordBoundary(i)
        val start = PackedRange.start(spanIndex)
        val startPos = if (listener.textLayout()
                .paragraphs.lineForOffset(start) == scrolledSpanInt
        ) {
            PackedRange.start(spanIndex)
        } else {
            if (scrolledSpanInt >= listener.textLayout()
                    .paragraphs.lineCount()
            ) {
                listener.textLayout()
                    .paragraphs.lineStart(
                        listener.textLayout()
                            .paragraphs.lineCount() - 1,
                    )
            } else {
                listener.textLayout()
                    .paragraphs.lineStart(
                        scrolledSpanInt,
                    )
            }
        }

        val end = PackedRange.end(spanIndex)
        val endPos = if (listener.textLayout()
                .paragraphs.lineForOffset(end) == scrolledSpanInt
        ) {
            PackedRange.end(spanIndex)
        } else {
            if (scrolledSpanInt >= listener.textLayout()
                    .paragraphs.lineCount()
            ) {
                TextLayout.lineEnd(
                    listener.textLayout(),
                    listener.textLayout()
                        .paragraphs.lineCount() - 1,
                )
            } else {
                TextLayout.lineEnd(
                    listener.textLayout(),
                    scrolledSpanInt,
                )
            }
        }
        // If one snapped edge equals the other handle's offset, the opposite edge is used so the
        // anchor does not land on the other handle.
        if (startPos == fallbackDest) {
            return@lazy listener.anchorAt(endPos)
        }
        if (endPos == fallbackDest) {
            return@lazy listener.anchorAt(
                startPos,
            )
        }
        // Example: end handle, uncrossed, gives false; with word 4..9 and i=6, 6 >= 4 picks 9. A
        // start handle gives true, and 6 is not > 9, so it picks 4.
        return@lazy listener.anchorAt(
            if (isRtl xor isReverse) (if (i > endPos) endPos else startPos) else (if (i >= startPos) endPos else startPos),
        )
    }

    // Previous anchor belongs to another entry: snap to the word.
    if (listener.id() != parcelizer.entryId()) {
        return dest.value as SelectionRange.Anchor
    }
    val lastOffset = listener.previousOffset()
    // Offset unchanged: keep the previous anchor as it is.
    if (i == lastOffset) {
        return parcelizer
    }
    val spanSize =
        listener.textLayout().paragraphs.lineForOffset(
            lastOffset,
        )
    // Handle moved to another line since the last offset: snap to the word.
    if ((scrolledSpan.value as Int) != spanSize) {
        return dest.value as SelectionRange.Anchor
    }

    val anchorOffset = parcelizer.offset()
    val expectedSpanIndex =
        listener.textLayout().paragraphs.wordBoundary(
            anchorOffset,
        )
    // On the same line, a move that isReachable rejects keeps the exact offset. Otherwise it snaps
    // only if the previous anchor sat on an edge of its word.
    if (!isReachable(listener, i, resolve.isStartHandle())) {
        return listener.anchorAt(
            i,
        )
    } else if (anchorOffset == PackedRange.start(expectedSpanIndex) ||
        anchorOffset == PackedRange.end(expectedSpanIndex)
    ) {
        // The previous anchor sits on a boundary of its span.
        return dest.value as SelectionRange.Anchor
    } else {
        return listener.anchorAt(
            i,
        )
    }
}

private fun isReachable(
    listener: SelectableEntry,
    i: Int,
    z: Boolean,
): Boolean {
    // -1 means no previous offset is recorded, so any move is accepted.
    if (listener.previousOffset() == -1) {
        return true
    } else if (i == listener.previousOffset()) {
        return false // No move.
    }
    // Example: start handle (z true), uncrossed, gives moveRight true, which is accepted only when
    // i is below the previous offset.
    val moveRight = (listener.previousCrossState() == CrossState.CROSSED) xor z
    return if (moveRight) i < listener.previousOffset() else i > listener.previousOffset()
}

internal fun buildImpl(
    resolve: SelectionContext,
    limit: BoundaryFinder,
): SelectionRange {
    val lastSpan: SelectionRange.Anchor
    val firstSpan: SelectionRange.Anchor
    val isRtl = resolve.crossState() == CrossState.CROSSED
    // Both edges share one crossed flag; the start edge comes from startEntry and the end edge
    // from endEntry.
    firstSpan = pickEdge(
        resolve.startEntry(),
        isRtl,
        true,
        resolve.startSlot(),
        limit,
    )
    lastSpan = pickEdge(
        resolve.endEntry(),
        isRtl,
        false,
        resolve.endSlot(),
        limit,
    )

    return SelectionRange(
        firstSpan,
        lastSpan,
        isRtl,
    )
}

private fun pickEdge(
    listener: SelectableEntry,
    isRtl: Boolean,
    first: Boolean,
    d: Int,
    limit: BoundaryFinder,
): SelectionRange.Anchor {
    val fallbackDest = if (first) {
        listener.rawStartOffset()
    } else {
        listener.rawEndOffset()
    }
    // Entries outside the given slot keep their raw offset.
    if (d != listener.slot()) {
        return listener.anchorAt(fallbackDest)
    }
    val spanIndexPair = limit.boundaryAt(
        listener,
        fallbackDest,
    )
    // Snaps the offset to the start or end of the packed boundary range.
    return listener.anchorAt(
        if (isRtl xor first) {
            // Taken when isRtl xor first, e.g. uncrossed start edge or crossed end edge.
            PackedRange.start(spanIndexPair)
        } else {
            PackedRange.end(spanIndexPair)
        },
    )
}

fun maybeResolve(
    impl: SelectionRange,
    resolve: SelectionContext,
): SelectionRange {
    // The range is returned unchanged unless it needs adjustment, a previous selection exists and
    // the text is non-empty.
    if (!SelectionChecks.needsAdjustment(impl, resolve)) {
        return impl
    }
    val listener = resolve.currentEntry()
    val text = listener.layoutResult.layoutInput().annotatedText()
        .text()
    if (resolve.previousSelection() == null || text.length == 0) {
        return impl
    }

    return resolveWithText(impl, resolve)
}

private fun resolveWithText(
    impl: SelectionRange,
    resolve: SelectionContext,
): SelectionRange {
    val listener = resolve.currentEntry()
    val text = listener.layoutResult.layoutInput().annotatedText()
        .text()
    val length = text.length
    // Raw start offset of the current entry, used for either handle.
    val i = listener.rawStartOffset()

    // At offset 0 only a following character exists, so the edge steps forward; crossed is set
    // true for the start handle and false for the end handle.
    if (i == 0) {
        val index = CharOffsets.next(text, 0)
        return if (resolve.isStartHandle()) {
            SelectionRange.copyOf(
                impl,
                createTarget(
                    impl.start(),
                    listener,
                    index,
                ),
                null,
                true,
                2,
            )
        } else {
            SelectionRange.copyOf(
                impl,
                null,
                createTarget(
                    impl.end(),
                    listener,
                    index,
                ),
                false,
                1,
            )
        }
    } else if (i == length) {
        // At the text end only a preceding character exists; the crossed flags are the reverse of
        // the offset-0 case.
        val index = CharOffsets.previous(text, length)
        return if (resolve.isStartHandle()) {
            SelectionRange.copyOf(
                impl,
                createTarget(
                    impl.start(),
                    listener,
                    index,
                ),
                null,
                false,
                2,
            )
        } else {
            SelectionRange.copyOf(
                impl,
                null,
                createTarget(
                    impl.end(),
                    listener,
                    index,
                ),
                true,
                1,
            )
        }
    } else {
        // Mid-text, an uncrossed start handle steps back and an uncrossed end handle steps
        // forward; crossed reverses both. The crossed flag is kept, and a missing previous
        // selection counts as uncrossed.
        val wasCrossed = resolve.previousSelection()?.handlesCrossed() ?: false
        val index = if (resolve.isStartHandle() xor wasCrossed) {
            CharOffsets.previous(text, i)
        } else {
            CharOffsets.next(text, i)
        }
        return if (resolve.isStartHandle()) {
            SelectionRange.copyOf(
                impl,
                createTarget(
                    impl.start(),
                    listener,
                    index,
                ),
                null,
                wasCrossed,
                2,
            )
        } else {
            SelectionRange.copyOf(
                impl,
                null,
                createTarget(
                    impl.end(),
                    listener,
                    index,
                ),
                wasCrossed,
                1,
            )
        }
    }
}

/**
 * Builds an anchor at i using the direction that directionAt gives for i, and keeps the selectable
 * id of the given anchor.
 */
private fun createTarget(
    parcelizer: SelectionRange.Anchor,
    listener: SelectableEntry,
    i: Int,
): SelectionRange.Anchor {
    val spanIndex =
        listener.textLayout().paragraphs.directionAt(
            i,
        )
    return SelectionRange.Anchor(
        spanIndex,
        i,
        parcelizer.selectableId,
    )
}
