/*
 * Renders one list entry as a bordered, clickable outer row; tapping it calls onClick with
 * clickValue. The outer row holds an optional leading spacer column and a content row. The content
 * row holds a text column with an optional uppercase label, a title row and an optional badge row.
 * The title row carries the title, a "*" marker when required, secondaryText and, with showNotice,
 * an icon and notice text. Change checks on the arguments are folded into the dirty and dirty1 bit
 * sets, the body is skipped when they report nothing new, and a restart lambda that calls the
 * function again is registered either way.
 */
package o

import java.util.Locale

/**
 * changed carries three-bit groups for clickValue through enabled, ten groups in bits 1-30, with
 * bit 0 left for the restart path. changed1 carries showLeadingSpacer, title and onClick in bits
 * 1-9. A group the caller leaves at zero is worked out here; a nonzero group is taken as given.
 */
fun AssigneeListItems(
    clickValue: String?,
    secondaryText: String?,
    showNotice: Boolean,
    labelHidden: Boolean,
    required: Boolean,
    highlightEnabled: Boolean,
    firstBadge: Boolean,
    secondBadge: Boolean,
    highlighted: Boolean,
    enabled: Boolean,
    showLeadingSpacer: Boolean,
    title: String,
    onClick: Function1<String?, Unit>,
    composer: upsertSpaceEntity,
    changed: Int,
    changed1: Int
) {
    // Every later call in the outer body, including the restart registration at the end, goes
    // through restartComposer, the value returned by composer.read(1045312741), not through
    // composer itself.
    val restartComposer = composer.read(1045312741)
    // Change flags, three bits per argument
    val changedClickValue = if (changed and 14 == 0) changed or (if (restartComposer.MediaBrowserCompatCustomActionResultReceiver(clickValue)) 4 else 2) else changed
    val changedSecondaryText = if (changed and 112 == 0) changedClickValue or (if (restartComposer.MediaBrowserCompatCustomActionResultReceiver(secondaryText)) 32 else 16) else changedClickValue
    // Boolean arguments are checked with IconCompatParcelizer and String arguments with
    // MediaBrowserCompatCustomActionResultReceiver; the bit placement is the same either way.
    val changedShowNotice = if (changed and 896 == 0) changedSecondaryText or (if (restartComposer.IconCompatParcelizer(showNotice)) 256 else 128) else changedSecondaryText
    val changedLabelHidden = if (changed and 7168 == 0) changedShowNotice or (if (restartComposer.IconCompatParcelizer(labelHidden)) 2048 else 1024) else changedShowNotice
    val changedRequired = if (changed and 57344 == 0) changedLabelHidden or (if (restartComposer.IconCompatParcelizer(required)) 16384 else 8192) else changedLabelHidden
    val changedHighlightEnabled = if (changed and 458752 == 0) changedRequired or (if (restartComposer.IconCompatParcelizer(highlightEnabled)) 131072 else 65536) else changedRequired
    val changedFirstBadge = if (changed and 3670016 == 0) changedHighlightEnabled or (if (restartComposer.IconCompatParcelizer(firstBadge)) 1048576 else 524288) else changedHighlightEnabled
    val changedSecondBadge = if (changed and 29360128 == 0) changedFirstBadge or (if (restartComposer.IconCompatParcelizer(secondBadge)) 8388608 else 4194304) else changedFirstBadge
    val changedHighlighted = if (changed and 234881024 == 0) changedSecondBadge or (if (restartComposer.IconCompatParcelizer(highlighted)) 67108864 else 33554432) else changedSecondBadge
    // enabled sits in bits 28-30, where 268435456 is 2 shl 27 and 536870912 is 4 shl 27. The body
    // call shifts this group right by 27 so it lands in bits 1-3, matching enabled's place as that
    // call's first argument; 536870912 shr 27 = 4.
    val dirty = if (changed and 1879048192 == 0) changedHighlighted or (if (restartComposer.IconCompatParcelizer(enabled)) 536870912 else 268435456) else changedHighlighted
    // changed1 starts again at bits 1-3 for the three arguments that did not fit into changed.
    val changedLeadingSpacer = if (changed1 and 14 == 0) changed1 or (if (restartComposer.IconCompatParcelizer(showLeadingSpacer)) 4 else 2) else changed1
    val changedTitle = if (changed1 and 112 == 0) changedLeadingSpacer or (if (restartComposer.MediaBrowserCompatCustomActionResultReceiver(title)) 32 else 16) else changedLeadingSpacer
    // onClick is checked with write() rather than with the String or Boolean checks; its group is
    // bits 7-9, so it reads 128 or 256.
    val dirty1 = if (changed1 and 896 == 0) changedTitle or (if (restartComposer.write(onClick)) 256 else 128) else changedTitle
    // The body is skipped only when three things hold: dirty masked by 1533916891 equals
    // 306783378, dirty1 masked by 731 equals 146, and ParcelableVolumeInfo() returns true. The
    // masks keep bit 0 plus the 2 and 8 bits of every group, while the expected values hold just
    // the 2 bit per group. Any group reading 4, or bit 0 being set, therefore runs the body. For
    // example, dirty1 = 2 + 16 + 128 = 146 passes, but a title group of 32 gives 162, and 162 and
    // 731 = 130.
    if (dirty and 1533916891 != 306783378 || dirty1 and 731 != 146 || !restartComposer.ParcelableVolumeInfo()) {
        // Four Float dimensions are read by resource id through
        // AllTaskEntityEntityFactory.RemoteActionCompatParcelizer; the same call is assigned to a
        // Float for the spacer width. The rest of the body reuses these four values.
        val painterResource = AllTaskEntityEntityFactory.RemoteActionCompatParcelizer(2131165391, restartComposer)
        val itemTitle = AllTaskEntityEntityFactory.RemoteActionCompatParcelizer(2131165406, restartComposer)
        val itemTitleSelected = AllTaskEntityEntityFactory.RemoteActionCompatParcelizer(2131165414, restartComposer)
        val iconItem = AllTaskEntityEntityFactory.RemoteActionCompatParcelizer(2131165369, restartComposer)
        // The highlighted look needs highlighted and highlightEnabled both true and showNotice
        // false. With highlighted = true, highlightEnabled = true and showNotice = true, the
        // border falls back to MediaSessionCompatQueueItem() and the padding to painterResource,
        // so an item with a notice is not drawn highlighted.
        val borderColor = if (highlighted && !showNotice && highlightEnabled) PmTaskDetailsUseCase.MediaSessionCompatToken() else PmTaskDetailsUseCase.MediaSessionCompatQueueItem()
        // Uses the same three-part condition as borderColor, so the border and the content padding
        // switch together.
        val contentPadding = if (highlighted && !showNotice && highlightEnabled) itemTitle else painterResource
        // The whole item is built inside the lambda passed here, with enabled as the first
        // argument. Inside the lambda, every call goes through its own contentComposer and none
        // through restartComposer.
        ContentLoadingProgressBar.MediaBrowserCompatCustomActionResultReceiver(enabled, null, null, null, null, saveBulkdefault.MediaBrowserCompatCustomActionResultReceiver(restartComposer, -483324995, { _: setOnScrollChangeListener, contentComposer: upsertSpaceEntity, _: Int ->
            val rowAlignment = OfflineInfoProvider.write.write()
            // wrappedModifier starts from getEntityId.IconCompatParcelizer, the base that the
            // padding, label, title and badge chains below also start from.
            val wrappedModifier = setVerboseLoggingEnabled.MediaBrowserCompatCustomActionResultReceiver(getEntityId.IconCompatParcelizer, null, 3)
            // The border takes itemTitle and borderColor, plus painterResource after it passes
            // through dispatchOnScrollStateChanged.read and a cast; the click handling is layered
            // on this result afterwards.
            val borderedModifier = setVerboseLoggingEnabled.read(onViewStateRestored.write(onOptionsItemSelected.write(wrappedModifier, updateInspAssignee.IconCompatParcelizer.MediaBrowserCompatSearchResultReceiver(), deleteAllParentRecordOfSpecificId.RemoteActionCompatParcelizer()), itemTitle, borderColor, dispatchOnScrollStateChanged.read(painterResource) as getAllParentRecordsOfSpecificId))
            // Remembered click handler, rebuilt when onClick or clickValue change
            contentComposer.write(-1642160882)
            // Both checks run on every pass because the `or` in the test below does not
            // short-circuit. The number of calls made here therefore stays the same whichever
            // argument changed.
            val onClickChanged = contentComposer.MediaBrowserCompatCustomActionResultReceiver(onClick)
            val clickValueChanged = contentComposer.MediaBrowserCompatCustomActionResultReceiver(clickValue)
            // Besides a change in either argument, the stored value equalling the sentinel from
            // upsertSpaceEntity.IconCompatParcelizer.MediaBrowserCompatCustomActionResultReceiver()
            // also forces a new lambda.
            var clickAction: Any? = contentComposer.r8lambda2cjYUgBL_h3GYXosVpuLYmdKjEI()
            if (onClickChanged or clickValueChanged || clickAction == upsertSpaceEntity.IconCompatParcelizer.MediaBrowserCompatCustomActionResultReceiver()) {
                // The lambda captures clickValue when it is built, which is why a changed
                // clickValue has to rebuild it; a null clickValue is handed to onClick as is.
                clickAction = { onClick(clickValue) }
                // Storing the lambda lets later passes with unchanged onClick and clickValue reuse
                // it instead of building a new one.
                contentComposer.RemoteActionCompatParcelizer(clickAction)
            }
            // Closes the group opened by write(-1642160882) just above, before the row nodes
            // start.
            contentComposer.MediaBrowserCompatItemReceiver()
            // clickAction holds the lambda built above or a stored value, and it is cast to
            // Function0<Unit> here before being layered onto borderedModifier.
            val clickableModifier = performActivityCreated.MediaBrowserCompatCustomActionResultReceiver(borderedModifier, clickAction as Function0<Unit>)

            // Outer row node
            contentComposer.write(693286680)
            // The outer row and the badge row pair WrongNestedHierarchyViolation.read() with
            // OfflineInfoProvider.write.write(). The content and title rows pair it with
            // OfflineInfoProvider.write.MediaMetadataCompat() instead.
            val rowPolicy = setDebugAssertionsEnabled.write(WrongNestedHierarchyViolation.read(), rowAlignment, contentComposer)
            contentComposer.write(-1323940314)
            // Every node in this body repeats one sequence. It opens a group, reads a key and
            // locals, takes a factory, wraps a modifier into content, checks the applier, branches
            // on BackEventCompat(), writes policy and locals, refreshes the stored key, runs the
            // content and then writes 2058660585.
            val rowKey = contentComposer.MediaSessionCompatResultReceiverWrapper()
            val rowLocals = contentComposer.MediaSessionCompatToken()
            val rowFactory = updateWorkOrderSchema.RemoteActionCompatParcelizer.MediaBrowserCompatCustomActionResultReceiver()
            val rowContent = DaoModuleKtdaoModule1(-1586257396, true, `StatusHistoryDaoImplupsertStatusHistoryEntity31$5`(clickableModifier)) as Function3<Any?, upsertSpaceEntity, Int, Any?>
            // Throws IllegalStateException("Invalid applier") whenever RatingCompat() is not an
            // upsertOrganizationEntity; every node in this body starts behind the same guard.
            if (contentComposer.RatingCompat() !is upsertOrganizationEntity) {
                throw IllegalStateException("Invalid applier")
            }
            contentComposer.r8lambda7aKmqYuIF_m7fi95T1aOJxSNE()
            // BackEventCompat() chooses between handing rowFactory to IconCompatParcelizer and
            // calling r8lambdaDTZRGZitIBXEcu3Rq13U4SdaQt0(); the same flag is read again for the
            // key refresh below.
            if (contentComposer.BackEventCompat()) {
                contentComposer.IconCompatParcelizer(rowFactory)
            } else {
                contentComposer.r8lambdaDTZRGZitIBXEcu3Rq13U4SdaQt0()
            }
            CacheDatabaseupsertWorkOrder162.MediaBrowserCompatCustomActionResultReceiver(contentComposer, rowPolicy, updateWorkOrderSchema.RemoteActionCompatParcelizer.read())
            CacheDatabaseupsertWorkOrder162.MediaBrowserCompatCustomActionResultReceiver(contentComposer, rowLocals, updateWorkOrderSchema.RemoteActionCompatParcelizer.IconCompatParcelizer())
            val rowSetKey = updateWorkOrderSchema.RemoteActionCompatParcelizer.RemoteActionCompatParcelizer()
            // The key is rewritten when BackEventCompat() is true or when the stored value differs
            // from rowKey; otherwise IconCompatParcelizer is not called with the key.
            if (contentComposer.BackEventCompat() || contentComposer.r8lambda2cjYUgBL_h3GYXosVpuLYmdKjEI() != rowKey) {
                contentComposer.RemoteActionCompatParcelizer(rowKey)
                contentComposer.IconCompatParcelizer(rowKey, rowSetKey)
            }
            // rowContent was built around clickableModifier, so the border, padding and click
            // handler reach the outer row through this call.
            rowContent.invoke(CacheDatabaseupsertPMTaskStepsSectionEntity22<updateWorkOrderSchema>(contentComposer), contentComposer, 0)
            contentComposer.write(2058660585)
            contentComposer.write(289524011)
            // showLeadingSpacer only decides whether the spacer column exists; the group 289524011
            // opened above is closed after the if in both cases.
            if (showLeadingSpacer) {
                val spacerWidth: Float
                // This is the same condition that shows the uppercase label in the text column, so
                // the spacer width follows whether the label is drawn. Each branch opens and
                // closes its own group, so either branch leaves the nesting unchanged.
                if (required && !labelHidden) {
                    contentComposer.write(385404177)
                    spacerWidth = AllTaskEntityEntityFactory.RemoteActionCompatParcelizer(2131165423, contentComposer)
                    contentComposer.MediaBrowserCompatItemReceiver()
                } else {
                    contentComposer.write(385497425)
                    spacerWidth = AllTaskEntityEntityFactory.RemoteActionCompatParcelizer(2131165407, contentComposer)
                    contentComposer.MediaBrowserCompatItemReceiver()
                }
                val spacerArrangement = WrongNestedHierarchyViolation.IconCompatParcelizer()
                // The spacer column's padding has one nonzero value, 27.0f passed through
                // setEntityCount.MediaBrowserCompatCustomActionResultReceiver.
                val spacerPadded = setVerboseLoggingEnabled.RemoteActionCompatParcelizer(AudioAttributesImpl.write(getEntityId.IconCompatParcelizer, setEntityCount.MediaBrowserCompatCustomActionResultReceiver(27.0f), 0.0f, 0.0f, 0.0f, 14))
                val spacerModifier = onOptionsItemSelected.write(spacerPadded, updateInspAssignee.IconCompatParcelizer.MediaBrowserCompatSearchResultReceiver(), deleteAllParentRecordOfSpecificId.RemoteActionCompatParcelizer())
                contentComposer.write(-483455358)
                val spacerAlignment = OfflineInfoProvider.write.read()
                // Unlike the rows, this column gets its policy from
                // onActivityResumed.MediaBrowserCompatCustomActionResultReceiver with a cast
                // arrangement, the same form the text column uses.
                val spacerPolicy = onActivityResumed.MediaBrowserCompatCustomActionResultReceiver(spacerArrangement as WrongNestedHierarchyViolation.MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver, spacerAlignment, contentComposer)
                contentComposer.write(-1323940314)
                val spacerKey = contentComposer.MediaSessionCompatResultReceiverWrapper()
                val spacerLocals = contentComposer.MediaSessionCompatToken()
                val spacerFactory = updateWorkOrderSchema.RemoteActionCompatParcelizer.MediaBrowserCompatCustomActionResultReceiver()
                val spacerContent = DaoModuleKtdaoModule1(-1586257396, true, `StatusHistoryDaoImplupsertStatusHistoryEntity31$5`(spacerModifier)) as Function3<Any?, upsertSpaceEntity, Int, Any?>
                if (contentComposer.RatingCompat() !is upsertOrganizationEntity) {
                    throw IllegalStateException("Invalid applier")
                }
                contentComposer.r8lambda7aKmqYuIF_m7fi95T1aOJxSNE()
                if (contentComposer.BackEventCompat()) {
                    contentComposer.IconCompatParcelizer(spacerFactory)
                } else {
                    contentComposer.r8lambdaDTZRGZitIBXEcu3Rq13U4SdaQt0()
                }
                CacheDatabaseupsertWorkOrder162.MediaBrowserCompatCustomActionResultReceiver(contentComposer, spacerPolicy, updateWorkOrderSchema.RemoteActionCompatParcelizer.read())
                CacheDatabaseupsertWorkOrder162.MediaBrowserCompatCustomActionResultReceiver(contentComposer, spacerLocals, updateWorkOrderSchema.RemoteActionCompatParcelizer.IconCompatParcelizer())
                val spacerSetKey = updateWorkOrderSchema.RemoteActionCompatParcelizer.RemoteActionCompatParcelizer()
                if (contentComposer.BackEventCompat() || contentComposer.r8lambda2cjYUgBL_h3GYXosVpuLYmdKjEI() != spacerKey) {
                    contentComposer.RemoteActionCompatParcelizer(spacerKey)
                    contentComposer.IconCompatParcelizer(spacerKey, spacerSetKey)
                }
                spacerContent.invoke(CacheDatabaseupsertPMTaskStepsSectionEntity22<updateWorkOrderSchema>(contentComposer), contentComposer, 0)
                contentComposer.write(2058660585)
                // The spacer column's only child is sized from spacerWidth together with itemTitle
                // and is passed to setClipToPadding.read.
                setClipToPadding.read(onOptionsItemSelected.write(setVerboseLoggingEnabled.write(setVerboseLoggingEnabled.read(getEntityId.IconCompatParcelizer, spacerWidth), itemTitle), PmTaskDetailsUseCase.MediaBrowserCompatCustomActionResultReceiver(), deleteAllParentRecordOfSpecificId.RemoteActionCompatParcelizer()), contentComposer)
                // These four calls close the spacer column, innermost first; the call after the if
                // then closes group 289524011.
                contentComposer.MediaBrowserCompatItemReceiver()
                contentComposer.write()
                contentComposer.MediaBrowserCompatItemReceiver()
                contentComposer.MediaBrowserCompatItemReceiver()
            }
            contentComposer.MediaBrowserCompatItemReceiver()

            // Content row node
            val paddedModifier = AudioAttributesImpl.write(getEntityId.IconCompatParcelizer, contentPadding, painterResource)
            // iconItem and 17.0f are each applied twice here; the same 17.0f also sets the label's
            // start padding and the badge row's start offset.
            val contentModifier = AudioAttributesImpl.RemoteActionCompatParcelizer(onOptionsItemSelected.write(paddedModifier, updateInspAssignee.IconCompatParcelizer.MediaBrowserCompatSearchResultReceiver(), deleteAllParentRecordOfSpecificId.RemoteActionCompatParcelizer()), iconItem, setEntityCount.MediaBrowserCompatCustomActionResultReceiver(17.0f), iconItem, setEntityCount.MediaBrowserCompatCustomActionResultReceiver(17.0f))
            contentComposer.write(693286680)
            val contentArrangement = WrongNestedHierarchyViolation.read()
            val contentPolicy = setDebugAssertionsEnabled.write(contentArrangement, OfflineInfoProvider.write.MediaMetadataCompat(), contentComposer)
            contentComposer.write(-1323940314)
            val contentKey = contentComposer.MediaSessionCompatResultReceiverWrapper()
            val contentLocals = contentComposer.MediaSessionCompatToken()
            val contentFactory = updateWorkOrderSchema.RemoteActionCompatParcelizer.MediaBrowserCompatCustomActionResultReceiver()
            val contentMaterializer = DaoModuleKtdaoModule1(-1586257396, true, `StatusHistoryDaoImplupsertStatusHistoryEntity31$5`(contentModifier)) as Function3<Any?, upsertSpaceEntity, Int, Any?>
            if (contentComposer.RatingCompat() !is upsertOrganizationEntity) {
                throw IllegalStateException("Invalid applier")
            }
            contentComposer.r8lambda7aKmqYuIF_m7fi95T1aOJxSNE()
            if (contentComposer.BackEventCompat()) {
                contentComposer.IconCompatParcelizer(contentFactory)
            } else {
                contentComposer.r8lambdaDTZRGZitIBXEcu3Rq13U4SdaQt0()
            }
            CacheDatabaseupsertWorkOrder162.MediaBrowserCompatCustomActionResultReceiver(contentComposer, contentPolicy, updateWorkOrderSchema.RemoteActionCompatParcelizer.read())
            CacheDatabaseupsertWorkOrder162.MediaBrowserCompatCustomActionResultReceiver(contentComposer, contentLocals, updateWorkOrderSchema.RemoteActionCompatParcelizer.IconCompatParcelizer())
            val contentSetKey = updateWorkOrderSchema.RemoteActionCompatParcelizer.RemoteActionCompatParcelizer()
            if (contentComposer.BackEventCompat() || contentComposer.r8lambda2cjYUgBL_h3GYXosVpuLYmdKjEI() != contentKey) {
                contentComposer.RemoteActionCompatParcelizer(contentKey)
                contentComposer.IconCompatParcelizer(contentKey, contentSetKey)
            }
            contentMaterializer.invoke(CacheDatabaseupsertPMTaskStepsSectionEntity22<updateWorkOrderSchema>(contentComposer), contentComposer, 0)
            contentComposer.write(2058660585)

            // Text column node
            val columnArrangement = WrongNestedHierarchyViolation.IconCompatParcelizer() as WrongNestedHierarchyViolation.MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver
            contentComposer.write(-483455358)
            val columnPolicy = onActivityResumed.MediaBrowserCompatCustomActionResultReceiver(columnArrangement, OfflineInfoProvider.write.read(), contentComposer)
            contentComposer.write(-1323940314)
            val columnKey = contentComposer.MediaSessionCompatResultReceiverWrapper()
            val columnLocals = contentComposer.MediaSessionCompatToken()
            val columnFactory = updateWorkOrderSchema.RemoteActionCompatParcelizer.MediaBrowserCompatCustomActionResultReceiver()
            // The text column and the title row wrap the base modifier
            // getEntityId.IconCompatParcelizer with nothing added.
            val columnContent = DaoModuleKtdaoModule1(-1586257396, true, `StatusHistoryDaoImplupsertStatusHistoryEntity31$5`(getEntityId.IconCompatParcelizer)) as Function3<Any?, upsertSpaceEntity, Int, Any?>
            if (contentComposer.RatingCompat() !is upsertOrganizationEntity) {
                throw IllegalStateException("Invalid applier")
            }
            contentComposer.r8lambda7aKmqYuIF_m7fi95T1aOJxSNE()
            if (contentComposer.BackEventCompat()) {
                contentComposer.IconCompatParcelizer(columnFactory)
            } else {
                contentComposer.r8lambdaDTZRGZitIBXEcu3Rq13U4SdaQt0()
            }
            CacheDatabaseupsertWorkOrder162.MediaBrowserCompatCustomActionResultReceiver(contentComposer, columnPolicy, updateWorkOrderSchema.RemoteActionCompatParcelizer.read())
            CacheDatabaseupsertWorkOrder162.MediaBrowserCompatCustomActionResultReceiver(contentComposer, columnLocals, updateWorkOrderSchema.RemoteActionCompatParcelizer.IconCompatParcelizer())
            val columnSetKey = updateWorkOrderSchema.RemoteActionCompatParcelizer.RemoteActionCompatParcelizer()
            if (contentComposer.BackEventCompat() || contentComposer.r8lambda2cjYUgBL_h3GYXosVpuLYmdKjEI() != columnKey) {
                contentComposer.RemoteActionCompatParcelizer(columnKey)
                contentComposer.IconCompatParcelizer(columnKey, columnSetKey)
            }
            columnContent.invoke(CacheDatabaseupsertPMTaskStepsSectionEntity22<updateWorkOrderSchema>(contentComposer), contentComposer, 0)
            contentComposer.write(2058660585)
            // The label group is opened whether or not the label is drawn and is closed right
            // after the if.
            contentComposer.write(1495526008)
            if (required && !labelHidden) {
                // uppercase(Locale.ROOT) makes the result independent of the device locale, so a
                // lowercase "i" is always upper-cased to a plain "I" and never to a dotted capital
                // under a Turkish locale.
                val label = setCategoryId.IconCompatParcelizer(2131952803, contentComposer).uppercase(Locale.ROOT)
                val labelWeight = PmTaskDetailsUseCaseImpl.MediaBrowserCompatCustomActionResultReceiver()
                // Font size: float bits in the low word, unit type in the high word
                val labelSize = getIconType.MediaBrowserCompatCustomActionResultReceiver(12.0f.toBits().toLong() and 0xffffffffL or 0x100000000L)
                // The label's colour comes from PmTaskDetailsUseCase.MediaSessionCompatToken(),
                // the same call the highlighted border uses.
                getCurrentUserByEmail.RemoteActionCompatParcelizer(label, AudioAttributesImpl.write(getEntityId.IconCompatParcelizer, setEntityCount.MediaBrowserCompatCustomActionResultReceiver(17.0f), 0.0f, 0.0f, 0.0f, 14), PmTaskDetailsUseCase.MediaSessionCompatToken(), labelSize, null, null, labelWeight, 0L, null, null, 0L, 0, false, 0, 0, null, null, contentComposer, 1576368, 0, 130992)
            }
            contentComposer.MediaBrowserCompatItemReceiver()

            // Title row node
            val titleAlignment = OfflineInfoProvider.write.MediaMetadataCompat()
            contentComposer.write(693286680)
            val titlePolicy = setDebugAssertionsEnabled.write(WrongNestedHierarchyViolation.read(), titleAlignment, contentComposer)
            contentComposer.write(-1323940314)
            val titleKey = contentComposer.MediaSessionCompatResultReceiverWrapper()
            val titleLocals = contentComposer.MediaSessionCompatToken()
            val titleFactory = updateWorkOrderSchema.RemoteActionCompatParcelizer.MediaBrowserCompatCustomActionResultReceiver()
            val titleContent = DaoModuleKtdaoModule1(-1586257396, true, `StatusHistoryDaoImplupsertStatusHistoryEntity31$5`(getEntityId.IconCompatParcelizer)) as Function3<Any?, upsertSpaceEntity, Int, Any?>
            if (contentComposer.RatingCompat() !is upsertOrganizationEntity) {
                throw IllegalStateException("Invalid applier")
            }
            contentComposer.r8lambda7aKmqYuIF_m7fi95T1aOJxSNE()
            if (contentComposer.BackEventCompat()) {
                contentComposer.IconCompatParcelizer(titleFactory)
            } else {
                contentComposer.r8lambdaDTZRGZitIBXEcu3Rq13U4SdaQt0()
            }
            CacheDatabaseupsertWorkOrder162.MediaBrowserCompatCustomActionResultReceiver(contentComposer, titlePolicy, updateWorkOrderSchema.RemoteActionCompatParcelizer.read())
            CacheDatabaseupsertWorkOrder162.MediaBrowserCompatCustomActionResultReceiver(contentComposer, titleLocals, updateWorkOrderSchema.RemoteActionCompatParcelizer.IconCompatParcelizer())
            val titleSetKey = updateWorkOrderSchema.RemoteActionCompatParcelizer.RemoteActionCompatParcelizer()
            if (contentComposer.BackEventCompat() || contentComposer.r8lambda2cjYUgBL_h3GYXosVpuLYmdKjEI() != titleKey) {
                contentComposer.RemoteActionCompatParcelizer(titleKey)
                contentComposer.IconCompatParcelizer(titleKey, titleSetKey)
            }
            titleContent.invoke(CacheDatabaseupsertPMTaskStepsSectionEntity22<updateWorkOrderSchema>(contentComposer), contentComposer, 0)
            contentComposer.write(2058660585)
            // titleRowScope is isLayoutSuppressed cast to setChildDrawingOrderCallback; the "*"
            // marker, the secondary text and the element placed before the notice icon are all
            // placed through it.
            val titleRowScope = isLayoutSuppressed as setChildDrawingOrderCallback
            val titleWeight = PmTaskDetailsUseCaseImpl.MediaBrowserCompatCustomActionResultReceiver()
            // Worked value: 12.0f.toBits() is 0x41400000, which masked to the low 32 bits and ORed
            // with 0x100000000 gives 0x141400000. Among the 12f, 8f and 14f sizes used here, only
            // the float part changes.
            val titleSize = getIconType.MediaBrowserCompatCustomActionResultReceiver(12.0f.toBits().toLong() and 0xffffffffL or 0x100000000L)
            getCurrentUserByEmail.RemoteActionCompatParcelizer(title, AudioAttributesImpl.write(getEntityId.IconCompatParcelizer, itemTitleSelected, 0.0f, 0.0f, 0.0f, 14), PmTaskDetailsUseCase.MediaBrowserCompatCustomActionResultReceiver(), titleSize, null, null, titleWeight, 0L, null, null, 0L, 0, false, 0, 0, null, null, contentComposer, 1576320, 0, 130992)
            // The marker group is opened even when required is false and is closed after the if,
            // so the group structure is the same either way.
            contentComposer.write(-697426337)
            if (required) {
                val markerWeight = PmTaskDetailsUseCaseImpl.MediaBrowserCompatCustomActionResultReceiver()
                // The "*" uses 8.0f against the title's 12.0f, and gets itemTitleSelected padding
                // on two sides.
                val markerSize = getIconType.MediaBrowserCompatCustomActionResultReceiver(8.0f.toBits().toLong() and 0xffffffffL or 0x100000000L)
                val markerModifier = AudioAttributesImpl.write(getEntityId.IconCompatParcelizer, itemTitleSelected, itemTitleSelected, 0.0f, 0.0f, 12)
                getCurrentUserByEmail.RemoteActionCompatParcelizer("*", titleRowScope.IconCompatParcelizer(markerModifier, OfflineInfoProvider.write.MediaMetadataCompat()), PmTaskDetailsUseCase.MediaSessionCompatToken(), markerSize, null, null, markerWeight, 0L, null, null, 0L, 0, false, 0, 0, null, null, contentComposer, 1576326, 0, 130992)
            }
            contentComposer.MediaBrowserCompatItemReceiver()
            // A null secondaryText still yields a text call, with an empty string. A non-null
            // value passes through scriptSignature.MediaDescriptionCompat before toString().
            val trimmedText = if (secondaryText == null) "" else scriptSignature.MediaDescriptionCompat(secondaryText as CharSequence).toString()
            val trimmedWeight = PmTaskDetailsUseCaseImpl.MediaBrowserCompatCustomActionResultReceiver()
            val decoration = BuildingIssueTypeEntityFactory.write.read()
            // Apart from decoration, which is read from
            // BuildingIssueTypeEntityFactory.write.read(), every argument here is a zero or null;
            // the resulting style is passed only to the secondary text.
            val decoratedStyle = AssigneeDataEntityCompanion(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, decoration, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16773119, null)
            val trimmedSize = getIconType.MediaBrowserCompatCustomActionResultReceiver(14.0f.toBits().toLong() and 0xffffffffL or 0x100000000L)
            // The secondary text uses 14.0f, is placed through titleRowScope with 30.0f, and,
            // unlike the other text calls, passes decoratedStyle and different trailing flags.
            getCurrentUserByEmail.RemoteActionCompatParcelizer(trimmedText, setChildDrawingOrderCallback.RemoteActionCompatParcelizer(titleRowScope, setVerboseLoggingEnabled.read(AudioAttributesImpl.write(getEntityId.IconCompatParcelizer, itemTitleSelected, 0.0f, 0.0f, 0.0f, 14)), 30.0f), PmTaskDetailsUseCase.MediaBrowserCompatCustomActionResultReceiver(), trimmedSize, null, null, trimmedWeight, 0L, null, null, 0L, 0, false, 0, 0, null, decoratedStyle, contentComposer, 1576320, 1572864, 65456)
            contentComposer.write(-697383688)
            // The notice group is opened whether or not showNotice is set; when it is set, an
            // element placed with 1.0f, an icon and a short text follow the secondary text.
            if (showNotice) {
                setClipToPadding.read(setChildDrawingOrderCallback.RemoteActionCompatParcelizer(titleRowScope, getEntityId.IconCompatParcelizer, 1.0f), contentComposer)
                // The icon tint and the notice text colour both come from
                // PmTaskDetailsUseCase.read(). The notice text takes its weight from
                // PmTaskDetailsUseCaseImpl.read(), where the other texts use
                // MediaBrowserCompatCustomActionResultReceiver().
                val noticeIcon = getCategory.RemoteActionCompatParcelizer(2131230970, contentComposer, 6)
                val noticeTint = PmTaskDetailsUseCase.read()
                getBuildingById.write(noticeIcon, null, setVerboseLoggingEnabled.MediaBrowserCompatCustomActionResultReceiver(setVerboseLoggingEnabled.RemoteActionCompatParcelizer(AudioAttributesImpl.write(getEntityId.IconCompatParcelizer, 0.0f, 0.0f, AllTaskEntityEntityFactory.RemoteActionCompatParcelizer(2131165428, contentComposer), 0.0f, 11), AllTaskEntityEntityFactory.RemoteActionCompatParcelizer(2131165374, contentComposer))), noticeTint, contentComposer, 3128, 0)
                val noticeText = setCategoryId.IconCompatParcelizer(2131951870, contentComposer)
                val noticeModifier = setVerboseLoggingEnabled.IconCompatParcelizer(AudioAttributesImpl.write(getEntityId.IconCompatParcelizer, itemTitleSelected, 0.0f, painterResource, 0.0f, 10))
                val noticeWeight = PmTaskDetailsUseCaseImpl.read()
                val noticeSize = getIconType.MediaBrowserCompatCustomActionResultReceiver(12.0f.toBits().toLong() and 0xffffffffL or 0x100000000L)
                getCurrentUserByEmail.RemoteActionCompatParcelizer(noticeText, noticeModifier, PmTaskDetailsUseCase.read(), noticeSize, null, null, noticeWeight, 0L, null, null, 0L, 0, false, 0, 0, null, null, contentComposer, 1576320, 0, 130992)
            }
            // Closes the notice group; the four calls after it close the title row, innermost
            // first.
            contentComposer.MediaBrowserCompatItemReceiver()
            contentComposer.MediaBrowserCompatItemReceiver()
            contentComposer.write()
            contentComposer.MediaBrowserCompatItemReceiver()
            contentComposer.MediaBrowserCompatItemReceiver()
            contentComposer.write(1495641049)
            // The badge row appears when either flag is set. Both flags go to
            // AllTasksUseCaseModuleKtallTasksUseCaseModule1.write, so with only firstBadge set it
            // receives true and false.
            if (firstBadge || secondBadge) {
                // Badge row node
                val badgeStart = setEntityCount.MediaBrowserCompatCustomActionResultReceiver(17.0f)
                val badgeModifier = setVerboseLoggingEnabled.read(AudioAttributesImpl.write(getEntityId.IconCompatParcelizer, badgeStart, iconItem, 0.0f, 0.0f, 12))
                val badgeAlignment = OfflineInfoProvider.write.write()
                contentComposer.write(693286680)
                val badgePolicy = setDebugAssertionsEnabled.write(WrongNestedHierarchyViolation.read(), badgeAlignment, contentComposer)
                contentComposer.write(-1323940314)
                val badgeKey = contentComposer.MediaSessionCompatResultReceiverWrapper()
                val badgeLocals = contentComposer.MediaSessionCompatToken()
                val badgeFactory = updateWorkOrderSchema.RemoteActionCompatParcelizer.MediaBrowserCompatCustomActionResultReceiver()
                val badgeContent = DaoModuleKtdaoModule1(-1586257396, true, `StatusHistoryDaoImplupsertStatusHistoryEntity31$5`(badgeModifier)) as Function3<Any?, upsertSpaceEntity, Int, Any?>
                if (contentComposer.RatingCompat() !is upsertOrganizationEntity) {
                    throw IllegalStateException("Invalid applier")
                }
                contentComposer.r8lambda7aKmqYuIF_m7fi95T1aOJxSNE()
                if (contentComposer.BackEventCompat()) {
                    contentComposer.IconCompatParcelizer(badgeFactory)
                } else {
                    contentComposer.r8lambdaDTZRGZitIBXEcu3Rq13U4SdaQt0()
                }
                CacheDatabaseupsertWorkOrder162.MediaBrowserCompatCustomActionResultReceiver(contentComposer, badgePolicy, updateWorkOrderSchema.RemoteActionCompatParcelizer.read())
                CacheDatabaseupsertWorkOrder162.MediaBrowserCompatCustomActionResultReceiver(contentComposer, badgeLocals, updateWorkOrderSchema.RemoteActionCompatParcelizer.IconCompatParcelizer())
                val badgeSetKey = updateWorkOrderSchema.RemoteActionCompatParcelizer.RemoteActionCompatParcelizer()
                if (contentComposer.BackEventCompat() || contentComposer.r8lambda2cjYUgBL_h3GYXosVpuLYmdKjEI() != badgeKey) {
                    contentComposer.RemoteActionCompatParcelizer(badgeKey)
                    contentComposer.IconCompatParcelizer(badgeKey, badgeSetKey)
                }
                badgeContent.invoke(CacheDatabaseupsertPMTaskStepsSectionEntity22<updateWorkOrderSchema>(contentComposer), contentComposer, 0)
                contentComposer.write(2058660585)
                AllTasksUseCaseModuleKtallTasksUseCaseModule1.write(firstBadge, secondBadge, contentComposer, 0)
                contentComposer.MediaBrowserCompatItemReceiver()
                contentComposer.write()
                contentComposer.MediaBrowserCompatItemReceiver()
                contentComposer.MediaBrowserCompatItemReceiver()
            }
            // Closes the badge group; the twelve calls that follow close the text column, the
            // content row and the outer row, four calls each, innermost first.
            contentComposer.MediaBrowserCompatItemReceiver()
            contentComposer.MediaBrowserCompatItemReceiver()
            contentComposer.write()
            contentComposer.MediaBrowserCompatItemReceiver()
            contentComposer.MediaBrowserCompatItemReceiver()
            contentComposer.MediaBrowserCompatItemReceiver()
            contentComposer.write()
            contentComposer.MediaBrowserCompatItemReceiver()
            contentComposer.MediaBrowserCompatItemReceiver()
            contentComposer.MediaBrowserCompatItemReceiver()
            contentComposer.write()
            contentComposer.MediaBrowserCompatItemReceiver()
            contentComposer.MediaBrowserCompatItemReceiver()
        }), restartComposer, ((dirty shr 27) and 14) or 0x30000, 30)
    } else {
        // On the skip path none of the body runs, and r8lambdarJQNM1M7Vkmb7bGfu3UBP50ggDI() is
        // called instead. The restart registration below is reached on both paths.
        restartComposer.r8lambdarJQNM1M7Vkmb7bGfu3UBP50ggDI()
    }
    // When MediaDescriptionCompat() returns null, no restart lambda is registered.
    val scopeUpdate = restartComposer.MediaDescriptionCompat()
    if (scopeUpdate != null) {
        // Runs this function again on recomposition with refreshed change flags
        scopeUpdate.IconCompatParcelizer { nextComposer: upsertSpaceEntity, _: Int ->
            val restartChanged = changed or 1
            // Setting bit 0 in restartChanged makes the masked dirty value differ from 306783378,
            // so a call made through this lambda always runs the body. lowBits holds the 2 bit and
            // highBits the 4 bit of every group.
            val lowBits = restartChanged and 0x12492492
            val highBits = restartChanged and 0x24924924
            // changed1 gets the same per-group rewrite, but without setting bit 0.
            val lowBits1 = changed1 and 0x12492492
            val highBits1 = changed1 and 0x24924924
            // The rewrite keeps bit 0 and each group's 8 bit through the 0xc9249249 mask and keeps
            // a 2 as 2. It turns a lone 4 into 2, since highBits shr 1 is 2 while lowBits and
            // lowBits shl 1 and highBits are both 0. A 6 stays 6.
            AssigneeListItems(clickValue, secondaryText, showNotice, labelHidden, required, highlightEnabled, firstBadge, secondBadge, highlighted, enabled, showLeadingSpacer, title, onClick, nextComposer,
                restartChanged and 0xc9249249.toInt() or (highBits shr 1 or lowBits) or (lowBits shl 1 and highBits),
                changed1 and 0xc9249249.toInt() or (highBits1 shr 1 or lowBits1) or (lowBits1 shl 1 and highBits1))
        }
    }
}
