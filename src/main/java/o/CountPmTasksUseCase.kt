@file:JvmName("CountPmTasksUseCase")

package o

import android.app.Application
import android.content.Context
import com.branedex.kmm.common.TokenManager
import com.branedex.kmm.data.analytics.AnalyticsEventsRepo
import com.branedex.kmm.data.user.UserRepository
import kotlin.reflect.KClass

/** Dependency module holding the singleton definitions below. */
val module: ParseProblemType = ParseProblemType(false).also { type ->
    type.single { _, _ -> AppStateStore() }
    type.single { _, _ -> LatestStatus() }
    type.single { _, _ -> AppEventStore() }
    type.single { _, _ -> BroadcastStatus() }
    // Context is looked up from the table when this singleton is first built, not when the module
    // is declared.
    type.single { table, _ ->
        val context: Context = table.RemoteActionCompatParcelizer(Context::class, null, null)
        SetLastRefreshTimeImpl(context)
    }
    // Created at start, so the tracker is built as soon as the module loads instead of on first
    // lookup.
    type.single(createdAtStart = true) { table, _ ->
        val application: Application = table.RemoteActionCompatParcelizer(Application::class, null, null)
        val repo: AnalyticsEventsRepo = table.RemoteActionCompatParcelizer(AnalyticsEventsRepo::class, null, null)
        AnalyticsTracker(application, repo)
    }
    // Also created at start; LatestStatus here resolves to the same singleton registered above,
    // shared with every other consumer.
    type.single(createdAtStart = true) { table, _ ->
        val application: Application = table.RemoteActionCompatParcelizer(Application::class, null, null)
        val repository: UserRepository = table.RemoteActionCompatParcelizer(UserRepository::class, null, null)
        val manager: TokenManager = table.RemoteActionCompatParcelizer(TokenManager::class, null, null)
        val latestStatus: LatestStatus = table.RemoteActionCompatParcelizer(LatestStatus::class, null, null)
        PatchIndividualStepUseCase(application, repository, manager, latestStatus)
    }
}

/**
 * Registers a singleton definition for [T] in the root scope; it is queued for eager
 * creation when [createdAtStart] is set or the module itself is created at start.
 */
@Suppress("UNCHECKED_CAST")
private inline fun <reified T : Any> ParseProblemType.single(
    createdAtStart: Boolean = false,
    noinline definition: (ensureSymbolTable, setSourceName) -> T
) {
    val labels = getLabels(
        ReturnStatement.MediaBrowserCompatCustomActionResultReceiver(),
        T::class,
        null,
        definition,
        LetNode.Singleton,
        ViewPropertyTransition.MediaBrowserCompatCustomActionResultReceiver as List<KClass<*>>
    )
    val problem = ParseProblem(labels)
    read(problem)
    // Definitions that are not queued here are only built on their first lookup.
    if (createdAtStart || write) {
        RemoteActionCompatParcelizer.add(problem)
    }
    setStatement(this, problem)
}
