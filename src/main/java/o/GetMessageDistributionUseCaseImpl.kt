/*
 * Keeps three text values in the companion object, so all instances share them, and hands them out
 * only as read-only LiveData.
 */
package o

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class GetMessageDistributionUseCaseImpl : ViewModel() {

    companion object {
        /**
         * Created with no initial value, so value reads null until one is set.
         */
        private val primaryTextData: MutableLiveData<String> = MutableLiveData()

        private val secondaryTextData: MutableLiveData<String> = MutableLiveData()

        private val tertiaryTextData: MutableLiveData<String> = MutableLiveData()

        fun primaryText(): LiveData<String> = primaryTextData

        fun secondaryText(): LiveData<String> = secondaryTextData

        fun tertiaryText(): LiveData<String> = tertiaryTextData
    }
}
