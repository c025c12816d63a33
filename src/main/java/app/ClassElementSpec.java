/*
 * An ElementSpec variant that carries a class name alongside the inherited tag and body text, and
 * includes that name in copyFrom, toString, hashCode and equals.
 */
package app;

import java.util.Objects;

public class ClassElementSpec extends ElementSpec {
    public String className;

    @Override
    protected void copyFrom(ElementSpec elementSpec) {
        // The cast throws ClassCastException when the argument is not a ClassElementSpec, so
        // callers must pass a spec of the same kind.
        ClassElementSpec spec = (ClassElementSpec) elementSpec;
        super.copyFrom(spec);
        this.className = spec.className;
    }

    @Override
    protected ElementSpec copy() {
        return newInstance();
    }

    /**
     * Overriding this changes what copy() returns, so a subclass can make copy() yield its own
     * type.
     */
    protected ClassElementSpec newInstance() {
        return new ClassElementSpec();
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + " [tag=" + this.tag + ", className=" + this.className + ", bodyText=" + this.bodyText + "]";
    }

    @Override
    public int hashCode() {
        return (super.hashCode() * 31) + Objects.hash(this.className);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Comparing getClass keeps instances of different subclasses unequal even when their
        // fields match.
        if (!super.equals(obj) || getClass() != obj.getClass()) {
            return false;
        }
        return Objects.equals(this.className, ((ClassElementSpec) obj).className);
    }
}
