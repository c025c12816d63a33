package o

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.branedex.kmm.core.global.PrismEnvironment
import com.branedex.kmm.core.interfaces.service.EnvironmentManager

/**
 * State of the URL settings screen: the known environments, the URL to apply, and the Cancel/Done
 * events that the screen's buttons send (as their own label text).
 */
class UrlSettingsViewModel(environmentManager: EnvironmentManager) : ViewModel() {

    val environments: List<PrismEnvironment> = environmentManager.availableEnvironments

    val urls: List<String> = environments.map { it.apiUrl ?: "" }

    val urlLiveData = MutableLiveData<String?>()

    val navigationLiveData = MutableLiveData<String?>()

    // The current environment's entry, or -1 when the app points at an address outside the list.
    val selectedIndexLiveData = MutableLiveData<Int?>(urls.indexOf(environmentManager.currentEnvironment.apiUrl))

    var pendingUrlChange = false
}
