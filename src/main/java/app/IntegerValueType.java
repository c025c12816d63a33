/*
 * ValueType implementation that carries a long value and answers the type queries with fixed
 * results rather than looking anything up.
 */
package app;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class IntegerValueType implements ValueType {
    private long value;
    public ArrayList<TypeRef> entries;
    private ConsString consString;

    @Override
    public final Classifier getClassifier() {
        return null;
    }

    @Override
    public final boolean isExpressible() {
        return false;
    }

    @Override
    public final BuiltInTypes getBuiltInTypes() {
        throw null;
    }

    @Override
    public final Collection<TypeRef> getRelatedTypes() {
        return null;
    }

    @Override
    public final String toString() {
        return new StringBuilder("IntegerValueType(").append(this.value).append(')').toString();
    }

    @Override
    public final List<TypeParameter> getTypeParameters() {
        return (List) ViewPropertyTransition.EMPTY;
    }
}
