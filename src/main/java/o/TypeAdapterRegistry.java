/*
 * Holds two adapter lookup tables, one keyed by a pair of classes and one by a single class, built
 * from a Builder. The registry and the builder each take their own HashMap copies when built from
 * one another. Later changes to a builder's maps therefore do not reach a registry already built
 * from it, and the reverse also holds.
 */
package o;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public final class TypeAdapterRegistry {
    public final Map<TypeKey, PairAdapter<?, ?>> pairAdapters;
    public final Map<Class<?>, ClassAdapter<?, ?>> classAdapters;

    /**
     * The byte argument is ignored; this constructor only forwards to the private one.
     */
    public TypeAdapterRegistry(Builder builder, byte ignored) {
        this(builder);
    }

    private TypeAdapterRegistry(Builder builder) {
        this.pairAdapters = new HashMap(builder.pairAdapters);
        this.classAdapters = new HashMap(builder.classAdapters);
    }

    public static final class Builder {
        final Map<TypeKey, PairAdapter<?, ?>> pairAdapters;

        public final Map<Class<?>, ClassAdapter<?, ?>> classAdapters;

        public Builder() {
            this.pairAdapters = new HashMap();
            this.classAdapters = new HashMap();
        }

        public Builder(TypeAdapterRegistry typeAdapterRegistry) {
            this.pairAdapters = new HashMap(typeAdapterRegistry.pairAdapters);
            this.classAdapters = new HashMap(typeAdapterRegistry.classAdapters);
        }
    }

    /**
     * Map key combining a class with a primitive class. Both must be non-null, because equals and
     * toString dereference them.
     */
    public static final class TypeKey {
        private final Class<?> type;
        private final Class<?> primitiveType;

        public TypeKey(Class type, Class primitiveType, byte ignored) {
            this(type, primitiveType);
        }

        private TypeKey(Class<?> type, Class<?> primitiveType) {
            this.type = type;
            this.primitiveType = primitiveType;
        }

        @Override
        public final boolean equals(Object obj) {
            if (!(obj instanceof TypeKey)) {
                return false;
            }
            TypeKey typeKey = (TypeKey) obj;
            // Keys are equal only when both classes match, so the same type with a different
            // primitive type is a separate entry.
            return typeKey.type.equals(this.type) && typeKey.primitiveType.equals(this.primitiveType);
        }

        @Override
        public final int hashCode() {
            // Consistent with equals, since both use exactly the same two classes.
            return Objects.hash(this.type, this.primitiveType);
        }

        @Override
        public final String toString() {
            // For String and int this reads "String with primitive type: int".
            return this.type.getSimpleName() + " with primitive type: " + this.primitiveType.getSimpleName();
        }
    }
}
