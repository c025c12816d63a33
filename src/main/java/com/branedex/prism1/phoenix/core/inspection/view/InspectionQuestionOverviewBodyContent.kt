/*
 * draws the question overview body through the given composer. A padded modifier is joined with
 * one built from remembered state, and a layout node is opened with a measure policy. The fragment
 * then fills that node with its style, summary, question row, and either a status row or an
 * optional extra item. The fragment supplies that content and, through
 * InspectionQuestionOverviewDismissAction, also receives the question row's action. Only the
 * second value of pair affects the output.
 */
package com.branedex.prism1.phoenix.core.inspection.view

import o.AddWorkOrderUseCase
import o.AllTaskEntityEntityFactory
import o.AllTasksUseCaseModuleKt
import o.AudioAttributesImpl
import o.CacheDatabaseupsertPMTaskStepsSectionEntity22
import o.CacheDatabaseupsertWorkOrder162
import o.DaoModuleKtdaoModule1
import o.DaoModuleKtdaoModule110
import o.OfflineInfoProvider
import o.`StatusHistoryDaoImplupsertStatusHistoryEntity31$5`
import o.WrongNestedHierarchyViolation
import o.getAssignee
import o.getEntityId
import o.getParentId
import o.onActivityResumed
import o.setExitTransition
import o.`setHasOptionsMenu$2`
import o.`setHasOptionsMenu$5`
import o.setVerboseLoggingEnabled
import o.updateWorkOrderSchema
import o.upsertOrganizationEntity
import o.upsertSpaceEntity
import shared.InspectionQuestionOverviewViewModel

/**
 * invoke only forwards to renderBody, so an instance can be passed wherever a function of composer
 * and flags is expected.
 */
