package o

import com.branedex.kmm.core.interfaces.data.BuildingFloor
import kotlin.jvm.internal.FunctionAdapter

class GetMessageDetailUseCaseImpl : BaseViewModel() {

    var floorsData: MutableObservableData<List<BuildingFloor>> = MutableObservableData()
    val floors: ObservableData<List<BuildingFloor>> = floorsData

    var floorListData: UpdatableObservableData<List<BuildingFloor>> = UpdatableObservableData()
    var floorList: ObservableData<List<BuildingFloor>> =
        floorListData

    /**
     * Callback that pushes each received floor list into floorListData.
     */
    class FloorListUpdater(private val impl: GetMessageDetailUseCaseImpl) : Function1<List<BuildingFloor>, Unit> {
        override fun invoke(p1: List<BuildingFloor>) {
            impl.floorListData.updateValue(p1)
        }
    }

    // Wraps a function so it can be registered as an observer
    class ObserverAdapter(private val function: Function1<Any?, Any?>) : DataObserver<Any?>, FunctionAdapter {
        override fun onDataChanged(value: Any?) {
            function.invoke(value)
        }
        /**
         * Equality and hash follow the wrapped function, so a new adapter around the same function
         * matches an existing observer.
         */
        override fun hashCode(): Int = functionDelegate.hashCode()
        override fun equals(other: Any?) = other is DataObserver<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate
        override val functionDelegate: Function<*>
            get() = function
    }

    /**
     * compareValues puts a null name before any non-null name.
     */
    class FloorNameComparator : Comparator<BuildingFloor> {
        override fun compare(a: BuildingFloor, b: BuildingFloor): Int = compareValues(a.name, b.name)
    }
}
