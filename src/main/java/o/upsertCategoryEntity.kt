/*
 * Holds fourteen fixed AssigneeDataEntityCompanion presets, each built by taking the base entity
 * from upsertBarcodeEntity and filling categoryName, moveCategory, deleteSubCategory,
 * accreditationQuery and archive with values returned by upsertAttachment functions. All fields
 * are set once, in declaration order, when the object is first touched. Later reads return the
 * stored instances and do not call upsertAttachment again. An exception from any of these calls
 * fails the whole object's initialization, so no preset can be read after that.
 */
package o

// Each entry copies the shared base entity and overrides the same five attributes.
object upsertCategoryEntity {
    @JvmStatic
    @get:JvmName("write")
    val write: AssigneeDataEntityCompanion = upsertBarcodeEntity.MediaBrowserCompatCustomActionResultReceiver().copy(
        categoryName = upsertAttachment.MediaBrowserCompatCustomActionResultReceiver(),
        moveCategory = upsertAttachment.read(),
        deleteSubCategory = upsertAttachment.write(),
        accreditationQuery = upsertAttachment.RemoteActionCompatParcelizer(),
        archive = upsertAttachment.IconCompatParcelizer()
    )

    /**
     * The arguments on the right name later properties of this object, yet they resolve to
     * upsertAttachment functions. Reordering the declarations therefore cannot leave this field
     * reading an uninitialized value. Within copy, the base call runs first, then the named
     * arguments in the order written, so categoryName's function runs before archive's.
     */
    @JvmStatic
    @get:JvmName("RemoteActionCompatParcelizer")
    val RemoteActionCompatParcelizer: AssigneeDataEntityCompanion =
        upsertBarcodeEntity.MediaBrowserCompatCustomActionResultReceiver().copy(
            categoryName = upsertAttachment.MediaBrowserCompatMediaItem(),
            moveCategory = upsertAttachment.MediaBrowserCompatItemReceiver(),
            deleteSubCategory = upsertAttachment.MediaBrowserCompatSearchResultReceiver(),
            accreditationQuery = upsertAttachment.MediaDescriptionCompat(),
            archive = upsertAttachment.MediaMetadataCompat(),
        )

    /**
     * Only the five named attributes differ from the base. Any other attribute of the copy keeps
     * the value the base call returned, so a change to upsertBarcodeEntity's base reaches every
     * preset in this object.
     */
    @JvmStatic
    @get:JvmName("MediaBrowserCompatCustomActionResultReceiver")
    val MediaBrowserCompatCustomActionResultReceiver: AssigneeDataEntityCompanion =
        upsertBarcodeEntity.MediaBrowserCompatCustomActionResultReceiver().copy(
            categoryName = upsertAttachment.RatingCompat(),
            moveCategory = upsertAttachment.MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver(),
            deleteSubCategory = upsertAttachment.MediaSessionCompatQueueItem(),
            accreditationQuery = upsertAttachment.MediaSessionCompatToken(),
            archive = upsertAttachment.MediaSessionCompatResultReceiverWrapper(),
        )

    /**
     * The same five slots are filled here, with readCategoryName supplying categoryName.
     */
    @JvmStatic
    @get:JvmName("read")
    val read: AssigneeDataEntityCompanion = upsertBarcodeEntity.MediaBrowserCompatCustomActionResultReceiver().copy(
        categoryName = upsertAttachment.readCategoryName(),
        moveCategory = upsertAttachment.ParcelableVolumeInfo(),
        deleteSubCategory = upsertAttachment.PlaybackStateCompat(),
        accreditationQuery = upsertAttachment.PlaybackStateCompatCustomAction(),
        archive = upsertAttachment.BackEventCompat()
    )

    /**
     * This preset draws from a family of upsertAttachment functions sharing its own name as a
     * prefix. The ...Primary function feeds accreditationQuery and the ...CodeType function feeds
     * archive, and the next entry follows the same slot mapping.
     */
    @JvmStatic
    @get:JvmName("IconCompatParcelizer")
    val IconCompatParcelizer: AssigneeDataEntityCompanion =
        upsertBarcodeEntity.MediaBrowserCompatCustomActionResultReceiver().copy(
            categoryName = upsertAttachment.iconCompatParcelizerCategoryName(),
            moveCategory = upsertAttachment.iconCompatParcelizerMoveCategory(),
            deleteSubCategory = upsertAttachment.iconCompatParcelizerDeleteSubCategory(),
            accreditationQuery = upsertAttachment.iconCompatParcelizerPrimary(),
            archive = upsertAttachment.iconCompatParcelizerCodeType()
        )

