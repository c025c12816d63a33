/*
 * Keeps every element entry except component elements whose class name contains "SiftingAppender";
 * components with a null class name are kept.
 */
package app;

import java.util.function.Predicate;

public final class NonSiftingAppenderFilter implements Predicate {
    private NameRegistry names;

    @Override
    public final boolean test(Object o) {
        // Any object that is not an ElementEntry fails this cast with a ClassCastException instead
        // of returning false.
        ConfigElement feedMessage = (ConfigElement) ((ElementEntry) o).element;
        return !(feedMessage instanceof ComponentElement && ((ComponentElement) feedMessage).className != null && ((ComponentElement) feedMessage).className.contains("SiftingAppender"));
    }

    public NonSiftingAppenderFilter(NameRegistry names) {
        this.names = names;
    }
}