internal class InspectionQuestionOverviewBodyContent(
    private val fragment: InspectionQuestionOverviewFragment,
    private val pair: Pair<String, String>,
) : Function2<upsertSpaceEntity, Int, Unit> {
    override fun invoke(
        composer: upsertSpaceEntity,
        changed: Int,
    ) = renderBody(composer, changed)

    fun renderBody(
        composer: upsertSpaceEntity,
        changed: Int,
    ) {
        // skip check: changed masked with 0xb must equal 2, and ParcelableVolumeInfo() must return
        // true. For changed = 6, 6 and 0xb = 2, so the body may be skipped. For changed = 3 the
        // result is 3, and the body always runs.
        if ((changed and 0xb) == 2 && composer.ParcelableVolumeInfo()) {
            composer.r8lambdarJQNM1M7Vkmb7bGfu3UBP50ggDI()
            return
        }

        // the value read for id 2131165369 is passed as both the first and the third size
        // argument, with 0 for the other two.
        val modifier =
            setVerboseLoggingEnabled.MediaBrowserCompatCustomActionResultReceiver(
                AudioAttributesImpl.write(
                    getEntityId.IconCompatParcelizer,
                    AllTaskEntityEntityFactory.RemoteActionCompatParcelizer(2131165369, composer),
                    0.0f,
                    AllTaskEntityEntityFactory.RemoteActionCompatParcelizer(2131165369, composer),
                    0.0f,
                    10,
                ),
            )

        composer.write(-1464256199)
        val inputs = arrayOf<Any>()
        val saver = setExitTransition.IconCompatParcelizer.RemoteActionCompatParcelizer()
        composer.write(-699453458)
        // the factory is rebuilt only when slot 0 reports a change or the stored value equals the
        // marker from upsertSpaceEntity.IconCompatParcelizer. Otherwise the instance from an
        // earlier pass is reused and passed on as initialState.
        val keyChanged = composer.MediaBrowserCompatCustomActionResultReceiver(0)
        var remembered: Any? = composer.r8lambda2cjYUgBL_h3GYXosVpuLYmdKjEI()
        if (keyChanged || remembered === upsertSpaceEntity.IconCompatParcelizer.MediaBrowserCompatCustomActionResultReceiver()) {
            remembered = `setHasOptionsMenu$5`(0)
            composer.RemoteActionCompatParcelizer(remembered)
        }
        @Suppress("UNCHECKED_CAST")
        val initialState = remembered as Function0<setExitTransition>
        composer.MediaBrowserCompatItemReceiver()

        val scrollState = DaoModuleKtdaoModule110.read(inputs, saver, initialState, composer, 4) as setExitTransition
        composer.MediaBrowserCompatItemReceiver()
        getAssignee.read()
        val inspectorInfo = getAssignee.IconCompatParcelizer()

        @Suppress("UNCHECKED_CAST")
        val scrollFactory = `setHasOptionsMenu$2`(
            true,
            false,
            scrollState,
            true,
            null,
        ) as Function3<getEntityId, upsertSpaceEntity, Int, getEntityId>
        val contentModifier = modifier.write(getParentId(inspectorInfo, scrollFactory))
        val host = fragment
        val counts = pair

        composer.write(-483455358)
        val arrangement = WrongNestedHierarchyViolation.MediaBrowserCompatMediaItem()
        val measurePolicy =
            onActivityResumed.MediaBrowserCompatCustomActionResultReceiver(
                arrangement,
                OfflineInfoProvider.write.read(),
                composer,
            )

        composer.write(-1323940314)
        val compositeKeyHash = composer.MediaSessionCompatResultReceiverWrapper()
        val localMap = composer.MediaSessionCompatToken()
        val nodeFactory = updateWorkOrderSchema.RemoteActionCompatParcelizer.MediaBrowserCompatCustomActionResultReceiver()
        val capture = `StatusHistoryDaoImplupsertStatusHistoryEntity31$5`(contentModifier)
        @Suppress("UNCHECKED_CAST")
        val content = DaoModuleKtdaoModule1(-1586257396, true, capture) as Function3<Any?, upsertSpaceEntity, Int, Any?>
        // any applier other than an upsertOrganizationEntity stops rendering with
        // IllegalStateException before a node is started.
        if (composer.RatingCompat() !is upsertOrganizationEntity<*>) {
            throw IllegalStateException("Invalid applier")
        }
        composer.r8lambda7aKmqYuIF_m7fi95T1aOJxSNE()
        if (composer.BackEventCompat()) {
            composer.IconCompatParcelizer(nodeFactory)
        } else {
            composer.r8lambdaDTZRGZitIBXEcu3Rq13U4SdaQt0()
        }
        CacheDatabaseupsertWorkOrder162.MediaBrowserCompatCustomActionResultReceiver(
            composer,
            measurePolicy,
            updateWorkOrderSchema.RemoteActionCompatParcelizer.read(),
        )
        CacheDatabaseupsertWorkOrder162.MediaBrowserCompatCustomActionResultReceiver(
            composer,
            localMap,
            updateWorkOrderSchema.RemoteActionCompatParcelizer.IconCompatParcelizer(),
        )
        val setCompositeKeyHash = updateWorkOrderSchema.RemoteActionCompatParcelizer.RemoteActionCompatParcelizer()
        // the hash is written only on the BackEventCompat() path or when the stored value differs.
        // An unchanged hash therefore costs one comparison and no write.
        if (composer.BackEventCompat() || composer.r8lambda2cjYUgBL_h3GYXosVpuLYmdKjEI() != compositeKeyHash) {
            composer.RemoteActionCompatParcelizer(compositeKeyHash)
            composer.IconCompatParcelizer(compositeKeyHash, setCompositeKeyHash)
        }
        content.invoke(CacheDatabaseupsertPMTaskStepsSectionEntity22<Any?>(composer), composer, 0)
        composer.write(2058660585)

        InspectionQuestionOverviewFragment.applyStyle(host, composer, 8)
        host.applySummary(composer, 8)
        // resolves the fragment's view model
        val viewModel = InspectionQuestionOverviewFragment.rowFor(
            arrayOf<Any>(host),
            1477312130, -1477312128, System.currentTimeMillis().toInt(),
        ) as InspectionQuestionOverviewViewModel
        // the dismiss action is bound to the same host, so acting on this row reaches that host's
        // callback.
        host.applyQuestionRow(
            viewModel.questionRows.current(),
            InspectionQuestionOverviewDismissAction(host),
            composer,
            512,
        )
        host.readStyle(
            composer,
            8,
        )
        // counts.second must parse as a decimal Int, or toInt throws NumberFormatException. For a
        // second value of "3" the status row is drawn. For "0" or "-2" the else branch runs.
        if (counts.second.toInt() > 0) {
            composer.write(-1482061885)
            host.applyStatusRow(composer, 8)
        } else {
            composer.write(-1481981626)
            // the extra item appears only when AddWorkOrderUseCase.write() returns true.
            if (AddWorkOrderUseCase.write()) {
                AllTasksUseCaseModuleKt.MediaBrowserCompatCustomActionResultReceiver(composer, 0)
            }
        }
        // these closing calls follow all of the content, so new content belongs above them.
        composer.MediaBrowserCompatItemReceiver()
        composer.MediaBrowserCompatItemReceiver()
        composer.write()
        composer.MediaBrowserCompatItemReceiver()
        composer.MediaBrowserCompatItemReceiver()
    }
}
