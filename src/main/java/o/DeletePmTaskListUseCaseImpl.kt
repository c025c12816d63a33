package o

import android.content.Context
import androidx.work.WorkerParameters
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

object DeletePmTaskListUseCaseImpl {

    @JvmStatic
    val coreModule: ParseProblemType = ParseProblemType(false).also { module ->
        singleDefinition(module, Context::class, setFlags("context_scope")) { scope, _ ->
            getContinue.MediaBrowserCompatCustomActionResultReceiver(scope)
        }
        singleDefinition(module, WorkOrderDetailsUseCaseImpl::class, null) { _, _ ->
            WorkOrderDetailsUseCaseImpl
        }
        // The app and user stores use separate preference files. Every SharedPreferencesStorage
        // binding here is told apart only by its qualifier.
        singleDefinition(module, SharedPreferencesStorage::class, setFlags("AppPreferenceStorage")) { scope, _ ->
            SharedPreferencesStorage(getContinue.MediaBrowserCompatCustomActionResultReceiver(scope), ".prism_pmo_app")
        }
        singleDefinition(module, SharedPreferencesStorage::class, setFlags("UserPreferenceStorage")) { scope, _ ->
            SharedPreferencesStorage(getContinue.MediaBrowserCompatCustomActionResultReceiver(scope), ".prism_pmo_user")
        }
        // EncryptedByteStorage looks this up as AnalyticsConstantsEventName with qualifier
        // "PreferenceStorage", so the type pairing and the qualifier must stay in step with that
        // lookup.
        setReturnValue.MediaBrowserCompatCustomActionResultReceiver(
            singleDefinition(module, SharedPreferencesStorage::class, setFlags("PreferenceStorage")) { scope, _ ->
                SharedPreferencesStorage(getContinue.MediaBrowserCompatCustomActionResultReceiver(scope), ".prism_crypto")
            },
            AnalyticsConstantsEventName::class
        )
        // Both this and EncryptedPreferenceStorage are paired with AnalyticsConstantsPropName.
        // Lookups for that type only pick the right one by qualifier.
        setReturnValue.MediaBrowserCompatCustomActionResultReceiver(
            singleDefinition(module, EncryptedByteStorageImpl::class, setFlags("EncryptedByteStorage")) { scope, _ ->
                EncryptedByteStorageImpl(
                    scope.RemoteActionCompatParcelizer(AnalyticsConstantsEventName::class, setFlags("PreferenceStorage"), null),
                    DefaultByteEncryptor(),
                    "PRSIM_APP"
                )
            },
            AnalyticsConstantsPropName::class
        )
        // The push notifications module resolves this by AnalyticsConstantsPropName with qualifier
        // "EncryptedPreferenceStorage". Renaming the qualifier here breaks that lookup.
        setReturnValue.MediaBrowserCompatCustomActionResultReceiver(
            singleDefinition(module, EncryptedPreferenceStorageImpl::class, setFlags("EncryptedPreferenceStorage")) { scope, _ ->
                EncryptedPreferenceStorageImpl(
                    scope.RemoteActionCompatParcelizer(AnalyticsConstantsPropName::class, setFlags("EncryptedByteStorage"), null)
                )
            },
            AnalyticsConstantsPropName::class
        )
        // Device ids are built with the "ANDROID-" prefix on top of the app-scoped preference
        // store.
        singleDefinition(module, MessageStatusCompanion::class, setFlags("AndroidDeviceIdProvider")) { scope, _ ->
            MessageStatusCompanion(
                "ANDROID-",
                scope.RemoteActionCompatParcelizer<AnalyticsConstants>(AnalyticsConstants::class, setFlags("AppPreferenceStorage"), null)
            )
        }
        // The credential manager builds its own storage chain rather than reusing the shared
        // encrypted stores. Its data lives in a separate "CredentialManager" preference file under
        // its own storage name.
        setReturnValue.MediaBrowserCompatCustomActionResultReceiver(
            singleDefinition(module, CredentialManagerImpl::class, setFlags("CredentialManager")) { scope, _ ->
                val context = getContinue.MediaBrowserCompatCustomActionResultReceiver(scope)
                val preferenceStorage = SharedPreferencesStorage(context, "CredentialManager")
                val encryptor = DefaultByteEncryptor()
                val byteStorage = EncryptedByteStorageImpl(preferenceStorage, encryptor, CredentialManagerImpl.storageName())
                val credentialStorage = EncryptedPreferenceStorageImpl(byteStorage)
                val params = ReportedByUserParams.instance()
                CredentialManagerImpl(credentialStorage, params::log)
            },
            ContentTypeModel::class
        )
        // This is a fresh SynchronizationServiceImpl created once on first use. Work order details
        // and the service provider are existing objects registered as they are.
        singleDefinition(module, SynchronizationServiceImpl::class, setFlags("SynchronizationService")) { _, _ ->
            SynchronizationServiceImpl()
        }
        // This unqualified binding builds a second instance over the same ".prism_pmo_user" file
        // as "UserPreferenceStorage".
        singleDefinition(module, SharedPreferencesStorage::class, null) { scope, _ ->
            SharedPreferencesStorage(getContinue.MediaBrowserCompatCustomActionResultReceiver(scope), ".prism_pmo_user")
        }
        singleDefinition(module, ServiceProvider::class, setFlags("ServiceProvider")) { _, _ ->
            ServiceProvider
        }
        singleDefinition(module, CloudServiceProviderImpl::class, null) { scope, _ ->
            CloudServiceProviderImpl(
                scope.RemoteActionCompatParcelizer<CloudServiceProvider>(CloudServiceProvider::class, null, null)
            )
        }
        // Workers are registered as factories, so each request builds a new worker from the
        // WorkerParameters supplied for that run.
        setReturnValue.MediaBrowserCompatCustomActionResultReceiver(
            workerDefinition(module, OfflineSyncWorker::class) { scope, _ ->
                OfflineSyncWorker(
                    scope.RemoteActionCompatParcelizer<OfflinePushRepository>(OfflinePushRepository::class, null, null),
                    scope.RemoteActionCompatParcelizer<OfflineRepository>(OfflineRepository::class, null, null),
                    scope.RemoteActionCompatParcelizer<Context>(Context::class, null, null),
                    scope.RemoteActionCompatParcelizer<WorkerParameters>(WorkerParameters::class, null, null)
                )
            },
            MaterialCategoryEntityCompanionio_realm_kotlin_fields1::class
        )
        setReturnValue.MediaBrowserCompatCustomActionResultReceiver(
            workerDefinition(module, StaleDataRemoverWorker::class) { scope, _ ->
                StaleDataRemoverWorker(
                    scope.RemoteActionCompatParcelizer<WipeStaleDataUseCaseImpl>(WipeStaleDataUseCaseImpl::class, null, null),
                    scope.RemoteActionCompatParcelizer<Context>(Context::class, null, null),
                    scope.RemoteActionCompatParcelizer<WorkerParameters>(WorkerParameters::class, null, null)
                )
            },
            MaterialCategoryEntityCompanionio_realm_kotlin_fields1::class
        )
    }

