/*
 * Runnable that passes the listener's IconCompatParcelizer object, with null, to
 * getPaint.IconCompatParcelizer, then calls menuHostHelperlambda0 on that same object.
 */
package o;

final class AddWorkFragment implements Runnable {
    private final setOnToggleListener listener;

    AddWorkFragment(setOnToggleListener listener) {
        this.listener = listener;
    }

    @Override
    public final void run() {
        getPaint.IconCompatParcelizer(listener.IconCompatParcelizer, null);
        listener.IconCompatParcelizer.menuHostHelperlambda0();
    }
}
