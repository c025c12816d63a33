/*
 * Decides whether notification content of a given type may be delivered, based on the current
 * user's per-type notification flags. The user is fetched lazily through CurrentUserSupplier, and
 * the four flags are read into a map on the first load. Later calls reuse that map, so flag
 * changes after the first call are not seen. For an enabled supported type the callback gets
 * SUCCESS, for a disabled one it is never called, and any other type gets an ILLEGAL_ARGUMENT
 * error.
 */
package o

import app.AppLogger

/**
 * Loads notification content of a given type, depending on whether the current user
 * has notifications of that type enabled.
 */
class NotificationContentModel(
    private var credentialsProvider: () -> Credentials = DefaultEventSupplier
) : NotificationContentLoader {

    /**
     * Resolved on the first access of enabledEvents; a null user makes every flag null.
     */
    private val userSupplier = lazy(CurrentUserSupplier)

    /**
     * Each value is the user's flag, or null without a user. Only exactly true counts as enabled,
     * so null and false both suppress the callback.
     */
    private val enabledEvents = lazy {
        WorkflowOperatorDelegate.run {
            mapOf(
                NotificationContentType.PMTask to userSupplier.value?.getIsNotificationsPMTaskEnabled(),
                NotificationContentType.WorkOrder to userSupplier.value?.getIsNotificationsWOEnabled(),
                NotificationContentType.Inspection to userSupplier.value?.getIsNotificationsInspectionEnabled(),
                NotificationContentType.Message to userSupplier.value?.getIsNotificationsMessageEnabled()
            )
        }
    }

    override fun loadNotificationContent(
        credentialsId: String,
        contentType: NotificationContentType,
        callbacks: (ContentLoadResult) -> Unit
    ) {
        AppLogger.tag(TAG)
            .log("loadNotificationContent [$contentType]")

        // For supported types the callback is only invoked when the type is enabled for the user
        when (contentType) {
            NotificationContentType.PMTask -> {
                if (enabledEvents.value[contentType] == true) {
                    callbacks(ContentLoadResult.SUCCESS)
                }
            }

            NotificationContentType.WorkOrder -> {
                if (enabledEvents.value[contentType] == true) {
                    callbacks(ContentLoadResult.SUCCESS)
                }
            }

            NotificationContentType.Inspection -> {
                if (enabledEvents.value[contentType] == true) {
                    callbacks(ContentLoadResult.SUCCESS)
                }
            }

            NotificationContentType.Message -> {
                if (enabledEvents.value[contentType] == true) {
                    callbacks(ContentLoadResult.SUCCESS)
                }
            }

            else -> {
                // Every type outside the four map keys ends here, with the ILLEGAL_ARGUMENT code
                // and the type name in the message.
                callbacks(
                    ContentLoadResult.error(
                        ContentLoadResult.ILLEGAL_ARGUMENT.code,
                        "Unsupported notification content type [$contentType]"
                    )
                )
            }
        }
    }

    companion object {
        private val TAG: String = "PrismSyncService"
    }
}
