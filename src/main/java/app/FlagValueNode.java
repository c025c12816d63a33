/*
 * Node that provides a one-entry value map setting the flag key to true while enabled is set, and
 * an empty map otherwise. The enabled field is public, so callers can switch it at any time.
 */
package app;

import kotlin.Pair;

public final class FlagValueNode extends Nodes.Node implements ValueProvider {
    public boolean enabled;
    private final ValueMap stateFlow;

    public FlagValueNode(boolean enabled) {
        this.enabled = enabled;
        // The map is built once, so every read while enabled returns the same instance.
        this.stateFlow = ValueMaps.of(new Pair(ValueKeys.getFlagKey(), Boolean.TRUE));
    }

    @Override
    public final ValueMap getProvidedValues() {
        if (this.enabled) {
            return this.stateFlow;
        }
        return (ValueMap) EmptyValueMap.INSTANCE;
    }
}
