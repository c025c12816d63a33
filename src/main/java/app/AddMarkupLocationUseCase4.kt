/*
 * Turns an optional string into a new LiveData.
 */
package app

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

internal object AddMarkupLocationUseCase4 : Function1<String?, LiveData<String>> {

  override fun invoke(it: String?): LiveData<String> {
    // "abc" gives "", while null or "" gives an explicit null set through setValue, a
    // main-thread-only call.
    return if (!it.isNullOrEmpty()) MutableLiveData<String>("") else MutableLiveData<String>().apply { setValue(null) }
  }
}
