package o;

/**
 * ApplyingNode whose apply ignores the receiver and changes no properties.
 */
public final class EmptyApplyingNode extends ModifierNodes.Node implements ApplyingNode {
    @Override
    public final void apply(PropertyReceiver receiver) {
    }
}
