/*
 * A Runnable that, when run, calls setActive(false) on the drawable given at construction.
 */
package o;

public final class BaseSlider implements Runnable {
    private MaterialShapeDrawable drawable;

    @Override
    public final void run() {
        this.drawable.setActive(false);
    }

    public BaseSlider(MaterialShapeDrawable materialShapeDrawable) {
        this.drawable = materialShapeDrawable;
    }
}
