/*
 * Gives the app access to its Koin-managed services, each held in a synchronized lazy property so
 * that the lookup runs at most once per AppDependencies instance and later reads return the cached
 * object. getKoin takes the container from the default platform context, so Koin has to be started
 * before any of these properties is first read. Both preference stores share the type
 * PreferenceStorage, and only their string qualifiers tell them apart. The companion returns two
 * work-order use cases as fixed objects, with no Koin lookup at all.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package o

// Each dependency is resolved on first access, from the component's own scope when it has one,
// otherwise from the root scope.
class AppDependencies : KoinComponent {
    /**
     * This lookup passes no qualifier, so it matches the unqualified definition registered for
     * WorkOrderDetailsUseCaseImpl.
     */
    val workOrderDetails: WorkOrderDetailsUseCaseImpl by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        val component: KoinComponent = this
        (if (component is KoinScopeComponent) component.scope else component.getKoin().scopeRegistry.rootScope)
            .get<WorkOrderDetailsUseCaseImpl>(WorkOrderDetailsUseCaseImpl::class, null, null)
    }
    /**
     * The qualifier is the only thing separating this store from userPreferences, so swapping the
     * two strings would silently hand back the other store.
     */
    val appPreferences: PreferenceStorage by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        val component: KoinComponent = this
        (if (component is KoinScopeComponent) component.scope else component.getKoin().scopeRegistry.rootScope)
            .get<PreferenceStorage>(PreferenceStorage::class, StringQualifier("AppPreferenceStorage"), null)
    }
    val userPreferences: PreferenceStorage by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        val component: KoinComponent = this
        (if (component is KoinScopeComponent) component.scope else component.getKoin().scopeRegistry.rootScope)
            .get<PreferenceStorage>(PreferenceStorage::class, StringQualifier("UserPreferenceStorage"), null)
    }
    /**
     * The qualifier string must match the one used at registration, or Koin fails the lookup on
     * first access.
     */
    val credentialManager: CredentialManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        val component: KoinComponent = this
        (if (component is KoinScopeComponent) component.scope else component.getKoin().scopeRegistry.rootScope)
            .get<CredentialManager>(CredentialManager::class, StringQualifier("CredentialManager"), null)
    }
    val synchronizationService: SynchronizationService by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        val component: KoinComponent = this
        (if (component is KoinScopeComponent) component.scope else component.getKoin().scopeRegistry.rootScope)
            .get<SynchronizationService>(SynchronizationService::class, StringQualifier("SynchronizationService"), null)
    }
    val pushNotifications: PushNotificationsManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        val component: KoinComponent = this
        (if (component is KoinScopeComponent) component.scope else component.getKoin().scopeRegistry.rootScope)
            .get<PushNotificationsManager>(PushNotificationsManager::class, StringQualifier("PushNotificationsManager"), null)
    }

    /**
     * The container comes from the global default context, so every instance of this class
     * resolves from the same Koin.
     */
    override fun getKoin(): Koin = KoinPlatformTools.defaultContext().get()

    companion object {
        // Created once with the companion and shared by every caller.
        private val workOrderArrive: WorkOrderArriveUseCaseImpl = WorkOrderArriveUseCaseImpl
        // Only the Engineering member of WorkOrderUpdateUseCaseImpl is handed out here.
        private val workOrderUpdate: WorkOrderUpdateUseCaseImpl = WorkOrderUpdateUseCaseImpl.Engineering

        fun workOrderArriveUseCase(): WorkOrderArriveUseCaseImpl
        {
            return workOrderArrive
        }

        fun workOrderUpdateUseCase(): WorkOrderUpdateUseCaseImpl
        {
            return workOrderUpdate
        }
    }
}
