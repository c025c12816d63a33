package com.branedex.kmm.network.global

import o.isSmallEnoughForReuse

object HttpUtils {

    /**
     * True only when the receiver equals one of these eight values, using the type's own equality
     * rather than comparing numbers. The list is rebuilt on every call. All eight also appear in
     * allStatusCodes, which toServerHttpStatusCode needs in order to find a description.
     */
    fun isSmallEnoughForReuse.isSuccessCodes(): Boolean {
        return listOf<isSmallEnoughForReuse>(
            isSmallEnoughForReuse.MediaBrowserCompatCustomActionResultReceiver_3._init_lambda3(),
            isSmallEnoughForReuse.MediaBrowserCompatCustomActionResultReceiver_3.MediaMetadataCompat(),
            isSmallEnoughForReuse.MediaBrowserCompatCustomActionResultReceiver_3.read(),
            isSmallEnoughForReuse.MediaBrowserCompatCustomActionResultReceiver_3.r8lambdaO2bz0ZEuUtwXm7DlWI3o8br_Srs(),
            isSmallEnoughForReuse.MediaBrowserCompatCustomActionResultReceiver_3.r8lambdaTBM3L3VS_9NHmoEBNDr8MKJejY8(),
            isSmallEnoughForReuse.MediaBrowserCompatCustomActionResultReceiver_3.createFullyDrawnExecutor(),
            isSmallEnoughForReuse.MediaBrowserCompatCustomActionResultReceiver_3._init_lambda5(),
            isSmallEnoughForReuse.MediaBrowserCompatCustomActionResultReceiver_3.BackEventCompat()
        ).contains(this)
    }

    /**
     * Only the Int value is checked, so the description has no effect on the result. Each
     * candidate is turned into its number through getFullyDrawnReporter(), the same number
     * toServerHttpStatusCode stores in value. A code made by that function therefore matches here
     * exactly when its source number equals one of these 24 numbers. All 24 entries are also
     * listed in allStatusCodes.
     */
    fun ServerHttpStatusCode.is400ErrorCodes(): Boolean {
        return listOf(
            isSmallEnoughForReuse.MediaBrowserCompatCustomActionResultReceiver_3.RemoteActionCompatParcelizer().getFullyDrawnReporter(),
            isSmallEnoughForReuse.MediaBrowserCompatCustomActionResultReceiver_3.addOnTrimMemoryListener().getFullyDrawnReporter(),
            isSmallEnoughForReuse.MediaBrowserCompatCustomActionResultReceiver_3._init_lambda4().getFullyDrawnReporter(),
            isSmallEnoughForReuse.MediaBrowserCompatCustomActionResultReceiver_3.MediaBrowserCompatItemReceiver().getFullyDrawnReporter(),
            isSmallEnoughForReuse.MediaBrowserCompatCustomActionResultReceiver_3.r8lambdaDTZRGZitIBXEcu3Rq13U4SdaQt0().getFullyDrawnReporter(),
            isSmallEnoughForReuse.MediaBrowserCompatCustomActionResultReceiver_3.ParcelableVolumeInfo().getFullyDrawnReporter(),
            isSmallEnoughForReuse.MediaBrowserCompatCustomActionResultReceiver_3.r8lambda7aKmqYuIF_m7fi95T1aOJxSNE().getFullyDrawnReporter(),
            isSmallEnoughForReuse.MediaBrowserCompatCustomActionResultReceiver_3.accessgetReportFullyDrawnExecutorp().getFullyDrawnReporter(),
            isSmallEnoughForReuse.MediaBrowserCompatCustomActionResultReceiver_3.ensureViewModelStore().getFullyDrawnReporter(),
            isSmallEnoughForReuse.MediaBrowserCompatCustomActionResultReceiver_3.MediaBrowserCompatCustomActionResultReceiver().getFullyDrawnReporter(),
            isSmallEnoughForReuse.MediaBrowserCompatCustomActionResultReceiver_3.MediaSessionCompatToken().getFullyDrawnReporter(),
            isSmallEnoughForReuse.MediaBrowserCompatCustomActionResultReceiver_3.MediaSessionCompatResultReceiverWrapper().getFullyDrawnReporter(),
            isSmallEnoughForReuse.MediaBrowserCompatCustomActionResultReceiver_3.addObserverForBackInvokerlambda7().getFullyDrawnReporter(),
            isSmallEnoughForReuse.MediaBrowserCompatCustomActionResultReceiver_3.accessaddObserverForBackInvoker().getFullyDrawnReporter(),
            isSmallEnoughForReuse.MediaBrowserCompatCustomActionResultReceiver_3.getOnBackPressedDispatcherannotations().getFullyDrawnReporter(),
            isSmallEnoughForReuse.MediaBrowserCompatCustomActionResultReceiver_3.addOnNewIntentListener().getFullyDrawnReporter(),
            isSmallEnoughForReuse.MediaBrowserCompatCustomActionResultReceiver_3.menuHostHelperlambda0().getFullyDrawnReporter(),
            isSmallEnoughForReuse.MediaBrowserCompatCustomActionResultReceiver_3.MediaBrowserCompatMediaItem().getFullyDrawnReporter(),
            isSmallEnoughForReuse.MediaBrowserCompatCustomActionResultReceiver_3.addOnPictureInPictureModeChangedListener().getFullyDrawnReporter(),
            isSmallEnoughForReuse.MediaBrowserCompatCustomActionResultReceiver_3.r8lambda2cjYUgBL_h3GYXosVpuLYmdKjEI().getFullyDrawnReporter(),
            isSmallEnoughForReuse.MediaBrowserCompatCustomActionResultReceiver_3.MediaBrowserCompatSearchResultReceiver().getFullyDrawnReporter(),
            isSmallEnoughForReuse.MediaBrowserCompatCustomActionResultReceiver_3.addOnUserLeaveHintListener().getFullyDrawnReporter(),
            isSmallEnoughForReuse.MediaBrowserCompatCustomActionResultReceiver_3.getActivityResultRegistry().getFullyDrawnReporter(),
            isSmallEnoughForReuse.MediaBrowserCompatCustomActionResultReceiver_3.accessensureViewModelStore().getFullyDrawnReporter()).contains(
                value
            )
    }

