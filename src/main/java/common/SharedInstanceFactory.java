/*
 * Ignores its argument and returns the instance from SharedInstances' static accessor on every
 * read.
 */
package common;

public final class SharedInstanceFactory implements AlertMessageDialog {
    @Override
    public final Object read(StatusFilterButton statusFilterButton) {
        return SharedInstances.access$3300();
    }
}
