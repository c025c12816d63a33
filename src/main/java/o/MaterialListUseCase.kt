/*
 * Seeds a ViewModel, once at construction, with the available environments' API URLs, the current
 * URL and its position in that list.
 */
package o

import androidx.lifecycle.ViewModel
import com.branedex.kmm.core.global.PrismEnvironment
import com.branedex.kmm.core.service.KmmServiceLocator

class MaterialListUseCase : ViewModel() {
	var isLoaded = false

	var selectedApiUrl = MutableValue<String?>()
	val apiUrls = ObservableList<String>()
	var selectedIndex = MutableValue<Int?>()
	var statusText = MutableValue<String?>()

	var environments: List<PrismEnvironment> = listOf()

	init {
		val environmentManager = KmmServiceLocator.getEnvironmentManager()
		val currentUrl = environmentManager.getCurrentEnvironment().getApiUrl()
		// A null list becomes empty, so the index below is -1.
		environments = environmentManager.availableEnvironments ?: listOf()

		val index =
				environments.map { it.getApiUrl() }.toList()
						.indexOfFirst { it == currentUrl }
		selectedIndex.postValue(index)


		// Same order as the index search, so selectedIndex addresses apiUrls.
		val titles = environments.map { it.getApiUrl() }.toList()
		apiUrls.addAll(titles)

		selectedApiUrl.setValue(currentUrl)

	}

}
