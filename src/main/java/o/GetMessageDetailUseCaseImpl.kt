/*
 * Exposes two read-only LiveData floor lists over mutable backing fields. Nested helpers add a
 * function that pushes a list into floorListData, an observer wrapper around a function, and a
 * comparator that orders floors by name.
 */
package o

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import com.branedex.kmm.core.interfaces.data.BuildingFloor
import kotlin.jvm.internal.FunctionAdapter

class GetMessageDetailUseCaseImpl : ViewModel() {

    var floorsData: MutableLiveData<List<BuildingFloor>> = MutableLiveData()
    val floors: LiveData<List<BuildingFloor>> = floorsData

    var floorListData: MutableLiveData<List<BuildingFloor>> = MutableLiveData()
    var floorList: LiveData<List<BuildingFloor>> =
        floorListData

    class FloorListUpdater(private val impl: GetMessageDetailUseCaseImpl) : Function1<List<BuildingFloor>, Unit> {
        override fun invoke(p1: List<BuildingFloor>) {
            // setValue must run on the main thread, so invoke carries the same requirement.
            impl.floorListData.setValue(p1)
        }
    }

    // Wraps a function so it can be registered as an observer
    class ObserverAdapter(private val function: Function1<Any?, Any?>) : Observer<Any?>, FunctionAdapter {
        override fun onChanged(value: Any?) {
            function.invoke(value)
        }
        override fun hashCode(): Int = getFunctionDelegate().hashCode()
        /**
         * equals and hashCode both go through the wrapped function, so adapters around the same
         * function compare equal and hash alike.
         */
        override fun equals(other: Any?) = other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()
        override fun getFunctionDelegate(): Function<*> = function
    }

    class FloorNameComparator : Comparator<BuildingFloor> {
        override fun compare(a: BuildingFloor, b: BuildingFloor): Int = compareValues(a.name, b.name)
    }
}
