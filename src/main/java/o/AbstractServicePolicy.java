/*
 * Abstract base for named, prioritized policies: subclasses report a name, a priority and
 * availability, and the final toString and the identity-based equals build on those answers.
 */
package o;

import java.util.Map;

public abstract class AbstractServicePolicy extends TreeSize.Policy {
    private static final MergeDelayPolicies.DefaultPolicy DEFAULT_POLICY = new MergeDelayPolicies.DefaultPolicy(new UnusedConfig());

    public abstract String getName();

    /**
     * Ignores the map and returns one shared default that is built once when the class loads; a
     * subclass may override this to supply its own policy.
     */
    public MergeDelayPolicies.DefaultPolicy getPolicy(Map<String, ?> map) {
        return DEFAULT_POLICY;
    }

    public abstract int getPriority();

    public abstract boolean isAvailable();

    static final class UnusedConfig {
        UnusedConfig() {
        }

        @Override
        public final String toString() {
            return "service config is unused";
        }
    }

    @Override
    public final String toString() {
        return new UserProperties.ToStringBuilder(getClass().getSimpleName(), (byte) 0)
                .add("policy", getName())
                .addValue("priority", String.valueOf(getPriority()))
                .addValue("available", String.valueOf(isAvailable()))
                .toString();
    }

    @Override
    public final boolean equals(Object obj) {
        // Equality is identity only, so two instances with the same name and priority are still
        // unequal; hashCode keeps Object's identity hash to stay consistent with that.
        return this == obj;
    }

    @Override
    public final int hashCode() {
        return super.hashCode();
    }
}
