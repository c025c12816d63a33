/*
 * Declares an abstract host contract. Its abstract members carry each subclass's own behavior.
 * Every open member defaults to null, an empty LocalMap or an empty body, so a subclass overrides
 * only the hooks it needs. load is overloaded for a Composition and a ContentReference.
 */
package app

import androidx.compose.runtime.Composer

import kotlin.coroutines.CoroutineContext
import kotlin.jvm.functions.Function2

abstract class CompositionHost {

    open val extras: LocalMap
        get() = LocalMaps.empty()

    open fun observerHolder(): ObserverHolder? = null

    abstract fun level(): Boolean

    open fun onCreateViewHolder() {}

    abstract fun mapInputs(binding: Composition?)

    open fun register(composer: Composer?) {}

    abstract fun onInit(holder: Composition?, listener: Function2<Composer?, Int, Unit>?)

    abstract fun onState(groups: ContentReference?, viewValue: ContentState?)

    abstract fun calculateSize(): CoroutineContext

    open fun setDynamic(module: ContentReference?): ContentState? = null

    abstract fun getCount(): Int

    abstract fun remove(holder: Composition)

    open fun unregister(composer: Composer?) {}

    open fun initializeSnapshotState(ids: MutableSet<CompositionData>) {}
    abstract fun load(type: Composition)
    abstract fun load(groups: ContentReference)
    abstract fun setRepeatMode(): Boolean

    open fun reset() {}
}
