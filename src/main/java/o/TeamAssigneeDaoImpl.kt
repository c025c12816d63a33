/*
 * Answers coordinate queries for the object in permissions by passing them to the coordinator that
 * its long-named accessor returns, and shifts positions by lookaheadRootOffset before or after
 * each conversion. Positions travel as packed Longs. Integer offsets keep x in the high 32 bits
 * and y in the low 32, and float offsets pack raw float bits the same way. Converting a point from
 * another coordinates object takes one of three paths: through an ancestor shared with another
 * TeamAssigneeDaoImpl, through both roots when there is no shared ancestor, or through a recursion
 * via this object's root for any other implementation.
 */
package o

import androidx.compose.ui.unit.IntOffset

import kotlin.math.roundToInt

/**
 * permissions is the only state this class keeps, and every method reads it again on each call, so
 * each result follows its current values.
 */
internal class TeamAssigneeDaoImpl(@JvmField val permissions: setPermissions) : StatusHistoryDaoImpl {

    override fun MediaBrowserCompatSearchResultReceiver(): Long {
        // y is masked to 32 bits so that a negative value does not sign-extend over x. For
        // example, x=3 and y=-1 pack to 0x00000003FFFFFFFF.
        return setIconType.write((permissions.MediaDescriptionCompat.toLong() shl 32) or (permissions.MediaBrowserCompatItemReceiver_2.toLong() and 0xffffffffL))
    }

    override fun write(): StatusHistoryDaoImpl? {
        // Throws IllegalStateException with the message below when the attached flag is false.
        // MediaMetadataCompat reads the same flag.
        check(permissions.MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver().MediaSessionCompatToken().r8lambda7aKmqYuIF_m7fi95T1aOJxSNE()) {
            "LayoutCoordinate operations are only valid when isAttached is true"
        }
        // Returns null when either BackEventCompat or the result of RatingCompat() is null.
        return permissions.MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver()._init_lambda4().r8lambdaO2bz0ZEuUtwXm7DlWI3o8br_Srs.IconCompatParcelizer().BackEventCompat?.RatingCompat()?.MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver
    }

    // Offset between the lookahead root's coordinates and its coordinator, seen from this layout.
    private fun lookaheadRootOffset(): Long {
        // The root is looked up again on every call, so the offset follows the current tree.
        val root = StatusHistoryDaoImplupsertStatusHistoryEntity61.write(permissions)
        // Position of a constant offset from the root's coordinates, expressed in this object's
        // space.
        val rootPosition = write(root.MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver, EquipmentDao.MediaBrowserCompatCustomActionResultReceiver.RemoteActionCompatParcelizer())
        // Combines that position with the coordinator's own conversion of the same constant offset
        // from the root's coordinator.
        return EquipmentDao.RemoteActionCompatParcelizer(
            rootPosition,
            permissions.MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver().write(root.MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver(), EquipmentDao.MediaBrowserCompatCustomActionResultReceiver.RemoteActionCompatParcelizer())
        )
    }

    /**
     * The coordinator converts first, and the lookahead root offset is applied to its result.
     */
    override fun IconCompatParcelizer(position: Long): Long = EquipmentDao.MediaBrowserCompatCustomActionResultReceiver(permissions.MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver().IconCompatParcelizer(position), lookaheadRootOffset())

    /**
     * The order is the reverse of IconCompatParcelizer: the offset is applied before the
     * coordinator converts, and the result is then converted once more through the object that the
     * coordinator's _init_lambda4() yields.
     */
    override fun read(position: Long): Long {
        val coordinator = permissions.MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver()
        val localPosition = coordinator.MediaBrowserCompatCustomActionResultReceiver(EquipmentDao.MediaBrowserCompatCustomActionResultReceiver(position, lookaheadRootOffset()))
        return AccountEntityCompanionio_realm_kotlin_fields2.MediaBrowserCompatCustomActionResultReceiver(coordinator._init_lambda4()).IconCompatParcelizer(localPosition)
    }

    /**
     * Same offset-then-convert order as read, but without the final conversion step.
     */
    override fun MediaBrowserCompatCustomActionResultReceiver(position: Long): Long = permissions.MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver().MediaBrowserCompatCustomActionResultReceiver(EquipmentDao.MediaBrowserCompatCustomActionResultReceiver(position, lookaheadRootOffset()))

