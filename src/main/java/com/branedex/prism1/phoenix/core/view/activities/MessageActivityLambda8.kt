/*
 * Draws one page entry: a gap, then the label "Page: " followed by the sum of the item index and
 * the current page number.
 */
package com.branedex.prism1.phoenix.core.view.activities

import o.CacheDatabaseupsertWorkOrder102
import o.PageNumber
import o.getCount
import o.getCurrentUserByEmail
import o.getEntityId
import o.setClipToPadding
import o.setEntityCount
import o.setVerboseLoggingEnabled
import o.upsertSpaceEntity

internal class MessageActivityLambda8(
    private val pageState: CacheDatabaseupsertWorkOrder102<PageNumber>
) : (getCount, Int, upsertSpaceEntity, Int) -> Unit {
    override fun invoke(scope: getCount, index: Int, composer: upsertSpaceEntity, changed: Int) {
        // The gap is built the same way as in MessageActivityLambda4, with 20.0f in place of 8.0f.
        setClipToPadding.read(
            setVerboseLoggingEnabled.write(getEntityId.IconCompatParcelizer_3, setEntityCount.MediaBrowserCompatCustomActionResultReceiver(20.0f)),
            composer
        )
        // The page number is read again on each call rather than stored when the object is built,
        // so the label follows the shared state.
        val page: Int = pageState.RemoteActionCompatParcelizer().value
        // The label shows index plus page: index 0 with page 4 gives "Page: 4", and index 2 gives
        // "Page: 6".
        getCurrentUserByEmail.RemoteActionCompatParcelizer(
            "Page: ${index + page}",
            setVerboseLoggingEnabled.read(getEntityId.IconCompatParcelizer_3),
            0L,
            0L,
            null,
            null,
            null,
            0L,
            null,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            null,
            composer,
            48,
            0,
            131068
        )
    }
}