    @JvmStatic
    val pushNotificationsModule: ParseProblemType = ParseProblemType(false).also { module ->
        singleDefinition(module, PushNotificationsManagerImpl::class, setFlags("PushNotificationsManager")) { scope, _ ->
            PushNotificationsManagerImpl(
                UseCaseFactory.workOrderArriveUseCase(),
                UseCaseFactory.workOrderUpdateUseCase(),
                AndroidNotificationDisplay(getContinue.MediaBrowserCompatCustomActionResultReceiver(scope)),
                AndroidOfflineUploadEventHandler(getContinue.MediaBrowserCompatCustomActionResultReceiver(scope)),
                scope.RemoteActionCompatParcelizer(AnalyticsConstantsPropName::class, setFlags("EncryptedPreferenceStorage"), null),
                scope.RemoteActionCompatParcelizer<RegisterDeviceUseCase>(RegisterDeviceUseCase::class, null, null),
                scope.RemoteActionCompatParcelizer<UnRegisterDeviceUseCase>(UnRegisterDeviceUseCase::class, null, null)
            )
        }
    }

    // Runs the given declaration, then initializes WorkManager with a delegating worker factory.
    @JvmStatic
    fun initDependencies(appDeclaration: (Label) -> Unit): Label {
        // The app declaration runs first, so its definitions are in place before the Context is
        // resolved below for the worker configuration.
        val declaration: (Label) -> Unit = { label ->
            appDeclaration(label)
            val workerFactory = setDefaultMarkup()
            workerFactory.IconCompatParcelizer.add(addLabel())
            val builder = MarkupLocationEntityCompanionio_realm_kotlin_primaryKey1.IconCompatParcelizer()
            builder.MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver = workerFactory
            val configuration = MarkupLocationEntityCompanionio_realm_kotlin_primaryKey1(builder)
            setSku.write(
                label.RemoteActionCompatParcelizer.write.MediaBrowserCompatCustomActionResultReceiver
                    .RemoteActionCompatParcelizer<Context>(Context::class, null, null),
                configuration
            )
        }
        // The caller gets back the result of starting with the combined declaration.
        return getChildScopes.write().RemoteActionCompatParcelizer(declaration)
    }

    // Registers a singleton definition in the module; it is also added to the module's
    // eager set when the module's flag is set.
    private fun <T> singleDefinition(
        module: ParseProblemType,
        type: KClass<*>,
        qualifier: getFileOffset?,
        definition: (ensureSymbolTable, setSourceName) -> T
    ): setStatement<T> {
        // Singletons use the Singleton kind, and the instance is created once and shared by all
        // lookups.
        val beanDefinition = getLabels(
            ReturnStatement.MediaBrowserCompatCustomActionResultReceiver(),
            type,
            qualifier,
            definition,
            LetNode.Singleton,
            ViewPropertyTransition.MediaBrowserCompatCustomActionResultReceiver
        )
        val instanceFactory = ParseProblem(beanDefinition)
        module.read(instanceFactory)
        // The definition is put in the eager set only when the module flag is set. Otherwise it is
        // built on first lookup.
        if (module.write) {
            module.RemoteActionCompatParcelizer.add(instanceFactory)
        }
        return setStatement(module, instanceFactory)
    }

    // Registers a factory definition for a worker, qualified by the worker's own type.
    private fun <T> workerDefinition(
        module: ParseProblemType,
        type: KClass<*>,
        definition: (ensureSymbolTable, setSourceName) -> T
    ): setStatement<T> {
        // The qualifier comes from the worker's own class, so workers with the same result type
        // stay distinct.
        val qualifier = getReturnValue(type)
        val beanDefinition = getLabels(
            ReturnStatement.MediaBrowserCompatCustomActionResultReceiver(),
            type,
            qualifier,
            definition,
            LetNode.Factory,
            ViewPropertyTransition.MediaBrowserCompatCustomActionResultReceiver
        )
        // Factory definitions never join the eager set, because there is no single instance to
        // create up front.
        val instanceFactory = ObjectLiteral(beanDefinition)
        module.read(instanceFactory)
        return setStatement(module, instanceFactory)
    }
}
