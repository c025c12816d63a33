/*
 * Wraps an element and, for each property, asks a feature gate whether the element's own value may
 * be used. When the gate refuses, a fixed fallback is returned instead.
 */
package o;

/** Delegates to an element, substituting defaults for properties the gate does not allow. */
public class GatedElement extends DelegatingElement {
    private final Element element;
    private final FeatureGate gate;

    public GatedElement(Element element, FeatureGate featureGate) {
        super(element);
        this.element = element;
        this.gate = featureGate;
    }

    @Override // o.DelegatingElement
    public Element getDelegate() {
        return this.element;
    }

    @Override // o.DelegatingElement
    public boolean isActive() {
        // When gate 5 is refused, the result is false and the element's own isActive is never
        // called.
        return this.gate.allows(5) && this.element.isActive();
    }

    @Override // o.DelegatingElement
    public ValueSource<Integer> getIntValue() {
        return !this.gate.allows(6) ? new ConstantValue(0) : this.element.getIntValue();
    }

    @Override // o.DelegatingElement
    public ValueSource<Vector4> getVectorValue() {
        // A refused gate 0 yields a new constant vector (1, 1, 1, 0) on each call.
        return !this.gate.allows(0) ? new ConstantValue(Vectors.of(1.0f, 1.0f, 1.0f, 0.0f)) : this.element.getVectorValue();
    }
}
