package o;

public final class VisibilityAwareImageButtonFactory implements NavigationMenu<VisibilityAwareImageButton> {
    public static final class InstanceHolder {
        /**
         * Created lazily, when InstanceHolder is first initialized.
         */
        private static final VisibilityAwareImageButtonFactory INSTANCE = new VisibilityAwareImageButtonFactory();

        public static VisibilityAwareImageButtonFactory getInstance() {
            return INSTANCE;
        }
    }

    @Override
    public final Object write() {
        return new VisibilityAwareImageButton();
    }
}
