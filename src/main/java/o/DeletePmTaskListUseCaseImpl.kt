/*
 * Builds the Koin dependency graph for the app and starts Koin with WorkManager wired to resolve
 * its workers through it. The two modules hold definitions registered by the private helpers,
 * which build BeanDefinitions directly. Singletons are created once in the root scope, on their
 * first lookup. Workers are factories, so each lookup makes a new one. Several singletons are
 * bound to a second type under the same qualifier, which forms a lookup chain from preference
 * storage to encrypted byte storage to encrypted preference storage. initDependencies runs the
 * caller's declaration before WorkManager starts, because WorkManager needs an unqualified Context
 * from the root scope.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(KoinInternalApi::class)

package o

import android.content.Context
import androidx.work.WorkerParameters
import app.CredentialManager
import app.CredentialManagerImpl
import com.branedex.kmm.core.domain.usecase.user.RegisterDeviceUseCase
import com.branedex.kmm.core.domain.usecase.user.UnRegisterDeviceUseCase
import com.branedex.kmm.core.domain.usecase.wipedata.WipeStaleDataUseCaseImpl
import com.branedex.kmm.data.offline.OfflinePushRepository
import com.branedex.kmm.data.offline.OfflineRepository
import com.branedex.kmm.network.interfaces.CloudServiceProvider
import com.branedex.kmm.network.service.CloudServiceProviderImpl
import com.branedex.kmm.network.service.ServiceProvider
import com.branedex.prism1.phoenix.core.datalayer.service.coroutineworker.OfflineSyncWorker
import com.branedex.prism1.phoenix.core.datalayer.service.coroutineworker.StaleDataRemoverWorker
import kotlin.reflect.KClass
import androidx.work.Configuration
import androidx.work.DelegatingWorkerFactory
import androidx.work.ListenableWorker
import androidx.work.WorkManager
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.workmanager.factory.KoinWorkerFactory
import org.koin.core.KoinApplication
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.context.startKoin
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.KoinDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.qualifier.TypeQualifier
import org.koin.core.qualifier.named
import org.koin.core.registry.ScopeRegistry
import org.koin.core.scope.Scope
import org.koin.dsl.bind

object DeletePmTaskListUseCaseImpl {

    /**
     * Module(false) leaves created-at-start off, so no singleton here is built eagerly; each is
     * constructed when first resolved.
     */
    @JvmStatic
    val coreModule: Module = Module(false).also { module ->
        singleDefinition(module, Context::class, named("context_scope")) { scope, _ ->
            scope.androidContext()
        }
        // The factory returns an existing object, so the singleton only registers that object
        // under this type.
        singleDefinition(module, WorkOrderDetailsUseCaseImpl::class, null) { _, _ ->
            WorkOrderDetailsUseCaseImpl
        }
        singleDefinition(module, SharedPreferencesStorage::class, named("AppPreferenceStorage")) { scope, _ ->
            SharedPreferencesStorage(scope.androidContext(), ".prism_pmo_app")
        } bind AnalyticsConstants::class
        singleDefinition(module, SharedPreferencesStorage::class, named("UserPreferenceStorage")) { scope, _ ->
            SharedPreferencesStorage(scope.androidContext(), ".prism_pmo_user")
        }
        // Bound to AnalyticsConstantsEventName so the encrypted byte storage below can fetch it by
        // that type and the "PreferenceStorage" name.
        singleDefinition(module, SharedPreferencesStorage::class, named("PreferenceStorage")) { scope, _ ->
            SharedPreferencesStorage(scope.androidContext(), ".prism_crypto")
        } bind AnalyticsConstantsEventName::class
        // Resolving this first forces the "PreferenceStorage" singleton into existence, so the
        // chain is built bottom-up on demand.
        singleDefinition(module, EncryptedByteStorageImpl::class, named("EncryptedByteStorage")) { scope, _ ->
            EncryptedByteStorageImpl(
                scope.get(AnalyticsConstantsEventName::class, named("PreferenceStorage"), null),
                DefaultByteEncryptor(),
                "PRSIM_APP"
            )
        } bind AnalyticsConstantsPropName::class
        singleDefinition(module, EncryptedPreferenceStorageImpl::class, named("EncryptedPreferenceStorage")) { scope, _ ->
            EncryptedPreferenceStorageImpl(
                scope.get(AnalyticsConstantsPropName::class, named("EncryptedByteStorage"), null)
            )
        } bind AnalyticsConstantsPropName::class
        singleDefinition(module, MessageStatusCompanion::class, named("AndroidDeviceIdProvider")) { scope, _ ->
            MessageStatusCompanion(
                "ANDROID-",
                scope.get<AnalyticsConstants<String>>(AnalyticsConstants::class, named("AppPreferenceStorage"), null)
            )
        }
        // Builds a private storage chain on its own preferences name instead of reusing the shared
        // encrypted singletons, so credential data stays in separate storage.
        singleDefinition(module, CredentialManagerImpl::class, named("CredentialManager")) { scope, _ ->
            val context = scope.androidContext()
            val preferenceStorage = SharedPreferencesStorage(context, "CredentialManager")
            val encryptor = DefaultByteEncryptor()
            val byteStorage = EncryptedByteStorageImpl(preferenceStorage, encryptor, CredentialManagerImpl.storageName())
            val credentialStorage = EncryptedPreferenceStorageImpl(byteStorage)
            val params = ReportedByUserParams.instance()
            // params::log is bound to the instance taken at construction time, so later log calls
            // go to that instance.
            CredentialManagerImpl(credentialStorage, params::log)
        } bind CredentialManager::class
        singleDefinition(module, SynchronizationServiceImpl::class, named("SynchronizationService")) { _, _ ->
            SynchronizationServiceImpl()
        }
        // With no qualifier this is a separate key and a separate instance from
        // "UserPreferenceStorage", although it opens the same preferences name.
        singleDefinition(module, SharedPreferencesStorage::class, null) { scope, _ ->
            SharedPreferencesStorage(scope.androidContext(), ".prism_pmo_user")
        }
        singleDefinition(module, ServiceProvider::class, named("ServiceProvider")) { _, _ ->
            ServiceProvider
        }
        // The inner provider is resolved by its interface type with no qualifier, so some loaded
        // module must define CloudServiceProvider unqualified.
        singleDefinition(module, CloudServiceProviderImpl::class, null) { scope, _ ->
            CloudServiceProviderImpl(
                scope.get<CloudServiceProvider>(CloudServiceProvider::class, null, null)
            )
        }
        // The WorkerParameters argument is resolved from the parameters supplied with the lookup.
        // Binding to ListenableWorker under the worker's type qualifier lets KoinWorkerFactory
        // find the worker by class name.
        workerDefinition(module, OfflineSyncWorker::class) { scope, _ ->
            OfflineSyncWorker(
                scope.get<OfflinePushRepository>(OfflinePushRepository::class, null, null),
                scope.get<OfflineRepository>(OfflineRepository::class, null, null),
                scope.get<Context>(Context::class, null, null),
                scope.get<WorkerParameters>(WorkerParameters::class, null, null)
            )
        } bind ListenableWorker::class
        workerDefinition(module, StaleDataRemoverWorker::class) { scope, _ ->
            StaleDataRemoverWorker(
                scope.get<WipeStaleDataUseCaseImpl>(WipeStaleDataUseCaseImpl::class, null, null),
                scope.get<Context>(Context::class, null, null),
                scope.get<WorkerParameters>(WorkerParameters::class, null, null)
            )
        } bind ListenableWorker::class
    }

    /**
     * Its factory calls UseCaseFactory and builds the Android handlers only when the manager is
     * first resolved, not when the module is created.
     */
    @JvmStatic
    val pushNotificationsModule: Module = Module(false).also { module ->
        singleDefinition(module, PushNotificationsManagerImpl::class, named("PushNotificationsManager")) { scope, _ ->
            PushNotificationsManagerImpl(
                UseCaseFactory.workOrderArriveUseCase(),
                UseCaseFactory.workOrderUpdateUseCase(),
                AndroidNotificationDisplay(scope.androidContext()),
                AndroidOfflineUploadEventHandler(scope.androidContext()),
                scope.get(AnalyticsConstantsPropName::class, named("EncryptedPreferenceStorage"), null),
                scope.get<RegisterDeviceUseCase>(RegisterDeviceUseCase::class, null, null),
                scope.get<UnRegisterDeviceUseCase>(UnRegisterDeviceUseCase::class, null, null)
            )
        }
    }

    // Runs the given declaration, then initializes WorkManager with a delegating worker factory.
    @JvmStatic
    fun initDependencies(appDeclaration: (KoinApplication) -> Unit): KoinApplication {
        // appDeclaration has to run first, because WorkManager.initialize reads the Context that
        // the declaration places in the root scope.
        val declaration: (KoinApplication) -> Unit = { koinApplication ->
            appDeclaration(koinApplication)
            val workerFactory = DelegatingWorkerFactory()
            workerFactory.addFactory(KoinWorkerFactory())
            val builder = Configuration.Builder()
            builder.setWorkerFactory(workerFactory)
            val configuration = builder.build()
            WorkManager.initialize(
                koinApplication.koin.scopeRegistry.rootScope
                    .get<Context>(Context::class, null, null),
                configuration
            )
        }
        // startKoin registers the application globally, and WorkManager may be initialized only
        // once, so a second call to initDependencies fails.
        return startKoin(declaration)
    }

    // Registers a singleton definition in the module; it is also added to the module's
    // eager set when the module's flag is set.
    private fun <T> singleDefinition(
        module: Module,
        type: KClass<*>,
        qualifier: Qualifier?,
        definition: (Scope, ParametersHolder) -> T
    ): KoinDefinition<T> {
        // The definition is tied to the root scope qualifier with no secondary types yet; bind on
        // the returned KoinDefinition adds them.
        val beanDefinition = BeanDefinition(
            ScopeRegistry.rootScopeQualifier,
            type,
            qualifier,
            definition,
            Kind.Singleton,
            emptyList()
        )
        // SingleInstanceFactory caches the first created value, so every later lookup of this key
        // returns the same object.
        val instanceFactory = SingleInstanceFactory(beanDefinition)
        module.indexPrimaryType(instanceFactory)
        // For both modules here the flag is false, so this branch is skipped for them.
        if (module._createdAtStart) {
            module.eagerInstances.add(instanceFactory)
        }
        // Returning the KoinDefinition lets callers chain the infix bind onto this registration.
        return KoinDefinition(module, instanceFactory)
    }

    // Registers a factory definition for a worker, qualified by the worker's own type.
    private fun <T> workerDefinition(
        module: Module,
        type: KClass<*>,
        definition: (Scope, ParametersHolder) -> T
    ): KoinDefinition<T> {
        // TypeQualifier's value is the full class name. This matches the name that
        // KoinWorkerFactory looks up from WorkManager's worker class name.
        val qualifier = TypeQualifier(type)
        val beanDefinition = BeanDefinition(
            ScopeRegistry.rootScopeQualifier,
            type,
            qualifier,
            definition,
            Kind.Factory,
            emptyList()
        )
        // FactoryInstanceFactory keeps no instance, so each worker run gets a fresh object with
        // its own WorkerParameters.
        val instanceFactory = FactoryInstanceFactory(beanDefinition)
        module.indexPrimaryType(instanceFactory)
        return KoinDefinition(module, instanceFactory)
    }
}