    override fun write(sourceCoordinates: StatusHistoryDaoImpl, relativeToSource: Long): Long {
        // Fast path: both objects expose their inner objects, so the offset can be computed with
        // integer arithmetic.
        if (sourceCoordinates is TeamAssigneeDaoImpl) {
            val source = sourceCoordinates.permissions
            // This runs on the source's layout delegate before any position of the source is read
            // below.
            source.MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver()._init_lambda4().`getLayoutDelegate$ui_release`().write()
            // Null when the two objects share no ancestor; that case goes through the roots in the
            // else branch.
            val commonAncestor = permissions.MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver().RemoteActionCompatParcelizer(source.MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver()).RatingCompat()
            val position: Long
            // Integer offsets are packed as x in the high 32 bits and y in the low 32 bits.
            if (commonAncestor != null) {
                val sourceInAncestor = source.read(commonAncestor)
                // roundToInt rounds ties toward positive infinity and throws on NaN. For example,
                // (10.6, -3.4) becomes (11, -3).
                val roundedX = EquipmentDao.MediaBrowserCompatMediaItem(relativeToSource).roundToInt()
                val roundedY = EquipmentDao.MediaBrowserCompatSearchResultReceiver(relativeToSource).roundToInt()
                val sourceOffset = IntOffset.MediaBrowserCompatCustomActionResultReceiver((roundedY.toLong() and 0xffffffffL) or (roundedX.toLong() shl 32))
                // Component-wise sum. With the source at (5, 7) in the ancestor and the rounded
                // offset (11, -3), the point is at (16, 4).
                val inAncestor = IntOffset.MediaBrowserCompatCustomActionResultReceiver(
                    ((IntOffset.read(sourceInAncestor) + IntOffset.read(sourceOffset)).toLong() shl 32)
                        or ((IntOffset.MediaBrowserCompatSearchResultReceiver(sourceInAncestor) + IntOffset.MediaBrowserCompatSearchResultReceiver(sourceOffset)).toLong() and 0xffffffffL)
                )
                val selfInAncestor = permissions.read(commonAncestor)
                // Subtracting this object's place in the ancestor gives the answer. With self at
                // (2, 1), the delta is (14, 3).
                val deltaX = IntOffset.read(inAncestor) - IntOffset.read(selfInAncestor)
                val delta = IntOffset.MediaBrowserCompatCustomActionResultReceiver(
                    ((IntOffset.MediaBrowserCompatSearchResultReceiver(inAncestor) - IntOffset.MediaBrowserCompatSearchResultReceiver(selfInAncestor)).toLong() and 0xffffffffL)
                        or (deltaX.toLong() shl 32)
                )
                val deltaXf = IntOffset.read(delta).toFloat()
                val deltaYf = IntOffset.MediaBrowserCompatSearchResultReceiver(delta).toFloat()
                // Packs the float bits. The low half is masked because toRawBits of a negative
                // float sets the sign bit, which toLong would spread into x. (14, 3) becomes
                // (14.0f, 3.0f).
                position = EquipmentDao.read((deltaXf.toRawBits().toLong() shl 32) or (deltaYf.toRawBits().toLong() and 0xffffffffL))
            } else {
                // No shared ancestor: each side's total is its offset inside its root plus the
                // root's own position.
                val sourceRoot = StatusHistoryDaoImplupsertStatusHistoryEntity61.write(source)
                val sourceInRoot = source.read(sourceRoot)
                val sourceRootPosition = sourceRoot.MediaSessionCompatResultReceiverWrapper
                val sourcePosition = IntOffset.MediaBrowserCompatCustomActionResultReceiver(
                    ((IntOffset.read(sourceInRoot) + IntOffset.read(sourceRootPosition)).toLong() shl 32)
                        or ((IntOffset.MediaBrowserCompatSearchResultReceiver(sourceInRoot) + IntOffset.MediaBrowserCompatSearchResultReceiver(sourceRootPosition)).toLong() and 0xffffffffL)
                )
                val roundedX = EquipmentDao.MediaBrowserCompatMediaItem(relativeToSource).roundToInt()
                val roundedY = EquipmentDao.MediaBrowserCompatSearchResultReceiver(relativeToSource).roundToInt()
                val sourceOffset = IntOffset.MediaBrowserCompatCustomActionResultReceiver((roundedY.toLong() and 0xffffffffL) or (roundedX.toLong() shl 32))
                val sourceTotal = IntOffset.MediaBrowserCompatCustomActionResultReceiver(
                    ((IntOffset.read(sourcePosition) + IntOffset.read(sourceOffset)).toLong() shl 32)
                        or ((IntOffset.MediaBrowserCompatSearchResultReceiver(sourcePosition) + IntOffset.MediaBrowserCompatSearchResultReceiver(sourceOffset)).toLong() and 0xffffffffL)
                )
                val selfInRoot = permissions.read(StatusHistoryDaoImplupsertStatusHistoryEntity61.write(permissions))
                val selfRootPosition = StatusHistoryDaoImplupsertStatusHistoryEntity61.write(permissions).MediaSessionCompatResultReceiverWrapper
                val selfTotal = IntOffset.MediaBrowserCompatCustomActionResultReceiver(
                    ((IntOffset.read(selfInRoot) + IntOffset.read(selfRootPosition)).toLong() shl 32)
                        or ((IntOffset.MediaBrowserCompatSearchResultReceiver(selfInRoot) + IntOffset.MediaBrowserCompatSearchResultReceiver(selfRootPosition)).toLong() and 0xffffffffL)
                )
                // Source total minus self total is the integer offset between the two points
                // across both roots.
                val delta = IntOffset.MediaBrowserCompatCustomActionResultReceiver(
                    ((IntOffset.read(sourceTotal) - IntOffset.read(selfTotal)).toLong() shl 32)
                        or ((IntOffset.MediaBrowserCompatSearchResultReceiver(sourceTotal) - IntOffset.MediaBrowserCompatSearchResultReceiver(selfTotal)).toLong() and 0xffffffffL)
                )
                // The !! here and on the next line throw NullPointerException if a root has no
                // BackEventCompat.
                val selfRootCoordinator = StatusHistoryDaoImplupsertStatusHistoryEntity61.write(permissions).MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver().BackEventCompat!!
                val sourceRootCoordinator = sourceRoot.MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver().BackEventCompat!!
                val deltaXf = IntOffset.read(delta).toFloat()
                val deltaYf = IntOffset.MediaBrowserCompatSearchResultReceiver(delta).toFloat()
                // The integer delta goes out as a float offset and is converted from the source
                // root's coordinator into this root's coordinator.
                position = selfRootCoordinator.write(sourceRootCoordinator, EquipmentDao.read((deltaYf.toRawBits().toLong() and 0xffffffffL) or (deltaXf.toRawBits().toLong() shl 32)))
            }
            return position
        }
        val root = StatusHistoryDaoImplupsertStatusHistoryEntity61.write(permissions)
        // Recurses with the root's coordinates as the source and hits the fast path when those are
        // also a TeamAssigneeDaoImpl. The original source is then converted by the root's
        // coordinator at the constant offset, and the two results are combined.
        val rootPosition = write(root.MediaSessionCompatResultReceiverWrapper(), relativeToSource)
        return EquipmentDao.MediaBrowserCompatCustomActionResultReceiver(
            rootPosition,
            root.MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver().write(sourceCoordinates, EquipmentDao.MediaBrowserCompatCustomActionResultReceiver.RemoteActionCompatParcelizer())
        )
    }

