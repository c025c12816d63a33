/*
 * Singleton factory that builds a DropDownBackground from the tint, tab pool and selection handler
 * held in a dependency container.
 */
package app;

public final class DropDownBackgroundFactory implements DependencyFactory {
    public static final DropDownBackgroundFactory INSTANCE = new DropDownBackgroundFactory();

    @Override
    public final Object write(DependencyContainer container) {
        return new DropDownBackground(container.get(DropDownTint.class), container.get(TabPool.class), container.get(TabSelectionHandler.class));
    }

    /**
     * Private, so INSTANCE is the only instance.
     */
    private DropDownBackgroundFactory() {
    }
}
