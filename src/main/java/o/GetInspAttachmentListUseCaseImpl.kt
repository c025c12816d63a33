/*
 * Builds an attachments section from a LoadLaborRatesUseCase state through a composer object of
 * type upsertSpaceEntity, using three functions that follow one pattern. Each function opens a
 * group with entity.read(key), works out per-parameter change bits from the caller's flag word,
 * and skips its body when nothing changed and the composer allows it. Each function also registers
 * a lambda through MediaDescriptionCompat() that calls the same function again with a recomputed
 * flag word. readAttachments lays out a padded container and fills it from renderAttachments while
 * llruc.isLoading is true, or from writeAttachments otherwise. writeAttachments shows headings, an
 * input fed llruc.text and function, and then either an upload indicator or an action that calls
 * function1.
 */
package o

object GetInspAttachmentListUseCaseImpl {
    /**
     * Outer entry point: lays out a padded container and picks its content from llruc.isLoading.
     * The flag word i holds three bits per parameter: bits 1 to 3 for llruc, 4 to 6 for function
     * and 7 to 9 for function1, with bit 0 used by the restart path.
     */
    @JvmStatic
    fun readAttachments(
        llruc: LoadLaborRatesUseCase,
        function: (String) -> Unit,
        function1: (String) -> Unit,
        entity: upsertSpaceEntity,
        i: Int
    ) {
        // Starts as the caller's flags and gains a "changed" (4, 32, 256) or "same" (2, 16, 128)
        // bit for every slot the caller left at zero.
        var i2: Int
        val entity2 = entity.read(723437424)
        // A zero slot means the caller did not know whether llruc changed, so the composer
        // compares it with its stored value. Any bits the caller did set are kept by or-ing i back
        // in.
        if (i and 14 == 0) {
            i2 = if (entity2.MediaBrowserCompatCustomActionResultReceiver(llruc)) 4 else 2
            i2 = i2 or i
        } else {
            i2 = i
        }
        if (i and 112 == 0) {
            i2 = i2 or if (entity2.write(function)) 32 else 16
        }
        if (i and 896 == 0) {
            i2 = i2 or if (entity2.write(function1)) 256 else 128
        }
        // With i = 0 and all three arguments unchanged, i2 = 2 or 16 or 128 = 146, and 146 and 731
        // = 146, so the body is skipped if ParcelableVolumeInfo() also returns true. A single
        // changed argument, say llruc giving 4, breaks the equality and forces the body to run.
        if (i2 and 731 == 146 && entity2.ParcelableVolumeInfo()) {
            entity2.r8lambdarJQNM1M7Vkmb7bGfu3UBP50ggDI()
        } else {
            // Four values are fed to the padding call, and dimensionResource fills two positions
            // in it, so those two sides share one looked-up value.
            val dimensionResource = AllTaskEntityEntityFactory.RemoteActionCompatParcelizer(2131165401, entity2)
            val cornerBasedShape = getEntityId.IconCompatParcelizer
            val dp = setEntityCount.MediaBrowserCompatCustomActionResultReceiver(39.0f)
            val dimensionResource2 = AllTaskEntityEntityFactory.RemoteActionCompatParcelizer(2131165366, entity2)
            val paddedModifier = setVerboseLoggingEnabled.read(
                AudioAttributesImpl.RemoteActionCompatParcelizer(cornerBasedShape, dimensionResource, dp, dimensionResource, dimensionResource2)
            )
            val boxModifier = setVerboseLoggingEnabled.MediaBrowserCompatCustomActionResultReceiver(
                paddedModifier,
                OfflineInfoProvider.write.MediaMetadataCompat(),
                2
            )
            entity2.write(-483455358)
            val arrangement = WrongNestedHierarchyViolation.MediaBrowserCompatMediaItem()
            val measurePolicy = onActivityResumed.MediaBrowserCompatCustomActionResultReceiver(
                arrangement,
                OfflineInfoProvider.write.read(),
                entity2
            )
            entity2.write(-1323940314)
            val compositeKey = entity2.MediaSessionCompatResultReceiverWrapper()
            val localMap = entity2.MediaSessionCompatToken()
            val nodeFactory = updateWorkOrderSchema.RemoteActionCompatParcelizer.MediaBrowserCompatCustomActionResultReceiver()
            val content = `StatusHistoryDaoImplupsertStatusHistoryEntity31$5`(boxModifier)
            @Suppress("UNCHECKED_CAST")
            val skippableContent = DaoModuleKtdaoModule1(-1586257396, true, content) as Function3<Any?, upsertSpaceEntity, Int, Any?>
            // The node can only be emitted into an applier of type upsertOrganizationEntity; any
            // other applier aborts before a node is created.
            if (entity2.RatingCompat() !is upsertOrganizationEntity) {
                throw IllegalStateException("Invalid applier")
            }
            entity2.r8lambda7aKmqYuIF_m7fi95T1aOJxSNE()
            // When BackEventCompat() is true a new node is built from nodeFactory; otherwise the
            // other call on entity2 runs instead of creating one.
            if (entity2.BackEventCompat()) {
                entity2.IconCompatParcelizer(nodeFactory)
            } else {
                entity2.r8lambdaDTZRGZitIBXEcu3Rq13U4SdaQt0()
            }
            CacheDatabaseupsertWorkOrder162.MediaBrowserCompatCustomActionResultReceiver(
                entity2,
                measurePolicy,
                updateWorkOrderSchema.RemoteActionCompatParcelizer.read()
            )
            CacheDatabaseupsertWorkOrder162.MediaBrowserCompatCustomActionResultReceiver(
                entity2,
                localMap,
                updateWorkOrderSchema.RemoteActionCompatParcelizer.IconCompatParcelizer()
            )
            val setCompositeKeyHash = updateWorkOrderSchema.RemoteActionCompatParcelizer.RemoteActionCompatParcelizer()
            // The composite key hash is stored only while inserting, or when the stored value
            // differs from compositeKey, which avoids writing again on every pass.
            if (entity2.BackEventCompat() || entity2.r8lambda2cjYUgBL_h3GYXosVpuLYmdKjEI() != compositeKey) {
                entity2.RemoteActionCompatParcelizer(compositeKey)
                entity2.IconCompatParcelizer(compositeKey, setCompositeKeyHash)
            }
            skippableContent.invoke(CacheDatabaseupsertPMTaskStepsSectionEntity22<Any?>(entity2), entity2, 0)
            entity2.write(2058660585)
            // Both branches open a keyed group and close it with one
            // MediaBrowserCompatItemReceiver() call, so either path leaves the composer at the
            // same nesting depth before the shared closing calls below.
            if (llruc.isLoading) {
                entity2.write(-1183531948)
                renderAttachments(entity2, 0)
                entity2.MediaBrowserCompatItemReceiver()
            } else {
                entity2.write(-1183481325)
                // The mask keeps only the three parameter slots and drops bit 0 and anything above
                // bit 9. For example, i2 = 147 is passed on as 146.
                writeAttachments(llruc, function, function1, entity2, (i2 and 896) or ((i2 and 14) or (i2 and 112)))
                entity2.MediaBrowserCompatItemReceiver()
            }
            entity2.MediaBrowserCompatItemReceiver()
            entity2.write()
            entity2.MediaBrowserCompatItemReceiver()
            entity2.MediaBrowserCompatItemReceiver()
        }
        // When this returns null, no re-run lambda is registered and the function ends.
        val endRestartGroup = entity2.MediaDescriptionCompat()
        if (endRestartGroup != null) {
            endRestartGroup.IconCompatParcelizer { composer: upsertSpaceEntity, _: Int ->
                // Forces the "changed" bit and shifts the per-parameter stability bits for recomposition
                val forced = i or 1
                // Worked example: i = 0 gives forced = 1 with both masks empty, so the re-run gets
                // 1. With i = 4 ("llruc changed"), forced = 5, highBits = 4, lowBits = 0, and the
                // result is (5 and 9) or (4 shr 1) = 3, so the stored change is re-read as "same".
                val lowBits = 0x12492492 and forced
                val highBits = 0x24924924 and forced
                readAttachments(
                    llruc,
                    function,
                    function1,
                    composer,
                    (forced and 0xc9249249.toInt()) or ((highBits shr 1) or lowBits) or ((lowBits shl 1) and highBits)
                )
            }
        }
    }

