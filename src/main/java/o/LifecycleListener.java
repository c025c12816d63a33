package o;

/**
 * Callbacks for the start, resume and stop steps of a lifecycle.
 */
public interface LifecycleListener {

    void onStart();

    void onResume();

    void onStop();
}