    /**
     * This preset follows the prefix scheme above: the mediaDescriptionCompat...Primary function
     * feeds accreditationQuery and the ...CodeType function feeds archive.
     */
    @JvmStatic
    @get:JvmName("MediaDescriptionCompat")
    val MediaDescriptionCompat: AssigneeDataEntityCompanion =
        upsertBarcodeEntity.MediaBrowserCompatCustomActionResultReceiver().copy(
            categoryName = upsertAttachment.mediaDescriptionCompatCategoryName(),
            moveCategory = upsertAttachment.mediaDescriptionCompatMoveCategory(),
            deleteSubCategory = upsertAttachment.mediaDescriptionCompatDeleteSubCategory(),
            accreditationQuery = upsertAttachment.mediaDescriptionCompatPrimary(),
            archive = upsertAttachment.mediaDescriptionCompatCodeType()
        )

    /**
     * The prefix scheme is broken for deleteSubCategory, which takes addObserverForBackInvoker
     * rather than a function with this entry's prefix.
     */
    @JvmStatic
    @get:JvmName("MediaBrowserCompatItemReceiver")
    val MediaBrowserCompatItemReceiver: AssigneeDataEntityCompanion =
        upsertBarcodeEntity.MediaBrowserCompatCustomActionResultReceiver().copy(
            categoryName = upsertAttachment.mediaBrowserCompatItemReceiverCategoryName(),
            moveCategory = upsertAttachment.mediaBrowserCompatItemReceiverMoveCategory(),
            deleteSubCategory = upsertAttachment.addObserverForBackInvoker(),
            accreditationQuery = upsertAttachment.mediaBrowserCompatItemReceiverPrimary(),
            archive = upsertAttachment.mediaBrowserCompatItemReceiverCodeType()
        )

    /**
     * Two of the five slots break the prefix scheme: moveCategory uses ensureViewModelStore and
     * archive uses createFullyDrawnExecutor.
     */
    @JvmStatic
    @get:JvmName("MediaBrowserCompatSearchResultReceiver")
    val MediaBrowserCompatSearchResultReceiver: AssigneeDataEntityCompanion =
        upsertBarcodeEntity.MediaBrowserCompatCustomActionResultReceiver().copy(
            categoryName = upsertAttachment.mediaBrowserCompatSearchResultReceiverCategoryName(),
            moveCategory = upsertAttachment.ensureViewModelStore(),
            deleteSubCategory = upsertAttachment.mediaBrowserCompatSearchResultReceiverDeleteSubCategory(),
            accreditationQuery = upsertAttachment.mediaBrowserCompatSearchResultReceiverPrimary(),
            archive = upsertAttachment.createFullyDrawnExecutor()
        )

    /**
     * None of these five sources share this entry's name, and each slot takes a different
     * upsertAttachment function from every other slot.
     */
    @JvmStatic
    @get:JvmName("MediaBrowserCompatMediaItem")
    val MediaBrowserCompatMediaItem: AssigneeDataEntityCompanion =
        upsertBarcodeEntity.MediaBrowserCompatCustomActionResultReceiver().copy(
            categoryName = upsertAttachment.addOnMultiWindowModeChangedListener(),
            moveCategory = upsertAttachment.addContentView(),
            deleteSubCategory = upsertAttachment.addOnContextAvailableListener(),
            accreditationQuery = upsertAttachment.addOnConfigurationChangedListener(),
            archive = upsertAttachment.addMenuProvider()
        )

