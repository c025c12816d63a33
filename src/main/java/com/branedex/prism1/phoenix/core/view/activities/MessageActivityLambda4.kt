/*
 * Draws a row made of a back arrow, a gap and a "Previous" label tinted with the colour passed in.
 * The arrow vector is built once from a fixed list of path nodes and then kept in a static field.
 * Every later call, from any instance and with any tint, reuses that same vector.
 */
package com.branedex.prism1.phoenix.core.view.activities

import o.EquipmentIds
import o.LocalChangeHistoryDaoImplgetInspectionSyncErrorsinlinedtransform1
import o.LocalChangeHistoryDaoImplgetInspectionSyncErrorsinlinedtransform111
import o.LocalChangeHistoryDaoImplgetUnSyncedAttachmentForTaskinlinedtransform2
import o.LocalChangeHistoryDaoImplgetUnSyncedNotesForInspectionQuesinlinedtransform11
import o.d
import o.getAllSubChildRecords
import o.getAllSubChildRecordsOfSpecificId
import o.getAllSyncErrors
import o.getBuildingById
import o.getCurrentUserByEmail
import o.getEntityId
import o.getIconType
import o.log
import o.setChildDrawingOrderCallback
import o.setClipToPadding
import o.setEntityCount
import o.setVerboseLoggingEnabled
import o.updateInspAssignee
import o.upsertSpaceEntity

