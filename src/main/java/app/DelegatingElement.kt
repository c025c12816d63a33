/*
 * Wraps another Element: each property read here calls delegate() anew, so whatever a subclass
 * returns from delegate() decides all forwarded values.
 */
package app

/**
 * Element that forwards its properties to [delegate] and is rebuilt around a transformed delegate.
 */
public abstract class DelegatingElement : Element() {

    /**
     * Head, parameters and scope are final, while isMarked and getAttributes stay open for
     * subclasses to override.
     */
    final override fun getHead(): ElementHead = delegate().getHead()

    final override fun getParameters(): List<ElementParameter> = delegate().getParameters()

    override fun isMarked(): Boolean = delegate().isMarked()

    final override fun getScope(): ElementScope = delegate().getScope()

    override fun getAttributes(): ElementAttributes = delegate().getAttributes()

    override fun transform(transformer: ElementTransformer): Element =
        replaceDelegate(transformer.transform(delegate() as ElementMarker) as Element)

    protected abstract fun delegate(): Element

    public abstract fun replaceDelegate(delegate: Element): DelegatingElement
}
