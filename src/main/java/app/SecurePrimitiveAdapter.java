/*
 * Adapts a PrimitiveGroup of SecurePrimitive entries into one SecurePrimitive that wraps the whole
 * group. The static block creates the single INSTANCE before register can run, and register hands
 * it to AdapterRegistry. The adapt method checks the group and returns a GroupedPrimitive holding
 * it.
 */
package app;

import java.security.GeneralSecurityException;
import java.util.Iterator;
import java.util.List;

public final class SecurePrimitiveAdapter implements PrimitiveAdapter {
    private static final SecurePrimitiveAdapter INSTANCE;

    /**
     * Both the primitive class and the input class are SecurePrimitive, so the wrapper has the
     * same type as its entries.
     */
    @Override
    public Class<SecurePrimitive> primitiveClass() {
        return SecurePrimitive.class;
    }

    @Override
    public Class<SecurePrimitive> inputClass() {
        return SecurePrimitive.class;
    }

    private SecurePrimitiveAdapter() {
        super();
    }

    static {
        SecurePrimitiveAdapter instance;
        instance = new SecurePrimitiveAdapter();
        INSTANCE = instance;
    }

    static void register() {
        AdapterRegistry.register(SecurePrimitiveAdapter.INSTANCE);
    }

    @Override
    public Object adapt(PrimitiveGroup group) throws GeneralSecurityException {
        // Failures come out as GeneralSecurityException: a null group, or one with no primary, is
        // rejected before any entry is read.
        if (group == null) {
            throw new GeneralSecurityException("primitive set must be non-null");
        }
        if (group.primary == null) {
            throw new GeneralSecurityException("no primary in primitive set");
        }
        // Every entry must hold a SecurePrimitive.
        Iterator iterator = group.entries.values().iterator();
        while (iterator.hasNext()) {
            for (PrimitiveGroup.Entry entry : (List<PrimitiveGroup.Entry>) iterator.next()) {
                // The cast throws ClassCastException for an entry of another type, so a mixed
                // group fails here before it is wrapped.
                SecurePrimitive primitive = (SecurePrimitive) entry.primitive;
            }
        }
        return new SecurePrimitiveAdapter.GroupedPrimitive(group, (byte) 0);
    }

    static final class GroupedPrimitive implements SecurePrimitive {
        private final PrimitiveGroup<SecurePrimitive> group;

        private GroupedPrimitive(PrimitiveGroup<SecurePrimitive> group) {
            super();
            this.group = group;
        }

        /**
         * The byte argument is ignored; this constructor only forwards to the private one.
         */
        GroupedPrimitive(PrimitiveGroup group, byte b) {
            this(group);
        }
    }

}
