/*
 * Self-typed builder base whose equals and hashCode depend only on transitionOptions, so any two
 * ConfigBuilder instances with equal options are equal. copy and clone both return a shallow
 * Object.clone copy cast to CHILD, so the copy shares field references with the original.
 */
package o;

public abstract class ConfigBuilder<CHILD extends ConfigBuilder<CHILD, TranscodeType>, TranscodeType> implements Cloneable{
    StatusHistory<? super TranscodeType> transitionOptions = SsoUrl.getDefault();

    public final CHILD copy() {
        // Object.clone does not throw here because the class implements Cloneable.
        try {
            return (CHILD) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof ConfigBuilder) {
            ConfigBuilder<?, ?> other = (ConfigBuilder<?, ?>) o;
            return Workflow.areEqual(transitionOptions, other.transitionOptions);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return transitionOptions == null ? 0 : transitionOptions.hashCode();
    }

    @Override
    public Object clone() {
        return copy();
    }
}
