/*
 * Runnable that, when run, calls prepare and then show with the held fragment, each time on the
 * holder that ResponseHolder.of returns for the stored response.
 */
package o;

final class FragmentTask implements Runnable {
    private final TargetFragment fragment;
    private final ResponseHolder response;

    FragmentTask(ResponseHolder response, TargetFragment fragment) {
        this.fragment = fragment;
        this.response = response;
    }

    @Override
    public final void run() {
        ResponseHolder.of(this.response).prepare();
        ResponseHolder.of(this.response).show(this.fragment);
    }
}
