package o

abstract class ContextBinderBase : ContextBinder() {
    /**
     * Final so subclasses customise binding only through onBind and onUnbind, which receive the
     * same arguments.
     */
    override final fun link(context: BindingContext, child: BindingContext) {
        return onBind(context, child)
    }

    override final fun unlink(context: BindingContext, child: BindingContext) {
        return onUnbind(context, child)
    }

    protected abstract fun onBind(context: BindingContext, child: BindingContext)

    protected abstract fun onUnbind(context: BindingContext, child: BindingContext)
}
