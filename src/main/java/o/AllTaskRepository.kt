/*
 * Wraps a PrivacyConfig's name, privacy, repository, items, extraItems and rate in an
 * AnalyticsEventsRepo and registers it with the shared instance.
 */
package o

object AllTaskRepository {

    @JvmStatic
    fun sendEvent(type: PrivacyConfig) {
        // The cast throws ClassCastException if instance() returns anything other than a
        // HasCommentsCompanion.
        val sdk = HasAssigneeData.instance() as HasCommentsCompanion
        sdk
            .register(
                AnalyticsEventsRepo(
                    sdk,
                    type.name,
                    type.privacy,
                    type.repository,
                    type.items,
                    type.extraItems,
                    type.rate,
                )
            )
    }
}
