package o

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData

/** A view model's observable value; screens read it while their view lives. */
open class FormState<T> : MutableLiveData<T>() {

    fun read(owner: LifecycleOwner, observer: (T) -> Unit) {
        observe(owner) { observer(it) }
    }
}
