/*
 * Abstract hooks for linking, unlinking and clearing child binding contexts; linkAll by default
 * hands the whole collection to attachAll.
 */
package o

abstract class ContextBinder : Any() {

    open fun linkAll(context: BindingContext, contexts: Collection<BindingContext>) {
        context.attachAll(contexts)
    }

    abstract fun link(context: BindingContext, child: BindingContext)

    abstract fun unlink(context: BindingContext, child: BindingContext)

    abstract fun clear(context: BindingContext)
}
