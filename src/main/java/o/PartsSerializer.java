/*
 * Turns a step entity into a Serializable value, returning null for null input.
 */
package o;

import java.io.Serializable;

public final class PartsSerializer implements SerializableConverter {
    @Override
    public final Serializable toSerializable(Object value) {
        PMTaskIndividualStepEntityFactory factory = (PMTaskIndividualStepEntityFactory) value;
        if (factory == null) {
            return null;
        }
        if (factory instanceof ManagedStepEntity) {
            // A managed entity is copied into a DetachedStepEntity, and this check runs before the
            // detached one.
            return DetachedStepEntity.copyOf(factory);
        }
        if (!(factory instanceof DetachedStepEntity)) {
            StringBuilder sb = new StringBuilder("Unsupported type ").append(factory.getClass().getName());
            throw new IllegalArgumentException(sb.toString());
        }
        // An entity that is already detached is returned as the same instance, not copied.
        return (DetachedStepEntity) factory;
    }
}