    /**
     * Bounds are computed wholly by the coordinator, with no lookahead root offset applied.
     */
    override fun write(sourceCoordinates: StatusHistoryDaoImpl, clipBounds: Boolean): CommentDao = permissions.MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver().write(sourceCoordinates, clipBounds)

    override fun MediaMetadataCompat(): Boolean = permissions.MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver().MediaSessionCompatToken().r8lambda7aKmqYuIF_m7fi95T1aOJxSNE()

    override fun read(sourceCoordinates: StatusHistoryDaoImpl, paint: FloatArray) {
        val coordinator = permissions.MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver()
        // The source is converted into a coordinator before its layout delegate is called and the
        // ancestor is looked up, as in the fast path of write.
        val source = AddressEntity.RemoteActionCompatParcelizer(sourceCoordinates)
        source._init_lambda4().`getLayoutDelegate$ui_release`().write()
        val commonAncestor = coordinator.RemoteActionCompatParcelizer(source)
        // paint goes through this helper first. The source then writes its step up to the common
        // ancestor and this coordinator writes its step from it. All three use the same array, so
        // the order matters.
        LaborDaoImpldeleteItemlambda0inlineddeleteBasedOnId1.IconCompatParcelizer(paint)
        source.RemoteActionCompatParcelizer(commonAncestor, paint)
        coordinator.read(commonAncestor, paint)
    }
}
