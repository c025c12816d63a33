/*
 * Sets up the shared service locator at startup. Environments come from resources, a vault store
 * and an environment manager are created, and then the encryption key, database name, debug flag,
 * cloud provider and language are assigned. The key is read from the same store assigned here, so
 * the store has to exist first.
 */
package o

import android.app.Application
import android.content.res.Resources
import app.DeviceLocale
import com.branedex.kmm.cache.encryption.EncryptionKeyManager
import com.branedex.kmm.core.global.PrismEnvironment
import com.branedex.kmm.core.service.EnvironmentManagerImpl
import com.branedex.kmm.core.service.KmmServiceLocator
import com.branedex.kmm.kvault.AppKVaultStore
import com.branedex.kmm.network.interfaces.CloudServiceProvider
import com.branedex.kmm.network.service.CloudServiceProviderImpl
import com.branedex.kmm.network.service.ServiceProvider

object GetPmTaskListUseCaseImpl {
    @JvmStatic
    fun initialize(application: Application, resources: Resources) {
        val environments: List<PrismEnvironment> = EnvironmentSetup.buildEnvironments(resources)

        val selectedEnvironment: PrismEnvironment = EnvironmentSetup.selectEnvironment(resources)
        val envManager = EnvironmentManagerImpl()
        val store = AppKVaultStore(application)
        KmmServiceLocator.appKVaultStore = store
        // The list is set before the current environment, and the manager reaches the locator only
        // after both are set.
        envManager.setEnvironmentsList(environments)
        envManager.setCurrentEnvironment(selectedEnvironment)

        EnvironmentSetup.applyApiUrl(selectedEnvironment.apiUrl)

        KmmServiceLocator.environmentManager = envManager

        // Loads the encryption key from the vault store, generating it when missing
        KmmServiceLocator.encryptionKey = EncryptionKeyManager(store).getOrGenerateEncryptionKey()
        KmmServiceLocator.dbName = "prism.realm"

        // Debug configuration is fixed off here, whichever environment was chosen.
        KmmServiceLocator.isDebugConfig = false

        val provider: CloudServiceProvider = ServiceProvider
        KmmServiceLocator.cloudProvider = CloudServiceProviderImpl(provider)
        KmmServiceLocator.setLanguage(DeviceLocale.currentLanguage())
    }
}
