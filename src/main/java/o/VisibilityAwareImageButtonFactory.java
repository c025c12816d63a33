/*
 * Dagger factory that builds a new VisibilityAwareImageButton on each get call; the nested holder
 * keeps one shared factory, created when the holder class is first initialized.
 */
package o;

import dagger.internal.Factory;

public final class VisibilityAwareImageButtonFactory implements Factory<VisibilityAwareImageButton> {
    public static final class InstanceHolder {
        private static final VisibilityAwareImageButtonFactory INSTANCE = new VisibilityAwareImageButtonFactory();

        public static VisibilityAwareImageButtonFactory getInstance() {
            return INSTANCE;
        }
    }

    @Override
    public final VisibilityAwareImageButton get() {
        return new VisibilityAwareImageButton();
    }
}