internal class MessageActivityLambda4(
    private val tint: Long
) : (setChildDrawingOrderCallback, upsertSpaceEntity, Int) -> Unit {
    override fun invoke(receiver: setChildDrawingOrderCallback, composer: upsertSpaceEntity, changed: Int) {
        // Content is emitted unless the flags masked with 0x51 equal 0x10 and the composer reports
        // true; in that case the else branch skips.
        if ((changed and 0x51) != 0x10 || (!composer.ParcelableVolumeInfo())) {
            val autoMirroredFilled = d.write
            // The arrow-back vector is built on first use and cached afterwards.
            var arrowBack = log.RemoteActionCompatParcelizer
            if (arrowBack == null) {
                // Width and height both come from converting 24.0f the same way, so the icon is
                // square.
                val defaultWidth = setEntityCount.MediaBrowserCompatCustomActionResultReceiver(24.0f)
                val defaultHeight = setEntityCount.MediaBrowserCompatCustomActionResultReceiver(24.0f)
                // The builder gets the label "AutoMirrored.Filled.ArrowBack", the two sizes, 24.0f
                // twice more, the flag true and the mask 96, which leaves the trailing argument
                // null.
                val builder = LocalChangeHistoryDaoImplgetInspectionSyncErrorsinlinedtransform1.MediaBrowserCompatCustomActionResultReceiver(
                    "AutoMirrored.Filled.ArrowBack",
                    defaultWidth, defaultHeight, 24.0f, 24.0f, 0L, 0, true, 96, null
                )
                // The fill type, the brush made from black, the stroke cap and the stroke join are
                // all read fresh here, only on the first build.
                val fillType = LocalChangeHistoryDaoImplgetUnSyncedNotesForInspectionQuesinlinedtransform11.RemoteActionCompatParcelizer()
                val black = updateInspAssignee.IconCompatParcelizer.read()
                val brush: EquipmentIds = getAllSubChildRecords(black, null)
                val strokeCap = getAllSubChildRecordsOfSpecificId.RemoteActionCompatParcelizer.write()
                val strokeJoin = getAllSyncErrors.RemoteActionCompatParcelizer.MediaBrowserCompatCustomActionResultReceiver()
                // Nodes are added in order and the order defines the outline, so moving or
                // dropping one changes the arrow's shape.
                val pathBuilder = LocalChangeHistoryDaoImplgetInspectionSyncErrorsinlinedtransform111()
                // Every coordinate below falls between -8 and 20, inside the 24 by 24 size given
                // to the builder.
                pathBuilder.RemoteActionCompatParcelizer.add(LocalChangeHistoryDaoImplgetUnSyncedAttachmentForTaskinlinedtransform2.MediaBrowserCompatMediaItem(20.0f, 11.0f))
                pathBuilder.RemoteActionCompatParcelizer.add(LocalChangeHistoryDaoImplgetUnSyncedAttachmentForTaskinlinedtransform2.write(7.83f))
                pathBuilder.RemoteActionCompatParcelizer.add(LocalChangeHistoryDaoImplgetUnSyncedAttachmentForTaskinlinedtransform2.MediaSessionCompatResultReceiverWrapper(5.59f, -5.59f))
                pathBuilder.RemoteActionCompatParcelizer.add(LocalChangeHistoryDaoImplgetUnSyncedAttachmentForTaskinlinedtransform2.MediaBrowserCompatCustomActionResultReceiver(12.0f, 4.0f))
                pathBuilder.RemoteActionCompatParcelizer.add(LocalChangeHistoryDaoImplgetUnSyncedAttachmentForTaskinlinedtransform2.MediaSessionCompatResultReceiverWrapper(-8.0f, 8.0f))
                pathBuilder.RemoteActionCompatParcelizer.add(LocalChangeHistoryDaoImplgetUnSyncedAttachmentForTaskinlinedtransform2.MediaSessionCompatResultReceiverWrapper(8.0f, 8.0f))
                pathBuilder.RemoteActionCompatParcelizer.add(LocalChangeHistoryDaoImplgetUnSyncedAttachmentForTaskinlinedtransform2.MediaSessionCompatResultReceiverWrapper(1.41f, -1.41f))
                pathBuilder.RemoteActionCompatParcelizer.add(LocalChangeHistoryDaoImplgetUnSyncedAttachmentForTaskinlinedtransform2.MediaBrowserCompatCustomActionResultReceiver(7.83f, 13.0f))
                pathBuilder.RemoteActionCompatParcelizer.add(LocalChangeHistoryDaoImplgetUnSyncedAttachmentForTaskinlinedtransform2.write(20.0f))
                pathBuilder.RemoteActionCompatParcelizer.add(LocalChangeHistoryDaoImplgetUnSyncedAttachmentForTaskinlinedtransform2.PlaybackStateCompatCustomAction(-2.0f))
                // The last node is a shared singleton rather than a new object, ending the node
                // list.
                pathBuilder.RemoteActionCompatParcelizer.add(LocalChangeHistoryDaoImplgetUnSyncedAttachmentForTaskinlinedtransform2.RemoteActionCompatParcelizer.INSTANCE)
                // The builder, the node list and the paint settings are combined, and read() turns
                // them into the finished vector stored in arrowBack.
                arrowBack = LocalChangeHistoryDaoImplgetInspectionSyncErrorsinlinedtransform1.MediaBrowserCompatCustomActionResultReceiver.RemoteActionCompatParcelizer(
                    builder, pathBuilder.RemoteActionCompatParcelizer, fillType, "", brush, strokeCap, strokeJoin
                ).read()
                // The field is static, so a vector cached here is used by every instance whatever
                // its tint.
                log.RemoteActionCompatParcelizer = arrowBack
            }
            // From the second call on, this receives the same cached vector object.
            getBuildingById.RemoteActionCompatParcelizer(arrowBack, null, null, 0L, composer, 48, 12)
            // Adds an element made from getEntityId.IconCompatParcelizer_3 and the converted 8.0f
            // between the arrow and the label; MessageActivityLambda8 makes the same call with
            // 20.0f.
            setClipToPadding.read(
                setVerboseLoggingEnabled.write(getEntityId.IconCompatParcelizer_3, setEntityCount.MediaBrowserCompatCustomActionResultReceiver(8.0f)),
                composer
            )
            // The size argument packs the raw bits of 17.0f into the low 32 bits and sets bit 32,
            // so 0x41880000 becomes 0x141880000.
            getCurrentUserByEmail.RemoteActionCompatParcelizer(
                "Previous",
                null,
                tint,
                getIconType.MediaBrowserCompatCustomActionResultReceiver((17.0f.toBits().toLong() and 0xffffffffL) or 0x100000000L),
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
                3078,
                0,
                131058
            )
        } else {
            // Reached only in the skip case tested above, so nothing is drawn.
            composer.r8lambdarJQNM1M7Vkmb7bGfu3UBP50ggDI()
        }
    }
}