    /**
     * Draws the surface shown while llruc.isLoading is true. It has no compared parameters, so the
     * body is skipped only when i is 0 and ParcelableVolumeInfo() returns true.
     */
    @JvmStatic
    fun renderAttachments(entity: upsertSpaceEntity, i: Int) {
        val composerImpl = entity.read(1454710745)
        if (i == 0 && composerImpl.ParcelableVolumeInfo()) {
            composerImpl.r8lambdarJQNM1M7Vkmb7bGfu3UBP50ggDI()
        } else {
            val modifier = setVerboseLoggingEnabled.read(getEntityId.IconCompatParcelizer)
            // The shape comes from one looked-up value passed through
            // dispatchOnScrollStateChanged.read and is cast to getAllParentRecordsOfSpecificId.
            // That cast throws ClassCastException if the returned object is of any other type.
            val shape = dispatchOnScrollStateChanged.read(
                AllTaskEntityEntityFactory.RemoteActionCompatParcelizer(2131165420, composerImpl)
            ) as getAllParentRecordsOfSpecificId
            val backgroundColor = PmTaskDetailsUseCase.MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver()
            val colors = ChangeTypeConstants.RemoteActionCompatParcelizer(backgroundColor, composerImpl, 6)
            val borderWidth = AllTaskEntityEntityFactory.RemoteActionCompatParcelizer(2131165391, composerImpl)
            // The border colour is taken from PmTaskDetailsUseCase.write() and passed with 0.5f to
            // updateInspAssignee.IconCompatParcelizer, then wrapped with the border width.
            val borderColor = updateInspAssignee.IconCompatParcelizer(PmTaskDetailsUseCase.write(), 0.5f)
            val border = onPrimaryNavigationFragmentChanged(borderWidth, getAllSubChildRecords(borderColor))
            // The null argument leaves that slot of Constants.write empty; modifier, shape, colors
            // and border are passed in order, followed by the composer and two fixed flag values.
            Constants.write(
                modifier,
                shape,
                colors,
                null,
                border,
                PipeLineImplexecute21.RemoteActionCompatParcelizer(),
                composerImpl,
                196614,
                8
            )
        }
        val endRestartGroup = composerImpl.MediaDescriptionCompat()
        if (endRestartGroup != null) {
            endRestartGroup.IconCompatParcelizer { composer: upsertSpaceEntity, _: Int ->
                // Forces the "changed" bit and shifts the per-parameter stability bits for recomposition
                val forced = i or 1
                // The same remapping as in readAttachments, applied to a word that carries no
                // parameter slots. In practice i = 0 becomes 1 on every re-run.
                val lowBits = 0x12492492 and forced
                val highBits = 0x24924924 and forced
                renderAttachments(
                    composer,
                    (forced and 0xc9249249.toInt()) or ((highBits shr 1) or lowBits) or ((lowBits shl 1) and highBits)
                )
            }
        }
    }