    /**
     * Lookup table for toServerHttpStatusCode. Order matters: the lookup takes the first entry
     * whose number matches, so if two entries share a number, the earlier entry's description
     * wins. A value missing from this list still converts, but its description becomes the empty
     * string. The list is private and rebuilt on each call.
     */
    private fun allStatusCodes(): List<isSmallEnoughForReuse> {
        return listOf(
            isSmallEnoughForReuse.MediaBrowserCompatCustomActionResultReceiver_3.IconCompatParcelizer(),
            isSmallEnoughForReuse.MediaBrowserCompatCustomActionResultReceiver_3.addOnMultiWindowModeChangedListener(),
            isSmallEnoughForReuse.MediaBrowserCompatCustomActionResultReceiver_3.addObserverForBackInvoker(),
            isSmallEnoughForReuse.MediaBrowserCompatCustomActionResultReceiver_3._init_lambda3(),
            isSmallEnoughForReuse.MediaBrowserCompatCustomActionResultReceiver_3.MediaMetadataCompat(),
            isSmallEnoughForReuse.MediaBrowserCompatCustomActionResultReceiver_3.read(),
            isSmallEnoughForReuse.MediaBrowserCompatCustomActionResultReceiver_3.r8lambdaO2bz0ZEuUtwXm7DlWI3o8br_Srs(),
            isSmallEnoughForReuse.MediaBrowserCompatCustomActionResultReceiver_3.r8lambdaTBM3L3VS_9NHmoEBNDr8MKJejY8(),
            isSmallEnoughForReuse.MediaBrowserCompatCustomActionResultReceiver_3.createFullyDrawnExecutor(),
            isSmallEnoughForReuse.MediaBrowserCompatCustomActionResultReceiver_3._init_lambda5(),
            isSmallEnoughForReuse.MediaBrowserCompatCustomActionResultReceiver_3.BackEventCompat(),
            isSmallEnoughForReuse.MediaBrowserCompatCustomActionResultReceiver_3.PlaybackStateCompatCustomAction(),
            isSmallEnoughForReuse.MediaBrowserCompatCustomActionResultReceiver_3.PlaybackStateCompat(),
            isSmallEnoughForReuse.MediaBrowserCompatCustomActionResultReceiver_3.MediaDescriptionCompat(),
            isSmallEnoughForReuse.MediaBrowserCompatCustomActionResultReceiver_3.getSavedStateRegistryControllerannotations(),
            isSmallEnoughForReuse.MediaBrowserCompatCustomActionResultReceiver_3._init_lambda2(),
            isSmallEnoughForReuse.MediaBrowserCompatCustomActionResultReceiver_3.getDefaultViewModelCreationExtras(),
            isSmallEnoughForReuse.MediaBrowserCompatCustomActionResultReceiver_3.addOnContextAvailableListener(),
            isSmallEnoughForReuse.MediaBrowserCompatCustomActionResultReceiver_3.addMenuProvider(),
            isSmallEnoughForReuse.MediaBrowserCompatCustomActionResultReceiver_3.accessonBackPresseds1027565324(),
            isSmallEnoughForReuse.MediaBrowserCompatCustomActionResultReceiver_3.RemoteActionCompatParcelizer(),
            isSmallEnoughForReuse.MediaBrowserCompatCustomActionResultReceiver_3.addOnTrimMemoryListener(),
            isSmallEnoughForReuse.MediaBrowserCompatCustomActionResultReceiver_3._init_lambda4(),
            isSmallEnoughForReuse.MediaBrowserCompatCustomActionResultReceiver_3.MediaBrowserCompatItemReceiver(),
            isSmallEnoughForReuse.MediaBrowserCompatCustomActionResultReceiver_3.r8lambdaDTZRGZitIBXEcu3Rq13U4SdaQt0(),
            isSmallEnoughForReuse.MediaBrowserCompatCustomActionResultReceiver_3.ParcelableVolumeInfo(),
            isSmallEnoughForReuse.MediaBrowserCompatCustomActionResultReceiver_3.r8lambda7aKmqYuIF_m7fi95T1aOJxSNE(),
            isSmallEnoughForReuse.MediaBrowserCompatCustomActionResultReceiver_3.accessgetReportFullyDrawnExecutorp(),
            isSmallEnoughForReuse.MediaBrowserCompatCustomActionResultReceiver_3.ensureViewModelStore(),
            isSmallEnoughForReuse.MediaBrowserCompatCustomActionResultReceiver_3.MediaBrowserCompatCustomActionResultReceiver(),
            isSmallEnoughForReuse.MediaBrowserCompatCustomActionResultReceiver_3.MediaSessionCompatToken(),
            isSmallEnoughForReuse.MediaBrowserCompatCustomActionResultReceiver_3.MediaSessionCompatResultReceiverWrapper(),
            isSmallEnoughForReuse.MediaBrowserCompatCustomActionResultReceiver_3.addObserverForBackInvokerlambda7(),
            isSmallEnoughForReuse.MediaBrowserCompatCustomActionResultReceiver_3.accessaddObserverForBackInvoker(),
            isSmallEnoughForReuse.MediaBrowserCompatCustomActionResultReceiver_3.getOnBackPressedDispatcherannotations(),
            isSmallEnoughForReuse.MediaBrowserCompatCustomActionResultReceiver_3.addOnNewIntentListener(),
            isSmallEnoughForReuse.MediaBrowserCompatCustomActionResultReceiver_3.menuHostHelperlambda0(),
            isSmallEnoughForReuse.MediaBrowserCompatCustomActionResultReceiver_3.MediaBrowserCompatMediaItem(),
            isSmallEnoughForReuse.MediaBrowserCompatCustomActionResultReceiver_3.addOnPictureInPictureModeChangedListener(),
            isSmallEnoughForReuse.MediaBrowserCompatCustomActionResultReceiver_3.r8lambda2cjYUgBL_h3GYXosVpuLYmdKjEI(),
            isSmallEnoughForReuse.MediaBrowserCompatCustomActionResultReceiver_3.MediaBrowserCompatSearchResultReceiver(),
            isSmallEnoughForReuse.MediaBrowserCompatCustomActionResultReceiver_3.addOnUserLeaveHintListener(),
            isSmallEnoughForReuse.MediaBrowserCompatCustomActionResultReceiver_3.getActivityResultRegistry(),
            isSmallEnoughForReuse.MediaBrowserCompatCustomActionResultReceiver_3.accessensureViewModelStore(),
            isSmallEnoughForReuse.MediaBrowserCompatCustomActionResultReceiver_3.MediaSessionCompatQueueItem(),
            isSmallEnoughForReuse.MediaBrowserCompatCustomActionResultReceiver_3.r8lambdarJQNM1M7Vkmb7bGfu3UBP50ggDI(),
            isSmallEnoughForReuse.MediaBrowserCompatCustomActionResultReceiver_3.write(),
            isSmallEnoughForReuse.MediaBrowserCompatCustomActionResultReceiver_3.addContentView(),
            isSmallEnoughForReuse.MediaBrowserCompatCustomActionResultReceiver_3.MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver(),
            isSmallEnoughForReuse.MediaBrowserCompatCustomActionResultReceiver_3.getFullyDrawnReporter(),
            isSmallEnoughForReuse.MediaBrowserCompatCustomActionResultReceiver_3.getLifecycle(),
            isSmallEnoughForReuse.MediaBrowserCompatCustomActionResultReceiver_3.RatingCompat()
        )
    }

    /**
     * Copies the receiver's number into value and takes the description from the table entry with
     * the same number. Matching is by number, not by object equality, so any instance carrying a
     * known number gets that entry's description.
     */
    fun isSmallEnoughForReuse.toServerHttpStatusCode(): ServerHttpStatusCode {
        isSmallEnoughForReuse.MediaBrowserCompatCustomActionResultReceiver_3._init_lambda3().getLastCustomNonConfigurationInstance()
        val serverHttpStatus = ServerHttpStatusCode(
            value = getFullyDrawnReporter(),
            description = allStatusCodes().firstOrNull { it.getFullyDrawnReporter() == this.getFullyDrawnReporter() }?.getLastCustomNonConfigurationInstance() ?: ""
        )

        return serverHttpStatus
    }

}
