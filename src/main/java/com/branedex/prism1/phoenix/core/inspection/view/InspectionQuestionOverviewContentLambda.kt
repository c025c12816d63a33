/*
 * draws a header through the given composer: a title and a numbered subtitle inside a layout node
 * styled by indicatorModifier. questionNumber is the only data it uses, and it becomes the
 * subtitle's single format argument. The layout follows a fixed sequence: skip check, measure
 * policy, node creation, property updates, content, both text calls, then the closing calls.
 */
package com.branedex.prism1.phoenix.core.inspection.view

import o.AllTaskEntityEntityFactory
import o.AudioAttributesImpl
import o.CacheDatabaseupsertPMTaskStepsSectionEntity22
import o.CacheDatabaseupsertWorkOrder162
import o.DaoModuleKtdaoModule1
import o.DefaultLifecycleObserver
import o.OfflineInfoProvider
import o.PmTaskDetailsUseCase
import o.PmTaskDetailsUseCaseImpl
import o.`StatusHistoryDaoImplupsertStatusHistoryEntity31$5`
import o.WrongNestedHierarchyViolation
import o.dispatchOnScrollStateChanged
import o.getCurrentUserByEmail
import o.getEntityId
import o.getIconType
import o.onActivityResumed
import o.onOptionsItemSelected
import o.setCategoryId
import o.setVerboseLoggingEnabled
import o.updateWorkOrderSchema
import o.upsertOrganizationEntity
import o.upsertSpaceEntity

internal class InspectionQuestionOverviewContentLambda(
    private val questionNumber: Int,
) : Function3<DefaultLifecycleObserver, upsertSpaceEntity, Int, Unit> {
    override fun invoke(
        scope: DefaultLifecycleObserver,
        composer: upsertSpaceEntity,
        changed: Int,
    ) = renderContent(scope, composer, changed)

    fun renderContent(
        scope: DefaultLifecycleObserver,
        composer: upsertSpaceEntity,
        changed: Int,
    ) {
        // skip check: 0x51 keeps bits 0, 4 and 6, and the result must be 16. For changed = 16 the
        // result is 16, so the content may be skipped if ParcelableVolumeInfo() agrees. For
        // changed = 17 the result is 17, and the content always runs.
        if ((changed and 0x51) == 16 && composer.ParcelableVolumeInfo()) {
            composer.r8lambdarJQNM1M7Vkmb7bGfu3UBP50ggDI()
            return
        }

        val arrangement = WrongNestedHierarchyViolation.IconCompatParcelizer()
        val alignment = OfflineInfoProvider.write.read()
        // built from the inside out. The value for id 2131165366 goes through
        // dispatchOnScrollStateChanged.read and is then combined with
        // getEntityId.IconCompatParcelizer and a PmTaskDetailsUseCase value. That result is
        // wrapped twice by setVerboseLoggingEnabled. The outer AudioAttributesImpl.write then adds
        // the value for id 2131165369 as the first size, with the other three set to 0.
        val indicatorModifier =
            AudioAttributesImpl.write(
                setVerboseLoggingEnabled.RemoteActionCompatParcelizer(
                    setVerboseLoggingEnabled.read(
                        onOptionsItemSelected.write(
                            getEntityId.IconCompatParcelizer,
                            PmTaskDetailsUseCase.MediaSessionCompatResultReceiverWrapper(),
                            dispatchOnScrollStateChanged.read(
                                AllTaskEntityEntityFactory.RemoteActionCompatParcelizer(2131165366, composer),
                            ),
                        ),
                    ),
                ),
                AllTaskEntityEntityFactory.RemoteActionCompatParcelizer(2131165369, composer),
                0.0f,
                0.0f,
                0.0f,
                14,
            )
        val number = questionNumber

        composer.write(-483455358)
        val measurePolicy =
            onActivityResumed.MediaBrowserCompatCustomActionResultReceiver(
                arrangement,
                alignment,
                composer,
            )

        composer.write(-1323940314)
        val compositeKeyHash = composer.MediaSessionCompatResultReceiverWrapper()
        val localMap = composer.MediaSessionCompatToken()
        val nodeFactory = updateWorkOrderSchema.RemoteActionCompatParcelizer.MediaBrowserCompatCustomActionResultReceiver()
        val capture = `StatusHistoryDaoImplupsertStatusHistoryEntity31$5`(indicatorModifier)
        @Suppress("UNCHECKED_CAST")
        val content = DaoModuleKtdaoModule1(-1586257396, true, capture) as Function3<Any?, upsertSpaceEntity, Int, Any?>
        // any applier other than an upsertOrganizationEntity stops rendering here, before a node
        // is started.
        if (composer.RatingCompat() !is upsertOrganizationEntity<*>) throw IllegalStateException("Invalid applier")

        composer.r8lambda7aKmqYuIF_m7fi95T1aOJxSNE()
        if (composer.BackEventCompat()) composer.IconCompatParcelizer(nodeFactory) else composer.r8lambdaDTZRGZitIBXEcu3Rq13U4SdaQt0()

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
        if (composer.BackEventCompat() || composer.r8lambda2cjYUgBL_h3GYXosVpuLYmdKjEI() != compositeKeyHash) {
            composer.RemoteActionCompatParcelizer(compositeKeyHash)
            composer.IconCompatParcelizer(compositeKeyHash, setCompositeKeyHash)
        }

        content.invoke(CacheDatabaseupsertPMTaskStepsSectionEntity22<Any?>(composer), composer, 0)
        composer.write(2058660585)

        // the title comes from id 2131952802 with no format arguments.
        val title = setCategoryId.IconCompatParcelizer(2131952802, composer)
        val titleStyle = PmTaskDetailsUseCaseImpl.read()
        // 16sp, packed as a text unit
        val titleSize = getIconType.MediaBrowserCompatCustomActionResultReceiver((16.0f.toBits().toLong() and 0xffffffffL) or 0x100000000L)
        // both text calls pass identical arguments except for the text, the size and the style.
        getCurrentUserByEmail.RemoteActionCompatParcelizer(
            title, null, 0L, titleSize, null, null, titleStyle, 0L, null, null, 0L, 0,
            false, 0, 0, null, null, composer, 1575936, 0, 130998,
        )

        // questionNumber is wrapped as the only format argument. For questionNumber = 3 the array
        // is [3].
        val subtitle = setCategoryId.MediaBrowserCompatCustomActionResultReceiver(2131952542, arrayOf<Any>(number), composer)
        val subtitleStyle = PmTaskDetailsUseCaseImpl.MediaBrowserCompatCustomActionResultReceiver()
        // the size is 14.0f packed the same way: the bits 0x41600000 with bit 32 set give
        // 0x141600000.
        getCurrentUserByEmail.RemoteActionCompatParcelizer(
            subtitle, null, 0L,
            // 14sp, packed as a text unit
            getIconType.MediaBrowserCompatCustomActionResultReceiver((14.0f.toBits().toLong() and 0xffffffffL) or 0x100000000L),
            null, null, subtitleStyle, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1575936, 0,
            130998,
        )

        // these closing calls come after both text calls, so new content belongs above them.
        composer.MediaBrowserCompatItemReceiver()
        composer.write()
        composer.MediaBrowserCompatItemReceiver()
        composer.MediaBrowserCompatItemReceiver()
    }
}