    /**
     * Builds the editable body of the section. It recomputes the same three parameter slots as
     * readAttachments, because a restart re-enters here directly with only its own flags.
     */
    @JvmStatic
    fun writeAttachments(
        llruc: LoadLaborRatesUseCase,
        function: (String) -> Unit,
        function1: (String) -> Unit,
        entity: upsertSpaceEntity,
        i: Int
    ) {
        var i2: Int
        val entity2 = entity.read(-335361610)
        if (i and 14 == 0) {
            i2 = if (entity2.MediaBrowserCompatCustomActionResultReceiver(llruc)) 4 else 2
            i2 = i2 or i
        } else {
            i2 = i
        }
        if (i and 112 == 0) {
            i2 = i2 or if (entity2.write(function)) 32 else 16
        }
        if (i and 896 == 0) {
            i2 = i2 or if (entity2.write(function1)) 256 else 128
        }
        if (i2 and 731 == 146 && entity2.ParcelableVolumeInfo()) {
            entity2.r8lambdarJQNM1M7Vkmb7bGfu3UBP50ggDI()
        } else {
            // Text sizes are packed as sp text units: float bits in the low word, unit type in the high word
            getCurrentUserByEmail.RemoteActionCompatParcelizer(
                setCategoryId.IconCompatParcelizer(2131952117, entity2),
                null,
                PmTaskDetailsUseCase.RemoteActionCompatParcelizer(),
                getIconType.MediaBrowserCompatCustomActionResultReceiver((20.0f.toBits().toLong() and 0xffffffffL) or 0x100000000L),
                null,
                null,
                PmTaskDetailsUseCaseImpl.write(),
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
                entity2,
                1576320,
                0,
                130994
            )
            // The last argument, 13, goes with three 0.0f values and one looked-up value. Changing
            // which arguments are supplied would mean changing this number to match.
            val fieldModifier = AudioAttributesImpl.write(
                getEntityId.IconCompatParcelizer,
                0.0f,
                AllTaskEntityEntityFactory.RemoteActionCompatParcelizer(2131165407, entity2),
                0.0f,
                0.0f,
                13
            )
            val label = setCategoryId.IconCompatParcelizer(2131951985, entity2)
            val value = llruc.text
            val keyboardType = setCurrency.write.IconCompatParcelizer()
            // The input gets its text from llruc.text, reports edits through function, and is
            // enabled only when llruc.isReadOnly is false, so read-only state still shows the
            // text.
            UpdatePmTaskUseCase.IconCompatParcelizer(
                fieldModifier,
                label,
                value,
                function,
                addOnAdapterChangeListener(keyboardType = keyboardType),
                null,
                !llruc.isReadOnly,
                setCategoryId.IconCompatParcelizer(2131952719, entity2),
                0,
                setCategoryId.IconCompatParcelizer(2131952016, entity2),
                entity2,
                ((i2 shl 6) and 7168) or 24576,
                288
            )
            // A second heading with its own modifier. It sets a 14.0f size and also passes a 20.0f
            // value in a later text-unit slot, each packed the same way as above.
            getCurrentUserByEmail.RemoteActionCompatParcelizer(
                setCategoryId.IconCompatParcelizer(2131952810, entity2),
                AudioAttributesImpl.write(
                    getEntityId.IconCompatParcelizer,
                    0.0f,
                    AllTaskEntityEntityFactory.RemoteActionCompatParcelizer(2131165369, entity2),
                    0.0f,
                    0.0f,
                    13
                ),
                PmTaskDetailsUseCase.MediaBrowserCompatSearchResultReceiver(),
                getIconType.MediaBrowserCompatCustomActionResultReceiver((14.0f.toBits().toLong() and 0xffffffffL) or 0x100000000L),
                null,
                null,
                PmTaskDetailsUseCaseImpl.MediaBrowserCompatCustomActionResultReceiver(),
                0L,
                null,
                null,
                getIconType.MediaBrowserCompatCustomActionResultReceiver((20.0f.toBits().toLong() and 0xffffffffL) or 0x100000000L),
                0,
                false,
                0,
                0,
                null,
                null,
                entity2,
                1576320,
                6,
                129968
            )
            // While llruc.isUploading is true, the row shows a progress indicator and function1
            // cannot be triggered. Otherwise the action that calls function1 is shown.
            if (llruc.isUploading) {
                entity2.write(-1693940765)
                val arrangement = WrongNestedHierarchyViolation.IconCompatParcelizer()
                val rowModifier = AudioAttributesImpl.write(
                    setVerboseLoggingEnabled.read(getEntityId.IconCompatParcelizer),
                    0.0f,
                    AllTaskEntityEntityFactory.RemoteActionCompatParcelizer(2131165419, entity2),
                    0.0f,
                    0.0f,
                    13
                )
                entity2.write(693286680)
                val alignment = OfflineInfoProvider.write.MediaMetadataCompat()
                // The measure policy is built from the arrangement and alignment before the node
                // group opens, so it is ready when the node is created below.
                val measurePolicy = setDebugAssertionsEnabled.write(arrangement, alignment, entity2)
                entity2.write(-1323940314)
                val compositeKey = entity2.MediaSessionCompatResultReceiverWrapper()
                val localMap = entity2.MediaSessionCompatToken()
                val nodeFactory = updateWorkOrderSchema.RemoteActionCompatParcelizer.MediaBrowserCompatCustomActionResultReceiver()
                val content = `StatusHistoryDaoImplupsertStatusHistoryEntity31$5`(rowModifier)
                @Suppress("UNCHECKED_CAST")
                val skippableContent = DaoModuleKtdaoModule1(-1586257396, true, content) as Function3<Any?, upsertSpaceEntity, Int, Any?>
                if (entity2.RatingCompat() !is upsertOrganizationEntity) {
                    throw IllegalStateException("Invalid applier")
                }
                entity2.r8lambda7aKmqYuIF_m7fi95T1aOJxSNE()
                if (entity2.BackEventCompat()) {
                    entity2.IconCompatParcelizer(nodeFactory)
                } else {
                    entity2.r8lambdaDTZRGZitIBXEcu3Rq13U4SdaQt0()
                }
                CacheDatabaseupsertWorkOrder162.MediaBrowserCompatCustomActionResultReceiver(
                    entity2,
                    measurePolicy,
                    updateWorkOrderSchema.RemoteActionCompatParcelizer.read()
                )
                CacheDatabaseupsertWorkOrder162.MediaBrowserCompatCustomActionResultReceiver(
                    entity2,
                    localMap,
                    updateWorkOrderSchema.RemoteActionCompatParcelizer.IconCompatParcelizer()
                )
                val setCompositeKeyHash = updateWorkOrderSchema.RemoteActionCompatParcelizer.RemoteActionCompatParcelizer()
                if (entity2.BackEventCompat() || entity2.r8lambda2cjYUgBL_h3GYXosVpuLYmdKjEI() != compositeKey) {
                    entity2.RemoteActionCompatParcelizer(compositeKey)
                    entity2.IconCompatParcelizer(compositeKey, setCompositeKeyHash)
                }
                skippableContent.invoke(CacheDatabaseupsertPMTaskStepsSectionEntity22<Any?>(entity2), entity2, 0)
                entity2.write(2058660585)
                val indicatorColor = updateInspAssignee.IconCompatParcelizer(PmTaskDetailsUseCase.MediaMetadataCompat())
                val indicatorSize = setEntityCount.write(AllTaskEntityEntityFactory.RemoteActionCompatParcelizer(2131165420, entity2))
                val strokeWidth = setEntityCount.write(AllTaskEntityEntityFactory.RemoteActionCompatParcelizer(2131165406, entity2))
                // The indicator takes its colour, size and stroke width from the values just
                // computed, along with 1.4f. The null, 500 and flag arguments are passed as fixed
                // values.
                PatchPmStepUseCase.read(null, 500, indicatorColor, indicatorSize, strokeWidth, 1.4f, entity2, 197040, 1)
                // Four closing calls and one write() unwind the groups opened for this row,
                // matching the single closing call in the other branch in depth.
                entity2.MediaBrowserCompatItemReceiver()
                entity2.write()
                entity2.MediaBrowserCompatItemReceiver()
                entity2.MediaBrowserCompatItemReceiver()
                entity2.MediaBrowserCompatItemReceiver()
            } else {
                entity2.write(-1693357345)
                // The value remembered under this key is read back each pass and cast to
                // BuildingDao?, so the lambda below acts on the same stored object across re-runs.
                val consume = entity2.IconCompatParcelizer(getInsuranceCompliance.IconCompatParcelizer()) as BuildingDao?
                val message = setCategoryId.IconCompatParcelizer(2131952795, entity2)
                PatchIndividualStepUseCaseImpl.RemoteActionCompatParcelizer(
                    {
                        BuildingDao.read(consume)
                        function1(message)
                    },
                    AudioAttributesImpl.write(
                        getEntityId.IconCompatParcelizer,
                        0.0f,
                        AllTaskEntityEntityFactory.RemoteActionCompatParcelizer(2131165407, entity2),
                        0.0f,
                        0.0f,
                        13
                    ),
                    setCategoryId.IconCompatParcelizer(2131952893, entity2),
                    0L,
                    0L,
                    null,
                    0L,
                    0L,
                    entity2,
                    0,
                    248
                )
                entity2.MediaBrowserCompatItemReceiver()
            }
        }
        val endRestartGroup = entity2.MediaDescriptionCompat()
        if (endRestartGroup != null) {
            // Re-runs writeAttachments with the caller's original objects and a remapped flag
            // word, so slots marked "changed" are compared again rather than trusted.
            endRestartGroup.IconCompatParcelizer { composer: upsertSpaceEntity, _: Int ->
                // Forces the "changed" bit and shifts the per-parameter stability bits for recomposition
                val forced = i or 1
                val lowBits = 0x12492492 and forced
                val highBits = 0x24924924 and forced
                writeAttachments(
                    llruc,
                    function,
                    function1,
                    composer,
                    (forced and 0xc9249249.toInt()) or ((highBits shr 1) or lowBits) or ((lowBits shl 1) and highBits)
                )
            }
        }
    }
}
