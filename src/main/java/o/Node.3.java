/*
 * Declares a Node that extends Element, narrowing getChildren to Nodes and overriding
 * getDescriptor. It adds boolean state queries, links to other Nodes, and a nested Builder.
 */
package o;

import java.util.Collection;
import java.util.List;

public interface Node
    extends Element
{
    /**
     * Every method except create returns a Builder<D>, so calls can be chained until create
     * returns the D.
     */
    public interface Builder<D extends Node>
    {
        public Builder<D> build();

        public Builder<D> build(Attribute attribute);

        public Builder<D> build(Element.Kind kind);

        public Builder<D> build(Element element);

        public Builder<D> build(boolean flag);

        public Builder<D> copy();

        public Builder<D> copy(List<Parameter> list);

        public Builder<D> copy(Descriptor descriptor);

        public Builder<D> copy(Origin origin);

        public Builder<D> modify();

        public Builder<D> reset();

        public Builder<D> reset(Modifier modifier);

        public Builder<D> reset(Marker marker);

        public Builder<D> clear();

        public Builder<D> clear(List<TypeParameter> list);

        public Builder<D> clear(ReturnType returntype);

        public Builder<D> clear(Annotations annotations);

        public Builder<D> set(Label label);

        public Builder<D> set(Attribute attribute);

        public <V> Builder<D> set(DataHolder.Key<V> key, V value);

        public D create();
    }


    public abstract boolean finish();

    @Override
    public abstract Collection<? extends Node> getChildren();

    @Override
    public abstract Descriptor getDescriptor();

    public abstract boolean hasChildren();

    public abstract boolean isEmpty();

    public abstract boolean isLeaf();

    public abstract boolean isReserved();

    public abstract boolean isRoot();

    public abstract boolean isValid();

    /**
     * Because of the wildcard, create on the returned builder is typed only as Node, not as a
     * specific subtype.
     */
    public abstract Builder<? extends Node> newBuilder();

    public abstract Node withParent(Substitutor substitutor);

    public abstract Node getParent();

    public abstract Node getNext();
}
