package o

import org.koin.core.component.KoinScopeComponent

/*
 * Holds a value that is created once, lazily, from the refiner of the owner's module.
 */
internal class IteratorBoundLazy<T: MemberLookupScope> private constructor(
    private val source: KoinScopeComponent,
    holder: LazyValueFactory,
    private val function: (ModuleRefiner) -> T,
    private val iterator: ModuleRefiner) {

    /**
     * Built once on first access, from the refiner given at construction.
     */
    private val scopeForOwnerModule: T by holder.createLazyValue { function(iterator) }

    fun valueFor(i: ModuleRefiner): T {
        // The result of this check is not used; the owner module's value is always returned.
        i.handlesModule(Declarations.moduleOf(source))
        return scopeForOwnerModule
    }

    companion object {
        /**
         * The function comes last so callers can pass it as a trailing lambda.
         */
        fun <T: MemberLookupScope> create(
            source: KoinScopeComponent,
            holder: LazyValueFactory,
            iterator: ModuleRefiner,
            function: (ModuleRefiner) -> T
        ): IteratorBoundLazy<T> {
            return IteratorBoundLazy(source, holder, function, iterator)
        }
    }
}