    /**
     * getActivityResultRegistry sits in moveCategory between four add...Listener functions, so
     * moving a source means editing the matching named argument, not its position.
     */
    @JvmStatic
    @get:JvmName("MediaMetadataCompat")
    val MediaMetadataCompat: AssigneeDataEntityCompanion =
        upsertBarcodeEntity.MediaBrowserCompatCustomActionResultReceiver().copy(
            categoryName = upsertAttachment.addOnTrimMemoryListener(),
            moveCategory = upsertAttachment.getActivityResultRegistry(),
            deleteSubCategory = upsertAttachment.addOnNewIntentListener(),
            accreditationQuery = upsertAttachment.addOnPictureInPictureModeChangedListener(),
            archive = upsertAttachment.addOnUserLeaveHintListener()
        )

    /**
     * Every value here comes from a get... function of upsertAttachment, each called once when the
     * object initializes.
     */
    @JvmStatic
    @get:JvmName("RatingCompat")
    val RatingCompat: AssigneeDataEntityCompanion =
        upsertBarcodeEntity.MediaBrowserCompatCustomActionResultReceiver().copy(
            categoryName = upsertAttachment.getLifecycle(),
            moveCategory = upsertAttachment.getDefaultViewModelProviderFactory(),
            deleteSubCategory = upsertAttachment.getDefaultViewModelCreationExtras(),
            accreditationQuery = upsertAttachment.getFullyDrawnReporter(),
            archive = upsertAttachment.getLastCustomNonConfigurationInstance()
        )

    /**
     * Each value is produced once and stored, so a preset holds whatever these functions returned
     * at that moment.
     */
    @JvmStatic
    @get:JvmName("MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver")
    val MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver: AssigneeDataEntityCompanion =
        upsertBarcodeEntity.MediaBrowserCompatCustomActionResultReceiver().copy(
            categoryName = upsertAttachment.initializeViewTreeOwners(),
            moveCategory = upsertAttachment.invalidateMenu(),
            deleteSubCategory = upsertAttachment.getOnBackPressedDispatcher(),
            accreditationQuery = upsertAttachment.getSavedStateRegistry(),
            archive = upsertAttachment.getViewModelStore()
        )

    /**
     * Each of the five slots is filled from an upsertAttachment function whose name begins with
     * on.
     */
    @JvmStatic
    @get:JvmName("MediaSessionCompatQueueItem")
    val MediaSessionCompatQueueItem: AssigneeDataEntityCompanion =
        upsertBarcodeEntity.MediaBrowserCompatCustomActionResultReceiver().copy(
            categoryName = upsertAttachment.onActivityResult(),
            moveCategory = upsertAttachment.onConfigurationChanged(),
            deleteSubCategory = upsertAttachment.onCreatePanelMenu(),
            accreditationQuery = upsertAttachment.onBackPressed(),
            archive = upsertAttachment.onCreate()
        )

    /**
     * Because named arguments are used, the listed order could change without changing which slot
     * gets which value. It would only change the order the functions run in.
     */
    @JvmStatic
    @get:JvmName("MediaSessionCompatToken")
    val MediaSessionCompatToken: AssigneeDataEntityCompanion =
        upsertBarcodeEntity.MediaBrowserCompatCustomActionResultReceiver().copy(
            categoryName = upsertAttachment.onMultiWindowModeChanged(),
            moveCategory = upsertAttachment.onPanelClosed(),
            deleteSubCategory = upsertAttachment.onMenuItemSelected(),
            accreditationQuery = upsertAttachment.onPictureInPictureModeChanged(),
            archive = upsertAttachment.onNewIntent()
        )

    /**
     * This is the last field initialized, so its five calls run after all thirteen earlier presets
     * have been built.
     */
    @JvmStatic
    @get:JvmName("MediaSessionCompatResultReceiverWrapper")
    val MediaSessionCompatResultReceiverWrapper: AssigneeDataEntityCompanion =
        upsertBarcodeEntity.MediaBrowserCompatCustomActionResultReceiver().copy(
            categoryName = upsertAttachment.onRetainCustomNonConfigurationInstance(),
            moveCategory = upsertAttachment.onSaveInstanceState(),
            deleteSubCategory = upsertAttachment.onPreparePanel(),
            accreditationQuery = upsertAttachment.onRequestPermissionsResult(),
            archive = upsertAttachment.onRetainNonConfigurationInstance()
        )
}
