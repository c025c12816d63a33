@file:JvmName("CountPmTasksUseCase")
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(KoinInternalApi::class)

package o

import android.app.Application
import android.content.Context
import com.branedex.kmm.common.TokenManager
import com.branedex.kmm.data.analytics.AnalyticsEventsRepo
import com.branedex.kmm.data.user.UserRepository
import kotlin.reflect.KClass
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.KoinDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.registry.ScopeRegistry
import org.koin.core.scope.Scope

/** Dependency module holding the singleton definitions below. */
val module: Module = Module(false).also { definitions ->
    definitions.single { _, _ -> AppStateStore() }
    definitions.single { _, _ -> LatestStatusHolder() }
    definitions.single { _, _ -> AppEventStore() }
    definitions.single { _, _ -> BroadcastStatus() }
    // Context is looked up from the scope when this singleton is first built, not when the module
    // is declared.
    definitions.single { scope, _ ->
        val context: Context = scope.get(Context::class, null, null)
        SetLastRefreshTimeImpl(context)
    }
    // Created at start, so the tracker is built as soon as the module loads instead of on first
    // lookup.
    definitions.single(createdAtStart = true) { scope, _ ->
        val application: Application = scope.get(Application::class, null, null)
        val repo: AnalyticsEventsRepo = scope.get(AnalyticsEventsRepo::class, null, null)
        AnalyticsReporter(application, repo)
    }
    // Also created at start; LatestStatusHolder here resolves to the same singleton registered above,
    // shared with every other consumer.
    definitions.single(createdAtStart = true) { scope, _ ->
        val application: Application = scope.get(Application::class, null, null)
        val repository: UserRepository = scope.get(UserRepository::class, null, null)
        val manager: TokenManager = scope.get(TokenManager::class, null, null)
        val latestStatus: LatestStatusHolder = scope.get(LatestStatusHolder::class, null, null)
        PatchIndividualStepUseCase(application, repository, manager, latestStatus)
    }
}

/**
 * Registers a singleton definition for [T] in the root scope; it is queued for eager
 * creation when [createdAtStart] is set or the module itself is created at start.
 */
@Suppress("UNCHECKED_CAST")
private inline fun <reified T : Any> Module.single(
    createdAtStart: Boolean = false,
    noinline definition: (Scope, ParametersHolder) -> T
) {
    val beanDefinition = BeanDefinition(
        ScopeRegistry.rootScopeQualifier,
        T::class,
        null,
        definition,
        Kind.Singleton,
        emptyList<KClass<*>>()
    )
    val instanceFactory = SingleInstanceFactory(beanDefinition)
    indexPrimaryType(instanceFactory)
    // Definitions that are not queued here are only built on their first lookup.
    if (createdAtStart || _createdAtStart) {
        eagerInstances.add(instanceFactory)
    }
    KoinDefinition(this, instanceFactory)
}
